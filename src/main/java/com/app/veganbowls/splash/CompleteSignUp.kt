/*
 * Serves the sign-up landing screen and its four routes: email sign-up, Google sign-in, guest
 * browsing and the existing-account sign-in screen. The Google route runs googleSignIn, then
 * onActivityResult, then googleLoginApiCall, then loginSocialUser, which hands a JSON payload to
 * the view model. The guest route builds its own payload in getGuestUser. Both requests report
 * back through LiveData watched in setUpObserver. On success that code saves the user and token in
 * SharedPrefsHelper and replaces the whole task with DashboardActivity. init must run before
 * setUpObserver, because viewModel is assigned in init.
 */
package com.app.veganbowls.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.app.veganbowls.BuildConfig
import com.app.veganbowls.R
import com.app.veganbowls.api.HTTPMethods
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.authentication.SignInActivity
import com.app.veganbowls.authentication.SignUpActivity
import com.app.veganbowls.authentication.viewmodel.SignInViewModel
import com.app.veganbowls.dashboard.DashboardActivity
import com.app.veganbowls.databinding.ActivityCompleteSignUpBinding
import com.app.veganbowls.model.SignUpDataModel
import com.app.veganbowls.utility.CommonMethods
import com.app.veganbowls.utility.Constants
import com.app.veganbowls.utility.Globals
import com.app.veganbowls.utility.SharedPrefsHelper
import com.app.veganbowls.utility.makeStatusBarTransparent
import com.app.veganbowls.utility.openActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.orhanobut.logger.Logger

class CompleteSignUp : AppCompatActivity(),View.OnClickListener {

