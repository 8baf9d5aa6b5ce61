/*
 * Hosts the main screen, where a bottom navigation bar switches among five tab fragments kept
 * alive in one container, showing one and hiding the fragment held in active. Every tab or details
 * screen that is shown is appended to fragmentList. The overridden back press removes the last
 * entry, shows the previous one and resyncs the bar with its listener detached. Intent extras from
 * a notification or deep link can open recipe or guide details, a product link or the subscription
 * screen, and premium content is held back from unsubscribed users. The active tab is refreshed on
 * resume and on some tab switches, and an in-app review prompt is offered after enough launches.
 */
package com.app.veganbowls.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.app.veganbowls.R
import com.app.veganbowls.databinding.ActivityDashboardBinding
import com.app.veganbowls.favorite.FavoriteFragment
import com.app.veganbowls.home.GuideDetailsFragment
import com.app.veganbowls.home.HomeFragment
import com.app.veganbowls.recipe.RecipeDetailsFragment
import com.app.veganbowls.recipe.RecipeFragment
import com.app.veganbowls.settings.SettingsFragment
import com.app.veganbowls.shopping.ShoppingListFragment
import com.app.veganbowls.subscription.SubscriptionActivity
import com.app.veganbowls.utility.BaseMainActivity
import com.app.veganbowls.utility.ConstantEnum
import com.app.veganbowls.utility.DialogUtil
import com.app.veganbowls.utility.Globals
import com.app.veganbowls.utility.SharedPrefsHelper
import com.app.veganbowls.utility.makeStatusBarIconBlack
import com.app.veganbowls.utility.makeStatusBarTransparent
import com.app.veganbowls.utility.openActivity
import com.google.android.material.navigation.NavigationBarView
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.orhanobut.logger.Logger

class DashboardActivity : BaseMainActivity(), NavigationBarView.OnItemSelectedListener {

    /**
     * Time of the last accepted tap on the favorites or shopping tab, in elapsedRealtime
     * milliseconds; starting at 0 lets any first tap pass the 500 ms check.
     */
    private var mLastClickTimeFav: Long = 0
    private var mLastClickTimeShop: Long = 0
    lateinit var mBinding: ActivityDashboardBinding

