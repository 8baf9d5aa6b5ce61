package com.app.veganbowls

import com.app.veganbowls.model.SignUpDataModel
import com.app.veganbowls.utility.SharedPrefsHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger

/**
 * Test setup and checks against the replacement backend, outside the app: a fresh account per test,
 * stored the way sign-in stores it, and sign-in from another device to see what the server kept.
 */
object Backend {
    const val PASSWORD = "greenbowl1"
    private val counter = AtomicInteger()

    fun uniqueEmail() = "user${System.nanoTime()}-${counter.incrementAndGet()}@test.example"

    /** POSTs [body] to the api; the HTTP code and the reply's JSON. */
    fun post(path: String, body: JsonObject, token: String? = null) = request("POST", path, body, token)

    /** One request to the api, with [body] when given; the HTTP code and the reply's JSON. */
    fun request(method: String, path: String, body: JsonObject?, token: String?): Pair<Int, JsonObject> {
        val connection = URL(AppTest.server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Content-Type", "application/json")
        if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        val code = connection.responseCode
        val text = (if (code < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        return code to JsonParser.parseString(text).asJsonObject
    }

    /** Registers a new e-mail account and stores it as the signed-in user. */
    fun signedInUser(unit: Int = 2, email: String = uniqueEmail()): SignUpDataModel {
        val body = JsonObject().apply {
            addProperty("email", email)
            addProperty("password", PASSWORD)
            addProperty("unit_preference", unit)
            addProperty("device_model", "robolectric")
            addProperty("os_version", "15")
            addProperty("build_version", "1.2.0")
            addProperty("device_token", "device_token")
            addProperty("platform_type", 2)
            addProperty("allowNotification", 1)
            addProperty("user_login_type", 1)
        }
        return store(post("registration", body).second)
    }

    /** Starts a guest session and stores it as the signed-in user. */
    fun guest(): SignUpDataModel {
        val body = JsonObject().apply {
            addProperty("device_model", "Pixel 8")
            addProperty("os_version", "15")
            addProperty("build_version", "1.2.0")
            addProperty("unit_preference", 2)
            addProperty("allowNotification", 1)
        }
        return store(post("guestUserBrowse", body).second)
    }

    private fun store(reply: JsonObject): SignUpDataModel {
        val user = Gson().fromJson(reply.getAsJsonObject("data"), SignUpDataModel::class.java)
        SharedPrefsHelper.setUserDetails(user)
        SharedPrefsHelper.setAuthToken(user.access_token)
        return user
    }

    /** Signs in from another device: the account as the server keeps it, or null when refused. */
    fun login(email: String, password: String = PASSWORD): JsonObject? {
        val body = JsonObject().apply {
            addProperty("email", email)
            addProperty("password", password)
        }
        val (code, reply) = post("login", body)
        return if (code == 200) reply.getAsJsonObject("data") else null
    }
}
