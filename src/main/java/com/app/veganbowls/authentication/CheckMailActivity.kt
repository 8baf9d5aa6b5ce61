/*
 * Shows a four-box code entry screen for the email passed in the "Email" extra, sends the joined
 * digits for verification, and can ask for the code to be mailed again. onCreate sets things up in
 * a fixed order: init reads the email and builds the styled heading, setUpObserver subscribes to
 * the two view-model LiveData streams, and setUI adds the focus-advancing watchers. Clicks only
 * start requests; progress, toasts and navigation all come back through the observers, which open
 * NewPasswordActivity with the same email once the code is verified. Focus changes and the submit
 * button swap the box backgrounds between selected and plain drawables.
 */
package com.app.veganbowls.authentication

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.veganbowls.R
import com.app.veganbowls.api.HTTPMethods
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.authentication.viewmodel.SignInViewModel
import com.app.veganbowls.databinding.ActivityCheckMailBinding
import com.app.veganbowls.settings.viewmodel.SettingsViewModel
import com.app.veganbowls.utility.Globals
import com.app.veganbowls.utility.UtilsValidation

class CheckMailActivity : AppCompatActivity(), View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Supplies the sendMail request and result stream used by the resend link; signInViewModel
     * below supplies the verifyOtp pair.
     */
    private lateinit var viewModel: SettingsViewModel
    private lateinit var signInViewModel: SignInViewModel
    lateinit var mBinding: ActivityCheckMailBinding
    /**
     * Address the code was sent to, set once in init and reused by the heading, both requests and
     * the extra handed on after success.
     */
    var email = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCheckMailBinding.inflate(layoutInflater);
        setContentView(mBinding.root);
        // init must run first: it assigns both view models that setUpObserver observes, and it
        // sets email before the heading is formatted.
        init();
        setUpObserver();
        setUI();
    }

    private fun init() {
        viewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)

        signInViewModel = ViewModelProvider(this).get(SignInViewModel::class.java)

        email = intent.getStringExtra("Email").toString();

        setTitleText();

        // The activity handles clicks for the submit text, back icon and resend link itself,
        // dispatching on view id in onClick.
        mBinding.tvCheckMail.setOnClickListener(this);

        mBinding.ivBack.setOnClickListener(this);

        mBinding.tvResendCode.setOnClickListener(this);

        // All four digit boxes share onFocusChange, which picks the box by id.
        mBinding.etDigit1.onFocusChangeListener = this;
        mBinding.etDigit2.onFocusChangeListener = this;
        mBinding.etDigit3.onFocusChangeListener = this;
        mBinding.etDigit4.onFocusChangeListener = this;
    }

    /**
     * Applies a Typeface loaded at run time as a span; setting it in both updateDrawState and
     * updateMeasureState keeps measured width and drawn glyphs in the same font.
     */
    class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {
        override fun updateDrawState(p: TextPaint) {
            p.typeface = typeface;
        }

        override fun updateMeasureState(p: TextPaint) {
            p.typeface = typeface;
        }
    }

    /**
     * Formats the heading with the email, then styles it by fixed character offsets: regular font
     * and grey cover 0 to 29, bold font and dark grey cover 30 to the end. The offsets do not
     * follow the string resource, so changing the leading text of text_sub_confirm_mail means
     * changing them too.
     */
    private fun setTitleText() {
        val text =
            String.format(getString(R.string.text_sub_confirm_mail), email)
        val spannableStringBuilder = SpannableStringBuilder(text)

        // Leading text in regular grey, the remainder in bold dark grey
        val regularFont = ResourcesCompat.getFont(this, R.font.nunito_regular)
        spannableStringBuilder.setSpan(
            CustomTypefaceSpan(regularFont),
            0,
            29,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        val boldFont = ResourcesCompat.getFont(this, R.font.nunito_bold)
        spannableStringBuilder.setSpan(
            CustomTypefaceSpan(boldFont),
            30,
            spannableStringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        val regularColor = ContextCompat.getColor(this, R.color.color_gray_scale_80)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(regularColor),
            0,
            29,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val boldTextColor = ContextCompat.getColor(this, R.color.color_dark_grey)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(boldTextColor),
            30,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvSubText.text = spannableStringBuilder
    }

    /**
     * Each watcher moves focus to the next box once its own box holds exactly one non-blank
     * character, e.g. typing 7 in etDigit1 jumps to etDigit2; a lone space or a multi-character
     * paste leaves focus where it is. etDigit4 has no watcher, so focus stays on the last box.
     */
    private fun setUI() {
        mBinding.etDigit1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().trim().isNotEmpty() && s.toString().length == 1) {
                    mBinding.etDigit2.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        mBinding.etDigit2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().trim().isNotEmpty() && s.toString().length == 1) {
                    mBinding.etDigit3.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        mBinding.etDigit3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().trim().isNotEmpty() && s.toString().length == 1) {
                    mBinding.etDigit4.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun setUpObserver() {
        // Both observers use this activity as lifecycle owner, so results are delivered only while
        // it is started. Running shows the shared progress dialog; Failed and Success hide it and
        // toast the message carried by the status.
        viewModel.sendMail().observe(this, Observer {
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
                }
                else -> {}
            }
        })

        // A verified code clears all four boxes before launching NewPasswordActivity; this
        // activity is not finished, so going back from there returns to an empty code form.
        signInViewModel.verifyOtp().observe(this, Observer {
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
                    mBinding.etDigit1.setText("")
                    mBinding.etDigit2.setText("")
                    mBinding.etDigit3.setText("")
                    mBinding.etDigit4.setText("")
                    val intent = Intent(this, NewPasswordActivity::class.java)
                    intent.putExtra("Email", email.trim())
                    startActivity(intent)
                }
                else -> {}
            }
        })
    }

    private fun sendMail() {
        val jsonEmail = HTTPMethods.sendmailJSON(email, "", 1)
        viewModel.sendMail(jsonEmail);
    }

    /**
     * Checks the boxes in order 1 to 4 and stops at the first empty one, so one press shows at
     * most one validation toast; returns true only when none of the four counts as empty for
     * UtilsValidation.
     */
    private fun isValid(): Boolean {
        return if (UtilsValidation.validateEmptyEditText(mBinding.etDigit1)) {
            Globals.showToast(applicationContext, getString(R.string.text_validate_msg))
            return false
        } else if (UtilsValidation.validateEmptyEditText(mBinding.etDigit2)) {
            Globals.showToast(applicationContext, getString(R.string.text_validate_msg))
            return false
        } else if (UtilsValidation.validateEmptyEditText(mBinding.etDigit3)) {
            Globals.showToast(applicationContext, getString(R.string.text_validate_msg))
            return false
        } else if (UtilsValidation.validateEmptyEditText(mBinding.etDigit4)) {
            Globals.showToast(applicationContext, getString(R.string.text_validate_msg))
            return false
        } else {
            true
        }
    }

    /**
     * Joins the trimmed box texts left to right, e.g. 4, 8, 1 and 5 give "4815", and sends it as
     * an Int with the email. Reached only after isValid has passed.
     */
    private fun verifyOtp() {
        val otp = mBinding.etDigit1.text.toString().trim() + mBinding.etDigit2.text.toString()
            .trim() + mBinding.etDigit3.text.toString()
            .trim() + mBinding.etDigit4.text.toString().trim()
        val jsonVerifyOtp = HTTPMethods.verifyOtpJSON(email, otp.toInt())
        signInViewModel.verifyOtp(jsonVerifyOtp);
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCheckMail -> {
                // Only verifyOtp depends on isValid; the keyboard hiding, background reset and
                // focus clearing below run on every press, even with an empty box.
                if (isValid())
                    verifyOtp();
                Globals.hideKeyboard(this);
                mBinding.etDigit1.setBackgroundResource(R.drawable.ic_edit_text_bg);
                mBinding.etDigit2.setBackgroundResource(R.drawable.ic_edit_text_bg);
                mBinding.etDigit3.setBackgroundResource(R.drawable.ic_edit_text_bg);
                mBinding.etDigit4.setBackgroundResource(R.drawable.ic_edit_text_bg);
                // Clearing focus after the reset leaves no box selected, and onFocusChange gives
                // the box that loses focus the plain background again.
                mBinding.etDigit1.clearFocus()
                mBinding.etDigit2.clearFocus()
                mBinding.etDigit3.clearFocus()
                mBinding.etDigit4.clearFocus()
            }
            // Re-sends the code to the same email. The result is reported only through the
            // sendMail() observer.
            R.id.tvResendCode -> sendMail();
            // The back icon acts like the system back action.
            R.id.ivBack -> onBackPressed();
        }
    }

    /**
     * Selected drawable while a box has focus, plain one otherwise; onClick also resets all four
     * to plain.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.etDigit1 -> {
                if (hasFocus) mBinding.etDigit1.setBackgroundResource(R.drawable.ic_edit_text_selected)
                else mBinding.etDigit1.setBackgroundResource(R.drawable.ic_edit_text_bg)
            }
            R.id.etDigit2 -> {
                if (hasFocus) mBinding.etDigit2.setBackgroundResource(R.drawable.ic_edit_text_selected)
                else mBinding.etDigit2.setBackgroundResource(R.drawable.ic_edit_text_bg)
            }
            R.id.etDigit3 -> {
                if (hasFocus) mBinding.etDigit3.setBackgroundResource(R.drawable.ic_edit_text_selected)
                else mBinding.etDigit3.setBackgroundResource(R.drawable.ic_edit_text_bg)
            }
            R.id.etDigit4 -> {
                if (hasFocus) mBinding.etDigit4.setBackgroundResource(R.drawable.ic_edit_text_selected)
                else mBinding.etDigit4.setBackgroundResource(R.drawable.ic_edit_text_bg)
            }
        }
    }
}
