/*
 * Drives the account screens of a signed-in user through Robolectric against the stub server. Each
 * test checks both the user stored on the device and what the server accepts afterwards. Each test
 * creates its user with Backend, reaches AccountActivity from the dashboard's settings tab, and
 * follows each tap into the activity it starts. Server-side results are checked by logging in with
 * the old and the new credentials, where a null login means the server refused them. Steps that
 * depend on a server reply wait through waitFor on a toast, a started activity, the stored user or
 * a finishing flag, so later assertions run only after the reply has been handled.
 */
package com.app.veganbowls.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.app.veganbowls.AppTest
import com.app.veganbowls.Backend
import com.app.veganbowls.R
import com.app.veganbowls.dashboard.DashboardActivity
import com.app.veganbowls.settings.account.AccountActivity
import com.app.veganbowls.settings.account.AccountDetailActivity
import com.app.veganbowls.settings.account.ConformationCodeActivity
import com.app.veganbowls.splash.OnBoardingActivity
import com.app.veganbowls.utility.SharedPrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Account: change e-mail with its code, change password, delete account. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {

    /**
     * Selects the settings tab and drains the main looper so the settings fragment exists before
     * its account row is tapped; that tap starts AccountActivity, which nextActivity then hands
     * back.
     */
    private fun openAccount(): AccountActivity {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.mBinding.bottomNav.selectedItemId = R.id.navigation_setting
        shadowOf(Looper.getMainLooper()).idle()
        click(dashboard.settingsFragment.mBinding.clAccountDetail)
        return nextActivity(AccountActivity::class.java)
    }

    /**
     * The password screen is the AccountDetailActivity started from the password row; the e-mail
     * row starts the same activity class.
     */
    private fun openPasswordChange(): AccountDetailActivity {
        click(openAccount().mBinding.clPassword)
        return nextActivity(AccountDetailActivity::class.java)
    }

    /**
     * Only the text of the most recent toast is compared, so a later toast hides an earlier one.
     */
    private fun waitForToast(text: String) = waitFor("the message '$text'") { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun changeEmailSendsACodeToTheNewAddressAndTheCodeConfirmsIt() {
        val user = Backend.signedInUser()
        val account = openAccount()
        assertEquals(user.email, account.mBinding.tvEmail.text.toString())
        click(account.mBinding.clEmail)
        val detail = nextActivity(AccountDetailActivity::class.java)
        val newEmail = Backend.uniqueEmail()
        detail.mBinding.etEmail.setText(newEmail)
        click(detail.mBinding.btnEmailSave)
        // The code screen starts only after the server answers the e-mail request, so the test
        // waits for a started activity before taking it.
        waitFor("the code screen") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val confirm = nextActivity(ConformationCodeActivity::class.java)

        // The code is read from the stub server's record of the last code issued for the new
        // address.
        confirm.mBinding.etCode.setText(StubServer.lastCode(newEmail))
        click(confirm.mBinding.tvConfirm)
        waitFor("the new e-mail stored") { SharedPrefsHelper.getUserDetails()!!.email == newEmail }
        // A confirmed code finishes both the code screen and the e-mail screen behind it.
        assertTrue(confirm.isFinishing)
        assertTrue(detail.isFinishing)
        assertNotNull(Backend.login(newEmail))
        // The old address no longer logs in, so the account now answers only to the new one.
        assertNull(Backend.login(user.email))
    }

    @Test
    fun changePasswordReplacesItOnTheServer() {
        val user = Backend.signedInUser()
        val detail = openPasswordChange()
        detail.mBinding.etCurrentPassword.setText(Backend.PASSWORD)
        detail.mBinding.etPassword.setText("newbowl22")
        detail.mBinding.etConfirmPassword.setText("newbowl22")
        click(detail.mBinding.btnSave)
        waitFor("the password changed") { detail.isFinishing }
        assertNotNull(Backend.login(user.email, "newbowl22"))
        assertNull(Backend.login(user.email))
    }

    @Test
    fun passwordFieldsAreCheckedBeforeAnythingIsSent() {
        Backend.signedInUser()
        val detail = openPasswordChange()
        val b = detail.mBinding
        // a keyboard action other than Done sends nothing
        b.etConfirmPassword.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        b.etCurrentPassword.setText(Backend.PASSWORD)
        b.etPassword.setText("newbowl22")
        click(b.btnSave)
        // With only the confirm field left empty, Save shows that field's own error.
        assertEquals(detail.getString(R.string.error_confirm_pass_empty), b.tvConfirmPassError.text.toString())

        b.etPassword.setText("short")
        b.etConfirmPassword.setText("other")
        click(b.btnSave)
        // Two short values give the length error under both fields, even though the two values
        // also differ.
        assertEquals(detail.getString(R.string.error_pass_length), b.tvPasswordError.text.toString())
        assertEquals(detail.getString(R.string.error_pass_length), b.tvConfirmPassError.text.toString())

        b.etPassword.setText("newbowl22")
        b.etConfirmPassword.setText("newbowl23")
        click(b.btnSave)
        assertEquals(detail.getString(R.string.error_not_same_pass), b.tvConfirmPassError.text.toString())
        // Once both lengths pass, only the mismatch error remains and the password error is hidden
        // again.
        assertEquals(View.GONE, b.tvPasswordError.visibility)
        // No toast and an unfinished screen show that none of the three attempts reached the
        // server.
        assertNull(ShadowToast.getLatestToast())
        assertFalse(detail.isFinishing)
    }

    @Test
    fun wrongPasswordsAreRefusedByTheServerAndChangeNothing() {
        val user = Backend.signedInUser()
        val detail = openPasswordChange()
        detail.mBinding.etCurrentPassword.setText("notmypass1")
        detail.mBinding.etPassword.setText("newbowl22")
        detail.mBinding.etConfirmPassword.setText("newbowl22")
        click(detail.mBinding.btnSave)
        waitForToast("The current password is incorrect")
        assertFalse(detail.isFinishing)

        // A fresh AccountActivity is opened for the delete dialog, and the dialog's password field
        // and delete button are found by id in the latest dialog.
        click(openAccount().mBinding.clAccountDelete)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etPassword)!!.setText("notmypass1")
        click(dialog.findViewById<View>(R.id.tvDelete)!!)
        waitForToast("Incorrect password")
        // A refused delete leaves both the stored user and the server account in place.
        assertNotNull(SharedPrefsHelper.getUserDetails())
        assertNotNull(Backend.login(user.email))
    }

    @Test
    fun emailChangeRefusesATakenAddressAndAWrongCode() {
        val other = Backend.signedInUser()
        val user = Backend.signedInUser()
        click(openAccount().mBinding.clEmail)
        val detail = nextActivity(AccountDetailActivity::class.java)
        detail.mBinding.etEmail.setText(other.email)
        click(detail.mBinding.btnEmailSave)
        waitForToast("An account with this e-mail already exists")
        // No started activity means the code screen never opened for the taken address.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        val newEmail = Backend.uniqueEmail()
        detail.mBinding.etEmail.setText(newEmail)
        click(detail.mBinding.btnEmailSave)
        waitFor("the code screen") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val confirm = nextActivity(ConformationCodeActivity::class.java)
        // Picks whichever of two fixed codes differs from the issued one, so the entered code is
        // wrong on every run.
        confirm.mBinding.etCode.setText(if (StubServer.lastCode(newEmail) == "0000") "1111" else "0000")
        click(confirm.mBinding.tvConfirm)
        waitForToast("The code is incorrect")
        assertFalse(confirm.isFinishing)
        // After a wrong code the stored e-mail is still the old one.
        assertEquals(user.email, SharedPrefsHelper.getUserDetails()!!.email)
    }

    @Test
    fun deleteAccountWithItsPasswordRemovesItAndOpensOnboarding() {
        val user = Backend.signedInUser()
        val account = openAccount()
        click(account.mBinding.clAccountDelete)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etPassword)!!.setText(Backend.PASSWORD)
        click(dialog.findViewById<View>(R.id.tvDelete)!!)
        waitFor("the account deleted") { SharedPrefsHelper.getUserDetails() == null }
        // After deletion the stored auth token is only the bare scheme prefix, and the
        // unit-selection flag is cleared.
        assertEquals("Bearer ", SharedPrefsHelper.getAuthToken())
        assertFalse(SharedPrefsHelper.getBooleanFromPref("isUnitSelection"))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, next.component!!.className)
        // Onboarding must start in a new, cleared task, so each of the two flag bits is tested on
        // its own; other flags may also be set.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && next.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertNull(Backend.login(user.email))
    }
}
