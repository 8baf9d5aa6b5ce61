package com.app.veganbowls.authentication

import com.app.veganbowls.AppTest
import com.app.veganbowls.model.SignUpDataModel
import com.app.veganbowls.utility.SharedPrefsHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger

/** Test set-up for the sign-in tests: fresh e-mails and accounts made straight on the stub server. */
object Accounts {
    private val count = AtomicInteger()

    fun newEmail(): String = "user${System.nanoTime()}-${count.incrementAndGet()}@example.com"

    /** Registers an e-mail/password account on the server, as another device would have. */
    fun register(email: String, password: String): SignUpDataModel {
        val body = JsonObject().apply {
            addProperty("email", email)
            addProperty("password", password)
            addProperty("unit_preference", 2)
        }
        val connection = URL(AppTest.server.baseUrl() + "registration").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        check(connection.responseCode == 200) { "registration answered ${connection.responseCode}" }
        val reply = connection.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
        return Gson().fromJson(reply.get("data"), SignUpDataModel::class.java)
    }

    /** A new account stored as the signed-in user. */
    fun signIn() {
        val user = register(newEmail(), "secret123")
        SharedPrefsHelper.setUserDetails(user)
        SharedPrefsHelper.setAuthToken(user.access_token)
    }
}

/** Presses the soft keyboard's action key on [field], with the action the keyboard is given. */
fun pressKeyboardAction(field: android.widget.EditText) {
    val info = android.view.inputmethod.EditorInfo()
    field.onCreateInputConnection(info)
    field.onEditorAction(info.imeOptions and android.view.inputmethod.EditorInfo.IME_MASK_ACTION)
}
