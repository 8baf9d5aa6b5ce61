/*
 * Runs the sign-in screen. It collects an email and password, checks them, and sends them through
 * SignInViewModel. It can also send a Google account instead. On success it stores the user
 * details and token and opens DashboardActivity as the new root of the task. onCreate inflates the
 * binding, then init builds the Google client and the view model and wires the listeners. Only
 * after that does setUpObserver subscribe to the view model's two result streams. Clicks are
 * routed by view id in onClick. Focus and text changes switch each field between its plain,
 * selected and error backgrounds. A Google sign-in comes back through onActivityResult and becomes
 * a social login request.
 */
package com.app.veganbowls.authentication

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.app.veganbowls.BuildConfig
import com.app.veganbowls.R
import com.app.veganbowls.api.HTTPMethods
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.authentication.viewmodel.SignInViewModel
import com.app.veganbowls.dashboard.DashboardActivity
import com.app.veganbowls.databinding.ActivitySignInBinding
import com.app.veganbowls.model.SignUpDataModel
import com.app.veganbowls.utility.CommonMethods
import com.app.veganbowls.utility.Constants
import com.app.veganbowls.utility.Globals
import com.app.veganbowls.utility.SharedPrefsHelper
import com.app.veganbowls.utility.UtilsValidation
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.openActivity
import com.app.veganbowls.utility.show
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.orhanobut.logger.Logger

