/*
 * Checks the Dashboard's home tab for a guest against the server's data and a video feed. home()
 * builds the Dashboard and waits both for the guide rail and for the subscription flags, since the
 * premium gates read those flags. row scrolls a RecyclerView so its holder exists before it is
 * bound. Started activities are taken off the application's queue in start order, so each test
 * reads them one by one. The tests cover premium locks, See all screens, guide details with HTML,
 * products and posts that open outside the app, video playback, the rate dialog and an expired
 * session.
 */
package com.app.veganbowls.home

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.veganbowls.AppTest
import com.app.veganbowls.Backend
import com.app.veganbowls.R
import com.app.veganbowls.dashboard.DashboardActivity
import com.app.veganbowls.databinding.FragmentGuideDetailsBinding
import com.app.veganbowls.databinding.FragmentLatestRecipeBinding
import com.app.veganbowls.databinding.FragmentVideosHomeBinding
import com.app.veganbowls.databinding.ItemAllVideosBinding
import com.app.veganbowls.databinding.ItemGuidesBinding
import com.app.veganbowls.databinding.ItemRecipesBinding
import com.app.veganbowls.home.adapter.AllVideosAdapter
import com.app.veganbowls.model.Entry
import com.app.veganbowls.recipe.RecipeDetailsFragment
import com.app.veganbowls.splash.CompleteSignUp
import com.app.veganbowls.subscription.SubscriptionActivity
import com.app.veganbowls.utility.SharedPrefsHelper
import com.google.gson.Gson
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** Home screens, from Dashboard's home tab against the stub server and its feed. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Dashboard on its home tab, with the home page and the subscription flags loaded. */
    private fun home(): DashboardActivity {
        Backend.guest()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val home = dashboard.homeFragment
        // Three guides means the home page response has been applied; itemCount stays null until
        // an adapter is set.
        waitFor("the home page") { home.mBinding.layoutHome.rvGuide.adapter?.itemCount == 3 }
        // The subscription flags come from a separate request, so they are awaited on their own.
        waitFor("the subscription flags") { SharedPrefsHelper.getIntFromPref("'isIntroductory") == "1" }
        return dashboard
    }

    private fun RecyclerView.row(position: Int): View {
        // A row off screen has no holder, so the list is scrolled and the looper run first;
        // otherwise findViewHolderForAdapterPosition returns null and the !! fails.
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * nextStartedActivity removes the intent from the queue, so the next call sees the activity
     * started after it.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    private fun assertStarted(cls: Class<*>): Intent = started().also { assertEquals(cls.name, it.component?.className) }

    /**
     * nextStartedActivity is null when nothing has started since the queue was last read.
     */
    private fun assertNothingStarted() = assertNull(shadowOf(app).nextStartedActivity)

    @Suppress("DEPRECATION")
    private fun chosen(): Intent = started().also { assertEquals(Intent.ACTION_CHOOSER, it.action) }
        .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!

    private fun dialogWith(id: Int): Dialog =
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }

    @Test
    fun homeShowsServerContentLocksPremiumAndStoresSubscriptionFlags() {
        val home = home().homeFragment.mBinding
        // The spotlight recipe; tapping it later opens RecipeId "1".
        assertEquals("Chickpea Power Bowl", home.tvSpotRecipe.text.toString())

        val recipes = home.layoutHome.rvRecipes
        // Five recipes: row 0 is premium and shows its lock, while row 2 is free and hides it.
        assertEquals(5, recipes.adapter!!.itemCount)
        val premium = ItemRecipesBinding.bind(recipes.row(0))
        assertEquals("Chocolate Avocado Mousse", premium.tvRecipe.text.toString())
        assertEquals(View.VISIBLE, premium.ivLock.visibility)
        val free = ItemRecipesBinding.bind(recipes.row(2))
        assertEquals("Red Lentil Soup", free.tvRecipe.text.toString())
        assertEquals(View.GONE, free.ivLock.visibility)

        // Row 1 of the guide rail is a premium guide, so its lock shows.
        val guide = ItemGuidesBinding.bind(home.layoutHome.rvGuide.row(1))
        assertEquals("Cooking Tofu Well", guide.tvGuideTitle.text.toString())
        assertEquals(View.VISIBLE, guide.ivLock.visibility)

        assertEquals(3, home.layoutHome.rvFeaturedProduct.adapter!!.itemCount)
        val product = ItemRecipesBinding.bind(home.layoutHome.rvFeaturedProduct.row(0))
        assertEquals("Bamboo Serving Bowls (set of 4)", product.tvRecipe.text.toString())
        assertEquals("$24.99", product.tvPrice.text.toString())

        // All three flags are stored as strings taken from the subscription response.
        assertEquals("0", SharedPrefsHelper.getIntFromPref("'isSubscribe"))
        assertEquals("1", SharedPrefsHelper.getIntFromPref("'isIntroductory"))
        assertEquals("0", SharedPrefsHelper.getIntFromPref("isPromotional"))
    }

    @Test
    fun nonSubscriberGetsSubscriptionForPremiumRecipeAndGuideButOpensFreeOnes() {
        val dashboard = home()
        val home = dashboard.homeFragment.mBinding
        // Row 0 is the premium recipe, so without a subscription the tap starts
        // SubscriptionActivity.
        click(home.layoutHome.rvRecipes.row(0))
        assertStarted(SubscriptionActivity::class.java)
        click(home.layoutHome.rvGuide.row(1))
        assertStarted(SubscriptionActivity::class.java)

        // The spotlight recipe is free, so it opens inside the Dashboard and no activity is
        // started.
        click(home.clSpot)
        assertNothingStarted()
        assertEquals("1", (dashboard.active as RecipeDetailsFragment).requireArguments().getString("RecipeId"))
    }

    @Test
    fun subscriberOpensPremiumRecipeAndGuide() {
        val dashboard = home()
        val home = dashboard.homeFragment.mBinding
        // Set after the page has loaded, and the premium rows then open, so the gate reads the
        // flag at tap time.
        SharedPrefsHelper.setIntToPref("'isSubscribe", 1)

        click(home.layoutHome.rvRecipes.row(0))
        assertNothingStarted()
        // The premium recipe in row 0 has id "7".
        assertEquals("7", (dashboard.active as RecipeDetailsFragment).requireArguments().getString("RecipeId"))

        // Back leaves the recipe details and returns to home before the guide is tapped.
        dashboard.onBackPressed()
        click(home.layoutHome.rvGuide.row(1))
        assertNothingStarted()
        val details = FragmentGuideDetailsBinding.bind((dashboard.active as GuideDetailsFragment).requireView())
        // The guide's content loads after the fragment opens, so its title is awaited.
        waitFor("the premium guide") { details.tvGuideTitle.text.toString() == "Cooking Tofu Well" }
    }

    @Test
    fun seeAllRecipesShowsTheHomeListWithItsGate() {
        val dashboard = home()
        // See all recipes shows the same five home recipes, with the same premium first row.
        click(dashboard.homeFragment.mBinding.layoutHome.tvSeeAllRecipes)
        val all = FragmentLatestRecipeBinding.bind((dashboard.active as RecipeHomeFragment).requireView())
        assertEquals(5, all.rvRecipes.adapter!!.itemCount)
        assertEquals("Chocolate Avocado Mousse", ItemRecipesBinding.bind(all.rvRecipes.row(0)).tvRecipe.text.toString())

        click(all.rvRecipes.row(0))
        assertStarted(SubscriptionActivity::class.java)
        // Row 4 is free and opens recipe "3".
        click(all.rvRecipes.row(4))
        assertEquals("3", (dashboard.active as RecipeDetailsFragment).requireArguments().getString("RecipeId"))
    }

    @Test
    fun guidesListOpensGuideWithHtmlImagesAndLinksAndShares() {
        val dashboard = home()
        click(dashboard.homeFragment.mBinding.layoutHome.tvSeeAllGuide)
        // GuideFragment uses the FragmentLatestRecipeBinding layout with its own toolbar title.
        val list = FragmentLatestRecipeBinding.bind((dashboard.active as GuideFragment).requireView())
        assertEquals(app.getString(R.string.text_guides), list.layoutToolbar.tvTitle.text.toString())
        // The guide list fills asynchronously, so its three items are awaited.
        waitFor("the guides") { list.rvRecipes.adapter?.itemCount == 3 }

        // Row 2 is guide 1, as the guideId in the share link below shows.
        click(list.rvRecipes.row(2))
        val details = FragmentGuideDetailsBinding.bind((dashboard.active as GuideDetailsFragment).requireView())
        waitFor("the guide") { details.tvGuideTitle.text.toString() == "Stocking a Plant-Based Pantry" }
        assertEquals("The staples worth keeping at hand", details.tvSubTitle.text.toString())
        // The guide body is HTML turned into Spanned text that holds exactly one link span and one
        // image span.
        val text = details.tvGuideDetails.text as Spanned
        assertTrue(text.toString().contains("Dried lentils, canned chickpeas"))
        assertEquals("https://example.org/pantry-checklist", text.getSpans(0, text.length, URLSpan::class.java).single().url)
        val image = text.getSpans(0, text.length, ImageSpan::class.java).single()
        // Image paths resolve against the server root: the base URL loses its "api/" suffix and
        // the relative path is appended.
        assertEquals(server.baseUrl().removeSuffix("api/") + "img/guide-1-pantry.png", image.source)
        // Picasso batches its results on a delay: let the clock run
        waitFor("the guide's image") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); image.drawable.bounds.width() > 0 }

        // share builds the guide's link for Dynamic Links, whose service is absent: no short link
        click(details.ivShare)
        // shareLink keeps the long link; its link parameter holds the guide URL with guideId "1".
        val link = Uri.parse((dashboard.active as GuideDetailsFragment).shareLink).getQueryParameter("link")
        assertEquals("1", Uri.parse(link).getQueryParameter("guideId"))

        // ivBack pops the details and returns to the guide list.
        click(details.ivBack)
        assertTrue(dashboard.active is GuideFragment)
    }

    @Test
    fun featuredProductOpensInTheBrowserFromHomeAndFromSeeAll() {
        val dashboard = home()
        // A product opens as an ACTION_VIEW intent on its shop URL, not inside the app.
        click(dashboard.homeFragment.mBinding.layoutHome.rvFeaturedProduct.row(0))
        var view = started()
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://shop.example.org/products/bamboo-bowls", view.dataString)

        click(dashboard.homeFragment.mBinding.layoutHome.tvSeeFeaturedProd)
        // The product screen also uses the FragmentLatestRecipeBinding layout and loads its three
        // items asynchronously.
        val all = FragmentLatestRecipeBinding.bind((dashboard.active as FeaturedProductFragment).requireView())
        waitFor("the products") { all.rvRecipes.adapter?.itemCount == 3 }
        // 89.5 keeps a single decimal, so prices are not padded to two places.
        assertEquals("$89.5", ItemRecipesBinding.bind(all.rvRecipes.row(1)).tvPrice.text.toString())
        click(all.rvRecipes.row(1))
        view = started()
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://shop.example.org/products/blender", view.dataString)

        // with no app for the links, the system chooser says so
        shadowOf(app).checkActivities(true)
        // With checkActivities on, starting an intent that nothing handles fails; the chooser is
        // made resolvable so the app's fallback can start it.
        installSystemChooser()
        click(all.rvRecipes.row(1))
        assertEquals("https://shop.example.org/products/blender", chosen().dataString)
        dashboard.onBackPressed()
        click(dashboard.homeFragment.mBinding.layoutHome.rvFeaturedProduct.row(0))
        // The home rail takes the same chooser fallback as the See all list.
        assertEquals("https://shop.example.org/products/bamboo-bowls", chosen().dataString)
    }

    @Test
    fun seeAllScreensOfAStoppedDashboardAreNotReusedByTheNext() {
        Backend.guest()
        // The first Dashboard opens both See all screens and is then paused and stopped; the
        // second must build its own fragments, not reuse those instances.
        val stopped = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val first = stopped.get()
        // The video rail fills from the feed after the page loads, so it is awaited before See all
        // videos is tapped.
        waitFor("the first video rail") { first.homeFragment.mBinding.layoutHome.rvVideos.adapter?.itemCount == 4 }
        click(first.homeFragment.mBinding.layoutHome.tvSeeAllRecipes)
        val recipes = first.active
        first.onBackPressed()
        click(first.homeFragment.mBinding.layoutHome.tvSeeAllVideos)
        val videos = first.active
        stopped.pause().stop()

        val second = home()
        waitFor("the second video rail") { second.homeFragment.mBinding.layoutHome.rvVideos.adapter?.itemCount == 4 }
        click(second.homeFragment.mBinding.layoutHome.tvSeeAllRecipes)
        // !== compares instances, so this fails if the second Dashboard shows the very fragment
        // object the first one created.
        assertTrue(second.active is RecipeHomeFragment && second.active !== recipes)
        second.onBackPressed()
        click(second.homeFragment.mBinding.layoutHome.tvSeeAllVideos)
        assertTrue(second.active is VideosHomeFragment && second.active !== videos)
    }

    @Test
    fun videosFromTheFeedFillCardRailAndAllVideosAndPlayTheChosenOne() {
        val dashboard = home()
        val home = dashboard.homeFragment.mBinding.layoutHome
        waitFor("the video rail") { home.rvVideos.adapter?.itemCount == 4 }
        // the server's spotlight video is on the card; the rail has the feed's first entries
        assertEquals("Ten-Minute Red Lentil Soup Prep", home.tvVideoTitle.text.toString())
        // The card plays the server's spotlight video "vbStubVid02", while row 0 of the rail plays
        // "vbStubVid04", the feed's first entry.
        click(home.cvLatestVideo)
        // nextActivity builds the started player so its videoId can be read; for the rail rows the
        // Data extra is enough.
        assertEquals("vbStubVid02", nextActivity(VideoPlayerActivity::class.java).videoId)
        click(home.rvVideos.row(0))
        assertEquals("vbStubVid04", assertStarted(VideoPlayerActivity::class.java).getStringExtra("Data"))

        click(home.tvSeeAllVideos)
        val all = FragmentVideosHomeBinding.bind((dashboard.active as VideosHomeFragment).requireView())
        // All videos lists the same four feed entries; row 3 is the last of them and plays
        // "vbStubVid01".
        assertEquals(4, all.rvVideos.adapter!!.itemCount)
        assertEquals("Building a Chickpea Power Bowl",
            ItemAllVideosBinding.bind(all.rvVideos.row(3)).tvVideoTitle.text.toString())
        click(all.rvVideos.row(3))
        assertEquals("vbStubVid01", assertStarted(VideoPlayerActivity::class.java).getStringExtra("Data"))
    }

    @Test
    fun allVideosRowShowsTheTitleAgainAfterAnUntitledVideo() {
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        // The adapter is driven by hand; the RecyclerView serves only for the layout manager and
        // as the holder's parent.
        val adapter = AllVideosAdapter(app, list.layoutManager!!) { _, _ -> }
        val holder = adapter.onCreateViewHolder(list, 0)
        // Builds Entry objects with Gson from JSON that has a yt:videoId and the given title.
        val entry = { title: String -> Gson().fromJson("""{"yt:videoId":"v1","title":"$title"}""", Entry::class.java) }
        adapter.doRefresh(listOf(entry(""), entry("Second")))
        // One holder is bound to the untitled entry and then reused for "Second", so a title
        // hidden for the empty entry must be shown again on the next bind.
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        val row = ItemAllVideosBinding.bind(holder.itemView)
        assertEquals(View.VISIBLE, row.tvVideoTitle.visibility)
        assertEquals("Second", row.tvVideoTitle.text.toString())
    }

    @Test
    fun latestPostOpensInstagramOrElseTheBrowser() {
        val dashboard = home()
        val posts = dashboard.homeFragment.mBinding.layoutHome.rvLatestPost
        // The first post opens in the Instagram app: the intent is pinned to its package.
        click(posts.row(0))
        val post = started()
        assertEquals(Intent.ACTION_VIEW, post.action)
        assertEquals("https://www.instagram.com/p/CYjxme1tfLa/", post.dataString)
        assertEquals("com.instagram.android", post.`package`)

        // without the Instagram app, a browser opens the post
        shadowOf(app).checkActivities(true)
        // Now only a browser resolves the post URL, so the app falls back to a VIEW intent with no
        // package.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(post.dataString)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.browser"; name = "Browser" } })
        click(posts.row(1))
        val browser = started()
        assertEquals("https://www.instagram.com/p/CYjxme1tfLa/", browser.dataString)
        assertNull(browser.`package`)
    }

    @Test
    fun rateDialogComesAfterMoreThanThreeLaunchesOnceAndYesAsksForAReview() {
        // A launch count of 3 brings no rate dialog on home().
        SharedPrefsHelper.setIntToPref("launch_count", 3)
        home()
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.clYes) != null })

        SharedPrefsHelper.setIntToPref("launch_count", 4)
        // A new Dashboard with launch_count 4 brings the dialog and sets is_dialog_show.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        waitFor("the rate dialog") { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.clYes) != null } }
        assertTrue(SharedPrefsHelper.getBooleanFromPref("is_dialog_show"))
        val feedback = dialogWith(R.id.clYes)
        // only the two choices answer: the dialog has no Not Now or Submit button
        assertNull(feedback.findViewById<View>(R.id.tvNotNow) ?: feedback.findViewById<View>(R.id.tvSubmit))
        // Yes closes the dialog and requests a review through Play Core; the request is only
        // visible in its log.
        click(feedback.requireViewById<View>(R.id.clYes))
        assertFalse(feedback.isShowing)
        // the review flow is asked of Play, whose store is absent here
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview (com.app.veganbowls)") })
        // The review request must not finish the Dashboard.
        assertFalse(dashboard.isFinishing)
    }

    @Test
    fun rateDialogNotNowThenSendFeedbackOpensMail() {
        // Five launches passes the threshold, so home() already leaves the rate dialog showing.
        SharedPrefsHelper.setIntToPref("launch_count", 5)
        home()
        val feedback = dialogWith(R.id.clNot)
        click(feedback.requireViewById<View>(R.id.clNot))
        assertFalse(feedback.isShowing)
        // Not now closes the first dialog, and a second one offers feedback, whose tap starts a
        // mail chooser.
        click(dialogWith(R.id.tvFeedback).requireViewById<View>(R.id.tvFeedback))
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        // The mail text includes details of the device the test runs on, such as its model.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Pixel 8"))
    }

    @Test
    fun expiredSessionOnHomeClearsItAndOpensCompleteSignUp() {
        Backend.guest()
        // The server rejects this token, so Home's first request is refused.
        SharedPrefsHelper.setAuthToken("expired")
        Robolectric.buildActivity(DashboardActivity::class.java).setup()
        waitFor("the sign-up screen") { shadowOf(app).peekNextStartedActivity() != null }
        assertStarted(CompleteSignUp::class.java)
        // The cleared user is awaited rather than asserted at once.
        waitFor("the session to clear") { SharedPrefsHelper.getUserDetails() == null }
    }
}
