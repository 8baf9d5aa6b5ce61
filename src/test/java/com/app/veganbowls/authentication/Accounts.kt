package com.app.veganbowls.authentication

import com.app.veganbowls.Backend
import com.app.veganbowls.model.SignUpDataModel
import com.google.gson.Gson
import com.google.gson.JsonObject

/** Test set-up for the sign-in tests: accounts made straight on the stub server. */
object Accounts {
    /** Registers an e-mail/password account on the server, as another device would have. */
    fun register(email: String, password: String): SignUpDataModel {
        val body = JsonObject().apply {
            addProperty("email", email)
            addProperty("password", password)
            addProperty("unit_preference", 2)
        }
        val (code, reply) = Backend.post("registration", body)
        check(code == 200) { "registration answered $code" }
        return Gson().fromJson(reply.get("data"), SignUpDataModel::class.java)
    }
}

/** Presses the soft keyboard's action key on [field], with the action the keyboard is given. */
fun pressKeyboardAction(field: android.widget.EditText) {
    val info = android.view.inputmethod.EditorInfo()
    field.onCreateInputConnection(info)
    field.onEditorAction(info.imeOptions and android.view.inputmethod.EditorInfo.IME_MASK_ACTION)
}
