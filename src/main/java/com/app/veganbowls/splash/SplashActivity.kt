/*
 * Runs as the launch screen. It increments a stored launch count and then decides where to go. A
 * launch that carries a URI, when user details are stored, is resolved through Firebase Dynamic
 * Links into a DashboardActivity intent with a recipeId or guideId extra and an isPremium extra.
 * Every other outcome goes to redirectToNextScreen. After SPLASH_TIME_OUT, that method opens the
 * dashboard, CompleteSignUp or onboarding, depending on the stored state.
 */
package com.app.veganbowls.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.app.veganbowls.dashboard.DashboardActivity
import com.app.veganbowls.databinding.ActivitySplashBinding
import com.app.veganbowls.utility.Constants
import com.app.veganbowls.utility.SharedPrefsHelper
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.orhanobut.logger.Logger

class SplashActivity : AppCompatActivity() {
    lateinit var mBinding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        init()
    }

    private fun init() {

        // increment app launch count
        val newLaunch = SharedPrefsHelper.getIntFromPref("launch_count").toInt() + 1
        SharedPrefsHelper.setIntToPref("launch_count", newLaunch)

        // Only launches that carry a URI go through the dynamic-link lookup, and plain launches go
        // straight to normal routing.
        if (intent.data != null) getDynamicLink()
        else redirectToNextScreen()
    }

    private fun getDynamicLink() {

        // Without stored user details the link is ignored. The check is repeated inside the
        // listener because the lookup finishes asynchronously.
        if (SharedPrefsHelper.getUserDetails() != null) {
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent).addOnSuccessListener(this) {
                if (it != null && SharedPrefsHelper.getUserDetails() != null) {
                    var deepLink = it.link
                    Log.d("deepLinkUrl::", "" + deepLink.toString())

                    if (intent.data != null) {
                        var id: String? = null
                        var key: String? = null
                        if (deepLink!!.getQueryParameter("link") != null) {
                            id = deepLink.getQueryParameter("link").toString()
                            val uri = Uri.parse(id)
                            if (uri != null) {
                                // recipeId is checked before guideId, the same order as in the
                                // other branch.
                                if (uri.getQueryParameter("recipeId") != null) {
                                    Intent(this, DashboardActivity::class.java).run {
                                        putExtra("recipeId", uri.getQueryParameter("recipeId"))
                                        putExtra("isPremium", uri.lastPathSegment ?: "0")
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(this)
                                        finish()
                                    }
                                } else if (uri.getQueryParameter("guideId") != null) {
                                    Intent(this, DashboardActivity::class.java).run {
                                        putExtra("guideId", uri.getQueryParameter("guideId"))
                                        putExtra("isPremium", uri.lastPathSegment ?: "0")
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(this)
                                        finish()
                                    }
                                } else redirectToNextScreen()
                            }
                        } else {
                            // recipeId takes priority over guideId. If neither is present, the
                            // usual next screen opens.
                            key = "recipeId"
                            id = deepLink.getQueryParameter("recipeId")
                            // isPremium comes from the deep link's last path segment and falls
                            // back to "0". It is read before the key fallback, so recipe and guide
                            // links share it.
                            val isPremium = deepLink.lastPathSegment ?: "0"

                            if (id == null) {
                                key = "guideId"
                                id = deepLink.getQueryParameter("guideId")
                            }

                            // The block's value is the non-null Intent, so the elvis fallback runs
                            // only when neither recipeId nor guideId was found.
                            id?.run {
                                Intent(this@SplashActivity, DashboardActivity::class.java).also {
                                    it.putExtra(key, id)
                                    it.putExtra("isPremium", isPremium)
                                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(it)
                                    finish()
                                }
                            } ?: redirectToNextScreen()
                        }
                    }
                } else redirectToNextScreen()
            }.addOnFailureListener(this) {
                // Failures are only logged and then fall back to normal routing. Without this,
                // nothing else would leave the splash screen.
                Logger.e("DynamicLinkFailure::" + it.message)
                redirectToNextScreen()
            }
        } else redirectToNextScreen()
    }

    private fun redirectToNextScreen() {
        // The order decides the route: stored user details open the dashboard, a saved unit choice
        // without a user opens CompleteSignUp, and otherwise onboarding opens.
        if (SharedPrefsHelper.getUserDetails() != null) redirectActivity(DashboardActivity::class.java)
        else if (SharedPrefsHelper.getBooleanFromPref("isUnitSelection"))
            redirectActivity(CompleteSignUp::class.java)
        else redirectActivity(OnBoardingActivity::class.java)
    }

    private fun redirectActivity(activity: Class<*>) {
        // The delay is posted on the main looper so the splash stays visible for SPLASH_TIME_OUT.
        // The deep-link paths start the dashboard at once, without this delay.
        Handler(Looper.getMainLooper()).postDelayed(
            { newActivity(activity) },
            Constants.SPLASH_TIME_OUT
        )
    }

    private fun newActivity(activity: Class<*>) {
        val intent = Intent(this, activity)
        // NEW_TASK plus CLEAR_TOP, followed by finish, removes the splash screen from the back
        // stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }
}