    var homeFragment: HomeFragment = HomeFragment()
    var recipeFragment: RecipeFragment = RecipeFragment()
    var shoppingListFragment: ShoppingListFragment = ShoppingListFragment()
    var favoriteFragment: FavoriteFragment = FavoriteFragment()
    var settingsFragment: SettingsFragment = SettingsFragment()
    /**
     * The fragment currently shown in fl_main. Every transaction hides it before showing the next
     * one, so it must stay in step with what is on screen.
     */
    var active: Fragment = homeFragment
    val fm: FragmentManager = supportFragmentManager
    /**
     * Navigation history: each tab selection or opened details screen is appended, duplicates
     * included, and setFragment removes from the end. For example, Home, Recipes, Favorites gives
     * [home, recipe, favorite], and one back press removes favorite and shows recipe.
     */
    val fragmentList = ArrayList<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        // The tabs are built anew below, so fragments saved by an earlier instance are not restored.
        super.onCreate(null)
        mBinding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        init()
    }

    private fun init() {
        makeStatusBarTransparent(this)
        reviewManager = ReviewManagerFactory.create(this)
        this.mBinding.bottomNav.setOnItemSelectedListener(getActivity())
        // The tabs start anew when the activity is recreated, so the bar keeps no earlier selection.
        this.mBinding.bottomNav.isSaveEnabled = false
        fragmentList.add(homeFragment)
        // Home is the base screen and is added without a back stack entry. As a new fragment its
        // tag is still null, so no tag is set.
        fm.beginTransaction().add(R.id.fl_main, homeFragment, homeFragment.tag).commit()
        active = homeFragment
    }

    /**
     * Takes the notification path whenever the intent carries isFromNotification at all, even if
     * its value is false; otherwise it reads deep-link extras.
     */
    fun handleData() {
        if (intent.hasExtra("isFromNotification")) {
            handleNotification()
        } else {
            getDeepLinking()
        }
    }

    private fun getDeepLinking() {
        // Recipe extras take precedence over guide extras. The isPremium extra must come with
        // either id, since !! throws if it is missing.
        if (intent.getStringExtra("recipeId") != null) {
            val isPremiumStr = intent.getStringExtra("isPremium")!!
            if (isPremiumStr == "1" && SharedPrefsHelper.getIntFromPref("'isSubscribe") == "0") {
                // Setting selectedItemId runs onNavigationItemSelected, so this switches to the
                // recipes tab instead of opening the premium item.
                mBinding.bottomNav.selectedItemId = R.id.navigation_recipes
            } else {
                val fragment =
                    RecipeDetailsFragment.newInstance(intent.getStringExtra("recipeId").toString())
                fragmentList.add(fragment)
                // The details screen is shown over the current tab and is recorded in
                // fragmentList, so a back press returns to the previous entry.
                addFragment(fragment)
            }
        } else if (intent.getStringExtra("guideId") != null) {
            val isPremiumStr = intent.getStringExtra("isPremium")!!
            if (isPremiumStr == "1" && SharedPrefsHelper.getIntFromPref("'isSubscribe") == "0") {
                mBinding.bottomNav.selectedItemId = R.id.navigation_recipes
            } else {
                val fragment =
                    GuideDetailsFragment.newInstance(intent.getStringExtra("guideId").toString())
                fragmentList.add(fragment)
                addFragment(fragment)
            }
        }
    }

    private fun handleNotification() {
        // Notification extras use the key is_premium, unlike the isPremium key read for deep
        // links.
        if (intent.getBooleanExtra("isFromNotification", false)) {
            // The type extra defaults to 0 when it is missing, which matches a branch only if a
            // NotificationType id is 0.
            if (intent.getIntExtra("type", 0) == ConstantEnum.NotificationType.Recipe.id && intent.getStringExtra(
                    "recipeId"
                ) != null
            ) {
                val isPremium = intent.getStringExtra("is_premium")!!
                if (isPremium == "1" && SharedPrefsHelper.getIntFromPref("'isSubscribe") == "0") {
                    mBinding.bottomNav.selectedItemId = R.id.navigation_recipes
                } else {
                    val fragment =
                        RecipeDetailsFragment.newInstance(intent.getStringExtra("recipeId").toString())
                    fragmentList.add(fragment)
                    addFragment(fragment)
                }
            } else if (intent.getIntExtra("type", 0) == ConstantEnum.NotificationType.Guide.id && intent.getStringExtra(
                    "guideId"
                ) != null
            ) {
                // Unlike the recipe branch, a premium guide for an unsubscribed user changes
                // nothing here and leaves the current tab in place.
                val isPremium = intent.getStringExtra("is_premium")!!
                // Premium guides are only opened for subscribed users
                if (isPremium != "1" || SharedPrefsHelper.getIntFromPref("'isSubscribe") != "0") {
                    val fragment =
                        GuideDetailsFragment.newInstance(intent.getStringExtra("guideId").toString())
                    fragmentList.add(fragment)
                    addFragment(fragment)
                }
            }else if (intent.getIntExtra("type", 0) == ConstantEnum.NotificationType.Product.id &&
                intent.getStringExtra("redirectingURL") != null){
                val productUrl = intent.getStringExtra("redirectingURL")
                if (productUrl != null) {
                    redirectToProduct(productUrl)
                }
            }else if(intent.getIntExtra("type", 0) == ConstantEnum.NotificationType.Subscription.id){
                openActivity(SubscriptionActivity::class.java)
            }
        }
    }

    /**
     * Opens the URL in an external app through ACTION_VIEW, leaving the dashboard underneath.
     */
    private fun redirectToProduct(redirectUrl: String) {
        val uri: Uri = Uri.parse(redirectUrl)
        val intent = Intent(Intent.ACTION_VIEW, uri)

        try {
            startActivity(intent)
        } catch (e: Exception) {
            // No app takes the link: the system chooser tells the user so.
            startActivity(Intent.createChooser(intent, null))
        }
    }

    /**
     * Each branch appends its tab to fragmentList. It then either unhides the already added
     * fragment or adds it to fl_main with a FragmentManager back stack entry, hiding the previous
     * active fragment in the same transaction. Returning true lets the bar mark the item selected,
     * while false keeps the old selection.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_home -> {
                makeStatusBarIconBlack(this)
                fragmentList.add(homeFragment)
                if (homeFragment.isAdded) {
                    fm.beginTransaction().hide(active).show(homeFragment).commit()
                } else {
                    fm.beginTransaction().add(R.id.fl_main, homeFragment, homeFragment.tag)
                        .addToBackStack(homeFragment::class.java.name).hide(active).commit()
                }
                active = homeFragment
                // Home and Recipes reload their data on every switch. The shopping and favorites
                // branches call refreshList themselves, and only when their fragment was already
                // added.
                refreshData()
                return true
            }
            R.id.navigation_shopping -> {
                makeStatusBarIconBlack(this)
                // Ignore repeated taps within 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTimeShop < 500) {
                    // The tap is dropped before anything is logged or appended, so fragmentList is
                    // unchanged.
                    return false
                }
                mLastClickTimeShop = SystemClock.elapsedRealtime()
                addEvent(Globals.VeganBowlEvents.shoppinglistView, null)
                fragmentList.add(shoppingListFragment)
                if (shoppingListFragment.isAdded) {
                    fm.beginTransaction().hide(active).show(shoppingListFragment).commit()
                    shoppingListFragment.refreshList()
                } else {
                    fm.beginTransaction()
                        .add(R.id.fl_main, shoppingListFragment, shoppingListFragment.tag)
                        .addToBackStack(shoppingListFragment.javaClass.name).hide(active).commit()
                }
                active = shoppingListFragment
                return true
            }
            R.id.navigation_recipes -> {
                makeStatusBarIconBlack(this)
                fragmentList.add(recipeFragment)
                if (recipeFragment.isAdded) {
                    fm.beginTransaction().hide(active).show(recipeFragment).commit()
                } else {
                    fm.beginTransaction()
                        .add(R.id.fl_main, recipeFragment, recipeFragment.tag)
                        .addToBackStack(recipeFragment::class.java.name).hide(active).commit()
                }
                active = recipeFragment
                refreshData();
                return true
            }
            R.id.navigation_favorites -> {
                makeStatusBarIconBlack(this)
                // Ignore repeated taps within 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTimeFav < 500) {
                    return false
                }
                mLastClickTimeFav = SystemClock.elapsedRealtime()
                addEvent(Globals.VeganBowlEvents.favView, null)
                fragmentList.add(favoriteFragment)
                if (favoriteFragment.isAdded) {
                    fm.beginTransaction().hide(active).show(favoriteFragment).commit()
                    favoriteFragment.refreshList()
                } else {
                    fm.beginTransaction().add(R.id.fl_main, favoriteFragment, favoriteFragment.tag)
                        .addToBackStack(favoriteFragment::class.java.name).hide(active).commit()
                }
                active = favoriteFragment
                return true
            }

            R.id.navigation_setting -> {
                makeStatusBarIconBlack(this)
                fragmentList.add(settingsFragment)
                if (settingsFragment.isAdded) {
                    fm.beginTransaction().hide(active).show(settingsFragment).commit()
                } else {
                    fm.beginTransaction()
                        .add(R.id.fl_main, settingsFragment, settingsFragment.tag)
                        .addToBackStack(settingsFragment::class.java.name).hide(active).commit()
                }
                active = settingsFragment
                return true
            }

            else -> {
                makeStatusBarIconBlack(this)
            }
        }
        // Unknown item ids fall through here, and the bar keeps its previous selection.
        return false
    }

    fun replaceFragment(fragment: Fragment) {
        // Each popBackStack call is asynchronous and pops one entry, so the loop queues one pop
        // for every entry present before the replace is committed.
        for (i in 0 until fm.backStackEntryCount) {
            fm.popBackStack()
        }
        val fragmentTransaction = fm.beginTransaction()
        fragmentTransaction.setReorderingAllowed(true)
        // Replace removes every fragment in fl_main, hidden tabs included, and adds a back stack
        // entry for the new one. It leaves fragmentList and active as they were.
        fragmentTransaction.replace(R.id.fl_main, fragment)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    /**
     * Shows fragment over the current active one. An already added fragment is only unhidden; a
     * new one is added to fl_main with a back stack entry named by its class. Callers append it to
     * fragmentList themselves.
     */
    fun addFragment(fragment: Fragment) {
        if (fragment.isAdded) {
            fm.beginTransaction().hide(active).show(fragment).commit()
        } else {
            fm.beginTransaction().setReorderingAllowed(true)
                .add(R.id.fl_main, fragment)
                .addToBackStack(fragment.javaClass.name)
                .hide(active)
                .commit()
        }
        active = fragment
    }

    fun setFragment() {
        // Requires a non-empty fragmentList, since removeAt on an empty list throws. onBackPressed
        // only calls this when there are two or more entries.
        fragmentList.removeAt(fragmentList.size - 1)
        val pos = fragmentList.size - 1
        // pos is below 0 only when the list held a single entry, and home is then shown as the
        // fallback.
        fm.beginTransaction().hide(active).show(
            if (pos < 0) homeFragment else fragmentList[pos]
        ).commit()

        active = if (pos < 0) {
            homeFragment
        } else {
            fragmentList[pos]
        }
        // The listener is detached while the bar is resynced, because setting selectedItemId would
        // otherwise run onNavigationItemSelected and append the tab to fragmentList again.
        mBinding.bottomNav.setOnItemSelectedListener(null)
        setBottomNavigation()
        mBinding.bottomNav.setOnItemSelectedListener(this.getActivity())
    }

    private fun setBottomNavigation() {
        // Details screens such as RecipeDetailsFragment match no branch, so the bar keeps its
        // current selection.
        when (active) {
            is HomeFragment -> {
                mBinding.bottomNav.selectedItemId = (R.id.navigation_home)
            }
            is RecipeFragment -> {
                mBinding.bottomNav.selectedItemId = (R.id.navigation_recipes)
            }
            is FavoriteFragment -> {
                mBinding.bottomNav.selectedItemId = (R.id.navigation_favorites)
            }
            is ShoppingListFragment -> {
                mBinding.bottomNav.selectedItemId = (R.id.navigation_shopping)
            }
            is SettingsFragment -> {
                mBinding.bottomNav.selectedItemId = (R.id.navigation_setting)
            }
        }
    }

    override fun onBackPressed() {
        makeStatusBarIconBlack(this)
        // Back walks fragmentList. super.onBackPressed is not called, so the FragmentManager back
        // stack is not popped here, and the activity finishes once one entry is left.
        if (fragmentList.size > 1) {
            setFragment()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any progress shown through Globals so that it does not outlive the dashboard.
        Globals.hideProgress()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the active tab each time the dashboard returns to the foreground, for example
        // after the subscription screen.
        refreshData()
    }

    fun refreshData() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_main)
        Logger.e("Fragment::" + fragment?.javaClass?.name)
        Logger.e("Current Fragment::" + active)
        if (active is HomeFragment) {
            // isAdded is true whenever isVisible is, so this check passes for any added fragment,
            // hidden or not.
            if ((active as HomeFragment).isVisible || (active as HomeFragment).isAdded) {
                (active as HomeFragment).setRecipeAdapter()
                (active as HomeFragment).setGuideAdapter()
            }
        } else if (active is RecipeFragment) {
            if ((active as RecipeFragment).isVisible || (active as RecipeFragment).isAdded) {
                (active as RecipeFragment).updateData()
            }
        } else if (active is FavoriteFragment) {
            if ((active as FavoriteFragment).isVisible || (active as FavoriteFragment).isAdded) {
                (active as FavoriteFragment).setFavoriteAdapter()
            }
        } else if (active is ShoppingListFragment) {
            if ((active as ShoppingListFragment).isVisible || (active as ShoppingListFragment).isAdded) {
                (active as ShoppingListFragment).isRefresh = true
                (active as ShoppingListFragment).refreshListForSubscription()
            }
        }

    }

    /*******************Feedback Code********************/
    private var reviewManager: ReviewManager? = null
    /**
     * Holds the last value read from launch_count; nothing here increments it.
     */
    var launchCount = 0
    private val LAUNCHES_UNTIL_PROMPT = 3

    fun showRateDialog() {
        // launch_count is stored as a string and converted with toInt, which throws if it is not
        // numeric. The prompt needs more than LAUNCHES_UNTIL_PROMPT launches: a count of 4 shows
        // the dialog, while 3 does not.
        launchCount = SharedPrefsHelper.getIntFromPref("launch_count").toInt()
        if (launchCount > LAUNCHES_UNTIL_PROMPT) {
            if (SharedPrefsHelper.getBooleanFromPref("is_dialog_show") == false) {
                // The flag is saved before the dialog opens, so the prompt appears at most once
                // whatever the user answers.
                SharedPrefsHelper.setBooleanToPref("is_dialog_show", true)
                openRateDialog()
            }
        }
    }

    private fun openRateDialog() {
        val dialogUtil = DialogUtil()
        // Declining does nothing, and accepting starts the Play review flow.
        dialogUtil.showFeedBackDialog(this.getActivity(), object : DialogUtil.FeedBackInterface {
            override fun onYesClick() {
                showRateApp()
            }

            override fun onNotClick() {
            }
        })
    }

    fun showRateApp() {
        // reviewManager is set in init, so this must run after onCreate or the !! throws.
        val manager = reviewManager!!
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                // The Play review API reports nothing about whether a review was left, so the
                // completion listener is empty and the flow may show no dialog at all.
                val flow = reviewManager!!.launchReviewFlow(this.getActivity(), reviewInfo)
                flow.addOnCompleteListener { task1 -> }
            }
        }
    }

    /*******************Feedback Code********************/

    private fun getActivity(): DashboardActivity {
        return this
    }
}
