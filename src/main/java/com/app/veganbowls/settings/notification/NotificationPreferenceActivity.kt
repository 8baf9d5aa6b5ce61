/*
 * Lets a user switch four kinds of notification on or off and saves the choice both on the server
 * and in the locally stored user details. Each switch click, and the initial fill from stored
 * details, mirrors a switch into an Int flag of 1 or 0. The back arrow sends the flags as JSON
 * through the view model. The observer then either writes them into the stored details and closes
 * the screen on Success, or shows a toast and closes without saving on Failed.
 */
package com.app.veganbowls.settings.notification

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.app.veganbowls.R
import com.app.veganbowls.api.HTTPMethods
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.databinding.ActivityNotificationPreferenceBinding
import com.app.veganbowls.model.SignUpDataModel
import com.app.veganbowls.model.UserNotification
import com.app.veganbowls.settings.viewmodel.SettingsViewModel
import com.app.veganbowls.utility.DialogUtil
import com.app.veganbowls.utility.Globals
import com.app.veganbowls.utility.SharedPrefsHelper
import com.google.gson.JsonObject

class NotificationPreferenceActivity : AppCompatActivity(), View.OnClickListener{
    /**
     * Each flag is 1 when its switch is on and 0 when off, the form used by both the request JSON
     * and UserNotification.
     */
    var isNewRecipe: Int = 0
    var isNewGuide: Int = 0
    var isNewAnnouncement: Int = 0
    var isNewProduct: Int = 0
    var isNotificationAllowed = false

    lateinit var mBinding: ActivityNotificationPreferenceBinding
    lateinit var viewModel: SettingsViewModel

    /**
     * The order matters: init creates the view model and listeners before setData reads the stored
     * details, and the observer is attached before the back arrow can send a request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityNotificationPreferenceBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        init()

        setData()

        setUpObserver()
    }

    private fun init() {
        if (intent.hasExtra("isNotificationAllowed"))
            isNotificationAllowed = intent.getBooleanExtra("isNotificationAllowed", false)

        viewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
        mBinding.header.tvTitle.text =
            getString(R.string.text_notifications_preference)

        mBinding.header.ivBack.setOnClickListener(this)

        val activity = this
        // On Android 13 and later, POST_NOTIFICATIONS is a runtime permission. Turning a switch on
        // without it tags the switch and offers the system settings, yet the flag still follows
        // the switch. Turning a switch off never prompts.
        mBinding.switchRecipes.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED){
                if (mBinding.switchRecipes.isChecked) {
                    // Tag 1 tells setSwitchUI in onResume to re-read this switch after the user
                    // returns from the settings screen.
                    mBinding.switchRecipes.tag = 1
                    openSettingsDialog()
                }
            }
            setRecipeData(mBinding.switchRecipes.isChecked)
        }

        // The guide, announcement and product switches repeat the recipe switch's permission
        // handling, each for its own flag.
        mBinding.switchGuide.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED){
                if (mBinding.switchGuide.isChecked) {
                    mBinding.switchGuide.tag = 1
                    openSettingsDialog()
                }
            }

            setGuideData(mBinding.switchGuide.isChecked)
        }

        mBinding.switchAnnouncement.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED){
                if (mBinding.switchAnnouncement.isChecked) {
                    mBinding.switchAnnouncement.tag = 1
                    openSettingsDialog()
                }
            }

            setAnnouncement(mBinding.switchAnnouncement.isChecked)
        }

        mBinding.switchProduct.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED){
                if (mBinding.switchProduct.isChecked) {
                    mBinding.switchProduct.tag = 1
                    openSettingsDialog()
                }
            }

            setProductData(mBinding.switchProduct.isChecked)
        }
    }

    /**
     * Only if the user picks the dialog's settings action does this open the app's page in the
     * system notification settings, using the platform's APP_NOTIFICATION_SETTINGS action and
     * APP_PACKAGE extra.
     */
    private fun openSettingsDialog() {
        DialogUtil().showNotificationPermissionDialog(this, object: DialogUtil.NotificationInterface{
            override fun openSetting() {
                val intent = Intent()
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                startActivity(intent)
            }

        })
    }

    private fun setData() {
        setNotificationUI()
    }

