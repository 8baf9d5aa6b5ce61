/*
 * Walks the forgot-password flow screen by screen against the stub server: the sign-in screen's
 * link opens the reset screen, a sent code opens the mail-check screen, a verified code opens the
 * new-password screen, and success leads back to sign-in. Each screen is taken over with
 * nextActivity, which consumes the started intent, so an empty peek afterwards shows that nothing
 * further was started. Server replies arrive after the click's own looper pass, so each step waits
 * for the next toast by counting the toasts already shown.
 */
package com.app.veganbowls.authentication

import android.content.Intent
import com.app.veganbowls.AppTest
import com.app.veganbowls.Backend
import com.app.veganbowls.R
import com.app.veganbowls.dashboard.DashboardActivity
import com.app.veganbowls.utility.SharedPrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Forgot password: send code, enter it (with resend), new password, success, sign in again. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest : AppTest() {

    private fun resetScreen(): ResetPasswordActivity {
        // freshState emptied the preferences before this test, so this unit value is the only
        // preference present when the sign-in screen is built.
        SharedPrefsHelper.setStringToPref("Unit", "2")
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        click(signIn.mBinding.tvForgotPassword)
        return nextActivity(ResetPasswordActivity::class.java)
    }

    /**
     * A click runs the main looper only once, so the server's reply may come later; callers wait
     * for it with toastAfter.
     */
    private fun ResetPasswordActivity.sendCode(email: String) {
        mBinding.etEmail.setText(email)
        click(mBinding.tvSendCode)
    }

    /**
     * Puts one character of the code in each of the four boxes; a shorter code leaves the
     * remaining boxes empty, so "123" leaves etDigit4 blank.
     */
    private fun CheckMailActivity.enter(code: String) {
        listOf(mBinding.etDigit1, mBinding.etDigit2, mBinding.etDigit3, mBinding.etDigit4)
            .forEachIndexed { i, box -> box.setText(code.getOrNull(i)?.toString() ?: "") }
        click(mBinding.tvCheckMail)
    }

    /**
     * The caller passes how many toasts have been shown so far; toastAfter(0, …) waits for the
     * first toast and then returns its text.
     */
    private fun toastAfter(count: Int, what: String): String {
        waitFor(what) { ShadowToast.shownToastCount() > count }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun forgottenPasswordIsResetWithTheMailedCodeThenSignInWorks() {
        val email = Backend.uniqueEmail()
        Accounts.register(email, "secret123")
        resetScreen().sendCode(email)
        assertEquals("A 4-digit code has been sent to $email", toastAfter(0, "the code to be sent"))

        val checkMail = nextActivity(CheckMailActivity::class.java)
        assertTrue(checkMail.mBinding.tvSubText.text.endsWith(email))
        // The resend shows a second toast, so the verification that follows waits for a third.
        click(checkMail.mBinding.tvResendCode)
        toastAfter(1, "the code to be sent again")
        // The code is read only after the resend, so it is the one StubServer.lastCode returns for
        // this address at that point.
        checkMail.enter(StubServer.lastCode(email))
        assertEquals("Code verified", toastAfter(2, "the code to be verified"))

        val newPassword = nextActivity(NewPasswordActivity::class.java)
        newPassword.mBinding.etPassword.setText("newsecret1")
        newPassword.mBinding.etConfirmPassword.setText("newsecret1")
        click(newPassword.mBinding.btnConfirmPassword)
        assertEquals("Your password has been reset", toastAfter(3, "the new password"))

        val success = nextActivity(ResetPassSuccessActivity::class.java)
        assertEquals(success.getString(R.string.text_sub_reset_pass_success), success.mBinding.tvSubChange.text.toString())
        click(success.mBinding.tvDone)
        // The intent is peeked rather than taken, so the nextActivity call below can still consume
        // it; the mask requires both flags and ignores any others.
        val started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK,
            started.flags and (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
        val signIn = nextActivity(SignInActivity::class.java)
        signIn.mBinding.etEmail.setText(email)
        signIn.mBinding.etPassword.setText("newsecret1")
        click(signIn.mBinding.tvSignIn)
        // Signing in stores the user in preferences, and that stored user is what this wait
        // checks.
        waitFor("the user signed in with the new password") { SharedPrefsHelper.getUserDetails() != null }
        nextActivity(DashboardActivity::class.java)
    }

    @Test
    fun resetRefusesBadOrUnknownAddressesIncompleteAndWrongCodes() {
        val reset = resetScreen()
        // The address is rejected on the screen itself, with no toast, so the toast count is still
        // 0 for the unknown-address step.
        reset.sendCode("someone@example")
        assertEquals(reset.getString(R.string.error_email_valid), reset.mBinding.tvEmailError.text.toString())
        reset.sendCode(Backend.uniqueEmail())
        assertEquals("No account found for this e-mail", toastAfter(0, "the unknown address refused"))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        val email = Backend.uniqueEmail()
        Accounts.register(email, "secret123")
        reset.sendCode(email)
        toastAfter(1, "the code to be sent")
        val checkMail = nextActivity(CheckMailActivity::class.java)
        // An incomplete code gets its message without a server call, so that toast is already
        // there without a wait; it is the third toast, which is why the wrong-code step waits for
        // a fourth.
        checkMail.enter("123")
        assertEquals(checkMail.getString(R.string.text_validate_msg), ShadowToast.getTextOfLatestToast())
        val code = StubServer.lastCode(email).toInt()
        // Sends the next number, with 9999 wrapping to 1000 so the guess stays at four digits; for
        // example, 4821 becomes 4822.
        checkMail.enter((if (code == 9999) 1000 else code + 1).toString())
        assertEquals("The code is incorrect", toastAfter(3, "the wrong code refused"))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    @Test
    fun newPasswordShowsValidationMessages() {
        // Starts the screen on its own with only the "Email" extra, so every check here depends
        // only on validation on the screen.
        val intent = Intent(RuntimeEnvironment.getApplication(), NewPasswordActivity::class.java)
            .putExtra("Email", Backend.uniqueEmail())
        val screen = Robolectric.buildActivity(NewPasswordActivity::class.java, intent).setup().get()
        val b = screen.mBinding
        click(b.btnConfirmPassword)
        assertEquals(screen.getString(R.string.error_password_empty), b.tvPasswordError.text.toString())
        assertEquals(screen.getString(R.string.error_confirm_pass_empty), b.tvConfirmPassError.text.toString())

        b.etPassword.setText("newsecret1")
        b.etConfirmPassword.setText("short")
        click(b.btnConfirmPassword)
        // A valid password hides its own error even while the confirm field still fails.
        assertEquals(android.view.View.GONE, b.tvPasswordError.visibility)
        assertEquals(screen.getString(R.string.error_pass_length), b.tvConfirmPassError.text.toString())

        b.etConfirmPassword.setText("newsecret2")
        click(b.btnConfirmPassword)
        assertEquals(screen.getString(R.string.error_not_same_pass), b.tvConfirmPassError.text.toString())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }
}
