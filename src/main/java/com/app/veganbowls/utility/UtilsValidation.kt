/*
 * Stateless helpers that validate and clean form input from AppCompat text widgets and plain
 * strings. Most checks read the widget text, trim it, and test it for emptiness, length or a
 * regex. The emptiness and password-length checks return true when the input fails, while the
 * isValid checks return true when it passes. getPhoneNumberString strips phone formatting and
 * feeds isValidatePhoneNumber. disableSpace builds an InputFilter to attach to an edit field.
 */
package com.app.veganbowls.utility

import android.text.InputFilter
import android.util.Patterns
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.util.PatternsCompat
import java.util.Objects
import java.util.regex.Pattern

object UtilsValidation {
    fun validateEmptyEditText(et_empty: AppCompatEditText): Boolean {
        return Objects.requireNonNull(et_empty.text).toString().trim().isEmpty()
    }

    fun validateEmptyTextView(et_empty: AppCompatTextView): Boolean {
        return Objects.requireNonNull(et_empty.text).toString().trim().isEmpty()
    }

    fun validatePassEditText(et_empty: AppCompatEditText): Boolean {
        return Objects.requireNonNull(et_empty.text).toString().trim().isEmpty()
    }

    fun validateString(et_empty: String): Boolean {
        return Objects.requireNonNull(et_empty.isEmpty())
    }

    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
    }

    /**
     * Lookaheads require at least one lowercase letter, one uppercase letter, one digit and one of
     * @$!%*?&; the whole string may use only those character classes and must be 8 or more long,
     * so "Abcdef1!" matches and "Abcdef1#" does not.
     */
    private val PASSWORD_PATTERN: Pattern =
        Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[@\$!%*?&])[A-Za-z\\d@\$!%*?&]{8,}\$")

    fun isValidPassword(password: String): Boolean {
        return PASSWORD_PATTERN.matcher(password.trim()).matches()
    }

    private val EMAIL_PATTERN = Pattern.compile("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")


    fun isValidEmail1(email: String): Boolean {
        return EMAIL_PATTERN.matcher(email.trim()).matches()
    }


    /**
     * Returns true when the trimmed text is shorter than 8 characters, that is, when the password
     * is too short.
     */
    fun validatePassword(et_password: AppCompatEditText): Boolean {
        return Objects.requireNonNull(et_password.text).toString().trim().length < 8
    }

    fun validatePasswordNoBlankSpaces(et_password: AppCompatEditText): Boolean {
        val strPassword = Objects.requireNonNull(et_password.text).toString()
        return strPassword.startsWith(" ") || strPassword.endsWith(" ")
    }

    fun matchNewAndConfirmPassword(
        et_new_password: AppCompatEditText,
        et_confirm_password: AppCompatEditText
    ): Boolean {
        // The texts are compared untrimmed, so a trailing space on only one field makes them
        // differ.
        return Objects.requireNonNull(et_new_password.text).toString() ==
                Objects.requireNonNull(et_confirm_password.text).toString()
    }

    fun isValidWebUrl(url: String): Boolean {
        return PatternsCompat.WEB_URL.matcher(url.trim()).matches()
    }

    fun trimString(textView: AppCompatEditText): String {
        val str = Objects.requireNonNull(textView.text).toString()
        // Strip leading and trailing characters up to and including the space character
        var startPos = 0
        var endPos = str.length - 1
        var searchSpace = false
        while (startPos <= endPos) {
            val currentChar = str[if (searchSpace) endPos else startPos]
            val isSpace = currentChar.code <= 32
            if (!searchSpace) {
                if (isSpace) {
                    startPos++
                } else {
                    searchSpace = true
                }
            } else {
                if (isSpace) {
                    endPos--
                } else {
                    break
                }
            }
        }
        return str.subSequence(startPos, endPos + 1).toString()
    }

    fun getPhoneNumberString(textView: AppCompatEditText): String {
        val str = Objects.requireNonNull(textView.text).toString()
        // Removes parentheses, spaces and hyphens first, so "(555) 123-4567" becomes "5551234567"
        // before the control-character trim below.
        val sb = str.replace("[() -]".toRegex(), "")
        var startPos = 0
        var endPos = sb.length - 1
        var searchSpace = false
        while (startPos <= endPos) {
            val currentChar = sb[if (searchSpace) endPos else startPos]
            val isSpace = currentChar.code <= 32
            if (!searchSpace) {
                if (isSpace) {
                    startPos++
                } else {
                    searchSpace = true
                }
            } else {
                if (isSpace) {
                    endPos--
                } else {
                    break
                }
            }
        }
        return sb.subSequence(startPos, endPos + 1).toString()
    }

    fun isValidatePhoneNumber(etPhone: AppCompatEditText): Boolean {
        // Empty input, or input that cleans down to nothing, falls through to true, so an optional
        // phone field passes when left blank.
        if (etPhone.text.toString().isNotEmpty()) {
            val strPhoneNumber = getPhoneNumberString(etPhone)
            if (strPhoneNumber.isNotEmpty()) {
                // A number with a leading sign needs at least 12 characters including the sign,
                // for example "+15551234567"; an unsigned number needs at least 10 digits.
                if (strPhoneNumber[0] == '+' || strPhoneNumber[0] == '-') {
                    if (strPhoneNumber.length < 12) {
                        return false
                    }
                } else {
                    if (strPhoneNumber.length < 10) {
                        return false
                    }
                }
            }
        }
        return true
    }

    fun disableSpace(): InputFilter {
        // Checks only the inserted range from start to end, so the text already in the field is
        // never examined.
        return InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                if (Character.isWhitespace(
                        source[i]
                    )
                ) {
                    // The empty string rejects the whole inserted chunk, so pasting "ab c" inserts
                    // nothing rather than "abc".
                    return@InputFilter ""
                }
            }
            // Returning null tells the framework to keep the inserted text unchanged.
            null
        }
    }
}
