/*
 * Shows the signed-in user's email on an account screen and sends taps to detail editing, back
 * navigation or a delete-account dialog. onCreate inflates the binding and calls init, which gets
 * the SettingsViewModel, wires the click listeners and starts observing the delete result.
 * onResume redraws the email and password row from SharedPrefsHelper.userDetails. A confirmed
 * delete builds a JSON body from the typed password and hands it to viewModel.deleteUser(obj). The
 * LiveData observer shows progress, toasts failures, or on success wipes the stored user state and
 * opens onboarding in a fresh task.
 */
package com.app.veganbowls.settings.account

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import com.app.veganbowls.R
import com.app.veganbowls.api.HTTPMethods
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.databinding.ActivityAccountBinding
import com.app.veganbowls.settings.viewmodel.SettingsViewModel
import com.app.veganbowls.splash.OnBoardingActivity
import com.app.veganbowls.utility.DialogUtil
import com.app.veganbowls.utility.Globals
import com.app.veganbowls.utility.SharedPrefsHelper
import com.app.veganbowls.utility.UtilsValidation
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.show
import androidx.lifecycle.ViewModelProvider

class AccountActivity : AppCompatActivity(), View.OnClickListener {


    /**
     * Set in onCreate before init, so every later access finds it assigned.
     */
    lateinit var mBinding: ActivityAccountBinding
    private lateinit var viewModel: SettingsViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        init()
    }

    private fun init() {
        // Must be assigned before setUpObserver, which reads viewModel straight away.
        viewModel = ViewModelProvider(this)[SettingsViewModel::class.java]

        mBinding.clEmail.setOnClickListener(this)
        mBinding.clPassword.setOnClickListener(this)
        mBinding.clAccountDelete.setOnClickListener(this)

        //Toolbar set up
        mBinding.header.ivBack.setOnClickListener(this)
        mBinding.header.tvTitle.text = getString(R.string.text_account_detail)
        mBinding.header.tvSave.visibility = View.GONE
        setUpObserver()
    }


    @SuppressLint("FragmentLiveDataObserve")
    private fun setUpObserver() {
        // Observed with the activity as lifecycle owner, so updates arrive only while it is at
        // least started and stop when it is destroyed.
        viewModel.deleteUser().observe(this) {
            when (it) {
                is NetworkStatus.Success -> {
                    Globals.hideProgress()
                    // Resets the stored flags, user details and auth token, so no session data
                    // survives the deletion.
                    SharedPrefsHelper.setBooleanToPref("isUnitSelection", false)
                    SharedPrefsHelper.userDetails = null
                    SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                    SharedPrefsHelper.setIntToPref("isPromotional", 0)
                    SharedPrefsHelper.setIntToPref("'isIntroductory", 0)
                    SharedPrefsHelper.authToken = ""
                    val mainIntent =
                        Intent(this@AccountActivity, OnBoardingActivity::class.java)
                    //clear the back stack before opening the onboarding screen
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // CLEAR_TASK only takes effect together with NEW_TASK, so both flags are
                    // needed to drop the whole task.
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(mainIntent)
                }

                is NetworkStatus.Failed -> {
                    Globals.hideProgress()
                    Globals.showToast(this@AccountActivity, it.msg)
                }

                is NetworkStatus.Running -> {
                    // Running shows the progress indicator, and both Success and Failed hide it
                    // again.
                    Globals.showProgress(this@AccountActivity)
                }

                else -> {
                   // Nothing to do
                }
            }
        }


    }

    private fun setUI() {
        // Login type 2 hides the password row and any other value shows it, so the row is reset on
        // every resume.
        if (SharedPrefsHelper.userDetails != null) {
            mBinding.tvEmail.text = SharedPrefsHelper.userDetails!!.email
            if (SharedPrefsHelper.userDetails!!.user_login_type == 2)
                mBinding.clPassword.hide()
            else
                mBinding.clPassword.show()

        }

    }

    /**
     * A null view is ignored.
     */
    override fun onClick(v: View?) {
        v?.let { view ->
            when (view.id) {
                R.id.clEmail -> {

                    // Email and password share AccountDetailActivity, and the "FROM" extra carries
                    // the localized label that tells them apart.
                    startActivity(
                        Intent(this, AccountDetailActivity::class.java).putExtra(
                            "FROM", getString(
                                R.string.text_email
                            )
                        )
                    )
                }

                R.id.clPassword -> {
                    startActivity(
                        Intent(this, AccountDetailActivity::class.java).putExtra(
                            "FROM", getString(
                                R.string.text_password
                            )
                        )
                    )
                }

                R.id.clAccountDelete -> {
                    DialogUtil().openDeleteDialog(
                        this,
                        object : DialogUtil.DeleteDialogInterface {
                            // For login types other than 2, the request goes out only when
                            // validateEmptyEditText returns false, and the field is cleared
                            // afterwards. Type 2 sends whatever is typed, even nothing. Example:
                            // type 1 with the result true sends nothing. The !! throws if
                            // userDetails is null.
                            override fun onDelete(etPassword: AppCompatEditText) {

                                val isPasswordEmpty = UtilsValidation.validateEmptyEditText(etPassword)
                                if (!isPasswordEmpty && SharedPrefsHelper.userDetails!!.user_login_type != 2) {
                                    deleteUser(etPassword)
                                    etPassword.setText("")
                                } else if (SharedPrefsHelper.userDetails!!.user_login_type == 2) {
                                    deleteUser(etPassword)
                                }
                            }

                            override fun onCancel() {

                            }
                        },
                    )
                }

                R.id.ivBack -> {

                    onBackPressed()
                }
            }
        }
    }

    /**
     * Surrounding spaces are trimmed, so "  abc " is sent as "abc".
     */
    fun deleteUser(etPassword: AppCompatEditText) {
        val obj = HTTPMethods.deleteUserJSON(
            etPassword.text.toString().trim()
        )
        viewModel.deleteUser(obj)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from AccountDetailActivity shows the updated email.
        setUI()
    }


}
