/*
 * Drives SplashActivity with VIEW intents for shared links and checks where the signed-in user
 * lands. openLink writes a resolved DynamicLinkData into the intent, starts the splash screen,
 * waits until some activity is started and takes it as the Dashboard. The recipe test reads the
 * recipeId and isPremium extras the Dashboard received and waits for RecipeDetailsFragment to load
 * its title. The failure test sends one intent with no link data and one whose deep link has no
 * id. The guide test resolves a link wrapped in a link= query parameter, then a premium recipe
 * link that stays locked.
 */
package com.app.veganbowls.authentication

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.app.veganbowls.AppTest
import com.app.veganbowls.Backend
import com.app.veganbowls.R
import com.app.veganbowls.dashboard.DashboardActivity
import com.app.veganbowls.databinding.FragmentGuideDetailsBinding
import com.app.veganbowls.home.GuideDetailsFragment
import com.app.veganbowls.recipe.RecipeDetailsFragment
import com.app.veganbowls.splash.SplashActivity
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Open a shared link. Firebase starts with the app; the link service is absent: the link arrives
 * resolved, in the DYNAMIC_LINK_DATA extra Play services puts on the intent it opens the app with.
 */
@RunWith(RobolectricTestRunner::class)
class SharedLinkTest : AppTest() {

    /**
     * Runs before each test, so every link here is followed as a signed-in user.
     */
    @Before
    fun signedInUser() {
        Backend.signedInUser()
    }

    /** Opens the app on a shared link resolving to [deepLink]; returns the Dashboard it starts. */
    private fun openLink(deepLink: String): DashboardActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://recipelinks.example/s1"))
        // Only the deep link is filled in; the other DynamicLinkData fields are null or zero, and
        // the extra key is the one the class comment names.
        SafeParcelableSerializer.serializeToIntentExtra(
            DynamicLinkData(null, deepLink, 0, 0L, null, null), intent,
            "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        // Following the link happens asynchronously, so the test waits until some activity has
        // started; peek leaves it in the queue for nextActivity to take.
        waitFor("the link to be followed") {
            shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
        }
        return nextActivity(DashboardActivity::class.java)
    }

    @Test
    fun sharedRecipeLinkOpensThatRecipe() {
        // The path segment 0 and the recipeId query parameter come back as the Dashboard's
        // isPremium "0" and recipeId "3" extras, as the next two asserts show.
        val dashboard = openLink("https://recipes-site.example/0/?recipeId=3")
        assertEquals("3", dashboard.intent.getStringExtra("recipeId"))
        assertEquals("0", dashboard.intent.getStringExtra("isPremium"))
        // The title first holds the text_details_recipe string, so the wait ends only when a
        // different, non-empty title has loaded for recipe 3.
        waitFor("the recipe details") {
            dashboard.supportFragmentManager.fragments.filterIsInstance<RecipeDetailsFragment>()
                .singleOrNull()?.mBinding?.tvTitle?.text?.toString()
                ?.let { it.isNotEmpty() && it != dashboard.getString(R.string.text_details_recipe) } == true
        }
        val details = dashboard.supportFragmentManager.fragments.filterIsInstance<RecipeDetailsFragment>().single()
        assertEquals("Overnight Oats with Berries", details.mBinding.tvTitle.text.toString())
    }

    @Test
    fun aLinkThatFailsOrCarriesNoIdStillOpensTheDashboard() {
        val app = RuntimeEnvironment.getApplication()
        // Each poll advances the main looper by 100 ms before peeking, so delayed work such as the
        // failing link lookup gets to run while waitFor repeats the check.
        val opened = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shadowOf(app).peekNextStartedActivity() != null }
        // the link service is absent, so an unresolved link fails
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://recipelinks.example/s1"))).setup()
        waitFor("the dashboard after the failed link", condition = opened)
        // Removes the first Dashboard from the started queue, so the activity the second link
        // starts is the next one seen.
        nextActivity(DashboardActivity::class.java)

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://recipelinks.example/s2"))
        // This deep link resolves but has no recipeId parameter, so the Dashboard it opens
        // receives no recipeId extra.
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(null, "https://recipes-site.example/0/", 0, 0L, null, null),
            intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        waitFor("the dashboard after a link without an id", condition = opened)
        assertNull(nextActivity(DashboardActivity::class.java).intent.getStringExtra("recipeId"))
    }

    @Test
    fun wrappedGuideLinkOpensThatGuideAndAPremiumRecipeStaysLocked() {
        // The guide URL sits URL-encoded inside the link parameter; the test passes only if the
        // app unwraps it and opens guide 3.
        val dashboard = openLink("https://share.recipes.example/?link=" +
            Uri.encode("https://app-host.example/0/?guideId=3"))
        waitFor("the guide details") {
            dashboard.supportFragmentManager.fragments.filterIsInstance<GuideDetailsFragment>().singleOrNull()
                ?.view?.let { FragmentGuideDetailsBinding.bind(it).tvGuideTitle.text.isNotEmpty() } == true
        }
        val guide = dashboard.supportFragmentManager.fragments.filterIsInstance<GuideDetailsFragment>().single()
        assertEquals("Batch Cooking for the Week",
            FragmentGuideDetailsBinding.bind(guide.requireView()).tvGuideTitle.text.toString())

        // Path segment 1 marks recipe 2 as premium; for this user the Dashboard only switches to
        // the recipes tab and adds no RecipeDetailsFragment.
        val locked = openLink("https://recipes-site.example/1/?recipeId=2")
        waitFor("the recipes tab") { locked.mBinding.bottomNav.selectedItemId == R.id.navigation_recipes }
        assertEquals(0, locked.supportFragmentManager.fragments.filterIsInstance<RecipeDetailsFragment>().size)
    }
}
