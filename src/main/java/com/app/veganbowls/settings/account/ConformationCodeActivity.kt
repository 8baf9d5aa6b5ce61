/*
 * Screen where the user enters a confirmation code for an email address passed in through the
 * intent. Typing in the code field switches the clear icon and the button and field backgrounds.
 * Confirm sends the trimmed email and code through the view model. When that request succeeds, the
 * stored user details are rewritten with the new email, a caller-supplied ResultReceiver is
 * notified, and the activity finishes. Resend sends a separate request that uses the new address
 * and the currently stored one, and it only shows the returned message.
 */
package com.app.veganbowls.settings.account

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.os.ResultReceiver
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.app.veganbowls.R
import com.app.veganbowls.api.HTTPMethods
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.databinding.ActivityConformationCodeBinding
import com.app.veganbowls.model.SignUpDataModel
import com.app.veganbowls.settings.viewmodel.SettingsViewModel
import com.app.veganbowls.utility.Globals
import com.app.veganbowls.utility.SharedPrefsHelper
import com.app.veganbowls.utility.hide
import com.google.gson.JsonObject

/**
 * The activity is its own focus and click listener for the header back arrow, confirm, resend and
 * clear views. They are registered in init, so init must run after the binding is inflated.
 */
class ConformationCodeActivity : AppCompatActivity(), View.OnFocusChangeListener,
    View.OnClickListener {
    /**
     * The model is created on first access, which is in setupObserver. Because it is scoped to
     * this activity through ViewModelProvider, it outlives configuration changes.
     */
    private val viewModel: SettingsViewModel by lazy {
        ViewModelProvider(this)[SettingsViewModel::class.java]
    }
    lateinit var mBinding: ActivityConformationCodeBinding
    /**
     * This stays empty when the intent has no "Email" extra. In that case the title and both
     * requests use an empty address.
     */
    var email: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityConformationCodeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        init()
        setupObserver()
    }

    private fun init() {
        val tmpEmail = intent.getStringExtra("Email")
        if (tmpEmail != null) {
            this.email = tmpEmail
        }
        mBinding.header.tvTitle.text = getText(R.string.text_confirm_code)
        mBinding.header.ivBack.setOnClickListener(this)
        mBinding.tvConfirm.setOnClickListener(this)
        // The look depends only on whether the trimmed text is empty. Whitespace-only input counts
        // as empty, so it hides the clear icon and shows the unselected button.
        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().trim().isNotEmpty()) {
                    mBinding.ivClear.visibility = View.VISIBLE
                    if (s!!.trim().isNotEmpty()) {
                        mBinding.tvConfirm.setBackgroundResource(R.drawable.ic_rounded_button)
                    }
                    mBinding.etCode.setBackgroundResource(R.drawable.ic_edit_text_selected)
                } else {
                    mBinding.ivClear.visibility = View.GONE
                    mBinding.tvConfirm.setBackgroundResource(R.drawable.ic_unselected_btn)
                    mBinding.etCode.setBackgroundResource(R.drawable.ic_edit_text_bg)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        mBinding.ivClear.setOnClickListener(this)
        mBinding.tvResendCode.setOnClickListener(this)
        mBinding.etCode.onFocusChangeListener = this
        setTitleText()
        setActionListener()
    }

    private fun setupObserver() {

        // The observer uses this activity as lifecycle owner, so updates stop once it is
        // destroyed. A failure keeps the screen open and shows the message as a toast.
        viewModel.changeMail().observe(this) {
            when (it) {
                is NetworkStatus.Running -> Globals.showProgress(this)
                is NetworkStatus.Success -> {
                    Globals.hideProgress()
                    // Stored details are updated before finish, so code that reads
                    // SharedPrefsHelper afterwards sees the new email.
                    setData()
                    // A caller may put a ResultReceiver under this key. The type check ignores any
                    // other parcelable, and a match receives result code 0 with an empty bundle.
                    val resultReceiver: Any? = intent.getParcelableExtra<Parcelable>("AccountDetailActivity")
                    if (resultReceiver != null && resultReceiver is ResultReceiver) {
                        resultReceiver.send(0, Bundle())
                    }
                    finish()
                }
                is NetworkStatus.Failed -> {
                    Globals.hideProgress()
                    Globals.showToast(this, it.msg)
                }
                else -> {}
            }
        }

        // Resend shows the returned message for both success and failure and leaves the screen
        // open.
        viewModel.sendMail().observe(this) {
            when (it) {
                is NetworkStatus.Running -> Globals.showProgress(this)
                is NetworkStatus.Success -> {
                    Globals.hideProgress()
                    Globals.showToast(this, it.msg)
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
     * Builds a new user record that copies every stored field except the email, which becomes the
     * trimmed address from the intent. This needs stored details: each !! throws
     * NullPointerException when getUserDetails returns null.
     */
    private fun setData() {
        val mDataModel = SignUpDataModel(
            SharedPrefsHelper.getUserDetails()!!.user_id,
            this.email.trim(),
            SharedPrefsHelper.getUserDetails()!!.unit_preference,
            SharedPrefsHelper.getUserDetails()!!.user_role,
            SharedPrefsHelper.getUserDetails()!!.device_model,
            SharedPrefsHelper.getUserDetails()!!.os_version,
            SharedPrefsHelper.getUserDetails()!!.build_version,
            SharedPrefsHelper.getUserDetails()!!.device_token,
            SharedPrefsHelper.getUserDetails()!!.platform_type,
            SharedPrefsHelper.getUserDetails()!!.access_token,
            SharedPrefsHelper.getUserDetails()!!.google_client_id,
            SharedPrefsHelper.getUserDetails()!!.apple_client_id,
            SharedPrefsHelper.getUserDetails()!!.is_guest,
            SharedPrefsHelper.getUserDetails()!!.userNotificationPreference,
            SharedPrefsHelper.getUserDetails()!!.user_login_type
        )
        SharedPrefsHelper.setUserDetails(mDataModel)
    }

    private fun changeMail() {
        // Both values are trimmed, so spaces around the typed code or the address are not sent.
        val jsonObject = HTTPMethods.changeEmailJSON(this.email.trim(), mBinding.etCode.text.toString().trim());
        viewModel.changeMail(jsonObject)
    }

    /**
     * The resend title resource is formatted with the email as its argument, then styled by fixed
     * character positions in the result.
     */
    private fun setTitleText() {
        val resendCodeTitle = getString(R.string.text_resend_code_title)
        val finalString = String.format(resendCodeTitle, this.email)
        val spannableString = SpannableStringBuilder(finalString)

        // Medium font for the leading text, bold dark grey for the e-mail part
        spannableString.setSpan(
            CustomTypefaceSpan(ResourcesCompat.getFont(this, R.font.nunito_medium)),
            0,
            38,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // The bold range starts at index 39 and ends 17 characters before the end, so its end
        // moves with the email's length. For example, a 70-character result is bold from 39 to 53.
        spannableString.setSpan(
            CustomTypefaceSpan(ResourcesCompat.getFont(this, R.font.nunito_bold)),
            39,
            spannableString.length - 17,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The colour uses the same range but is EXCLUSIVE_EXCLUSIVE, so text inserted at its end
        // would not take the colour. The typeface spans are EXCLUSIVE_INCLUSIVE and would grow to
        // include it.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_dark_grey)),
            39,
            spannableString.length - 17,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvCodeTitle.text = spannableString
    }

    /**
     * The Done action and an Enter key-down both reset the field background, hide the clear icon
     * and close the keyboard. Returning true consumes the event. Neither submits the code; only
     * the confirm button does.
     */
    private fun setActionListener() {
        mBinding.etCode.setOnEditorActionListener { v, actionId, event ->
            var handled = false

            if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                mBinding.etCode.setBackgroundResource(R.drawable.ic_edit_text_bg)
                mBinding.ivClear.hide()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(mBinding.etCode.windowToken, 0)
                handled = true
            }
            handled
        }
    }

    /**
     * Only gaining focus changes the background. Losing focus leaves it unchanged until the
     * confirm or Done path, or emptying the text, resets it.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.etCode -> {
                if (hasFocus) {
                    mBinding.etCode.setBackgroundResource(R.drawable.ic_edit_text_selected)
                }

            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.tvResendCode -> {

                sendMail()

            }
            R.id.tvConfirm -> {
                // An empty or whitespace-only code skips the request, but the field still resets,
                // the keyboard hides and focus is cleared.
                if (mBinding.etCode.text.toString().trim().isNotEmpty()) {
                    changeMail()

                }
                mBinding.etCode.setBackgroundResource(R.drawable.ic_edit_text_bg)
                mBinding.ivClear.hide()
                Globals.hideKeyboard(this)
                mBinding.etCode.clearFocus()
            }
            R.id.ivClear -> {
                // Emptying the text fires the watcher, which hides this icon and restores the
                // unselected backgrounds.
                mBinding.etCode.setText("")
            }
        }
    }

    private fun sendMail() {
        // The request carries the new address, the currently stored email and the constant 3. Like
        // setData, it needs stored user details or the !! throws.
        val jsonObject = HTTPMethods.sendmailJSON(
            this.email.trim(),
            SharedPrefsHelper.getUserDetails()!!.email.trim(),
            3
        )
        viewModel.sendMail(jsonObject)
    }

    /**
     * The same typeface is applied for measuring and for drawing, so line metrics match the
     * rendered glyphs. If getFont returned null, the paint is given a null typeface.
     */
    class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {
        override fun updateMeasureState(p: TextPaint) {
            p.typeface = typeface
        }

        override fun updateDrawState(tp: TextPaint) {
            tp.typeface = typeface
        }
    }

}
