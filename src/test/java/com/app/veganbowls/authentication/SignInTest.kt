/*
 * Reaches SignInActivity by tapping Sign in on CompleteSignUp, then fills in and submits its form.
 * One test registers an account on the server and signs in with it, then checks the stored user,
 * the login type and the Bearer token before the Dashboard starts. The other test shows each local
 * validation message and then the server's refusal of a wrong password. unitsChosen saves a unit
 * choice before each test.
 */
package com.app.veganbowls.authentication

import android.view.inputmethod.EditorInfo
import com.app.veganbowls.AppTest
import com.app.veganbowls.Backend
import com.app.veganbowls.R
import com.app.veganbowls.dashboard.DashboardActivity
import com.app.veganbowls.splash.CompleteSignUp
import com.app.veganbowls.utility.SharedPrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Sign in with e-mail and password. */
@RunWith(RobolectricTestRunner::class)
class SignInTest : AppTest() {

    @Before
    fun unitsChosen() {
        // Saved before any screen opens, so each test starts with a unit preference already
        // stored.
        SharedPrefsHelper.setStringToPref("Unit", "2")
        SharedPrefsHelper.setBooleanToPref("isUnitSelection", true)
    }

    private fun signInScreen(): SignInActivity {
        val completeSignUp = Robolectric.buildActivity(CompleteSignUp::class.java).setup().get()
        click(completeSignUp.mBinding.tvSignIn)
        return nextActivity(SignInActivity::class.java)
    }

    /**
     * Sets both fields and taps Sign in without waiting, so callers wait for any server result
     * themselves.
     */
    private fun SignInActivity.fill(email: String, password: String) {
        mBinding.etEmail.setText(email)
        mBinding.etPassword.setText(password)
        click(mBinding.tvSignIn)
    }

    @Test
    fun signInStoresTheUserAndTokenThenOpensDashboard() {
        val email = Backend.uniqueEmail()
        Accounts.register(email, "secret123")
        val signIn = signInScreen()
        // The password keeps its surrounding spaces here and in fill below; the sign-in still
        // succeeds, so those spaces must not reach the server as part of the password.
        signIn.mBinding.etPassword.setText(" secret123 ")
        // Exercises the password field's handling of the Next editor action and of the keyboard's
        // own action before the form is submitted.
        signIn.mBinding.etPassword.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        pressKeyboardAction(signIn.mBinding.etPassword)
        signIn.fill(email, " secret123 ")

        waitFor("the signed-in user") { SharedPrefsHelper.getUserDetails() != null }
        assertEquals(email, SharedPrefsHelper.getUserDetails()!!.email)
        assertEquals(1, SharedPrefsHelper.getUserDetails()!!.user_login_type)
        // The auth token is the access token with a "Bearer " prefix.
        assertEquals("Bearer " + SharedPrefsHelper.getAccessToken(), SharedPrefsHelper.getAuthToken())
        nextActivity(DashboardActivity::class.java)
    }

    @Test
    fun signInShowsValidationMessagesAndTheServersRefusal() {
        val signIn = signInScreen()
        val b = signIn.mBinding
        signIn.fill("  ", "")
        assertEquals(signIn.getString(R.string.error_email_empty), b.tvEmailError.text.toString())
        assertEquals(signIn.getString(R.string.error_password_empty), b.tvPasswordError.text.toString())

        // Seven characters is one short of the accepted length; UtilsValidationTest shows the same
        // limit with 1234567 against 12345678.
        signIn.fill("someone.example.com", "1234567")
        assertEquals(signIn.getString(R.string.error_email_valid), b.tvEmailError.text.toString())
        assertEquals(signIn.getString(R.string.error_pass_length), b.tvPasswordError.text.toString())

        val email = Backend.uniqueEmail()
        Accounts.register(email, "secret123")
        signIn.fill(email, "secret124")
        waitFor("the server's refusal") { ShadowToast.getTextOfLatestToast() == "Incorrect password" }
        // A refused sign-in leaves no user stored.
        assertEquals(null, SharedPrefsHelper.getUserDetails())
    }
}