class SignInActivity : AppCompatActivity(), View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Set in init together with mGoogleSignInClient; it asks the Google client to request the
     * account email along with the default sign-in scopes.
     */
    lateinit var gso: GoogleSignInOptions
    lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Assigned in init, so setUpObserver must run after init or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SignInViewModel
    /**
     * Inflated first in onCreate; every other method reads views through it, so none may run
     * before onCreate has set it.
     */
    lateinit var mBinding: ActivitySignInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // init must come before setUpObserver, because init assigns viewModel, which the observers
        // read.
        init()
        setUpObserver()
        CommonMethods.firebaseToken(applicationContext)

    }

    /**
     * Method for Initialization
     */
    private fun init() {
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        // Scoped to this activity, so the same view model and its live data survive a
        // configuration change while the activity stays alive.
        viewModel = ViewModelProvider(this).get(SignInViewModel::class.java)


        mBinding.etEmail.setOnClickListener(this)
        mBinding.etPassword.setOnClickListener(this)
        mBinding.ivEye.setOnClickListener(this)
        mBinding.ivClear.setOnClickListener(this)
        mBinding.tvSignUp.setOnClickListener(this)
        mBinding.clSocialLogin.setOnClickListener(this)
        mBinding.tvForgotPassword.setOnClickListener(this)
        mBinding.tvSignIn.setOnClickListener(this)

        mBinding.etEmail.onFocusChangeListener = this
        mBinding.etPassword.onFocusChangeListener = this

        // setUI attaches the text watchers after the click and focus listeners are set, so later
        // setText calls also restyle the fields.
        setUI()
        setActionListener()

    }

    /**
     * Set Done/Enter action listener
     */
    private fun setActionListener() {
        // Only the password field gets this listener, so pressing Done there ends editing instead
        // of submitting the form.
        mBinding.etPassword.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(mBinding.etPassword.windowToken, 0)
                mBinding.etEmail.clearFocus()
                mBinding.etPassword.clearFocus()
                mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
                mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_bg)
                // Returning true consumes the action; other actions fall through with false and
                // get default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Observers for sign-in and social login results
     */
    private fun setUpObserver() {
        // Each emission is a NetworkStatus. Running shows progress and Failed hides it and toasts
        // msg. Success hides progress, saves the user details and the access_token, and leaves for
        // the dashboard. Other states are ignored.
        viewModel.getLoginUser().observe(this) {
            when (it) {
                is NetworkStatus.Success -> {
                    Globals.hideProgress()
                    SharedPrefsHelper.setUserDetails(it.data as SignUpDataModel?)
                    SharedPrefsHelper.setAuthToken(it.data!!.access_token)
                    // finish() is called before startActivity. The activity is not destroyed yet,
                    // so the start still runs. The two flags then clear the whole task, so the
                    // dashboard has nothing under it.
                    finish()


                    val i = Intent(this, DashboardActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(i)
                }
                is NetworkStatus.Running -> {
                    Globals.showProgress(this)
                }
                is NetworkStatus.Failed -> {
                    Globals.hideProgress()
                    Globals.showToast(this, it.msg)
                }
                else -> {}
            }
        }
        // Handles the result of the Google path exactly as the email login observer handles its
        // own result.
        viewModel.socialLoginData().observe(this) {
            when (it) {
                is NetworkStatus.Success -> {
                    Globals.hideProgress()
                    SharedPrefsHelper.setUserDetails(it.data as SignUpDataModel?)
                    SharedPrefsHelper.setAuthToken(it.data!!.access_token)
                    finish()


                    val i = Intent(this, DashboardActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(i)
                }
                is NetworkStatus.Running -> {
                    Globals.showProgress(this)

                }
                is NetworkStatus.Failed -> {
                    Globals.hideProgress()
                    Globals.showToast(this, it.msg)
                }
                else -> {}
            }
        }
    }

    /**
     * Method for UI set up
     */
    private fun setUI() {
        mBinding.ivClose.setOnClickListener(this)

        // Fires on every edit, including the programmatic setText(""). A non-empty email shows
        // ivClear with the selected background; an empty one hides ivClear and restores the plain
        // background.
        mBinding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    mBinding.ivClear.show()
                    mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_selected)
                } else {
                    mBinding.ivClear.hide()
                    mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_bg)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        // Does the same as the email watcher, but toggles ivEye, so the visibility toggle appears
        // only while a password is present.
        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    mBinding.ivEye.show()
                    mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_selected)
                } else {
                    mBinding.ivEye.hide()
                    mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Method for click action
     */
    override fun onClick(v: View?) {
        // A null view is ignored. An id that is not listed falls through the when with no effect.
        v?.let {
            when (it.id) {
                R.id.ivClose -> finish()
                R.id.etEmail -> {
                    setUiForEmail()
                }
                R.id.etPassword -> {
                    setUiForPassword()
                }
                R.id.ivEye -> {
                    showHidePassword()
                }
                R.id.tvSignUp -> {
                    // Clearing both fields fires the text watchers, which hide ivClear and ivEye
                    // before the next screen opens. The fields are then empty if the user comes
                    // back.
                    mBinding.etEmail.setText("")
                    mBinding.etPassword.setText("")
                    mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_bg)
                    mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
                    handleUI()
                    openActivity(SignUpActivity::class.java)
                }
                R.id.tvForgotPassword -> {
                    mBinding.etEmail.setText("")
                    mBinding.etPassword.setText("")
                    mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_bg)
                    mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
                    handleUI()
                    openActivity(ResetPasswordActivity::class.java)
                }
                R.id.tvSignIn -> {
                    // The keyboard is hidden before validation, so error labels are not covered by
                    // it.
                    Globals.hideKeyboard(this)
                    if (isValid()) {
                        // handleUI runs again here, after isValid has already called it, so focus
                        // and error state are reset before the request starts.
                        handleUI()
                        loginUser()
                    }
                }
                R.id.clSocialLogin -> {
                    googleSignIn()
                }
                R.id.ivClear -> {
                    // Clearing the text already hides ivClear through the watcher. handleErrorUI
                    // also hides any email and password error labels.
                    mBinding.etEmail.setText("")
                    handleErrorUI()
                }
            }
        }
    }

    /**
     * Login api call method, defined in view model
     */
    private fun loginUser() {
        // Both values are trimmed, so a password typed as " abc " is sent as "abc".
        val email = mBinding.etEmail.text.toString().trim()
        val password = mBinding.etPassword.text.toString().trim()
        // Manufacturer and model are joined by a single space, for example "Maker Model".
        val deviceModel = Build.MANUFACTURER + " " + Build.MODEL
        val deviceVersion = Build.VERSION.RELEASE
        // The device fields, the app VERSION_NAME and the stored FCM token are packed into one
        // request. The result comes back through the getLoginUser observer, not through a return
        // value.
        val deviceInfoJSON = HTTPMethods.getLoginJSON(
            email,
            password,
            deviceModel,
            deviceVersion,
            BuildConfig.VERSION_NAME,
            SharedPrefsHelper.getFCMToken()!!,
            2,
            "",
            ""
        )
        viewModel.loginUser(deviceInfoJSON)
    }


    /**
     * UI handling method
     */
    private fun handleUI() {
        // Clears error labels and ivClear first. It then forces both fields to the plain
        // background and drops focus from both.
        handleErrorUI()
        mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_bg)
        mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        mBinding.etEmail.clearFocus()
        mBinding.etPassword.clearFocus()
    }

    /**
     * Error UI handling method
     */
    private fun handleErrorUI() {
        // Each part acts only when its label is showing. A field without an error keeps its
        // current background here.
        if (mBinding.tvEmailError.isVisible) {
            mBinding.tvEmailError.hide()
            mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_bg)
        }
        if (mBinding.tvPasswordError.isVisible) {
            mBinding.tvPasswordError.hide()
            mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        }
        if (mBinding.ivClear.isVisible) {
            mBinding.ivClear.hide()
        }
    }

    /**
     * Validation for Email, Password
     */
    private fun isValid(): Boolean {
        // Resets the error UI first, so labels from an earlier attempt never stay on screen.
        handleUI()
        // Returns true only when all four checks pass. Otherwise every check below runs, so both
        // fields can show errors at once.
        if (!UtilsValidation.validateEmptyEditText(mBinding.etEmail) &&
            !UtilsValidation.validatePassEditText(mBinding.etPassword) &&
            UtilsValidation.isValidEmail(mBinding.etEmail.text.toString()) &&
            !UtilsValidation.validatePassword(mBinding.etPassword)
        ) {
            return true
        }
        // The order sets the final message. With an empty email, isValidEmail fails and
        // validateEmptyEditText reports true, so the "valid email" text is written first and then
        // replaced by the "empty" text.
        if (!UtilsValidation.isValidEmail(mBinding.etEmail.text.toString())) {
            setEmailErrorUI()
            mBinding.tvEmailError.text = getString(R.string.error_email_valid)
        }
        if (UtilsValidation.validateEmptyEditText(mBinding.etEmail)) {
            setEmailErrorUI()
            mBinding.tvEmailError.text = getString(R.string.error_email_empty)
        }
        // The same applies to the password. If both checks report true, the empty-password
        // message, written last, is the one shown.
        if (UtilsValidation.validatePassword(mBinding.etPassword)) {
            setPasswordErrorUI()
            mBinding.tvPasswordError.text = getString(R.string.error_pass_length)
        }
        if (UtilsValidation.validatePassEditText(mBinding.etPassword)) {
            setPasswordErrorUI()
            mBinding.tvPasswordError.text = getString(R.string.error_password_empty)
        }
        return false
    }

    /**
     * Show error UI for Email field
     */
    private fun setEmailErrorUI() {
        mBinding.etEmail.setBackgroundResource(R.drawable.ic_error_bg)
        mBinding.tvEmailError.show()
    }

    /**
     * Show error UI for Password field
     */
    private fun setPasswordErrorUI() {
        mBinding.etPassword.setBackgroundResource(R.drawable.ic_error_bg)
        mBinding.tvPasswordError.show()
    }

    /**
     * Google login method
     */
    private fun googleSignIn() {
        val signInIntent = mGoogleSignInClient.signInIntent
        // The chosen account comes back in onActivityResult under the same Constants.RC_SIGN_IN
        // request code.
        startActivityForResult(signInIntent, Constants.RC_SIGN_IN)
    }

    /**
     * Google login callback method
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code are passed only to super and are otherwise ignored.
        if (requestCode == Constants.RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in did not succeed. The catch block
                // turns its status code into readable text for the toast, and no login request is
                // sent.
                val account = task.getResult(ApiException::class.java)
                googleLoginApiCall(account)
            } catch (e: ApiException) {
                e.printStackTrace()
                Globals.showToast(this, GoogleSignInStatusCodes.getStatusCodeString(e.statusCode))
            }
        }
    }

    /**
     * Sign out from the Google sign-in client
     */
    private fun signOut() {
        // The completion listener is tied to this activity and does nothing, so the sign-out
        // result is not checked.
        mGoogleSignInClient.signOut()
            .addOnCompleteListener(
                this
            ) {

            }
    }

    /**
     * UI handling for Email
     */
    private fun setUiForEmail() {
        // Selects the email field and resets the password field. handleErrorUI then hides both
        // error labels and ivClear.
        mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_selected)
        mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        handleErrorUI()
    }

    /**
     * UI handling for Password
     */
    private fun setUiForPassword() {
        mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_selected)
        mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_bg)
        // ivClear belongs to the email field, so it is hidden while the password field is in use.
        mBinding.ivClear.hide()
        handleErrorUI()
    }

    /**
     * Toggle password visibility
     */
    private fun showHidePassword() {
        // Checks for the shared PasswordTransformationMethod instance. Any other method, including
        // none, counts as "visible", so the next tap masks the text.
        if (mBinding.etPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
            mBinding.ivEye.setImageResource(R.drawable.ic_show_pass)
            mBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            mBinding.ivEye.setImageResource(R.drawable.ic_eye)
            mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Moves the cursor to the end of the text after the display mode changes. For example, a
        // 6-character password leaves the cursor at index 6.
        mBinding.etPassword.setSelection(mBinding.etPassword.length())
    }

    /**
     * Google login api call method
     */
    private fun googleLoginApiCall(account: GoogleSignInAccount) {
        Logger.e("accountEmail::" + account.email)
        // toString() on a null email or id produces the text "null" rather than throwing.
        loginSocialUser(account.email.toString(), account.id.toString())
        // Signs the Google client out right after the social request is sent. The sign-in state
        // then lives only in the app's stored token.
        signOut()
    }

    private fun loginSocialUser(email: String, id: String) {
        val email = email.trim()
        // The stored "Unit" string goes through toInt(), which throws NumberFormatException if the
        // value is not a whole number.
        val unit: Int = SharedPrefsHelper.getStringFromPref("Unit").toInt()
        val deviceModel = Build.MANUFACTURER + " " + Build.MODEL
        val deviceVersion = Build.VERSION.RELEASE
        // Builds the social request from the Google email and id, the unit, device details, the
        // app version, the FCM token and the stored access token. Its result is delivered to the
        // socialLoginData observer.
        val deviceInfoJSON = HTTPMethods.socialAuthJSON(
            email,
            unit,
            deviceModel,
            deviceVersion,
            BuildConfig.VERSION_NAME,
            SharedPrefsHelper.getFCMToken()!!,
            2,
            id,
            "",
            1,
            SharedPrefsHelper.getAccessToken().toString(),
            2
        )
        viewModel.socialLogin(deviceInfoJSON)
    }


    /**
     * Runs when a field gains or loses focus. Both cases restyle through setUiForEmail or
     * setUiForPassword, which also clear the error labels. Gaining focus then sets the selected
     * background on that field again.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.etEmail -> {
                setUiForEmail()
                if (hasFocus) {
                    mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_selected)
                }
            }
            R.id.etPassword -> {
                setUiForPassword()
                if (hasFocus) {
                    mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_selected)
                }
            }
        }
    }
}
