/*
 * Edits one account setting per launch. The "FROM" extra is compared against the localized name,
 * email and password strings, and that decides which of three form sections is shown and which
 * watchers are attached. Text watchers keep the header save label and the form buttons in step
 * with what is typed. Clicks validate the input and hand JSON bodies to SettingsViewModel. The
 * observers registered in onCreate turn each NetworkStatus into a progress dialog, a toast,
 * closing the screen or opening the email confirmation screen, and init must run before
 * setUpObserver because it creates the view model those observers read.
 */
package com.app.veganbowls.settings.account

import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.app.veganbowls.R
import com.app.veganbowls.api.HTTPMethods
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.databinding.ActivityAccountDetailBinding
import com.app.veganbowls.settings.viewmodel.SettingsViewModel
import com.app.veganbowls.utility.Globals
import com.app.veganbowls.utility.SharedPrefsHelper
import com.app.veganbowls.utility.UtilsValidation
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.show
import java.util.Locale

class AccountDetailActivity : AppCompatActivity(), View.OnClickListener,
    View.OnFocusChangeListener {
    /**
     * View binding for the whole layout. Every method reads and writes views through it, so it
     * must be inflated before init runs.
     */
    lateinit var mBinding: ActivityAccountDetailBinding
    private lateinit var viewModel: SettingsViewModel
    /**
     * Launch mode read from the "FROM" extra. It stays null when the extra is absent, and then
     * setUI attaches no form logic.
     */
    var from: String? = null
    /**
     * Inflation and setContentView come first because init touches bound views, and setUpObserver
     * needs the view model that init creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAccountDetailBinding.inflate(this.layoutInflater)
        setContentView(mBinding.root)
        init()
        setUpObserver()

    }

    /**
     * The click listeners are registered before setUI because setting a click listener makes a
     * view clickable again. If the listeners came afterwards, they would undo the isClickable =
     * false written by the setUIFor methods. The header save label starts hidden, and its text is
     * set here for every mode.
     */
    private fun init() {
        viewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
        if (intent != null) {
            from = intent.getStringExtra("FROM")
        }
        hide(mBinding.header.tvSave)
        mBinding.header.tvSave.text = getString(R.string.text_save)
        mBinding.ivCurrentEye.setOnClickListener(this)
        mBinding.header.ivBack.setOnClickListener(this)
        mBinding.ivEye.setOnClickListener(this)
        mBinding.ivConfirmEye.setOnClickListener(this)
        mBinding.etCurrentPassword.onFocusChangeListener = this
        mBinding.etPassword.onFocusChangeListener = this
        mBinding.etConfirmPassword.onFocusChangeListener = this
        mBinding.etCurrentPassword.setOnClickListener(this)
        mBinding.etPassword.setOnClickListener(this)
        mBinding.etConfirmPassword.setOnClickListener(this)
        mBinding.header.tvSave.setOnClickListener(this)
        mBinding.header.ivBack.setOnClickListener(this)
        mBinding.btnSave.setOnClickListener(this)
        mBinding.btnEmailSave.setOnClickListener(this)
        mBinding.ivClearEmail.setOnClickListener(this)
        setUI()
    }

    /**
     * Both observers follow the same pattern: Running shows the shared progress dialog, Failed
     * hides it and toasts the server message, and any other state is ignored. Both are tied to
     * this activity's lifecycle as owner.
     */
    private fun setUpObserver() {
        viewModel.resetPassword().observe(this)
        { resource ->
            when (resource) {
                is NetworkStatus.Failed -> {
                    Globals.hideProgress()
                    Globals.showToast(this@AccountDetailActivity, resource.msg)
                }
                is NetworkStatus.Running -> {
                    Globals.showProgress(this@AccountDetailActivity)

                }
                is NetworkStatus.Success -> {
                    Globals.hideProgress()
                    finish()
                }
                else -> {}
            }
        }
        viewModel.sendMail().observe(this)
        { resource ->
            when (resource) {
                is NetworkStatus.Failed -> {
                    Globals.hideProgress()
                    Globals.showToast(this@AccountDetailActivity, resource.msg)
                }
                is NetworkStatus.Running -> {
                    Globals.showProgress(this@AccountDetailActivity)

                }
                is NetworkStatus.Success -> {
                    Globals.hideProgress()
                    onSaveClick()
                }
                else -> {}
            }
        }
    }

    /**
     * Builds the change-password body from the stored account email and the trimmed current and
     * new passwords, then starts the request whose progress arrives in the resetPassword observer.
     * It expects a stored user, since getUserDetails() is dereferenced with !!.
     */
    private fun resetPassword() {
        val jsonBody = HTTPMethods.changePasswordJSON(
            SharedPrefsHelper.getUserDetails()!!.email.trim(),
            mBinding.etCurrentPassword.text.toString().trim(),
            mBinding.etPassword.text.toString().trim()
        )
        viewModel.resetPassword(jsonBody)
    }

    /**
     * Passes the typed address first, the stored address second and the literal 3 third. The
     * outcome comes back through the sendMail observer.
     */
    private fun sendMail() {
        val jsonBody = HTTPMethods.sendmailJSON(
            mBinding.etEmail.text.toString().trim(),
            SharedPrefsHelper.getUserDetails()!!.email.trim(),
            3
        )
        viewModel.sendMail(jsonBody)
    }

    /**
     * Shows only the name section. The watcher tests trimmed text for the clear icon and
     * background, but setSaveUIForEmailName tests the untrimmed text. So input of three spaces
     * hides the clear icon yet still makes the header save label clickable.
     */
    private fun setUIForName() {
        show(mBinding.clName)
        hide(mBinding.clEmail)
        hide(mBinding.clChangePassword)
        mBinding.header.tvTitle.text = getString(R.string.text_change_name)
        mBinding.header.tvSave.isClickable = false
        mBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text.toString().trim().isNotEmpty()) {
                    show(mBinding.ivClearName)
                    mBinding.etName.setBackgroundResource(R.drawable.ic_edit_text_selected)
                } else {
                    hide(mBinding.ivClearName)
                    mBinding.etName.setBackgroundResource(R.drawable.ic_edit_text_bg)
                }
                setSaveUIForEmailName(mBinding.etName)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Shows only the email section and prefills it with the stored address. For login type 2 the
     * field is disabled and unfocused, and the watcher below keeps the email button disabled
     * whatever the text becomes.
     */
    private fun setUIForEmail() {
        mBinding.clName.visibility = View.GONE
        mBinding.clEmail.visibility = View.VISIBLE
        mBinding.clChangePassword.visibility = View.GONE
        mBinding.header.tvTitle.text = getString(R.string.text_change_email)
        mBinding.header.tvSave.isClickable = false
        mBinding.etEmail.isEnabled = SharedPrefsHelper.getUserDetails()!!.user_login_type != 2
        if (SharedPrefsHelper.getUserDetails()!!.user_login_type == 2) {
            mBinding.etEmail.clearFocus()
        }
        if (SharedPrefsHelper.getUserDetails() != null)
            // setText runs before the watcher is attached, so the prefill does not reach
            // onTextChanged. That is why the check below sets the button's disabled state
            // directly.
            mBinding.etEmail.setText(SharedPrefsHelper.getUserDetails()!!.email)
        mBinding.header.tvSave.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.color_gray_unselected
            )
        )
        // The comparison ignores surrounding spaces and uses Locale.ROOT lowercase. A stored
        // address with a trailing space and capitals still counts as unchanged, so the button
        // stays disabled.
        if (SharedPrefsHelper.getUserDetails()!!.email.trim().lowercase(Locale.ROOT) ==
            mBinding.etEmail.text.toString().trim().lowercase(Locale.ROOT)
        ) {
            mBinding.btnEmailSave.setBackgroundResource(R.drawable.ic_disable_btn_bg)
            mBinding.btnEmailSave.isClickable = false
        }
        mBinding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                // For other login types, each edit refreshes the clear icon and field background,
                // then the header save label, then the email button through setEmailSaveUI.
                if (SharedPrefsHelper.getUserDetails()!!.user_login_type != 2) {
                    if (text.toString().trim().isNotEmpty()) {
                        show(mBinding.ivClearEmail)
                        mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_selected)
                    } else {
                        hide(mBinding.ivClearEmail)
                        mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_bg)
                    }
                    setSaveUIForEmailName(mBinding.etEmail)
                    setEmailSaveUI()
                } else {
                    mBinding.btnEmailSave.setBackgroundResource(R.drawable.ic_disable_btn_bg)
                    mBinding.btnEmailSave.isClickable = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Shows only the password section with both save controls off, then attaches one watcher per
     * field. Each watcher toggles that field's eye icon and highlight on raw emptiness, so a
     * single space counts as input. After that it re-evaluates both the bottom save button and the
     * header save label.
     */
    private fun setUIForPassword() {
        hide(mBinding.clName)
        hide(mBinding.clEmail)
        show(mBinding.clChangePassword)
        mBinding.header.tvTitle.text = getString(R.string.text_change_password)
        hide(mBinding.header.tvSave)
        mBinding.header.tvSave.isClickable = false
        mBinding.btnSave.isClickable = false
        mBinding.etCurrentPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text.toString().isNotEmpty()) {
                    show(mBinding.ivCurrentEye)
                    mBinding.etCurrentPassword.setBackgroundResource(R.drawable.ic_edit_text_selected)
                } else {
                    hide(mBinding.ivCurrentEye)
                    mBinding.etCurrentPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
                }
                setSaveBtnUI()
                setSaveUIForPassword()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text.toString().isNotEmpty()) {
                    show(mBinding.ivEye)
                    mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_selected)
                } else {
                    hide(mBinding.ivEye)
                    mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
                }
                setSaveBtnUI()
                setSaveUIForPassword()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text.toString().isNotEmpty()) {
                    show(mBinding.ivConfirmEye)
                    mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_selected)
                } else {
                    hide(mBinding.ivConfirmEye)
                    mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
                }
                setSaveBtnUI()
                setSaveUIForPassword()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The editor-action handler on the confirm field is attached only in this mode.
        setActionListener()
    }

    /**
     * The header save label becomes clickable and takes the stroke color only when all three
     * password fields hold at least one character, spaces included. Any empty field turns it gray
     * and unclickable.
     */
    fun setSaveUIForPassword() {
        if (mBinding.etCurrentPassword.text.toString().isNotEmpty() && mBinding.etPassword.text.toString()
                .isNotEmpty() && mBinding.etConfirmPassword.text.toString().isNotEmpty()
        ) {
            mBinding.header.tvSave.isClickable = true
            mBinding.header.tvSave.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_btn_stroke_color
                )
            )
        } else {
            mBinding.header.tvSave.isClickable = false
            mBinding.header.tvSave.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_gray_unselected
                )
            )
        }
    }

    /**
     * Clears a visible email error as soon as the user edits, then sets the button state in two
     * steps. The first enables it when validateEmptyEditText reports false. The second disables it
     * again when the text matches the stored address, ignoring case and surrounding spaces, so it
     * must stay after the first to win.
     */
    fun setEmailSaveUI() {
        if (mBinding.tvEmailError.isVisible) {
            hide(mBinding.tvEmailError)
        }
        if (!UtilsValidation.validateEmptyEditText(mBinding.etEmail)) {
            mBinding.btnEmailSave.setBackgroundResource(R.drawable.ic_rounded_button)
            mBinding.btnEmailSave.isClickable = true
        } else {
            mBinding.btnEmailSave.setBackgroundResource(R.drawable.ic_disable_btn_bg)
            mBinding.btnEmailSave.isClickable = false
        }
        if (SharedPrefsHelper.getUserDetails()!!.email.trim().lowercase(Locale.ROOT) ==
            mBinding.etEmail.text.toString().trim().lowercase(Locale.ROOT)
        ) {
            mBinding.btnEmailSave.setBackgroundResource(R.drawable.ic_disable_btn_bg)
            mBinding.btnEmailSave.isClickable = false
        }
    }

    /**
     * Shared by the name and email watchers. The header save label follows whether the given field
     * has any characters at all, without trimming.
     */
    fun setSaveUIForEmailName(et: AppCompatEditText) {
        if (et.text.toString().isNotEmpty()) {
            mBinding.header.tvSave.isClickable = true
            mBinding.header.tvSave.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_btn_stroke_color
                )
            )
        } else {
            mBinding.header.tvSave.isClickable = false
            mBinding.header.tvSave.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_gray_unselected
                )
            )
        }
    }

    /**
     * Toggles one password field between masked and visible by identity with the shared
     * PasswordTransformationMethod instance. When it matches, the text is revealed with
     * HideReturnsTransformationMethod and the eye icon becomes ic_show_pass; otherwise the mask is
     * restored and the icon becomes ic_eye. The flags pick the icon: confirm is tested before
     * current, and both false means the new-password field.
     */
    private fun showHidePassword(
        etPassword: AppCompatEditText,
        isFromConfirmPassword: Boolean,
        isFromCurrentPassword: Boolean
    ) {

        if (etPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
            if (isFromConfirmPassword) {
                mBinding.ivConfirmEye.setImageResource(R.drawable.ic_show_pass)
            } else if (isFromCurrentPassword) {
                mBinding.ivCurrentEye.setImageResource(R.drawable.ic_show_pass)
            } else {
                mBinding.ivEye.setImageResource(R.drawable.ic_show_pass)
            }
            // Revealing a field also clears all password error labels; masking leaves them as they
            // are.
            handleErrorUI()
            etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()

        } else {
            if (isFromConfirmPassword) {
                mBinding.ivConfirmEye.setImageResource(R.drawable.ic_eye)
            } else if (isFromCurrentPassword) {
                mBinding.ivCurrentEye.setImageResource(R.drawable.ic_eye)
            } else {
                mBinding.ivEye.setImageResource(R.drawable.ic_eye)
            }
            etPassword.transformationMethod = PasswordTransformationMethod.getInstance()

        }
        // Puts the cursor back at the end of the text after the transformation method is swapped.
        etPassword.setSelection(etPassword.length())
    }

    /**
     * Compares the extra with localized strings, so the caller must pass the same resource text in
     * the current locale. An unmatched or missing value attaches no watchers and changes no
     * section visibility.
     */
    private fun setUI() {
        if (from != null) {
            when {
                from == getString(R.string.text_name) -> {
                    setUIForName()
                }
                from == getString(R.string.text_email) -> {
                    setUIForEmail()
                }
                from == getString(R.string.text_password) -> {
                    setUIForPassword()
                }
            }
        }
    }

    /**
     * On Done, or an Enter key-down, the confirm field clears focus from all three password fields
     * and hides the keyboard. The backgrounds are reset after clearFocus because onFocusChange,
     * which also fires on losing focus, paints its field as selected. Returning true consumes the
     * action; anything else falls through with false.
     */
    private fun setActionListener() {
        mBinding.etConfirmPassword.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                mBinding.etPassword.clearFocus()
                mBinding.etConfirmPassword.clearFocus()
                mBinding.etCurrentPassword.clearFocus()
                mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
                mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
                mBinding.etCurrentPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
                (getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager?)!!.hideSoftInputFromWindow(
                    mBinding.etConfirmPassword.windowToken,
                    0
                )
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Routes every registered view through one switch on id. The email button acts only after
     * isValidEmail passes. The password button acts only while the password section is visible; it
     * then hides the keyboard, validates, resets the fields' look and sends the request.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.ivClearEmail -> {
                mBinding.etEmail.setText("")
            }
            R.id.btnEmailSave -> {
                if (isValidEmail()) {
                    // The field is reset and the keyboard hidden before the request starts. The
                    // confirmation screen opens only on success, through the sendMail observer.
                    setEmailUI()
                    sendMail()
                }
            }
            R.id.btnSave -> {
                if (mBinding.clChangePassword.isVisible) {
                    Globals.hideKeyboard(this@AccountDetailActivity)
                    if (isValid()) {
                        handleUI()
                        resetPassword()
                    }
                }
            }
            // The header save label skips validation and network calls and goes straight to
            // onSaveClick.
            R.id.tvSave -> {
                onSaveClick()
            }
            R.id.ivEye -> {
                onEyeClick()
            }
            R.id.ivConfirmEye -> {
                onConfirmEyeClick()
            }
            R.id.ivCurrentEye -> {
                onCurrentEyeClick()
            }
        }
    }

    /**
     * Returns the email field to its idle look, removes any error label and the clear icon, and
     * hides the keyboard.
     */
    private fun setEmailUI() {
        mBinding.etEmail.clearFocus()
        mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_bg)
        if (mBinding.tvEmailError.isVisible) {
            hide(mBinding.tvEmailError)
            mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_bg)
        }
        hide(mBinding.ivClearEmail)
        Globals.hideKeyboard(this@AccountDetailActivity)
    }

    /**
     * Returns true only when validateEmptyEditText reports false and UtilsValidation.isValidEmail
     * accepts the text, leaving the button enabled. Otherwise the messages are written in order,
     * so when both checks fire the empty-field message is set last and replaces the format
     * message, and the button is disabled. The clear icon is hidden in both outcomes.
     */
    private fun isValidEmail(): Boolean {
        if (mBinding.ivClearEmail.isVisible) {
            hide(mBinding.ivClearEmail)
        }
        if (!UtilsValidation.validateEmptyEditText(mBinding.etEmail) && UtilsValidation.isValidEmail(
                mBinding.etEmail.text.toString()
            )
        ) {
            mBinding.btnEmailSave.setBackgroundResource(R.drawable.ic_rounded_button)
            mBinding.btnEmailSave.isClickable = true
            return true
        }
        if (!UtilsValidation.isValidEmail(mBinding.etEmail.text.toString())) {
            setEmailErrorUI()
            mBinding.tvEmailError.text = getString(R.string.error_email_valid)
        }
        if (UtilsValidation.validateEmptyEditText(mBinding.etEmail)) {
            setEmailErrorUI()
            mBinding.tvEmailError.text = getString(R.string.error_email_empty)
        }
        mBinding.btnEmailSave.setBackgroundResource(R.drawable.ic_disable_btn_bg)
        mBinding.btnEmailSave.isClickable = false
        return false
    }

    /**
     * Paints the email field with the error background and shows the error label; callers set the
     * message text afterwards.
     */
    private fun setEmailErrorUI() {
        mBinding.etEmail.setBackgroundResource(R.drawable.ic_error_bg)
        show(mBinding.tvEmailError)
    }

    /**
     * The three eye handlers differ only in the field and flags they pass, and each first returns
     * all three password fields to the idle background.
     */
    private fun onEyeClick() {
        mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        mBinding.etCurrentPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        showHidePassword(mBinding.etPassword, isFromConfirmPassword = false, isFromCurrentPassword = false)
    }

    private fun onConfirmEyeClick() {
        mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        mBinding.etCurrentPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        showHidePassword(mBinding.etConfirmPassword, isFromConfirmPassword = true, isFromCurrentPassword = false)
    }

    private fun onCurrentEyeClick() {
        mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        mBinding.etCurrentPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        showHidePassword(mBinding.etCurrentPassword, isFromConfirmPassword = false, isFromCurrentPassword = true)
    }

    /**
     * For the name section this only restores the field's idle look. For the email section it
     * opens the confirmation-code screen with the typed address and a ResultReceiver, which is
     * Parcelable and so travels in the extras. Any result sent to that receiver finishes this
     * activity; with a null Handler, onReceiveResult runs on whichever thread calls send. The
     * keyboard is hidden in every case.
     */
    private fun onSaveClick() {
        if (mBinding.clName.isVisible) {
            handleNameEmailUI(true)
        } else if (mBinding.clEmail.isVisible) {
            handleNameEmailUI(false)
            val intent = Intent(applicationContext, ConformationCodeActivity::class.java)
            intent.putExtra("Email", mBinding.etEmail.text.toString())
            intent.putExtra("AccountDetailActivity", object : ResultReceiver(null) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    finish()
                }
            })
            startActivity(intent)
        }
        Globals.hideKeyboard(this@AccountDetailActivity)
    }

    /**
     * Restores either the name or the email field's idle background and hides that field's clear
     * icon.
     */
    private fun handleNameEmailUI(isFromName: Boolean) {
        if (isFromName) {
            mBinding.etName.setBackgroundResource(R.drawable.ic_edit_text_bg)
            hide(mBinding.ivClearName)
        } else {
            mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_bg)
            hide(mBinding.ivClearEmail)
        }
    }

    /**
     * Clears earlier errors first. It accepts only when the current password passes the empty and
     * validatePassword checks, the new and confirm fields pass theirs, and the two new ones match.
     * On failure each failing check writes its label in turn, so the last write per field wins.
     * For example, an empty confirm field shows the empty message even if the mismatch and
     * validatePassword checks also fired.
     */
    private fun isValid(): Boolean {
        handleUI()
        if (!UtilsValidation.validateEmptyEditText(mBinding.etCurrentPassword) && !UtilsValidation.validatePassEditText(
                mBinding.etPassword
            ) && !UtilsValidation.validatePassEditText(mBinding.etConfirmPassword)
            && !UtilsValidation.validatePassword(mBinding.etCurrentPassword) &&
            !UtilsValidation.validatePassword(mBinding.etPassword) &&
            !UtilsValidation.validatePassword(mBinding.etConfirmPassword) &&
            UtilsValidation.matchNewAndConfirmPassword(
                mBinding.etPassword,
                mBinding.etConfirmPassword
            )
        ) {
            return true
        }
        if (!UtilsValidation.matchNewAndConfirmPassword(
                mBinding.etPassword,
                mBinding.etConfirmPassword
            )
        ) {
            setConfirmPasswordErrorUI()
            mBinding.tvConfirmPassError.text = getString(R.string.error_not_same_pass)
        }
        if (UtilsValidation.validatePassword(mBinding.etCurrentPassword)) {
            setCurrentErrorUI()
            mBinding.tvCurrentPasswordError.text = getString(R.string.error_pass_length)
        }
        if (UtilsValidation.validatePassword(mBinding.etPassword)) {
            setPasswordErrorUI()
            mBinding.tvPasswordError.text = getString(R.string.error_pass_length)
        }
        if (UtilsValidation.validatePassword(mBinding.etConfirmPassword)) {
            setConfirmPasswordErrorUI()
            mBinding.tvConfirmPassError.text = getString(R.string.error_pass_length)
        }
        if (UtilsValidation.validateEmptyEditText(mBinding.etCurrentPassword)) {
            setCurrentErrorUI()
            mBinding.tvCurrentPasswordError.text = getString(R.string.error_current_pass_empty)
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
     * The bottom save button becomes clickable with the rounded background when none of the three
     * empty checks reports true. It does not consult validatePassword or the match; isValid
     * applies those on click.
     */
    fun setSaveBtnUI() {
        if (!UtilsValidation.validateEmptyEditText(mBinding.etCurrentPassword) && !UtilsValidation.validatePassEditText(
                mBinding.etPassword
            ) && !UtilsValidation.validatePassEditText(mBinding.etConfirmPassword)
        ) {
            mBinding.btnSave.setBackgroundResource(R.drawable.ic_rounded_button)
            mBinding.btnSave.isClickable = true
        } else {
            mBinding.btnSave.setBackgroundResource(R.drawable.ic_disable_btn_bg)
            mBinding.btnSave.isClickable = false
        }
    }

    /**
     * The three error helpers only paint the field and show its label; isValid sets the message
     * text.
     */
    private fun setCurrentErrorUI() {
        mBinding.etCurrentPassword.setBackgroundResource(R.drawable.ic_error_bg)
        show(mBinding.tvCurrentPasswordError)
    }

    private fun setPasswordErrorUI() {
        mBinding.etPassword.setBackgroundResource(R.drawable.ic_error_bg)
        show(mBinding.tvPasswordError)
    }

    private fun setConfirmPasswordErrorUI() {
        mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_error_bg)
        show(mBinding.tvConfirmPassError)
    }

    /**
     * Each setUiFor helper highlights one password field, returns the other two to idle and then
     * calls handleErrorUI. That call resets any field whose error label was showing back to idle,
     * including the one just highlighted.
     */
    private fun setUiForCurrentPassword() {
        mBinding.etCurrentPassword.setBackgroundResource(R.drawable.ic_edit_text_selected)
        mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        handleErrorUI()
    }

    private fun setUiForPassword() {
        mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_selected)
        mBinding.etCurrentPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        handleErrorUI()
    }

    private fun setUiForConfirmPassword() {
        mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_selected)
        mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        mBinding.etCurrentPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        handleErrorUI()
    }

    /**
     * For each password field whose error label is visible, hides the label and restores the idle
     * background. Fields without a visible error keep their current background.
     */
    private fun handleErrorUI() {
        if (mBinding.tvCurrentPasswordError.isVisible) {
            hide(mBinding.tvCurrentPasswordError)
            mBinding.etCurrentPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        }
        if (mBinding.tvPasswordError.isVisible) {
            hide(mBinding.tvPasswordError)
            mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        }
        if (mBinding.tvConfirmPassError.isVisible) {
            hide(mBinding.tvConfirmPassError)
            mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        }
    }

    /**
     * Puts all three password fields into the idle, unfocused state and removes every error label.
     * It is called by isValid and again before the password request is sent.
     */
    private fun handleUI() {
        mBinding.etCurrentPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_bg)
        mBinding.etCurrentPassword.clearFocus()
        mBinding.etPassword.clearFocus()
        mBinding.etConfirmPassword.clearFocus()
        handleErrorUI()
    }

    /**
     * Runs when any of the three password fields gains or loses focus, and on either change the
     * setUiFor helper highlights that field and clears all errors. The explicit selected
     * background on gain is needed because handleErrorUI may have just reset that same field to
     * idle if its error label was showing.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.etCurrentPassword -> {
                setUiForCurrentPassword()
                handleErrorUI()
                if (hasFocus) {
                    mBinding.etCurrentPassword.setBackgroundResource(R.drawable.ic_edit_text_selected)
                }
            }
            R.id.etPassword -> {
                setUiForPassword()
                handleErrorUI()
                if (hasFocus) {
                    mBinding.etPassword.setBackgroundResource(R.drawable.ic_edit_text_selected)
                }
            }

            R.id.etConfirmPassword -> {
                setUiForConfirmPassword()
                handleErrorUI()
                if (hasFocus) {
                    mBinding.etConfirmPassword.setBackgroundResource(R.drawable.ic_edit_text_selected)
                }
            }
        }
    }
}
