/*
 * Runs the sign-up screen: it registers a new account from an email and two password fields, or
 * logs in with a Google account, then saves the returned user and token and moves to the
 * dashboard. Click and focus events on the fields and icons all go through this activity's onClick
 * and onFocusChange, which swap each field's background between normal, selected and error
 * drawables and hide stale error texts. A valid Sign Up tap builds a registration JSON for
 * SignUpViewModel. The Google path starts the sign-in intent, reads the account in
 * onActivityResult and sends a social-auth JSON through SignInViewModel. Both view models publish
 * NetworkStatus values, which setUpObserver turns into a progress indicator, toasts or navigation.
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
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.app.veganbowls.BuildConfig
import com.app.veganbowls.R
import com.app.veganbowls.api.HTTPMethods
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.authentication.viewmodel.SignInViewModel
import com.app.veganbowls.authentication.viewmodel.SignUpViewModel
import com.app.veganbowls.dashboard.DashboardActivity
import com.app.veganbowls.databinding.ActivitySignUpBinding
import com.app.veganbowls.model.SignUpDataModel
import com.app.veganbowls.subscription.SubscriptionActivity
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

/**
 * The activity is its own click and focus listener, so every view registered in init is dispatched
 * by its id in onClick and onFocusChange.
 */
class SignUpActivity : AppCompatActivity(), View.OnClickListener , View.OnFocusChangeListener{
    /**
     * Assigned in onCreate before init runs; every other method reaches the views through it.
     */
    lateinit var mBinding: ActivitySignUpBinding
    lateinit var gso: GoogleSignInOptions
    lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Drives the email and password registration call, whose result arrives through
     * getRegisteredUser.
     */
    private lateinit var viewModel: SignUpViewModel
    /**
     * Used here only for the Google social-login request and its result.
     */
    private lateinit var signInViewModel: SignInViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // init must run before setUpObserver, because the observers read viewModel and
        // signInViewModel, which init assigns.
        init()
        setUpObserver()
        CommonMethods.firebaseToken(applicationContext)
    }

    private fun init() {
        // ViewModelProvider(this) scopes both view models to this activity, so they survive
        // configuration changes together with their pending LiveData results.
        signInViewModel = ViewModelProvider(this)[SignInViewModel::class.java]
        // requestEmail makes the account's email available; googleLoginApiCall sends it as the
        // login identity.
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        viewModel = ViewModelProvider(this).get(SignUpViewModel::class.java)
        // Clicks on the text fields are handled as well, so tapping a field that already has focus
        // still resets the highlights and hides errors through the setUiFor methods.
        mBinding.etEmail.setOnClickListener(this)
        mBinding.etPassword.setOnClickListener(this)
        mBinding.etConfirmPassword.setOnClickListener(this)
        mBinding.ivEye.setOnClickListener(this)
        mBinding.ivClear.setOnClickListener(this)
        mBinding.tvSignUp.setOnClickListener(this)
        mBinding.tvSignIn.setOnClickListener(this)
        mBinding.ivConfirmEye.setOnClickListener(this)
        mBinding.clSocialLogin.setOnClickListener(this)
        // onFocusChange receives both gains and losses of focus for these three fields.
        mBinding.etEmail.onFocusChangeListener = this
        mBinding.etPassword.onFocusChangeListener = this
        mBinding.etConfirmPassword.onFocusChangeListener = this
        setUI()
        setActionListener()
    }

    private fun setUpObserver() {
        // observe(this) binds the observer to the activity lifecycle, so results are delivered
        // only while the activity is at least started.
        viewModel.getRegisteredUser().observe(this) { it ->
            when (it) {
                is NetworkStatus.Failed -> {
                    Globals.hideProgress()
                    Globals.showToast(this, it.msg)
                }
                is NetworkStatus.Running -> {
                    Globals.showProgress(this)
                }
                is NetworkStatus.Success -> {
                    Globals.hideProgress()
                    SharedPrefsHelper.setUserDetails(it.data as SignUpDataModel?)
                    SharedPrefsHelper.setAuthToken(it.data!!.access_token)
                    // finish combined with NEW_TASK and CLEAR_TASK removes this screen and
                    // everything beneath it, so Back from the dashboard does not return to
                    // sign-up.
                    finish()
                    val intent = Intent(this, DashboardActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    // Only the registration path opens SubscriptionActivity after starting the
                    // dashboard; the Google path below stops at the dashboard.
                    openActivity(SubscriptionActivity::class.java)
                }
                else -> {}
            }
        }

        // Handles the result of the Google social login started in loginSocialUser, the same way
        // as registration.
        signInViewModel.socialLoginData().observe(this) {
            when (it) {
                is NetworkStatus.Failed -> {
                    Globals.hideProgress()
                    Globals.showToast(this, it.msg)
                }
                is NetworkStatus.Running -> {
                    Globals.showProgress(this)
                }
                is NetworkStatus.Success -> {
                    Globals.hideProgress()
                    SharedPrefsHelper.setUserDetails(it.data as SignUpDataModel?)
                    SharedPrefsHelper.setAuthToken(it.data!!.access_token)
                    finish()
                    val intent = Intent(this, DashboardActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
                else -> {}
            }
        }
    }

    private fun setActionListener() {
        // Lets the keyboard's Done action on the last field end editing instead of moving focus.
        mBinding.etConfirmPassword.setOnEditorActionListener { _: TextView?, actionId: Int, keyEvent: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE || keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN) {
                mBinding.etEmail.clearFocus()
                mBinding.etPassword.clearFocus()
                mBinding.etConfirmPassword.clearFocus()
                // Backgrounds are reset after clearing focus because clearFocus runs onFocusChange
                // for the losing field, whose setUiFor branch would leave that field marked as
                // selected.
                mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_bg)
                mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
                mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
                val imm =
                    getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(mBinding.etConfirmPassword.windowToken, 0)
                // Returning true consumes the action; false lets the editor apply its default
                // handling.
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Besides the close button, installs one watcher per field that reacts only to whether the
     * field now holds any text.
     */
    private fun setUI() {
        mBinding.ivClose.setOnClickListener(this)

        mBinding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Non-empty text shows the clear icon and the selected background; a field emptied
                // to "" hides the icon and restores the normal background, so the icon appears
                // only when there is text to clear.
                if (charSequence.toString().isNotEmpty())
                    mBinding.apply {
                        ivClear.show()
                        etEmail.setBackgroundResource(R.drawable.ic_edit_text_selected)
                    }
                else
                    mBinding.apply {
                        ivClear.hide()
                        etEmail.setBackgroundResource(R.drawable.ic_edit_text_bg)
                    }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {/*do nothing*/
            }

            override fun afterTextChanged(editable: Editable?) {/*do nothing*/
            }
        })

        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Same rule for the password field: the eye toggle is visible only while there is
                // text to reveal.
                if (charSequence.toString().isNotEmpty())
                    mBinding.apply {
                        ivEye.show()
                        etPassword.setBackgroundResource(R.drawable.ic_edit_text_selected)
                    }
                else
                    mBinding.apply {
                        ivEye.hide()
                        etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
                    }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {/*do nothing*/
            }

            override fun afterTextChanged(editable: Editable?) {/*do nothing*/
            }
        })

        mBinding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Same rule for the confirm field and its own eye toggle.
                if (charSequence.toString().isNotEmpty())
                    mBinding.apply {
                        ivConfirmEye.show()
                        etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_selected)
                    }
                else
                    mBinding.apply {
                        ivConfirmEye.hide()
                        etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
                    }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {/*do nothing*/
            }

            override fun afterTextChanged(editable: Editable?) {/*do nothing*/
            }
        })
    }

    /**
     * A null view, or an id not listed here, matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Setting empty text triggers the email watcher, which then hides this clear icon and
            // resets the field background.
            R.id.ivClear -> mBinding.etEmail.setText("")
            R.id.etEmail -> setUiForEmail()
            R.id.etPassword -> setUiForPassword()
            R.id.etConfirmPassword -> setUiForConfirmPassword()
            R.id.ivEye -> onEyeClick()
            R.id.ivConfirmEye -> onConfirmEyeClick()
            R.id.tvSignIn -> openActivity(SignInActivity::class.java)
            R.id.ivClose -> finish()
            R.id.clSocialLogin -> googleSignIn()
            // Focus is cleared before validation because clearing it later would run onFocusChange
            // and handleErrorUI, hiding the errors that isValid has just shown.
            R.id.tvSignUp -> {
                mBinding.etEmail.clearFocus()
                mBinding.etPassword.clearFocus()
                mBinding.etConfirmPassword.clearFocus()
                val imm =
                    getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(mBinding.clMain.windowToken, 0)
                if (isValid()) {
                    // handleUI resets highlights again before the network call; registerUser reads
                    // the fields itself rather than taking values from isValid.
                    handleUI()
                    registerUser()
                }
            }
        }
    }

    /**
     * Only the other two fields are reset to the normal background; showHidePassword then toggles
     * this field's masking and icon.
     */
    private fun onEyeClick() {
        mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_bg)
        showHidePassword(
            mBinding.etPassword,
            false
        )
    }

    private fun onConfirmEyeClick() {
        mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_bg)
        showHidePassword(
            mBinding.etConfirmPassword,
            true
        )
    }

    /**
     * Collects form values, device data and stored tokens into the registration JSON; the result
     * returns through getRegisteredUser in setUpObserver.
     */
    private fun registerUser() {

        // The newsletter checkbox is sent as 1 when checked and 0 otherwise.
        val isNewslettersSubscribe = if (mBinding.checkSubscription.isChecked) {
            1
        } else {
            0
        }
        val accessToken = SharedPrefsHelper.getAccessToken()
        val userName = mBinding.etEmail.text.toString().trim()
        val userPass = mBinding.etPassword.text.toString().trim()
        // The stored "Unit" preference is a string parsed with toInt, which throws
        // NumberFormatException for a value that is not an integer.
        val unit = SharedPrefsHelper.getStringFromPref("Unit").toInt()
        // The device model is the manufacturer and model joined by one space; the OS version is
        // the release string.
        val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"
        val osVersion = Build.VERSION.RELEASE
        val fcmToken = SharedPrefsHelper.getFCMToken()
        // The arguments are positional, so their order must match getRegistrationJSON's parameter
        // list; the two empty strings fill slots that email sign-up does not use.
        val registerJSON = HTTPMethods.getRegistrationJSON(
            userName,
            userPass,
            unit,
            deviceModel,
            osVersion,//osVersion
            BuildConfig.VERSION_NAME, //appversion
            fcmToken!!, //FCMToken
            2, // deviceType
            "",
            "", //clientID
            accessToken!!,
            isNewslettersSubscribe
        )
        viewModel.registerUser(registerJSON)

    }

    /**
     * Builds the social-auth JSON from the Google account's email and id and sends it through
     * SignInViewModel; the outcome arrives through socialLoginData.
     */
    private fun loginSocialUser(email: String, googleClientId: String) {
        val user = email.trim()
        val unit = SharedPrefsHelper.getStringFromPref("Unit").toInt()
        val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"
        val osVersion = Build.VERSION.RELEASE
        val fcmToken = SharedPrefsHelper.getFCMToken() // FCM Token
        // Named arguments make the order irrelevant here; apple_client_id stays empty on this
        // Google path, and the stored access token is inserted through a string template rather
        // than with !! as in registerUser.
        val jsonObject = HTTPMethods.socialAuthJSON(
            email = user,
            unit_preference = unit,
            device_model = deviceModel,
            os_version = osVersion,
            build_version = BuildConfig.VERSION_NAME,
            device_token = fcmToken!!,
            platform_type = 2,
            google_client_id = googleClientId,
            apple_client_id = "",
            allowNotification = 1,
            access_token = "${SharedPrefsHelper.getAccessToken()}",
            user_login_type = 2,
        )
        signInViewModel.socialLogin(jsonObject)

    }

    /**
     * Returns true only when every check passes; otherwise it marks each failing field and returns
     * false.
     */
    private fun isValid(): Boolean {
        // handleUI first clears the errors from a previous attempt, so only the current failures
        // stay visible.
        handleUI()
        // The helpers are read two ways here: validateEmptyEditText, validatePassEditText and
        // validatePassword count as passing when they return false, while isValidEmail and
        // matchNewAndConfirmPassword pass when they return true. The && chain stops at the first
        // failing check.
        if (!UtilsValidation.validateEmptyEditText(mBinding.etEmail)
            && !UtilsValidation.validatePassEditText(mBinding.etPassword)
            && !UtilsValidation.validatePassEditText(mBinding.etConfirmPassword)
            && UtilsValidation.isValidEmail(mBinding.etEmail.text.toString())
            && !UtilsValidation.validatePassword(mBinding.etPassword)
            && !UtilsValidation.validatePassword(mBinding.etConfirmPassword)
            && UtilsValidation.matchNewAndConfirmPassword(
                mBinding.etPassword,
                mBinding.etConfirmPassword
            )
        ) {
            return true
        }
        // Every failing check sets its error; later checks overwrite earlier messages
        if (!UtilsValidation.isValidEmail(mBinding.etEmail.text.toString())) {
            mBinding.apply {
                setEmailErrorUI()
                tvEmailError.text = getString(R.string.error_email_valid)
            }
        }
        // Example: with an empty email, isValidEmail fails and sets the invalid-email text, then
        // this check also fails and replaces it with the empty-email text.
        if (UtilsValidation.validateEmptyEditText(mBinding.etEmail)) {
            mBinding.apply {
                setEmailErrorUI()
                tvEmailError.text = getString(R.string.error_email_empty)
            }
        }
        // For the confirm field the order is mismatch, then length, then empty, so when
        // validatePassEditText flags it, the empty-field text is set last and replaces any
        // mismatch or length message.
        if (!UtilsValidation.matchNewAndConfirmPassword(
                mBinding.etPassword,
                mBinding.etConfirmPassword
            )
        ) {
            setConfirmPasswordErrorUI()
            mBinding.tvConfirmPassError.text = getString(R.string.error_not_same_pass)
        }
        if (UtilsValidation.validatePassword(mBinding.etPassword)) {
            setPasswordErrorUI()
            mBinding.tvPasswordError.text = getString(R.string.error_pass_length)
        }
        if (UtilsValidation.validatePassword(mBinding.etConfirmPassword)) {
            setConfirmPasswordErrorUI()
            mBinding.tvConfirmPassError.text = getString(R.string.error_pass_length)
        }
        if (UtilsValidation.validatePassEditText(mBinding.etPassword)) {
            setPasswordErrorUI()
            mBinding.tvPasswordError.text = getString(R.string.error_password_empty)
        }
        if (UtilsValidation.validatePassEditText(mBinding.etConfirmPassword)) {
            setConfirmPasswordErrorUI()
            mBinding.tvConfirmPassError.text = getString(R.string.error_confirm_pass_empty)
        }
        return false
    }

    /**
     * Each set…ErrorUI helper pairs a field's error background with its error text; handleErrorUI
     * undoes both.
     */
    private fun setEmailErrorUI() {
        mBinding.apply {
            etEmail.setBackgroundResource(R.drawable.ic_error_bg)
            tvEmailError.show()
        }
    }

    private fun setPasswordErrorUI() {
        mBinding.apply {
            etPassword.setBackgroundResource(R.drawable.ic_error_bg)
            tvPasswordError.show()
        }
    }

    private fun setConfirmPasswordErrorUI() {
        mBinding.apply {
            etConfirmPassword.setBackgroundResource(R.drawable.ic_error_bg)
            tvConfirmPassError.show()
        }
    }

    /**
     * The result comes back to onActivityResult under Constants.RC_SIGN_IN.
     */
    private fun googleSignIn() {
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, Constants.RC_SIGN_IN)
    }

    /**
     * Called from both click and focus events: highlights this field, resets the other two, then
     * clears any errors shown.
     */
    private fun setUiForEmail() {
        mBinding.apply {
            etEmail.setBackgroundResource(R.drawable.ic_edit_text_selected)
            etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
            etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        }
        handleErrorUI()
    }

    private fun setUiForPassword() {
        mBinding.apply {
            etPassword.setBackgroundResource(R.drawable.ic_edit_text_selected)
            etEmail.setBackgroundResource(R.drawable.ic_edit_text_bg)
            etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        }
        handleErrorUI()
    }

    private fun setUiForConfirmPassword() {
        mBinding.apply {
            etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_selected)
            etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
            etEmail.setBackgroundResource(R.drawable.ic_edit_text_bg)
        }
        handleErrorUI()
    }

    /**
     * Each error text is hidden only if it is visible, and its field gets the normal background
     * back. The email clear icon is hidden as well; the email watcher shows it again on the next
     * text change.
     */
    private fun handleErrorUI() {

        if (mBinding.tvEmailError.isVisible) {
            mBinding.tvEmailError.hide()
            mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_bg)
        }
        if (mBinding.tvPasswordError.isVisible) {
            mBinding.tvPasswordError.hide()
            mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        }
        if (mBinding.tvConfirmPassError.isVisible) {
            mBinding.tvConfirmPassError.hide()
            mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        }
        if (mBinding.ivClear.isVisible) {
            mBinding.ivClear.hide()
        }
    }

    /**
     * Full reset used around validation: no errors, no highlights and no focused field.
     */
    private fun handleUI() {

        handleErrorUI()
        mBinding.apply {
            etEmail.setBackgroundResource(R.drawable.ic_edit_text_bg)
            etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
            etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
            etEmail.clearFocus()
            etPassword.clearFocus()
            etConfirmPassword.clearFocus()
        }
    }

    /**
     * Toggles the given field between masked and plain text and swaps the matching eye icon; the
     * flag selects which of the two icons belongs to the field.
     */
    private fun showHidePassword(
        etPassword: AppCompatEditText,
        isFromConfirmPassword: Boolean
    ) {
        // Compares against the shared singleton, so a field using PasswordTransformationMethod
        // counts as masked and is revealed; any other method, including none, gets masked.
        if (etPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
            if (isFromConfirmPassword) {
                mBinding.ivConfirmEye.setImageResource(R.drawable.ic_show_pass)
            } else {
                mBinding.ivEye.setImageResource(R.drawable.ic_show_pass)
            }
            etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            // Errors are cleared only when the text is revealed, not when it is masked again.
            handleErrorUI()
        } else {
            if (isFromConfirmPassword) {
                mBinding.ivConfirmEye.setImageResource(R.drawable.ic_eye)
            } else {
                mBinding.ivEye.setImageResource(R.drawable.ic_eye)
            }
            etPassword.transformationMethod = PasswordTransformationMethod.getInstance()

        }
        // Puts the cursor after the last character, so typing continues at the end after the
        // switch.
        etPassword.setSelection(etPassword.length())
    }

    /**
     * Only the Google sign-in request code is handled; other results go to super alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            Constants.RC_SIGN_IN -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    // getResult throws ApiException when sign-in fails or is cancelled; the catch
                    // shows its status code as readable text in a toast.
                    val account: GoogleSignInAccount = task.getResult(ApiException::class.java)!!
                    googleLoginApiCall(account)
                } catch (e: ApiException) {
                    e.printStackTrace()
                    Globals.showToast(this, GoogleSignInStatusCodes.getStatusCodeString(e.statusCode))
                }
            }
        }
    }

    /**
     * The completion listener is empty, so the sign-out result is ignored.
     */
    private fun signOut() {
        mGoogleSignInClient.signOut()
            .addOnCompleteListener(this) { }
    }

    /**
     * The Google session is used only to read the account; the login request is sent first, and
     * signing out afterwards makes the next tap show the account chooser instead of reusing the
     * last account.
     */
    private fun googleLoginApiCall(account: GoogleSignInAccount) {
        Logger.e("accountEmail::" + account.email)
        loginSocialUser(
            email = account.email.toString(),
            googleClientId = account.id.toString()
        )
        signOut()
    }

    /**
     * hasFocus is not read, so both gaining and losing focus run the field's setUiFor branch; this
     * is why callers that clear focus reset backgrounds or clear errors in a set order.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.etEmail -> {
                setUiForEmail()
                if (mBinding.etEmail.isFocusable) {
                    mBinding.apply {
                        etEmail.setBackgroundResource(R.drawable.ic_edit_text_selected)
                    }
                }
            }
            R.id.etPassword -> {
                setUiForPassword()
                if (mBinding.etPassword.isFocusable) {
                    mBinding.apply {
                        etPassword.setBackgroundResource(R.drawable.ic_edit_text_selected)
                    }
                }
            }
            R.id.etConfirmPassword -> {
                setUiForConfirmPassword()
                if (mBinding.etConfirmPassword.isFocusable) {
                    mBinding.apply {
                        etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_selected)
                    }
                }
            }

        }

    }
}