    lateinit var mBinding : ActivityCompleteSignUpBinding
    private lateinit var viewModel: SignInViewModel
    /**
     * Built in init from gso. It launches the sign-in intent and is signed out again once an
     * account has been read.
     */
    lateinit var mGoogleSignInClient : GoogleSignInClient
    lateinit var gso : GoogleSignInOptions

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // A 401 lands here without a result for the screen that showed the progress overlay.
        Globals.hideProgress()
        mBinding = ActivityCompleteSignUpBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        init();
        setUpObserver()
    }


    private fun init()
    {
        CommonMethods.firebaseToken(applicationContext)
        makeStatusBarTransparent(this)
        // requestEmail makes the returned account carry an email, which googleLoginApiCall sends
        // as the login identity.
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        // Scoped to this activity, so a configuration change reuses the same view model and its
        // LiveData.
        viewModel = ViewModelProvider(this).get(SignInViewModel::class.java)

        mBinding.clEmail.setOnClickListener(this)
        mBinding.clGoogle.setOnClickListener(this)
        mBinding.clBrowseUser.setOnClickListener(this)
        mBinding.tvSignIn.setOnClickListener(this)
        mBinding.clMain.setBackgroundResource(R.drawable.ic_signup_bg)
    }

    private fun setUpObserver()
    {
        // Each state toggles the shared progress overlay; states other than Running, Success and
        // Failed are ignored.
        viewModel.getGuestUser().observe(this) { state ->
            when (state)
            {
                is NetworkStatus.Running -> {
                    Globals.showProgress(this)
                }

                is NetworkStatus.Success -> {
                    Globals.hideProgress()
                    // User details and token are saved before finish so the dashboard can read
                    // them; a null data value makes the !! on the next line throw.
                    SharedPrefsHelper.setUserDetails(state.data as SignUpDataModel?)
                    SharedPrefsHelper.setAuthToken(state.data!!.access_token)
                    finish()
                    val intent = Intent(this, DashboardActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK removes every activity in the current
                    // task, so Back from the dashboard cannot return to the sign-up screens.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }

                is NetworkStatus.Failed -> {
                    Globals.hideProgress()
                    Globals.showToast(this, state.msg)
                }

                else -> {}
            }
        }

        // Handled the same way as the guest result, so a Google login and a guest login both end
        // on the same dashboard state.
        viewModel.socialLoginData().observe(this) { state ->
            when (state) {
                is NetworkStatus.Running -> {
                    Globals.showProgress(this)
                }

                is NetworkStatus.Success -> {
                    Globals.hideProgress()
                    SharedPrefsHelper.setUserDetails(state.data as SignUpDataModel?)
                    SharedPrefsHelper.setAuthToken(state.data!!.access_token)
                    finish()
                    val intent = Intent(this, DashboardActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }

                is NetworkStatus.Failed -> {
                    Globals.hideProgress()
                    Globals.showToast(this, state.msg)
                }

                else -> {}
            }
        }
    }


    private fun getGuestUser()
    {
        // For example, MANUFACTURER "Google" and MODEL "Pixel 7" give "Google Pixel 7".
        val mobileModel = "${Build.MANUFACTURER} ${Build.MODEL}" // Get the user's mobile model
        val mobileOS = android.os.Build.VERSION.RELEASE // Get the Android OS version
        val version = BuildConfig.VERSION_NAME
        // The FCM token must be non-null here and the "Unit" preference must hold digits, or this
        // line throws before any request is sent.
        val guestUserJSON = HTTPMethods.getGuestUserJSON(mobileModel, mobileOS, version, SharedPrefsHelper.getFCMToken()!!, 2, SharedPrefsHelper.getStringFromPref("Unit").toInt(),"","")
        viewModel.guestUserData(guestUserJSON)
    }


    private fun loginSocialUser(email:String,googleClientId:String)
    {
        val email = email.trim()
        val unit_of_mass = SharedPrefsHelper.getStringFromPref("Unit").toInt()
        val mobileModel = "${Build.MANUFACTURER} ${Build.MODEL}" // Get the user's mobile model
        val mobileOS = android.os.Build.VERSION.RELEASE // Get the Android OS version
        val version = BuildConfig.VERSION_NAME
        // googleClientId is the Google account id; a null stored access token is sent as the text
        // "null", because toString on a null value gives that text.
        val loginUserJSON = HTTPMethods.socialAuthJSON(email,unit_of_mass, mobileModel, mobileOS, version, SharedPrefsHelper.getFCMToken()!!, 2,
            googleClientId,"",1, SharedPrefsHelper.getAccessToken().toString(),2)
        viewModel.socialLogin(loginUserJSON)
    }

    /**
     * Only RC_SIGN_IN is handled here; other request codes go to super alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the Google sign-in intent
        if (requestCode == Constants.RC_SIGN_IN)
        {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try
            {
                // getResult throws ApiException when sign-in fails or is cancelled, and that path
                // shows the status code's name as a toast.
                val account = task.getResult(ApiException::class.java)
                googleLoginApiCall(account)

            }
            catch (e: ApiException)
            {
                e.printStackTrace()
                Globals.showToast(this, GoogleSignInStatusCodes.getStatusCodeString(e.statusCode))

            }
        }
    }

    private fun googleLoginApiCall(account:GoogleSignInAccount)
    {
        Logger.e("accountEmail::"+ account.email)
        // toString turns a missing email or id into the text "null" rather than stopping the call.
        loginSocialUser(account.email.toString(),account.id.toString())
        // Runs right after the login request is queued, since that request needs only the copied
        // email and id, so the next Google tap starts from a signed-out client.
        signOut()
    }

    private fun signOut() {
        mGoogleSignInClient.signOut()
            .addOnCompleteListener(
                this
            ) { }
    }


    private fun googleSignIn()
    {
        val signInIntent = mGoogleSignInClient.signInIntent
        // The result comes back through onActivityResult under the same request code.
        startActivityForResult(signInIntent, Constants.RC_SIGN_IN)
    }




    override fun onClick(v: View?)
    {
        // A null view or an unlisted id does nothing.
        when (v?.id)
        {
            R.id.clEmail -> { openActivity(this, SignUpActivity::class.java) }
            R.id.clGoogle -> { googleSignIn() }

            R.id.clBrowseUser -> { getGuestUser() }

            R.id.tvSignIn -> { openActivity(this, SignInActivity::class.java) }
        }
    }


}