    /**
     * A stored value of 1 turns a switch on, and any other value leaves it off. Setting isChecked
     * from code does not fire click listeners, so each setter is called by hand to seed its flag;
     * for example, stored new_guide = 1 gives switchGuide on and isNewGuide = 1. Every read uses
     * !!, so the stored user details must exist.
     */
    private fun setNotificationUI() {
        mBinding.switchGuide.isChecked = SharedPrefsHelper.getUserDetails()!!.userNotificationPreference.new_guide==1
        setGuideData(mBinding.switchGuide.isChecked)

        mBinding.switchRecipes.isChecked = SharedPrefsHelper.getUserDetails()!!.userNotificationPreference.new_recipe==1
        setRecipeData(mBinding.switchRecipes.isChecked)

        mBinding.switchProduct.isChecked = SharedPrefsHelper.getUserDetails()!!.userNotificationPreference.new_products==1
        setProductData(mBinding.switchProduct.isChecked)

        mBinding.switchAnnouncement.isChecked = SharedPrefsHelper.getUserDetails()!!.userNotificationPreference.general_announcements==1
        setAnnouncement(mBinding.switchAnnouncement.isChecked)
    }

    private fun setRecipeData(b: Boolean) {
        isNewRecipe=if(b) 1 else 0
    }

    private fun setGuideData(b: Boolean) {
        isNewGuide=if(b) 1 else 0
    }

    private fun setAnnouncement(b: Boolean) {
        isNewAnnouncement=if(b) 1 else 0
    }

    private fun setProductData(b: Boolean) {
        isNewProduct=if(b) 1 else 0
    }

    /**
     * Observes the status stream returned by the view model's no-argument
     * setNotificationPreference; Running and any other state change nothing.
     */
    private fun setUpObserver(){
        viewModel.setNotificationPreference().observe(this, androidx.lifecycle.Observer {
            when(it){
                is NetworkStatus.Running->{}

                is NetworkStatus.Failed->{
                    // On failure the stored details keep their old preferences, so the screen
                    // shows those values next time.
                    Globals.showToast(this, it.msg)
                    finish()
                }
                is NetworkStatus.Success->{
                    setPreferenceData()
                }
                else -> {}
            }
        })
    }

    /**
     * Copies every stored user field unchanged into a new SignUpDataModel, replacing only the
     * notification preference. The arguments are positional, so their order must match the
     * constructors. UserNotification takes recipe, guide, product, then announcement.
     */
    private fun setPreferenceData(){
        val userNotification = UserNotification(
            isNewRecipe,
            isNewGuide,
            isNewProduct,
            isNewAnnouncement
        )
        val obj = SignUpDataModel(
            SharedPrefsHelper.getUserDetails()!!.user_id,
            SharedPrefsHelper.getUserDetails()!!.email,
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
            userNotification,
            SharedPrefsHelper.getUserDetails()!!.user_login_type
        )
        SharedPrefsHelper.setUserDetails(obj)
        finish()
    }

    /**
     * The activity does not finish here; it waits for the observer to report Success or Failed
     * before closing.
     */
    private fun setNotificationPreference() {
        val jsonObject: JsonObject = HTTPMethods.setNotificationPreferenceJSON(
            new_recipe = isNewRecipe,
            new_guide = isNewGuide,
            new_products = isNewProduct,
            general_announcements = isNewAnnouncement
        )
        viewModel.setNotificationPreference(jsonObject)
    }

    /**
     * Only switches tagged 1 are re-read. The shown code never clears a tag, so a tagged switch is
     * re-read on every resume. On the first onResume after onCreate no tag is set, and nothing
     * changes.
     */
    private fun setSwitchUI(){
        if(mBinding.switchRecipes.tag!=null && mBinding.switchRecipes.tag==1){
            setRecipeData(mBinding.switchRecipes.isChecked)
        }

        if(mBinding.switchGuide.tag!=null && mBinding.switchGuide.tag==1){
            setGuideData(mBinding.switchGuide.isChecked)
        }

        if(mBinding.switchProduct.tag!=null && mBinding.switchProduct.tag==1){
            setProductData(mBinding.switchProduct.isChecked)
        }

        if(mBinding.switchAnnouncement.tag!=null && mBinding.switchAnnouncement.tag==1){
            setAnnouncement(mBinding.switchAnnouncement.isChecked)
        }
    }

    /**
     * The back arrow does not close the screen directly; it starts the save request, and the
     * observer closes the activity once a result arrives.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                setNotificationPreference()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the system notification settings: re-read the switches turned on without the
        // permission.
        setSwitchUI()
    }
}
