/*
 * Drives the Google buttons on the complete-sign-up, sign-in and sign-up screens through
 * pickAccount, which plays the part of the picker. The checks then read the user that the app
 * stored in preferences once the stub server answered. Because pickAccount consumes the for-result
 * intent each time, one screen can be answered more than once.
 */
package com.app.veganbowls.authentication

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import com.app.veganbowls.AppTest
import com.app.veganbowls.Backend
import com.app.veganbowls.dashboard.DashboardActivity
import com.app.veganbowls.splash.CompleteSignUp
import com.app.veganbowls.utility.SharedPrefsHelper
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Continue with Google. The account picker belongs to Google Play services, absent here: the
 * tests take the sign-in intent the app starts for result and answer it as the picker does, with
 * the chosen account in the result's "googleSignInAccount" extra.
 */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest : AppTest() {

    /**
     * JUnit runs AppTest.freshState first, so these values are set on top of emptied preferences.
     */
    @Before
    fun unitsChosen() {
        SharedPrefsHelper.setStringToPref("Unit", "2")
        SharedPrefsHelper.setBooleanToPref("isUnitSelection", true)
    }

    /** Clicks [button], checks the sign-in intent went out for result 101 and answers it. */
    private fun pickAccount(activity: Activity, button: android.view.View, email: String?) {
        click(button)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(101, started.requestCode)
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
            started.intent.component?.className)
        val result = Intent()
        if (email != null) {
            // The account holds only an e-mail address and an account type; with no email, the
            // result intent has no account and the result code is RESULT_CANCELED.
            result.putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(Account(email, "com.google")))
        }
        // receiveResult hands the intent to the activity's result handling, the way the picker
        // would on return.
        shadowOf(activity).receiveResult(started.intent, if (email != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, result)
    }

    @Test
    fun googleAccountSignsUpThroughSocialAuthThenOpensDashboard() {
        val email = Backend.uniqueEmail()
        val completeSignUp = Robolectric.buildActivity(CompleteSignUp::class.java).setup().get()
        pickAccount(completeSignUp, completeSignUp.mBinding.clGoogle, email)

        waitFor("the Google user") { SharedPrefsHelper.getUserDetails() != null }
        val user = SharedPrefsHelper.getUserDetails()!!
        assertEquals(email, user.email)
        // Accounts created here through Backend send 1 as user_login_type, so 2 shows that this
        // user came from the Google path.
        assertEquals(2, user.user_login_type)
        // This matches the "Unit" value set in unitsChosen.
        assertEquals(2, user.unit_preference)
        // The stored token must equal the access token with "Bearer " in front of it.
        assertEquals("Bearer " + user.access_token, SharedPrefsHelper.getAuthToken())
        nextActivity(DashboardActivity::class.java)
    }

    @Test
    fun signInAndSignUpScreensTakeTheGoogleAccountTooAndACancelDoesNothing() {
        val email = Backend.uniqueEmail()
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        pickAccount(signIn, signIn.mBinding.clSocialLogin, null)
        assertNull(SharedPrefsHelper.getUserDetails())
        // A cancelled pick must leave the screen open and store no user.
        assertFalse(signIn.isFinishing)

        pickAccount(signIn, signIn.mBinding.clSocialLogin, email)
        waitFor("the Google user from sign-in") { SharedPrefsHelper.getUserDetails() != null }
        val first = SharedPrefsHelper.getUserDetails()!!
        assertEquals(email, first.email)
        nextActivity(DashboardActivity::class.java)

        // Clears the stored user, so that the next wait can only pass once sign-up stores one;
        // "Unit" is then set again because the clear removed it.
        SharedPrefsHelper.clear()
        SharedPrefsHelper.setStringToPref("Unit", "2")
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        pickAccount(signUp, signUp.mBinding.clSocialLogin, email)
        waitFor("the same Google user from sign-up") { SharedPrefsHelper.getUserDetails() != null }
        // The same Google address must come back as the account already made, not as a new one.
        assertEquals(first.user_id, SharedPrefsHelper.getUserDetails()!!.user_id)
        nextActivity(DashboardActivity::class.java)
    }
}
