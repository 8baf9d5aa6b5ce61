/*
 * Lets the user pick metric or imperial units, stores that choice in shared preferences and then
 * opens CompleteSignUp. Metric starts out selected, and the two theme methods keep the flag and
 * the visible state of both options in step. The activity also watches the guest-user status from
 * SignInViewModel. On success it saves the user details and auth token and restarts into
 * DashboardActivity in a fresh task. On failure it shows a toast.
 */
package com.app.veganbowls.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.app.veganbowls.BuildConfig
import com.app.veganbowls.R
import com.app.veganbowls.api.HTTPMethods
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.authentication.viewmodel.SignInViewModel
import com.app.veganbowls.dashboard.DashboardActivity
import com.app.veganbowls.databinding.ActivitySelectMetricsBinding
import com.app.veganbowls.model.SignUpDataModel
import com.app.veganbowls.utility.CommonMethods
import com.app.veganbowls.utility.ConstantEnum
import com.app.veganbowls.utility.Globals
import com.app.veganbowls.utility.SharedPrefsHelper
import com.app.veganbowls.utility.makeStatusBarTransparent
import com.app.veganbowls.utility.openActivity

class SelectMetricsActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var mBinding: ActivitySelectMetricsBinding
    /**
     * Starts true, so tapping Next without touching either option stores the metric unit; only the
     * two theme methods change it.
     */
    var isMetricSelected = true

    private lateinit var viewModel: SignInViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySelectMetricsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // init has to run first because it assigns the lateinit viewModel that setUpObserver
        // reads.
        init()
        setUpObserver()
    }

    private fun init() {
        CommonMethods.firebaseToken(applicationContext)
        makeStatusBarTransparent()

        viewModel = ViewModelProvider(this)[SignInViewModel::class.java]

        mBinding.clImperial.setOnClickListener(this)
        mBinding.clMetric.setOnClickListener(this)
        mBinding.tvNext.setOnClickListener(this)
    }

    private fun setUpObserver() {

        // The progress shown on Running is hidden on both Success and Failed, and any other status
        // is ignored.
        viewModel.getGuestUser().observe(this) {
            when (it) {
                is NetworkStatus.Success -> {
                    Globals.hideProgress()
                    SharedPrefsHelper.setUserDetails(it.data as SignUpDataModel?)
                    SharedPrefsHelper.setAuthToken(it.data!!.access_token)
                    this.finish()
                    Intent(this, DashboardActivity::class.java).apply {
                        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the
                        // dashboard cannot return to this screen or the ones before it.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }.also {
                        startActivity(it)
                    }
                }
                is NetworkStatus.Failed -> {
                    Globals.hideProgress()
                    Globals.showToast(this, it.msg)
                }
                is NetworkStatus.Running -> Globals.showProgress(this)
                else -> {}
            }
        }
    }

    /**
     * Both theme methods set the flag and update the check icon and background of both options, so
     * exactly one option looks selected.
     */
    private fun changeMetricButtonTheme() {
        isMetricSelected = true
        mBinding.ivMetricCheck.visibility = View.VISIBLE
        mBinding.tvMetric.background =
            ContextCompat.getDrawable(this, R.drawable.ic_rounded_metrics_bg)

        mBinding.ivImperialCheck.visibility = View.GONE
        mBinding.tvImperial.background =
            ContextCompat.getDrawable(this, R.drawable.ic_unselected_metric_bg)
    }

    private fun changeImperialButtonTheme() {
        isMetricSelected = false
        mBinding.ivMetricCheck.visibility = View.GONE
        mBinding.tvMetric.background =
            ContextCompat.getDrawable(this, R.drawable.ic_unselected_metric_bg)

        mBinding.ivImperialCheck.visibility = View.VISIBLE
        mBinding.tvImperial.background =
            ContextCompat.getDrawable(this, R.drawable.ic_rounded_metrics_bg)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clMetric -> changeMetricButtonTheme()
            R.id.clImperial -> changeImperialButtonTheme()
            R.id.tvNext -> onNextClick()
        }
    }

    private fun onNextClick() {

        // With this flag set and no stored user details, SplashActivity routes later launches to
        // CompleteSignUp instead of onboarding.
        SharedPrefsHelper.setBooleanToPref("isUnitSelection", true)
        // The enum id is stored as a string, and getGuestUser reads it back with toInt.
        if (isMetricSelected) SharedPrefsHelper.setStringToPref(
            "Unit",
            ConstantEnum.UnitPreference.Metric.id.toString()
        )
        else SharedPrefsHelper.setStringToPref("Unit", ConstantEnum.UnitPreference.Imperial.id.toString())

        openActivity(CompleteSignUp::class.java)
    }

    private fun getGuestUser() {

        // Builds the guest-user JSON from the device maker and model, the OS release, the app
        // version name, the FCM token, the literal 2, the stored unit id and two empty strings.
        // The response arrives through the observer in setUpObserver.
        val signUpJsonObject = HTTPMethods.getGuestUserJSON(
            "${Build.MANUFACTURER} ${Build.MODEL}", Build.VERSION.RELEASE,
            BuildConfig.VERSION_NAME, SharedPrefsHelper.getFCMToken()!!, 2,
            SharedPrefsHelper.getStringFromPref("Unit").toInt(), "",
            ""
        )
        viewModel.guestUserData(signUpJsonObject)
    }
}
