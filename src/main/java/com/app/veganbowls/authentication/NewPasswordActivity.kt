/*
 * Lets the user set a new password for the email address passed in the launching intent, checks
 * the two entries and sends a change-password request through SignInViewModel. init wires the
 * views and subscribes once to the view model's change-password status; confirming then builds the
 * JSON body and hands it to the same view model, whose Running, Failed and Success states drive
 * the progress dialog, toasts and the move to the success screen. Each field's background switches
 * between normal, selected and error drawables as text watchers, focus, eye toggles and validation
 * react to the user.
 */
package com.app.veganbowls.authentication

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import com.app.veganbowls.R
import com.app.veganbowls.api.HTTPMethods
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.authentication.viewmodel.SignInViewModel
import com.app.veganbowls.databinding.ActivityNewPasswordBinding
import com.app.veganbowls.utility.Globals
import com.app.veganbowls.utility.UtilsValidation
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.openActivity
import com.app.veganbowls.utility.show

/**
 * One onClick dispatches every tappable view by id, and one onFocusChange serves both password
 * fields.
 */
class NewPasswordActivity : AppCompatActivity(), View.OnClickListener, View.OnFocusChangeListener {

    lateinit var mBinding: ActivityNewPasswordBinding
    lateinit var viewModel: SignInViewModel
    /**
     * Filled from the "Email" intent extra in init and sent with the new password in
     * changePassword.
     */
    var email = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityNewPasswordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        init()
    }

    private fun init() {
        email = intent.getStringExtra("Email").toString()
        // ViewModelProvider scopes the view model to this activity, so it is kept across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(SignInViewModel::class.java)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.btnConfirmPassword.setOnClickListener(this)
        mBinding.etPassword.onFocusChangeListener = this
        mBinding.etConfirmPassword.onFocusChangeListener = this
        mBinding.etPassword.setOnClickListener(this)
        mBinding.etConfirmPassword.setOnClickListener(this)
        mBinding.ivEye.setOnClickListener(this)
        mBinding.ivConfirmEye.setOnClickListener(this)
        setUI()
        setUpObserver()
    }

    private fun setUpObserver() {
        // The same stream that changePassword(json) feeds; Running shows progress, and Failed and
        // Success both hide it, hide the keyboard and toast the message.
        viewModel.changePassword().observe(this, {
            when (it) {
                is NetworkStatus.Failed -> {
                    Globals.hideProgress()
                    Globals.hideKeyboard(this)
                    Globals.showToast(this, it.msg)
                }
                is NetworkStatus.Running -> {
                    Globals.showProgress(this)
                }
                is NetworkStatus.Success -> {
                    Globals.hideProgress()
                    Globals.showToast(this, it.msg)
                    Globals.hideKeyboard(this)
                    // Success is the only state that leaves this screen.
                    openActivity(ResetPassSuccessActivity::class.java)
                }
                else -> {}
            }
        })
    }

    private fun setUI() {
        // Runs on every edit: non-empty text shows the eye toggle and the selected background, and
        // an empty field hides it again. Typing also replaces an error background, though the
        // error text stays until handleErrorUI runs.
        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    mBinding.ivEye.show()
                    mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_selected)
                } else {
                    mBinding.ivEye.hide()
                    mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        mBinding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    mBinding.ivConfirmEye.show()
                    mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_selected)
                } else {
                    mBinding.ivConfirmEye.hide()
                    mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun changePassword() {
        // The password is trimmed before sending, so leading or trailing spaces are not part of
        // the request.
        val jsonObject = HTTPMethods.changePasswordJSON(email, mBinding.etPassword.text.toString().trim())
        viewModel.changePassword(jsonObject)
    }

    override fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                R.id.ivBack -> {
                    onBackPressed()
                }
                R.id.ivEye -> {
                    onEyeClick()
                }
                R.id.ivConfirmEye -> {
                    onConfirmEyeClick()
                }
                // A tap on a field that already has focus fires no focus change, so the click
                // repeats the selection styling here.
                R.id.etPassword -> {
                    setUiForPassword()
                }
                R.id.etConfirmPassword -> {
                    setUiForConfirmPassword()
                }
                R.id.btnConfirmPassword -> {
                    // Dismisses the keyboard via the root layout's window token before validation
                    // runs.
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(mBinding.clMain.windowToken, 0)
                    // The request is sent only when every check in isValid passes.
                    if (isValid()) {
                        changePassword()
                    }
                }
            }
        }


    }

    /**
     * Both fields drop to the normal background, then the password field's masking toggles, using
     * ivEye as its icon.
     */
    private fun onEyeClick() {
        mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        mBinding.etPassword.showHidePassword(false)
    }

    /**
     * Same as onEyeClick but for the confirm field and its ivConfirmEye icon.
     */
    private fun onConfirmEyeClick() {
        mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        mBinding.etConfirmPassword.showHidePassword(true)
    }

    private fun setUiForPassword() {
        mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_selected)
        mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        handleErrorUI()
    }

    private fun setUiForConfirmPassword() {
        mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_selected)
        mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        handleErrorUI()
    }

    /**
     * Starts each validation from a neutral state: old errors cleared, both fields unselected and
     * unfocused, keyboard hidden, so only the current failures are shown.
     */
    private fun handleUI() {
        handleErrorUI()
        mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        mBinding.etPassword.clearFocus()
        mBinding.etConfirmPassword.clearFocus()
        Globals.hideKeyboard(this)
    }

    private fun isValid(): Boolean {
        handleUI()

        // The validators return true when the field fails the check
        if (!UtilsValidation.validatePassEditText(mBinding.etPassword) &&
            !UtilsValidation.validatePassEditText(mBinding.etConfirmPassword) &&
            !UtilsValidation.validatePassword(
                mBinding.etPassword
            ) && !UtilsValidation.validatePassword(mBinding.etConfirmPassword) &&
            UtilsValidation.matchNewAndConfirmPassword(mBinding.etPassword, mBinding.etConfirmPassword)
        ) {
            return true
        }

        // The checks below run independently and write to the same error view, so when several
        // fail for one field the text written last stands. For the confirm field, the empty
        // message outranks the length message, which outranks the mismatch message.
        if (!UtilsValidation.matchNewAndConfirmPassword(mBinding.etPassword, mBinding.etConfirmPassword)) {
            setConfirmPasswordErrorUI()
            mBinding.tvConfirmPassError.text = getString(R.string.error_not_same_pass)

        }

        if (UtilsValidation.validatePassword(mBinding.etConfirmPassword)) {
            setConfirmPasswordErrorUI()
            mBinding.tvConfirmPassError.text = getString(R.string.error_pass_length)
        }

        if (UtilsValidation.validatePassword(mBinding.etPassword)) {
            setPasswordErrorUI()
            mBinding.tvPasswordError.text = getString(R.string.error_pass_length)
        }

        if (UtilsValidation.validatePassEditText(mBinding.etConfirmPassword)) {
            setConfirmPasswordErrorUI()
            mBinding.tvConfirmPassError.text = getString(R.string.error_confirm_pass_empty)
        }

        // Checked last, so an empty password shows the empty message even when the length check
        // also failed.
        if (UtilsValidation.validatePassEditText(mBinding.etPassword)) {
            setPasswordErrorUI()
            mBinding.tvPasswordError.text = getString(R.string.error_password_empty)
        }

        // Reached whenever any check in the combined condition failed.
        return false
    }

    private fun setPasswordErrorUI() {
        mBinding.etPassword.setBackgroundResource(R.drawable.ic_error_bg)
        mBinding.tvPasswordError.show()
    }

    private fun setConfirmPasswordErrorUI() {
        mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_error_bg)
        mBinding.tvConfirmPassError.show()
    }

    /**
     * Resets a field's background only while its error text is visible, so a selected field
     * without an error keeps its highlight.
     */
    private fun handleErrorUI() {
        if (mBinding.tvPasswordError.visibility == View.VISIBLE) {
            mBinding.tvPasswordError.hide()
            mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        }

        if (mBinding.tvConfirmPassError.visibility == View.VISIBLE) {
            mBinding.tvConfirmPassError.hide()
            mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        }
    }

    private fun AppCompatEditText.showHidePassword(isFromConfirmPassword: Boolean) {
        // Compares with the shared PasswordTransformationMethod instance: if the text is masked it
        // is revealed and the icon changes to ic_show_pass; otherwise it is masked again with
        // ic_eye.
        if (this.transformationMethod == PasswordTransformationMethod.getInstance()) {
            if (isFromConfirmPassword) mBinding.ivConfirmEye.setImageResource(R.drawable.ic_show_pass)
            else mBinding.ivEye.setImageResource(R.drawable.ic_show_pass)
            this.transformationMethod = HideReturnsTransformationMethod.getInstance()
            // Revealing the text also clears any shown errors; masking leaves them.
            handleErrorUI()
        } else {
            if (isFromConfirmPassword) mBinding.ivConfirmEye.setImageResource(R.drawable.ic_eye)
            else mBinding.ivEye.setImageResource(R.drawable.ic_eye)
            this.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Puts the cursor back at the end of the text after the transformation is swapped.
        this.setSelection(this.length())
    }

    /**
     * On gaining focus, setUiForPassword/setUiForConfirmPassword mark the field selected and reset
     * the other one; a field losing focus is left as it is, so handleUI can unselect both.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // A field losing focus is ignored here.
        v?.let {
            when (it.id) {
                R.id.etPassword -> {
                    if (hasFocus) setUiForPassword()
                }
                R.id.etConfirmPassword -> {
                    if (hasFocus) setUiForConfirmPassword()
                }
            }
        }
    }
}
