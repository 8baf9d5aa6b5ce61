/*
 * Reaches SignUpActivity through the e-mail option on CompleteSignUp, fills in the e-mail,
 * password and confirmation, and taps Sign up. The success test checks that the stored user has
 * the trimmed e-mail, the unit saved by unitsChosen, login type 1 and no guest flag. It also
 * checks that SubscriptionActivity starts, followed by the Dashboard. The other test checks each
 * field's validation message and the server's refusal of an e-mail that is already registered.
 */
package com.app.veganbowls.authentication

import android.view.View
import com.app.veganbowls.AppTest
import com.app.veganbowls.Backend
import com.app.veganbowls.R
import com.app.veganbowls.dashboard.DashboardActivity
import com.app.veganbowls.splash.CompleteSignUp
import com.app.veganbowls.subscription.SubscriptionActivity
import com.app.veganbowls.utility.SharedPrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sign up with e-mail and password. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest : AppTest() {

    @Before
    fun unitsChosen() {
        // Unit "1" is the unit_preference the new user is later asserted to have, so the saved
        // choice travels with the sign-up.
        SharedPrefsHelper.setStringToPref("Unit", "1")
        SharedPrefsHelper.setBooleanToPref("isUnitSelection", true)
    }

    private fun signUpScreen(): SignUpActivity {
        val completeSignUp = Robolectric.buildActivity(CompleteSignUp::class.java).setup().get()
        click(completeSignUp.mBinding.clEmail)
        return nextActivity(SignUpActivity::class.java)
    }

    private fun SignUpActivity.fill(email: String, password: String, confirm: String) {
        mBinding.etEmail.setText(email)
        mBinding.etPassword.setText(password)
        mBinding.etConfirmPassword.setText(confirm)
        // Only taps Sign up; callers wait for any server result themselves.
        click(mBinding.tvSignUp)
    }

    @Test
    fun signUpStoresTheNewUserThenOpensDashboardAndSubscription() {
        val email = Backend.uniqueEmail()
        val signUp = signUpScreen()
        click(signUp.mBinding.checkSubscription)
        pressKeyboardAction(signUp.mBinding.etConfirmPassword)
        // The e-mail is padded with spaces, yet the stored user's e-mail equals the bare one, so
        // it is trimmed before it is sent.
        signUp.fill(" $email ", "secret123", "secret123")

        waitFor("the new user") { SharedPrefsHelper.getUserDetails() != null }
        val user = SharedPrefsHelper.getUserDetails()!!
        assertEquals(email, user.email)
        assertEquals(1, user.unit_preference)
        assertEquals(1, user.user_login_type)
        assertEquals(0, user.is_guest)
        assertEquals("Bearer " + user.access_token, SharedPrefsHelper.getAuthToken())
        // SubscriptionActivity starts first and the Dashboard right after it, so both sit in the
        // started queue in that order.
        nextActivity(SubscriptionActivity::class.java)
        assertEquals(DashboardActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    @Test
    fun signUpShowsEachValidationMessageAndTheServersRefusal() {
        val signUp = signUpScreen()
        val b = signUp.mBinding
        signUp.fill("", "", "")
        assertEquals(signUp.getString(R.string.error_email_empty), b.tvEmailError.text.toString())
        assertEquals(signUp.getString(R.string.error_password_empty), b.tvPasswordError.text.toString())
        assertEquals(signUp.getString(R.string.error_confirm_pass_empty), b.tvConfirmPassError.text.toString())

        // Three faults at once: an e-mail with no domain, a password under the length limit and a
        // confirmation that differs, each with its own message.
        signUp.fill("someone@", "short", "secret123")
        assertEquals(signUp.getString(R.string.error_email_valid), b.tvEmailError.text.toString())
        assertEquals(signUp.getString(R.string.error_pass_length), b.tvPasswordError.text.toString())
        // Text alone does not prove the message is on screen, so visibility is checked as well.
        assertEquals(View.VISIBLE, b.tvConfirmPassError.visibility)
        assertEquals(signUp.getString(R.string.error_not_same_pass), b.tvConfirmPassError.text.toString())

        val taken = Backend.uniqueEmail()
        Accounts.register(taken, "secret123")
        signUp.fill(taken, "secret123", "secret123")
        // With valid input the e-mail error is hidden before the server answers, and the refusal
        // then arrives only as a toast.
        assertEquals(View.GONE, b.tvEmailError.visibility)
        waitFor("the server's refusal") {
            ShadowToast.getTextOfLatestToast() == "An account with this e-mail already exists"
        }
        // A refused sign-up stores no user.
        assertEquals(null, SharedPrefsHelper.getUserDetails())
    }
}
