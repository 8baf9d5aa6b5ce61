/*
 * Lets the user choose imperial or metric units: it shows a check mark beside the chosen unit and
 * sends the choice to the server through SettingsViewModel. onCreate inflates the binding, then
 * init reads the stored preference and shows it, and then setObserver subscribes to the view
 * model's result. The unitPreference field is shared by the click handler, the observer and
 * setData. A click sets it, a success writes it into the stored user details, and a failure resets
 * it from storage. init must run before setObserver because init creates the view model that the
 * observer reads.
 */
package com.app.veganbowls.settings.unit

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.app.veganbowls.R
import com.app.veganbowls.api.HTTPMethods
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.databinding.ActivityUnitPreferenceBinding
import com.app.veganbowls.model.SignUpDataModel
import com.app.veganbowls.settings.viewmodel.SettingsViewModel
import com.app.veganbowls.utility.ConstantEnum
import com.app.veganbowls.utility.Globals
import com.app.veganbowls.utility.SharedPrefsHelper

class UnitPreferenceActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var mBinding: ActivityUnitPreferenceBinding
    /**
     * Holds the unit id the screen shows; init replaces the 0 default with the stored value.
     */
    private var unitPreference: Int = 0
    private lateinit var viewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityUnitPreferenceBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        init()
        setObserver()
    }

    private fun init() {
        // The !! throws if no user details are stored, so this screen needs stored user details
        // before it opens.
        unitPreference = SharedPrefsHelper.getUserDetails()!!.unit_preference
        viewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        mBinding.header.tvTitle.text = getString(R.string.text_unit_preference)
        mBinding.tvImperial.setOnClickListener(this)
        mBinding.tvMetric.setOnClickListener(this)
        mBinding.header.ivBack.setOnClickListener(this)
        setUIData()
    }

    private fun setUIData() {
        // If the stored id matches neither unit, no visibility is set here, so both check marks
        // keep their layout visibility.
        when (unitPreference) {
            ConstantEnum.UnitPreference.Imperial.id -> {
                mBinding.ivCheckImperial.visibility = View.VISIBLE
                mBinding.ivCheckMetric.visibility = View.GONE
            }

            ConstantEnum.UnitPreference.Metric.id -> {
                mBinding.ivCheckMetric.visibility = View.VISIBLE
                mBinding.ivCheckImperial.visibility = View.GONE
            }
        }
    }

    /**
     * A null view is ignored; the back arrow and both unit rows share this handler and are told
     * apart by view id.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                R.id.ivBack -> {
                    onBackPressed()
                }

                R.id.tvImperial -> {
                    // The check mark and field change at once, before the server answers; stored
                    // details change only on Success, and a failure shows the stored unit again.
                    unitPreference = ConstantEnum.UnitPreference.Imperial.id
                    mBinding.ivCheckImperial.visibility = View.VISIBLE
                    mBinding.ivCheckMetric.visibility = View.GONE
                    setUnitPreference(ConstantEnum.UnitPreference.Imperial.id)
                }

                // Does the same as the imperial branch, in a different order but with the same
                // result.
                R.id.tvMetric -> {
                    mBinding.ivCheckMetric.visibility = View.VISIBLE
                    mBinding.ivCheckImperial.visibility = View.GONE
                    unitPreference = ConstantEnum.UnitPreference.Metric.id
                    setUnitPreference(ConstantEnum.UnitPreference.Metric.id)
                }
            }
        }
    }

    /**
     * The parameter shadows the field. The JSON body goes to the view model, and its answer comes
     * back through the LiveData that setObserver watches.
     */
    private fun setUnitPreference(unitPreference: Int) {
        val jsonObject =
            HTTPMethods.setUnitPreferenceJSON(unitPreference)
        viewModel.updateUnitPreference(jsonObject)
    }

    // Stores the current user details again with the newly chosen unit preference
    private fun setData() {
        // Copies each stored field except unit_preference, which comes from the field that the
        // last click set.
        val model = SignUpDataModel(
            SharedPrefsHelper.getUserDetails()!!.user_id,
            SharedPrefsHelper.getUserDetails()!!.email,
            unitPreference,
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
        SharedPrefsHelper.setUserDetails(model)
    }

    private fun setObserver() {
        // The observer is bound to this activity's lifecycle. Running and any other state change
        // nothing on screen.
        viewModel.updateUnitPreference().observe(this) {
            when (it) {
                is NetworkStatus.Running -> {
                }

                is NetworkStatus.Failed -> {
                    Globals.showToast(this, it.msg)
                    // The unit was not saved: show the stored one again.
                    unitPreference = SharedPrefsHelper.getUserDetails()!!.unit_preference
                    setUIData()
                }

                is NetworkStatus.Success -> {
                    // Writes the clicked unit into the stored user details.
                    setData()
                }
                else -> {}
            }
        }
    }
}
