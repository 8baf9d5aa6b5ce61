/*
 * Builds the settings screen, a list of rows whose clicks all go through one onClick dispatcher.
 * Depending on the row, that dispatcher opens another screen, an external link, the mail composer,
 * the share sheet, the Play subscription page or a rate dialog. Which rows are visible depends on
 * the stored user details and is decided once, in setGuestUI, when the view is created. Sign-out
 * is a round trip: the click sends the token to SettingsViewModel, setUpObserver watches its
 * status, and signOutUser clears the stored session and restarts at CompleteSignUp. On Android 13
 * and later the notification row first asks for the notification permission through a launcher
 * registered in init.
 */
package com.app.veganbowls.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.app.veganbowls.BuildConfig
import com.app.veganbowls.R
import com.app.veganbowls.api.HTTPMethods
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.authentication.SignInActivity
import com.app.veganbowls.databinding.FragmentSettingsBinding
import com.app.veganbowls.settings.account.AccountActivity
import com.app.veganbowls.settings.faq.FAQActivity
import com.app.veganbowls.settings.notification.NotificationPreferenceActivity
import com.app.veganbowls.settings.unit.UnitPreferenceActivity
import com.app.veganbowls.settings.viewmodel.SettingsViewModel
import com.app.veganbowls.splash.CompleteSignUp
import com.app.veganbowls.utility.BaseFragment
import com.app.veganbowls.utility.DialogUtil
import com.app.veganbowls.utility.Globals
import com.app.veganbowls.utility.SharedPrefsHelper
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.openActivity
import com.app.veganbowls.utility.show
import com.orhanobut.logger.Logger

/**
 * The fragment itself is the click listener for every row, so a row's id needs a branch in onClick
 * or its click does nothing.
 */
class SettingsFragment : BaseFragment(), View.OnClickListener {

    companion object {
        fun newInstance(): SettingsFragment{
            // Every call returns a new instance with an empty Bundle as its arguments.
            val fragment = SettingsFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView, so nothing may read it before the view exists.
     */
    lateinit var mBinding: FragmentSettingsBinding
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var viewModel: SettingsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentSettingsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * init must run before setUpObserver, because the observer reads viewModel, which init
     * assigns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setUpObserver()
    }

    fun init() {
        // Scoped to this fragment, so the same SettingsViewModel is kept across configuration
        // changes while the fragment lives.
        viewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
        mBinding.clAccountDetail.setOnClickListener(this)
        mBinding.clUnit.setOnClickListener(this)
        mBinding.clNotification.setOnClickListener(this)
        mBinding.clSignOut.setOnClickListener(this)
        mBinding.clSignIn.setOnClickListener(this)
        mBinding.clSubscription.setOnClickListener(this)
        mBinding.clFAQ.setOnClickListener(this)
        mBinding.clFeedback.setOnClickListener(this)
        mBinding.clVeganBowl.setOnClickListener(this)
        mBinding.clMedia.setOnClickListener(this)
        mBinding.clTerms.setOnClickListener(this)
        mBinding.clPrivacy.setOnClickListener(this)
        mBinding.clSubscription.setOnClickListener(this)
        mBinding.clApp.setOnClickListener(this)
        mBinding.clRate.setOnClickListener(this)

        // Reads mBinding, so it relies on onCreateView having already run.
        setGuestUI()

        // Opens the notification preferences with the result of the permission request.
        requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
                startActivity(Intent(requireContext(), NotificationPreferenceActivity::class.java)
                    .putExtra("isNotificationAllowed", isGranted))
            }
    }

