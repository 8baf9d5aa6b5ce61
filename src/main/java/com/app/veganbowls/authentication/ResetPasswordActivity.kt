/*
 * Collects an email address, validates it, asks SettingsViewModel to send a reset mail and, when
 * that request succeeds, opens CheckMailActivity with the address. onCreate runs init, which
 * creates the view model, before setUpObserver subscribes to the observable returned by
 * viewModel.sendMail(); reversing them would read an uninitialised lateinit. A text watcher keeps
 * the clear icon, the field background and the send button in step with whether the field holds
 * non-blank text. Tapping send runs isValidEmail, which shows an error message on failure, and
 * only on success calls sendMail and then setEmailUI.
 */
package com.app.veganbowls.authentication

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.app.veganbowls.R
import com.app.veganbowls.api.HTTPMethods
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.databinding.ActivityResetPasswordBinding
import com.app.veganbowls.settings.viewmodel.SettingsViewModel
import com.app.veganbowls.utility.Globals
import com.app.veganbowls.utility.UtilsValidation
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.show

class ResetPasswordActivity : AppCompatActivity(), View.OnClickListener,
    View.OnFocusChangeListener {
    lateinit var mBinding: ActivityResetPasswordBinding
    private lateinit var viewModel: SettingsViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        init()
        setUpObserver()
    }

    private fun init() {
        viewModel=ViewModelProvider(this)[SettingsViewModel::class.java]
        mBinding.ivClear.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvSendCode.setOnClickListener(this)
        mBinding.etEmail.onFocusChangeListener = this
        // The setOnClickListener call above makes the view clickable, so this has to follow it for
        // send to start disabled until the watcher sees non-blank text.
        mBinding.tvSendCode.isClickable = false
        setUI()
    }

    private fun setUpObserver() {
        viewModel.sendMail().observe(this) {
            // Running shows the progress indicator, Failed and Success both hide it, and any other
            // state is ignored.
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
                    Globals.showToast(this, it.msg)
                    val intent = Intent(this, CheckMailActivity::class.java)
                    // The address is read from the field when the success arrives, trimmed, so the
                    // extra holds whatever the field contains at that moment.
                    intent.putExtra("Email", mBinding.etEmail.text.toString().trim())
                    startActivity(intent)
                }
                else -> {}
            }
        }
    }

    private fun setUI() {
        mBinding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming makes whitespace-only input count as empty, so "  " keeps send disabled
                // and the clear icon hidden.
                if (s.toString().trim().isNotEmpty()) {
                    mBinding.ivClear.show()
                    mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_selected)
                    mBinding.tvSendCode.setBackgroundResource(R.drawable.ic_rounded_button)
                    mBinding.tvSendCode.isClickable = true
                } else {
                    mBinding.ivClear.hide()
                    mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_bg)
                    mBinding.tvSendCode.setBackgroundResource(R.drawable.ic_unselected_btn)
                    mBinding.tvSendCode.isClickable = false
                }
                // Any edit hides a visible error message, so the user is not shown a stale error
                // while retyping.
                if (mBinding.tvEmailError.visibility == View.VISIBLE) {
                    mBinding.tvEmailError.hide()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Setting empty text fires the watcher, which then hides the clear icon and disables
            // send.
            R.id.ivClear -> mBinding.etEmail.setText("")
            R.id.tvSendCode -> {
                if (isValidEmail()) {
                    sendMail()
                    setEmailUI()
                }
            }

            R.id.ivBack -> onBackPressed()
        }
    }

    private fun setEmailUI() {
        // clearFocus fires onFocusChange, which applies the selected background, so the plain
        // background is set after it to win.
        mBinding.etEmail.clearFocus()
        mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_bg)
        if(mBinding.tvEmailError.visibility==View.VISIBLE) {
            mBinding.tvEmailError.hide()
            mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_bg)
        }
        mBinding.ivClear.hide()
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mBinding.clmain.windowToken, 0)
    }

    private fun isValidEmail(): Boolean {
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mBinding.clmain.windowToken, 0)
        mBinding.etEmail.clearFocus()
        if (mBinding.ivClear.visibility == View.VISIBLE) {
            mBinding.ivClear.hide()
        }
        // Returns true only for a non-empty field whose text passes the format check. For an empty
        // field the empty-message assignment runs last, so it wins whatever the format check
        // returned; a non-empty malformed address ends with the format message.
        if (UtilsValidation.validateEmptyEditText(mBinding.etEmail).not()) {
            if (UtilsValidation.isValidEmail(mBinding.etEmail.text.toString())) return true
        }
        if (UtilsValidation.isValidEmail(mBinding.etEmail.text.toString()).not()) {
            setEmailErrorUI()
            mBinding.tvEmailError.text = getString(R.string.error_email_valid)
        }
        if (UtilsValidation.validateEmptyEditText(mBinding.etEmail)) {
            setEmailErrorUI()
            mBinding.tvEmailError.text = getString(R.string.error_email_empty)
        }
        return false
    }

    private fun setEmailErrorUI() {
        mBinding.etEmail.setBackgroundResource(R.drawable.ic_error_bg)
        mBinding.tvEmailError.show()
    }

    private fun sendMail() {
        // The address is trimmed before sending, and the !! throws if the field's Editable is
        // null.
        val parameter=HTTPMethods.sendmailJSON(mBinding.etEmail.text!!.trim().toString(),"",1)
        viewModel.sendMail(parameter)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            // The selected background is applied on every focus change of the email field, whether
            // focus is gained or lost; later calls such as setEmailUI override it.
            R.id.etEmail -> mBinding.etEmail.setBackgroundResource(R.drawable.ic_edit_text_selected)
        }
    }
}