    private fun setUpObserver() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and no destroyed
        // binding is touched.
        viewModel.getSignOutUser().observe(viewLifecycleOwner) {
            // A failed server sign-out still clears the local session after showing the message,
            // so the user ends up signed out either way; only Running leaves them in place.
            if (it is NetworkStatus.Failed) {
                Globals.hideProgress()
                Globals.showToast(requireActivity(), it.msg)
                signOutUser()
            } else if (it is NetworkStatus.Running) {
                Globals.showProgress(requireActivity())
            } else if (it is NetworkStatus.Success) {
                Globals.hideProgress()
                signOutUser()
            }
        }
    }

    /**
     * The stored details, token and flags are cleared before the next screen starts, so that
     * screen sees a signed-out state. The two intent flags together start CompleteSignUp as the
     * root of a new task, discarding the old back stack.
     */
    private fun signOutUser(){
        SharedPrefsHelper.setUserDetails(null)
        SharedPrefsHelper.setAuthToken("")
        SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
        SharedPrefsHelper.setIntToPref("isPromotional", 0)
        SharedPrefsHelper.setIntToPref("'isIntroductory", 0)
        requireActivity().finish()

        val intent = Intent(requireContext(), CompleteSignUp::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
    private fun setGuestUI() {
        // Three cases are handled here. With no stored details (for example after sign-out), or
        // with is_guest == 1, the sign-in row and guest label show and the account rows hide. Any
        // other is_guest value, such as 0, shows the account, subscription and sign-out rows
        // instead.
        if (SharedPrefsHelper.getUserDetails() != null) {
            if (SharedPrefsHelper.getUserDetails()!!.is_guest == 1){
                mBinding.clSignIn.show()
                mBinding.tvGuestUser.show()

                mBinding.tvAccount.hide()
                mBinding.clAccountDetail.hide()
                mBinding.clSubscription.hide()
                mBinding.clSignOut.hide()
            }else{
                mBinding.clSignIn.hide()
                mBinding.tvGuestUser.hide()

                mBinding.tvAccount.show()
                mBinding.clAccountDetail.show()
                mBinding.clSubscription.show()
                mBinding.clSignOut.show()
            }
        } else {
            mBinding.clSignIn.show()
            mBinding.tvGuestUser.show()


            mBinding.tvAccount.hide()
            mBinding.clAccountDetail.hide()
            mBinding.clSubscription.hide()
            mBinding.clSignOut.hide()
        }
    }

    /**
     * Uses ACTION_SENDTO with a bare mailto URI, so only apps that handle mailto match. Recipient,
     * subject and a body describing the device go in as extras, and a chooser titled with the app
     * name lets the user pick an app.
     */
    private fun openMailbox() {
        //I am using an {Model Name} with Operating System {Operating System Version}. App Version {Build Version}.
        Logger.e("Data123::1.2.0 62")
        // Without stored details (a guest whose session is gone) the device itself is described.
        val deviceMsg = "I am using an "+(SharedPrefsHelper.getUserDetails()?.device_model ?: "${Build.MANUFACTURER} ${Build.MODEL}") + " with Operating System " +
                (SharedPrefsHelper.getUserDetails()?.os_version ?: Build.VERSION.RELEASE) + ". App Version " + (SharedPrefsHelper.getUserDetails()?.build_version ?: BuildConfig.VERSION_NAME) + "."
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@media-vendor.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Vegan Bowls: Android Support")
        intent.putExtra(Intent.EXTRA_TEXT, deviceMsg)
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)))
    }
    /**
     * Opens the URL in whatever app handles ACTION_VIEW; if no app can, the exception is swallowed
     * and the click does nothing.
     */
    private fun redirectToWeb(url: String) {
        val uri: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (e: Exception) {

        }
    }
    /**
     * First tries the Play subscriptions page filtered to this package, then the general
     * subscriptions page if no app can open the first. If both fail, the stack traces are printed
     * and nothing opens.
     */
    private fun openManageSubscriptions(activity: Context) {
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions?package=${activity.packageName}")
                )
            )
        } catch (e: android.content.ActivityNotFoundException) {
            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions")
                    )
                )
            } catch (e: android.content.ActivityNotFoundException) {
                e.printStackTrace()
            }
            e.printStackTrace()
        }
    }
    /**
     * Sends plain text without a chooser, so the system resolves the target app; the body string
     * gets the package name as its format argument.
     */
    private fun shareApp() {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(
            Intent.EXTRA_SUBJECT, getString(R.string.text_app_share_subject))
        sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(
            R.string.text_app_share_body,
                    requireActivity().packageName))
        startActivity(sharingIntent)
    }

    /**
     * A null view is ignored, and an id with no branch falls through the when without any effect.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.clAccountDetail -> {
                    startActivity(Intent(requireContext(), AccountActivity::class.java))
                }
                R.id.clUnit -> {
                    startActivity(Intent(requireContext(), UnitPreferenceActivity::class.java))
                }

                R.id.clNotification->{
                    // Below Android 13 (TIRAMISU) this is not a runtime permission, so the screen
                    // opens with isNotificationAllowed true. On 13 and later a granted permission
                    // does the same; otherwise the launcher asks, and its callback opens the
                    // screen with the user's answer.
                    if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.POST_NOTIFICATIONS) ==
                        PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        startActivity(Intent(requireContext(), NotificationPreferenceActivity::class.java)
                            .putExtra("isNotificationAllowed", true))
                    }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                    }
                }

                R.id.clFAQ -> {
                    requireActivity().openActivity(FAQActivity::class.java)
                }

                R.id.clFeedback ->{
                    openMailbox()

                }

                R.id.clTerms -> {
                    redirectToWeb("https://app-vendor.example/pages/terms-of-service-app")
                }

                R.id.clPrivacy -> {
                    redirectToWeb("https://app-vendor.example/pages/privacy-policy-app")
                }

                R.id.clVeganBowl -> {
                    redirectToWeb("https://app-vendor.example/")

                }

                R.id.clMedia -> {
                    redirectToWeb("https://media-vendor.example/")
                }

                R.id.clSubscription -> {
                    openManageSubscriptions(requireContext())
                }

                R.id.clApp ->{
                    shareApp()
                }

                R.id.clRate ->{
                    // "Not now" takes no action here. Submit opens the store listing through a
                    // market URI, and if no app handles that scheme the click does nothing.
                    DialogUtil().showRateDialog(requireContext(), object : DialogUtil.RateDialogInterface{
                        override fun onNotNowClick() {

                        }

                        override fun onSubmitClick() {
                            try {
                                startActivity(Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=${requireActivity().packageName}")
                                ))
                            } catch (e: ActivityNotFoundException) {

                            }
                        }
                    })
                }

                R.id.clSignIn -> {
                    // Reachable only while the sign-in row is visible, which setGuestUI allows for
                    // guests or when no details are stored.
                    requireActivity().openActivity(SignInActivity::class.java)
                }

                R.id.clSignOut -> {
                    // Without stored details there is no token to send, so the click does nothing.
                    // Otherwise HTTPMethods wraps the access token into a request body, and the
                    // result arrives through the observer in setUpObserver.
                    if (SharedPrefsHelper.getUserDetails() != null){
                        val jsonObject = HTTPMethods.getLogOutJSON(SharedPrefsHelper.getUserDetails()!!.access_token)
                        viewModel.signOutUser(jsonObject)
                    }
                }



            }
        }
    }
}
