/*
 * Shows one recipe fetched by id and lets the user like it, favourite it, share it, scale
 * servings, tick method steps and add ingredients to or remove them from a shopping list. onCreate
 * reads the id. onViewCreated calls init, which wires click listeners, the toolbar and the
 * LiveData observers, and the last observer step sends the detail request. Its Success branch
 * stores the model and calls setUI, which fills the views, seeds the ingredient selection and
 * builds both lists. Selection state is shared between the model's is_selected flags and three
 * lists: ingredientIdList is what the button sends, while selectedIngredientList and idList are
 * snapshots. action records whether the button currently adds (1) or removes (2).
 */
package com.app.veganbowls.recipe

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.app.veganbowls.R
import com.app.veganbowls.api.HTTPMethods
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.databinding.FragmentRecipeDetailsBinding
import com.app.veganbowls.home.VideoPlayerActivity
import com.app.veganbowls.model.IngredientModel
import com.app.veganbowls.model.RecipeDetailModel
import com.app.veganbowls.recipe.adapter.RecipeIngredientAdapter
import com.app.veganbowls.recipe.adapter.RecipePagerAdapter
import com.app.veganbowls.recipe.adapter.RecipeSectionAdapter
import com.app.veganbowls.recipe.viewmodel.RecipeViewModel
import com.app.veganbowls.utility.BaseFragment
import com.app.veganbowls.utility.DialogUtil
import com.app.veganbowls.utility.Globals
import com.app.veganbowls.utility.NumberFormatter
import com.app.veganbowls.utility.SharedPrefsHelper
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.loadImage
import com.app.veganbowls.utility.loadImagePlaceHolder
import com.app.veganbowls.utility.show
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.orhanobut.logger.Logger
import java.text.DecimalFormat
import kotlin.math.abs

/**
 * Acts as the click listener for every tappable view, and as the callback target of the ingredient
 * and method adapters, which call recipeIngredientSectionClick and onRecipeMethodClick.
 */
class RecipeDetailsFragment :
    BaseFragment(), View.OnClickListener, RecipeIngredientAdapter.RecipeIngredientSection,
    RecipeSectionAdapter.RecipeMethodActions {

    /**
     * Set only by the detail observer's Success branch. Most methods dereference it with !!, so
     * they may run only after the first response arrives; the serving buttons are the only
     * handlers that test it for null first.
     */
    private var recipeDetailModel: RecipeDetailModel? = null
    lateinit var mBinding: FragmentRecipeDetailsBinding
    /**
     * Mirrors the like state on screen: setUI seeds it from the server and each tap flips it. The
     * request is built before the flip, so it carries the old value.
     */
    private var isLike = false
    /**
     * Same role as isLike, for the favourite state: seeded in setUI, flipped in
     * makeRecipeFavourite after the request is built.
     */
    private var isFavourite = false
    var recipeSectionAdapter: RecipeSectionAdapter? = null
    var recipeIngredientAdapter: RecipeIngredientAdapter? = null
    /**
     * Serving size as loaded. It is the base that setQtyData scales from, and setUI captures it
     * again on every successful load.
     */
    var defaultServingCount = 0
    private lateinit var recipeViewModel: RecipeViewModel
    /**
     * Total number of ingredients across all sections. Only resetData counts it, restarting from 0
     * each time, and compares it with ingredientIdList.size.
     */
    var ingredientCount = 0

    /**
     * Snapshot of the ingredients selected at the last load or shopping-list update.
     * recipeIngredientSectionClick treats any entry of ingredientIdList missing from it as a new
     * pick and switches to the Add button.
     */
    private var selectedIngredientList = arrayListOf<IngredientModel>()
    private lateinit var recipePagerAdapter: RecipePagerAdapter
    /**
     * Scratch holder that the selection loops overwrite on every ingredient; only its latest value
     * is meaningful.
     */
    private var selectedIngredientModel: IngredientModel? = null
    /**
     * The current selection that the Add or Remove button sends. getIds keeps it in step with the
     * is_selected flags, and its size appears in the button label.
     */
    private var ingredientIdList = arrayListOf<IngredientModel>()
    /**
     * 1 means the button adds, 2 means it removes. showAddButton and showRemoveButton set it,
     * addShoppingList sends it, and resetData reads it after the response, so it must not change
     * while a request is pending.
     */
    var action = 1
    /**
     * True while no ingredient arrived pre-selected from the server. setData clears it when it
     * finds a selected one, and setAddRemoveUI then picks Remove instead of Add.
     */
    var isDefault = true
    /**
     * elapsedRealtime of the last share tap that was accepted; share taps within 1000 ms of it are
     * ignored.
     */
    private var mLastClickTime: Long = 0
    /**
     * Selected ingredients at the last load or reset. After a removal, getResetIds compares it
     * with the new selection to decide which flags to flip.
     */
    private val idList = arrayListOf<IngredientModel>()
    /**
     * setYouTubeData copies the recipe's video_url here and derives videoId from it.
     */
    var videoUrl = ""
    /**
     * Extracted video id. It is used for the thumbnail and passed to VideoPlayerActivity under the
     * "Data" extra.
     */
    var videoId = ""
    /**
     * Long link written by createLink and read right away by shareRecipe; it keeps its previous
     * value when the model is still null.
     */
    var shareLink = ""
    /**
     * This fragment's recipe. onCreate sets it from the "RecipeId" argument, and every request
     * here reads it with !!, so it must be set before onViewCreated runs.
     */
    var recipeId: String? = null


    /**
     * Reads the id under the "RecipeId" key that newInstance writes; with no arguments recipeId
     * stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            recipeId = it.getString("RecipeId")
            Logger.e("recipeId::" + recipeId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        mBinding = FragmentRecipeDetailsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here rather than in onCreateView because the observers bind to
        // viewLifecycleOwner, which exists only once the view is created.
        init()
    }

    fun init() {
        // Scoped to this fragment, so the same ViewModel and its LiveData survive a configuration
        // change.
        recipeViewModel = ViewModelProvider(this).get(RecipeViewModel::class.java)
        mBinding.layoutDetails.clAddIngredient.setOnClickListener(this)
        mBinding.ivBack1.setOnClickListener(this)
        mBinding.ivFavourite1.setOnClickListener(this)
        mBinding.layoutDetails.ivAddIngredient.setOnClickListener(this)
        mBinding.layoutDetails.ivMinusIngredient.setOnClickListener(this)
        mBinding.ivShare1.setOnClickListener(this)
        // Listeners and toolbar are set before the observers, because setUpObserver ends by
        // sending the detail request.
        setUpToolbar()
        setUpObserver()
        setAppBarHeight()

    }

    /**
     * Method to set app bar height as per image
     **/
    private fun setAppBarHeight() {
        // Makes the app bar as tall as the screen is wide, giving a square photo header; for
        // example, a 1080 px wide screen gets a 1080 px tall header.
        val displayMetrics = resources.displayMetrics
        val widthTablet = displayMetrics.widthPixels.toFloat()
        val params = mBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        params.height = widthTablet.toInt()
    }

    /**
     * Set ingredient Adapter
     **/
    private fun setIngredientAdapter() {
        // The adapter is built once, on the first load; later loads only refresh it with the
        // current sections.
        if (mBinding.layoutDetails.rvIngredient.adapter == null) {
            val mLayoutManager = LinearLayoutManager(context)
            recipeIngredientAdapter =
                RecipeIngredientAdapter(
                    requireActivity(),
                    recipeDetailModel!!.recipeData.ingredient_section,
                    this
                )
            // Nested scrolling is off so that this list scrolls with the outer content view
            // instead of scrolling inside it.
            mBinding.layoutDetails.rvIngredient.setHasFixedSize(false)
            mBinding.layoutDetails.rvIngredient.layoutManager = mLayoutManager
            mBinding.layoutDetails.rvIngredient.adapter = recipeIngredientAdapter
            mBinding.layoutDetails.rvIngredient.isFocusable = false
            mBinding.layoutDetails.rvIngredient.isNestedScrollingEnabled = false
        }
        // Runs on the first build too, so the adapter always shows the latest section data and
        // quantity strings.
        recipeIngredientAdapter?.doRefresh(recipeDetailModel!!.recipeData.ingredient_section)
    }

    /**
     * Get observers
     **/
    private fun setUpObserver() {
        // The like and favourite calls update the UI before any response comes back, so these
        // observers only show a toast on failure and log on success; nothing is rolled back.
        recipeViewModel.getLikeRecipeData().observe(viewLifecycleOwner) { status ->
            if (status is NetworkStatus.Failed) {
                Globals.showToast(
                    requireActivity(),
                    status.msg
                )
            } else if (status is NetworkStatus.Success) {
                val message = status.data
                Logger.e("likeRecipe::$message")
            }
        }
        recipeViewModel.getRecipeFavouriteData().observe(viewLifecycleOwner) { status ->
            if (status is NetworkStatus.Failed) {
                Globals.showToast(
                    requireActivity(), status.msg
                )
            } else if (status is NetworkStatus.Success) {
                val message = status.data
                Logger.e("favouriteRecipe::$message")
            }
        }
        // Running hides the app bar and content and shows the shimmer; Failed and Success both
        // restore them.
        recipeViewModel.getRecipeDetailData().observe(viewLifecycleOwner) { status ->
            if (status is NetworkStatus.Failed) {
                mBinding.layoutShimmer.shimmerRecipeDetails.visibility = View.GONE
                mBinding.appBarLayout.visibility = View.VISIBLE
                mBinding.nsMain.visibility = View.VISIBLE
                Globals.showToast(
                    requireActivity(), status.msg
                )
                Globals.hideProgress()

            } else if (status is NetworkStatus.Running) {
                mBinding.layoutShimmer.shimmerRecipeDetails.visibility = View.VISIBLE
                mBinding.appBarLayout.visibility = View.GONE
                mBinding.nsMain.visibility = View.GONE

            } else if (status is NetworkStatus.Success) {
                Globals.hideProgress()
                mBinding.layoutShimmer.shimmerRecipeDetails.visibility = View.GONE
                mBinding.appBarLayout.visibility = View.VISIBLE
                mBinding.nsMain.visibility = View.VISIBLE
                recipeDetailModel = status.data as RecipeDetailModel
                // Every successful load reruns the whole UI setup, including resetting the
                // selection from the server flags.
                setUI()
            }
        }
        // Running shows a blocking progress dialog. Success calls resetData, which relies on
        // action still holding the value that was sent.
        recipeViewModel.addShoppingList().observe(viewLifecycleOwner) { status ->
            if (status is NetworkStatus.Failed) {
                Globals.hideProgress()
                Globals.showToast(
                    requireActivity(), status.msg
                )

            } else if (status is NetworkStatus.Running) {
                Globals.showProgress(requireActivity())

            } else if (status is NetworkStatus.Success) {
                Globals.hideProgress()
                val message = status.data
                Logger.e("add::$message")
                resetData()
            }
        }
        // Method ticks are fire and forget: a failure only shows a toast, and the checkbox state
        // is left as the user set it.
        recipeViewModel.selectMethodData().observe(viewLifecycleOwner) { status ->
            if (status is NetworkStatus.Failed) {
                Globals.showToast(
                    requireActivity(), status.msg
                )
            } else if (status is NetworkStatus.Success) {
                val message = status.data
                Logger.e("selectMethod::$message")
            }
        }
        // Sent once per view creation, so recreating the view fetches the recipe again.
        getRecipeDetailData()
    }

    /**
     * Reset selection after the shopping list is updated
     **/
    private fun resetData() {
        // After an add, every ingredient in the idList snapshot is marked selected again. The
        // flags then show the union of what was on the list before and what was just added.
        if (action == 1) {
            recipeDetailModel!!.recipeData.ingredient_section.forEach { section ->
                section.ingredient.forEach { ingredient ->
                    if (idList.contains(
                            IngredientModel(
                                section.ingredient_section_id,
                                ingredient.ingredientItem.ingredient_id,
                                ingredient.measurement.recipe_ingredients_measurement_id,
                                ingredient.recipe_ingredient_id
                            )
                        ) && !ingredient.ingredientItem.is_selected
                    ) {
                        ingredient.ingredientItem.is_selected =
                            true
                    }
                }
            }
            recipeIngredientAdapter!!.doRefresh(recipeDetailModel!!.recipeData.ingredient_section)
        }

        // Rebuilds selectedIngredientList from the flags and counts all ingredients. getResetIds
        // below works from this fresh selection.
        selectedIngredientList.clear()
        ingredientIdList.clear()
        ingredientCount = 0
        recipeDetailModel!!.recipeData.ingredient_section.forEach { section ->
            section.ingredient.forEach { ingredient ->
                if (ingredient.ingredientItem.is_selected) {
                    selectedIngredientModel = IngredientModel(
                        section.ingredient_section_id,
                        ingredient.ingredientItem.ingredient_id,
                        ingredient.measurement.recipe_ingredients_measurement_id,
                        ingredient.recipe_ingredient_id
                    )
                    selectedIngredientList.add(
                        IngredientModel(
                            section.ingredient_section_id,
                            ingredient.ingredientItem.ingredient_id,
                            ingredient.measurement.recipe_ingredients_measurement_id,
                            ingredient.recipe_ingredient_id
                        )
                    )
                }
                ingredientCount++

            }
        }
        // Example after a removal: the snapshot idList is {A,B,C}, the user unticks C and removes
        // {A,B}. getResetIds then leaves only C selected, ingredientIdList becomes {C}, and the
        // else branch shows "Remove 1".
        getResetIds()
        // After a removal, if every ingredient ended up selected, the button offers Add.
        if (action == 2 && ingredientCount == ingredientIdList.size) {
            showAddButton()
        } else if (action == 2 && ingredientIdList.isEmpty()) {

            // If a removal left nothing selected, the screen returns to its default: every
            // ingredient is selected and placed in ingredientIdList, and the button offers to add
            // them all.
            recipeDetailModel!!.recipeData.ingredient_section.forEach { section ->
                section.ingredient.forEach { ingredient ->
                    ingredient.ingredientItem.is_selected =
                        true

                    selectedIngredientModel = IngredientModel(
                        section.ingredient_section_id,
                        ingredient.ingredientItem.ingredient_id,
                        ingredient.measurement.recipe_ingredients_measurement_id,
                        ingredient.recipe_ingredient_id
                    )
                    ingredientIdList.add(selectedIngredientModel!!)
                }
            }
            showAddButton()
        } else {
            // Reached after every add (action 1), and after any removal that left a partial
            // selection.
            showRemoveButton()
        }
    }

    /**
     * Filter ids from selected ingredients
     **/
    private fun getResetIds() {
        // Flag flipping happens only after a removal. After an add, the method just rebuilds the
        // snapshots below.
        if (action != 1) {
            // Within the snapshot, the flags are inverted: entries not in the new selection stayed
            // on the list and become selected, while entries that were sent for removal become
            // unselected.
            if (idList.size > 1) {
                idList.forEach { it ->
                    if (!selectedIngredientList.contains(
                            it
                        )
                    ) {
                        recipeDetailModel!!.recipeData.ingredient_section.forEach { section ->
                            for (ingredient in section.ingredient) {
                                // Ingredients are matched by ingredient, section and measurement
                                // id; recipe_ingredient_id is not compared. break stops at the
                                // first match within each section.
                                if (ingredient.ingredientItem.ingredient_id == it.ingredientId && section.ingredient_section_id == it.sectionId && ingredient.measurement.recipe_ingredients_measurement_id == it.measurementId
                                ) {
                                    ingredient.ingredientItem.is_selected =
                                        true
                                    break
                                }
                            }
                        }
                    } else if (
                        selectedIngredientList.contains(it)
                    ) {
                        recipeDetailModel!!.recipeData.ingredient_section.forEach { section ->
                            for (ingredient in section.ingredient) {
                                if (ingredient.ingredientItem.ingredient_id == it.ingredientId && section.ingredient_section_id == it.sectionId && ingredient.measurement.recipe_ingredients_measurement_id == it.measurementId
                                ) {
                                    ingredient.ingredientItem.is_selected =
                                        false
                                    break
                                }
                            }
                        }
                    }
                }
            } else {
                // With zero or one entry in the snapshot, removing it leaves nothing on the list, so
                // every ingredient is marked unselected; resetData then selects them all for add.
                recipeDetailModel!!.recipeData.ingredient_section.forEach { section ->
                    section.ingredient.forEach { ingredient ->
                        ingredient.ingredientItem.is_selected =
                            false
                    }
                }
            }

        }

        // Both snapshots are rebuilt from the flags as they now stand, so the next comparison
        // starts from the post-update state.
        idList.clear()
        selectedIngredientList.clear()
        recipeDetailModel!!.recipeData.ingredient_section.forEach { section ->
            section.ingredient.forEach { ingredient ->
                selectedIngredientModel = IngredientModel(
                    section.ingredient_section_id,
                    ingredient.ingredientItem.ingredient_id,
                    ingredient.measurement.recipe_ingredients_measurement_id,
                    ingredient.recipe_ingredient_id
                )
                if (ingredient.ingredientItem.is_selected) {
                    idList.add(selectedIngredientModel!!)
                    selectedIngredientList.add(selectedIngredientModel!!)
                }
            }
        }
        // Brings ingredientIdList in line with the new flags before the adapter redraws.
        getIds()
        recipeIngredientAdapter!!.doRefresh(recipeDetailModel!!.recipeData.ingredient_section)
    }

    /**
     * Set observers data in UI
     **/
    private fun setUI() {
        mBinding.layoutDetails.clLike.show()
        mBinding.layoutDetails.tvTitle.text =
            recipeDetailModel!!.recipeData.contributor_name
        mBinding.layoutDetails.tvRecipeName.text =
            recipeDetailModel!!.recipeData.recipe_name
        mBinding.layoutDetails.tvRecipeDescription.text =
            recipeDetailModel!!.recipeData.description
        // The category list's toString has its brackets stripped; for example, [Bowls, Salads]
        // becomes "Bowls, Salads".
        mBinding.layoutDetails.tvRecipeCategory.text =
            recipeDetailModel!!.recipeData.recipe_category_name_arr.toString().replace("[", "")
                .replace("]", "")
        recipePagerAdapter =
            RecipePagerAdapter(requireContext(), recipeDetailModel!!.recipeData.recipe_photos)
        mBinding.viewPager.adapter = recipePagerAdapter
        // Page indicators are linked to the pager only when the photo count is not exactly 1.
        if (recipeDetailModel!!.recipeData.recipe_photos.size != 1) mBinding.tabLayout.setupWithViewPager(
            mBinding.viewPager
        )

        // A value of 1 means favourited. The colour filter is cleared so the red icon shows
        // untinted; otherwise the grey MULTIPLY tint is applied.
        if (recipeDetailModel!!.is_favorite == 1) {
            isFavourite = true
            mBinding.ivFavourite1.colorFilter = null
            mBinding.ivFavourite1.setImageResource(R.drawable.ic_favourite_red)
            mBinding.ivFavourite.setImageResource(R.drawable.ic_favourite_red)
        } else {
            isFavourite = false
            mBinding.ivFavourite1.setImageResource(R.drawable.ic_favourite)
            mBinding.ivFavourite1.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_dark_grey
                ), PorterDuff.Mode.MULTIPLY
            )
        }
        // Same scheme for likes: 1 shows the yellow icon without a filter, anything else shows the
        // grey-tinted outline.
        if (recipeDetailModel!!.is_liked == 1) {
            isLike = true
            mBinding.layoutDetails.ivLike.colorFilter = null
            mBinding.layoutDetails.ivLike.setImageResource(R.drawable.ic_like_yellow)

        } else {
            isLike = false
            mBinding.layoutDetails.ivLike.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_dark_grey
                ), PorterDuff.Mode.MULTIPLY
            )
            mBinding.layoutDetails.ivLike.setImageResource(R.drawable.ic_like)
        }

        setServingText()

        // Captured after the serving text is drawn and before any scaling, so defaultServingCount
        // matches the quantities from the server.
        defaultServingCount = recipeDetailModel!!.recipeData.serving_size
        mBinding.layoutDetails.ivInstagram.show()
        // contributor_type 1 gets the Instagram icon and a subtitle showing contributor_id; any
        // other value gets the web icon with no subtitle. onClick branches on the same value.
        if (recipeDetailModel!!.recipeData.contributor_type == 1) {
            context?.let { it1 ->
                val placeholder =
                    ContextCompat.getDrawable(it1, R.drawable.ic_placeholder_profile)
                placeholder?.let {
                    mBinding.layoutDetails.ivProfile.loadImagePlaceHolder(
                        recipeDetailModel!!.recipeData.contributor_profile,
                        it
                    )
                }
            }
            mBinding.layoutDetails.ivInstagram.loadImage(
                R.drawable.ic_instagram
            )
            mBinding.layoutDetails.tvSubTitle.show()
            mBinding.layoutDetails.tvSubTitle.text = recipeDetailModel!!.recipeData.contributor_id
        } else {
            context?.let { it1 ->
                val placeholder =
                    ContextCompat.getDrawable(it1, R.drawable.ic_placeholder_profile)
                placeholder?.let {
                    mBinding.layoutDetails.ivProfile.loadImagePlaceHolder(
                        recipeDetailModel!!.recipeData.contributor_profile,
                        it
                    )
                }
            }
            mBinding.layoutDetails.ivInstagram.loadImage(
                R.drawable.ic_web
            )
            mBinding.layoutDetails.tvSubTitle.hide()
        }
        // The video card is hidden only when video_url is empty.
        if (recipeDetailModel!!.recipeData.video_url.isEmpty() && recipeDetailModel!!.recipeData.video_url.isBlank()) {
            mBinding.layoutDetails.cvRecipeVideo.hide()
        } else {
            mBinding.layoutDetails.cvRecipeVideo.show()
        }

        mBinding.tvTitle.text = recipeDetailModel!!.recipeData.recipe_name
        // The selection lists and isDefault are cleared before setData, so a repeat load starts
        // again from the server's is_selected flags.
        ingredientIdList.clear()
        selectedIngredientList.clear()
        idList.clear()
        isDefault = true
        // Order matters here: setData must set isDefault and fill ingredientIdList before
        // setAddRemoveUI labels the button, and setOriginalQtyData must fill the quantity strings
        // before the ingredient adapter draws them.
        setData()
        setAddRemoveUI()
        setLikeCount(recipeDetailModel!!.recipeData.like_count)
        setOriginalQtyData()
        setIngredientAdapter()
        setMethodAdapter()
        setYouTubeData()
    }

    private fun setServingText() {
        // Exactly 1 uses the singular label; any other count uses the plural, for example "4 "
        // followed by the plural string.
        if (recipeDetailModel!!.recipeData.serving_size == 1) {
            mBinding.layoutDetails.tvServing.text =
                recipeDetailModel!!.recipeData.serving_size.toString() + " " + getString(R.string.text_serving)
        } else {
            mBinding.layoutDetails.tvServing.text =
                recipeDetailModel!!.recipeData.serving_size.toString() + " " + getString(R.string.text_servings)

        }
    }

    /**
     * Set YouTube data
     **/
    private fun setYouTubeData() {
        videoUrl = recipeDetailModel!!.recipeData.video_url
        val uri: Uri = Uri.parse(videoUrl)
        // For a URL containing "watch", the id is the "v" query parameter; otherwise it is the
        // last path segment. A missing value becomes the text "null" through toString.
        if (videoUrl.contains("watch")) {
            videoId = uri.getQueryParameter("v").toString()
            println(videoId)
        } else {
            videoId = uri.lastPathSegment.toString()
            println(videoId)
        }
        // The thumbnail address is built from the extracted id.
        val imgUrl: String = "http://img.youtube.com/vi/" + videoId + "/0.jpg"
        mBinding.layoutDetails.ivRecipeVideo.loadImage(
            imgUrl
        )

    }

    /**
     * Set UI as per number of selected ingredients ids
     **/
    private fun setAddRemoveUI() {
        // isDefault true means the user is offered to add everything; false means part of the
        // recipe is already on the list, so Remove is shown.
        if (isDefault) {
            showAddButton()
        } else {
            showRemoveButton()
        }
    }

    private fun showAddButton() {
        // Sets action to add and labels the button with the ingredientIdList count, passed as a
        // string argument to the format resource.
        action = 1
        mBinding.layoutDetails.tvRemoveIngredient.hide()
        mBinding.layoutDetails.clAddIngredient.show()

        mBinding.layoutDetails.tvAddIngredient.text =
            requireContext().getString(
                R.string.add_ing_to_shopping_list,
                ingredientIdList.size.toString()
            )
    }

    private fun showRemoveButton() {
        // Sets action to remove and shows the remove label with the same count.
        action = 2
        mBinding.layoutDetails.tvRemoveIngredient.show()
        mBinding.layoutDetails.clAddIngredient.hide()
        mBinding.layoutDetails.tvRemoveIngredient.text =
            requireContext().getString(
                R.string.remove_ing_to_shopping_list,
                ingredientIdList.size.toString()
            )
    }

    @Suppress("DEPRECATION")
    private fun autoScroll(viewPager: ViewPager, interval: Long) {
        val handler = Handler()
        var currentPage = 0
        val autoScrollRunnable = object : Runnable {
            override fun run() {
                viewPager.setCurrentItem(currentPage, true)
                // With 3 pages, the sequence is 0, 1, 2, 0, and so on. The next run is scheduled
                // after each move.
                currentPage = (currentPage + 1) % viewPager.adapter!!.count
                handler.postDelayed(this, interval)
            }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the counter in step when the user swipes, so auto-scrolling resumes from
                // the page they chose.
                currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        handler.post(autoScrollRunnable)
    }

    /**
     * Set default ids and ingredients
     **/
    private fun setData() {
        // First pass: a single pre-selected ingredient is enough to mark the recipe as not
        // default.
        recipeDetailModel!!.recipeData.ingredient_section.forEach { section ->
            section.ingredient.forEach { ingredient ->
                if (ingredient.ingredientItem.is_selected) {
                    isDefault = false
                }
            }
        }
        if (isDefault) {
            // Default case: every ingredient is selected. getIds is called after each flag change;
            // each call rescans all sections, so in the end ingredientIdList holds all
            // ingredients.
            recipeDetailModel!!.recipeData.ingredient_section.forEach { section ->
                section.ingredient.forEach { ingredient ->
                    if (!ingredient.ingredientItem.is_selected) {
                        ingredient.ingredientItem.is_selected =
                            true

                        getIds()
                    }
                }
            }
        } else {
            // Non-default case: the server-selected ingredients become both snapshots, and getIds
            // copies them into ingredientIdList.
            recipeDetailModel!!.recipeData.ingredient_section.forEach { section ->
                section.ingredient.forEach { ingredient ->
                    if (ingredient.ingredientItem.is_selected) {
                        selectedIngredientModel = IngredientModel(
                            section.ingredient_section_id,
                            ingredient.ingredientItem.ingredient_id,
                            ingredient.measurement.recipe_ingredients_measurement_id,
                            ingredient.recipe_ingredient_id
                        )
                        selectedIngredientList.add(
                            IngredientModel(
                                section.ingredient_section_id,
                                ingredient.ingredientItem.ingredient_id,
                                ingredient.measurement.recipe_ingredients_measurement_id,
                                ingredient.recipe_ingredient_id
                            )
                        )
                        idList.add(
                            IngredientModel(
                                section.ingredient_section_id,
                                ingredient.ingredientItem.ingredient_id,
                                ingredient.measurement.recipe_ingredients_measurement_id,
                                ingredient.recipe_ingredient_id
                            )
                        )
                    }
                }
            }
            getIds()
        }

    }

    /**
     * API Calls
     **/
    private fun getRecipeDetailData() {
        // Throws if recipeId was never set from the arguments.
        val jsonObject = HTTPMethods.getRecipeDetailJSON(recipeId!!)
        recipeViewModel.getRecipeDetailData(jsonObject)
    }

    /**
     * Set method adapter
     **/
    private fun setMethodAdapter() {
        // Built once, like the ingredient list; later loads only refresh it.
        if (mBinding.layoutDetails.rvMethod.adapter == null) {
            val mLayoutManager = LinearLayoutManager(context)
            recipeSectionAdapter =
                RecipeSectionAdapter(
                    requireContext(),
                    recipeDetailModel!!.recipeData.instructions_section,
                    this
                )
            mBinding.layoutDetails.rvMethod.setHasFixedSize(false)
            mBinding.layoutDetails.rvMethod.layoutManager = mLayoutManager
            mBinding.layoutDetails.rvMethod.adapter = recipeSectionAdapter
            mBinding.layoutDetails.rvMethod.isFocusable = false
            mBinding.layoutDetails.rvMethod.isNestedScrollingEnabled = false
        }

        recipeSectionAdapter?.doRefresh(recipeDetailModel!!.recipeData.instructions_section)
    }

    /**
     * Click listener
     **/
    private fun setUpToolbar() {
        // Registers the same listener on both copies of the back, share and favourite icons: those
        // in the collapsing header and those on the collapsed toolbar.
        val toolbar = mBinding.toolbar
        mBinding.layoutDetails.ivInstagram.setOnClickListener(this)
        mBinding.layoutDetails.clLike.setOnClickListener(this)
        mBinding.layoutDetails.cvRecipeVideo.setOnClickListener(this)
        mBinding.layoutDetails.clAddIngredient.setOnClickListener(this)
        mBinding.layoutDetails.tvRemoveIngredient.setOnClickListener(this)
        // Placeholder title; setUI replaces it with the recipe name once data arrives.
        mBinding.tvTitle.text = getString(R.string.text_details_recipe)
        mBinding.ivShare.show()
        mBinding.ivFavourite.show()
        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivShare.setOnClickListener(this)
        mBinding.ivFavourite.setOnClickListener(this)
        setToolbarLayout()
    }

    /**
     * For toolbar layout show/hide
     * **/
    private fun setToolbarLayout() {
        // The bar counts as collapsed when the absolute offset equals totalScrollRange; for
        // example, with a range of 800, an offset of -800 shows the solid toolbar with dark status
        // icons. Any other offset shows the image header with a transparent status bar.
        mBinding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                mBinding.toolbar.show()
                makeStatusBarIconBlack(requireActivity())
            } else {
                mBinding.toolbar.hide()
                makeStatusBarTransparentWhite(requireActivity())
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack, R.id.ivBack1 -> {
                makeStatusBarIconBlack(requireActivity())
                // The status bar icons are set to dark before navigating back, so the previous
                // screen doesn't keep the header's light style.
                getDashboardActivity().setFragment()
            }
            R.id.ivShare, R.id.ivShare1 -> {
                // Debounces sharing: a second tap within 1000 ms of the last accepted one does
                // nothing.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                shareRecipe()
            }
            R.id.ivFavourite, R.id.ivFavourite1 -> {
                // Users with is_guest 1 get a dialog instead of the action. The same check guards
                // the like and add actions.
                if (SharedPrefsHelper.getUserDetails()!!.is_guest == 1) {
                    DialogUtil().openAlertDialog(requireContext())
                } else {
                    makeRecipeFavourite()
                }
            }
            R.id.ivInstagram -> {
                if (recipeDetailModel!!.recipeData.contributor_type == 1) {
                    openInstaPost(recipeDetailModel!!.recipeData.contributor_url)
                } else {
                    redirectToWeb(recipeDetailModel!!.recipeData.contributor_url)
                }
            }
            R.id.clLike -> {
                if (SharedPrefsHelper.getUserDetails()!!.is_guest == 1) {
                    DialogUtil().openAlertDialog(requireContext())
                } else {
                    likeUnlikeRecipe()
                }
            }
            R.id.cvRecipeVideo -> {
                val intent = Intent(requireContext(), VideoPlayerActivity::class.java)
                intent.putExtra("Data", videoId)
                startActivity(intent)
            }
            R.id.clAddIngredient -> {
                if (SharedPrefsHelper.getUserDetails()!!.is_guest == 1) {
                    DialogUtil().openAlertDialog(requireContext())
                } else {
                    // Nothing is sent when the selection is empty. The remove branch below uses
                    // the same check but skips the guest test.
                    if (ingredientIdList.isNotEmpty()) {
                        addShoppingList()
                    }
                }

            }
            R.id.tvRemoveIngredient -> {
                if (ingredientIdList.isNotEmpty()) {
                    addShoppingList()
                }
            }
            R.id.ivAddIngredient -> {
                if (recipeDetailModel != null) {
                    // Servings are capped at 10. setQtyData still runs at the cap, which simply
                    // redraws the same quantities.
                    if (recipeDetailModel!!.recipeData.serving_size < 10) {
                        recipeDetailModel!!.recipeData.serving_size += 1
                        setServingText()
                    }
                    setQtyData(recipeDetailModel!!.recipeData.serving_size)
                }
            }
            R.id.ivMinusIngredient -> {
                if (recipeDetailModel != null) {
                    // Servings never go below 1.
                    if (recipeDetailModel!!.recipeData.serving_size != 1) {
                        recipeDetailModel!!.recipeData.serving_size -= 1
                        setServingText()

                    }
                    setQtyData(recipeDetailModel!!.recipeData.serving_size)
                }

            }

        }
    }

    /**
     * Manage quantity and fractions
     **/
    private fun setOriginalQtyData() {
        recipeDetailModel!!.recipeData.ingredient_section.forEach { section ->
            section.ingredient.forEach { ingredient ->
                if (NumberFormatter.fmt(ingredient.qty)!!.contains(".")) {
                    ingredient.userQty =
                        NumberFormatter.convertFractionToRational(NumberFormatter.fmt(ingredient.qty)!!)
                    ingredient.ingredientString = Globals.getCompleteText(
                        NumberFormatter.parse(ingredient.userQty).toFloat(),
                        ingredient.measurement.name, ingredient.ingredientItem.ingredient_name
                    )
                } else {
                    ingredient.userQty =
                        NumberFormatter.fmt(ingredient.qty)!!
                    ingredient.ingredientString = Globals.getCompleteText(
                        NumberFormatter.parse(ingredient.userQty).toFloat(),
                        ingredient.measurement.name, ingredient.ingredientItem.ingredient_name
                    )
                }
            }
        }
    }

    private fun setQtyData(userServingSize: Int) {
        recipeDetailModel!!.recipeData.ingredient_section.forEach { section ->
            section.ingredient.forEach { ingredient ->
                ingredient.userQty = NumberFormatter.calculateQty1(
                    defaultServingCount.toString(),
                    userServingSize.toString(),
                    NumberFormatter.fmt(ingredient.qty)!!
                )
                ingredient.ingredientString = Globals.getCompleteText(
                    NumberFormatter.parse(ingredient.userQty).toFloat(),
                    ingredient.measurement.name, ingredient.ingredientItem.ingredient_name
                )

            }
        }
        recipeIngredientAdapter!!.doRefresh(recipeDetailModel!!.recipeData.ingredient_section)

    }


    /**
     * Keeps ingredientIdList in line with the flags: a selected ingredient missing from it is
     * appended, and an unselected one present in it is removed. Existing entries keep their order,
     * and membership tests use IngredientModel's equals.
     */
    private fun getIds() {
        recipeDetailModel!!.recipeData.ingredient_section.forEach { section ->
            section.ingredient.forEach { ingredient ->
                selectedIngredientModel =
                    IngredientModel(
                        section.ingredient_section_id,
                        ingredient.ingredientItem.ingredient_id,
                        ingredient.measurement.recipe_ingredients_measurement_id,
                        ingredient.recipe_ingredient_id
                    )
                if (ingredient.ingredientItem.is_selected && !ingredientIdList.contains(
                        selectedIngredientModel!!
                    )
                ) {
                    ingredientIdList.add(selectedIngredientModel!!)
                } else if (!ingredient.ingredientItem.is_selected && ingredientIdList.contains(
                        selectedIngredientModel!!
                    )
                ) {
                    val index = ingredientIdList.indexOf(selectedIngredientModel!!)
                    ingredientIdList.removeAt(index)
                }
            }
        }
    }

    /**
     * Sends the recipe_ingredient_id of each entry in ingredientIdList, together with action and
     * the current serving size. selectedIngredientList is cleared here, and resetData rebuilds it
     * when the response arrives.
     */
    private fun addShoppingList() {
        val ingredientId = ArrayList<String>()
        ingredientIdList.forEach {
            ingredientId.add(it.recipeIngredientId)
        }
        selectedIngredientList.clear()
        val jsonObject =
            HTTPMethods.addShoppingListV1JSON(
                recipeId!!, ingredientId, action, recipeDetailModel!!.recipeData.serving_size
            )
        Logger.e("addShoppingList::", jsonObject.toString())
        recipeViewModel.addShoppingListData(jsonObject)
    }

    private fun selectMethod(
        is_action: Int,
        recipe_id: String,
        instruction_section_id: String,
        recipe_method_id: String
    ) {
        // is_action is 1 for a ticked step and 2 for an unticked one, as chosen in
        // onRecipeMethodClick.
        val jsonObject = HTTPMethods.selectMethodJSON(
            is_action, recipe_id, instruction_section_id, recipe_method_id
        )
        recipeViewModel.selectMethod(jsonObject)
    }

    /**
     * To open web
     **/
    private fun redirectToWeb(contributorUrl: String) {
        // Any failure to start the viewer, such as having no app for the URI, is swallowed without
        // feedback.
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(contributorUrl))
        try {
            startActivity(i)
        } catch (_: Exception) {
        }
    }

    private fun likeUnlikeRecipe() {
        // The request goes out only when a Wi-Fi or cellular connection is found. The icon and
        // count below still flip either way, carrying isLike's value from before the tap.
        if (checkForInternet(requireContext())) {
            getRecipeLikeData(isLike)
        }
        if (recipeDetailModel != null) {
            if (isLike) {
                isLike = false
                mBinding.layoutDetails.ivLike.setImageResource(R.drawable.ic_like)
                mBinding.layoutDetails.ivLike.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.color_dark_grey),
                    PorterDuff.Mode.MULTIPLY
                )
                // Adjusts the count locally; for example, an unlike at 1000 shows 999.
                recipeDetailModel!!.recipeData.like_count -= 1
                setLikeCount(recipeDetailModel!!.recipeData.like_count)

            } else {
                isLike = true
                mBinding.layoutDetails.ivLike.colorFilter = null
                mBinding.layoutDetails.ivLike.setImageResource(R.drawable.ic_like_yellow)
                recipeDetailModel!!.recipeData.like_count += 1
                setLikeCount(recipeDetailModel!!.recipeData.like_count)

            }
        }
    }

    /**
     * To set recipe like count in K/Million
     **/
    private fun setLikeCount(count: Int) {
        val df = DecimalFormat("0.#")
        // 0 to 999 are shown as they are. Values from 1000 up to 999999 are shown in thousands
        // with at most one decimal, so 1500 becomes "1.5k". Larger values are shown in millions,
        // so 2300000 becomes "2.3m". Negative counts fall to the last branch.
        mBinding.layoutDetails.tvLikeCount.text = if (count in 0..999) {
            count.toString()
        } else if (1000 <= count && count < 1000000) {
            df.format(count / 1000.toDouble()) + "k"
        } else {
            df.format(count / 1000000.toDouble()) + "m"
        }
    }

    private fun getRecipeLikeData(value: Boolean) {
        // Sends 0 when the recipe is currently liked (an unlike) and 1 otherwise.
        val jsonObject = HTTPMethods.getRecipeLikeJSON(recipeId!!, if (value) 0 else 1)
        recipeViewModel.getRecipeLikeData(jsonObject)
    }

    private fun getRecipeFavouriteData(value: Boolean) {
        // Same encoding as the like request: 0 removes the favourite, 1 adds it.
        val jsonObject = HTTPMethods.getRecipeFavouriteJSON(recipeId!!, if (value) 0 else 1)
        recipeViewModel.getRecipeFavouriteData(jsonObject)
    }

    /**
     * To open Instagram post, falling back to any viewer
     **/
    private fun openInstaPost(contributorUrl: String) {
        val uri = Uri.parse(contributorUrl)
        val like = Intent(Intent.ACTION_VIEW, uri)
        // Pins the intent to the Instagram app first, so an installed app opens the post directly.
        like.setPackage("com.instagram.android")
        try {
            startActivity(like)
        } catch (e: ActivityNotFoundException) {
            // Retries without a package restriction so any viewer for the URI can open it. With no
            // viewer either, the system chooser tells the user so.
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(contributorUrl))
            try {
                startActivity(view)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent.createChooser(view, null))
            }
        }
    }

    private fun makeRecipeFavourite() {
        if (checkForInternet(requireContext())) {
            getRecipeFavouriteData(isFavourite)
        }
        // Unfavouriting sets the header icon to grey and the toolbar icon to its white variant.
        // Favouriting logs an analytics event with the recipe's id and name, then turns both icons
        // red.
        if (isFavourite) {
            isFavourite = false
            mBinding.ivFavourite1.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_dark_grey
                ), PorterDuff.Mode.MULTIPLY
            )
            mBinding.ivFavourite1.setImageResource(R.drawable.ic_favourite)
            mBinding.ivFavourite.setImageResource(R.drawable.ic_favourite_white)
        } else {
            addEvent(Globals.VeganBowlEvents.favRecipeViewItem, Bundle().apply {
                putString("recipe_id", recipeId)
                putString("recipe_name", recipeDetailModel!!.recipeData.recipe_name)
            })
            isFavourite = true
            mBinding.ivFavourite1.colorFilter = null
            mBinding.ivFavourite1.setImageResource(R.drawable.ic_favourite_red)
            mBinding.ivFavourite.setImageResource(R.drawable.ic_favourite_red)
        }
    }

    private fun checkForInternet(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // On API 23 and above, only Wi-Fi or cellular transport counts as online; any other
        // transport returns false. Older versions rely on the active network's isConnected.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val actNw = connectivityManager.getNetworkCapabilities(network) ?: return false
            when {
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo ?: return false
            @Suppress("DEPRECATION")
            return networkInfo.isConnected
        }

    }

    override fun recipeIngredientSectionClick(
        isAdded: Boolean,
        ingredientId: String,
        sectionId: String,
        recipeIngredientsMeasurementId: String,
        recipeIngredientId: String
    ) {
        // getIds reads the is_selected flags, so the adapter must have changed the tapped
        // ingredient's flag before calling this.
        getIds()
        var isUpdate = false
        // Any selected entry that is missing from the snapshot means something new was picked, so
        // the button offers Add.
        ingredientIdList.forEach { it ->
            if (!selectedIngredientList.contains(
                    it
                )
            ) {
                isUpdate = true
            }
        }
        // An empty selection shows Add with a count of 0. A selection made only of snapshot
        // entries shows Remove.
        if (ingredientIdList.isEmpty()) {
            showAddButton()
        } else {
            if (isUpdate) {
                showAddButton()
            } else {
                showRemoveButton()

            }
        }
    }

    override fun onRecipeMethodClick(
        position: Int,
        recipeMethodId: String,
        isChecked: Boolean,
        instructionSectionId: String
    ) {
        // This local action shadows the field: 1 for a checked step, 2 for an unchecked one.
        val action = if (isChecked) {
            1
        } else {
            2
        }
        selectMethod(action, recipeId!!, instructionSectionId, recipeMethodId)
    }

    /**
     * To share recipe
     **/
    private fun shareRecipe() {
        // createLink fills shareLink synchronously, with no network call, before it is shortened
        // below.
        createLink(recipeId!!)
        val dynamicLink: DynamicLink.Builder = FirebaseDynamicLinks.getInstance().createDynamicLink()
        val uri: Uri = Uri.parse(shareLink)
        // The short link is requested asynchronously using the same domain prefix as the long
        // link.
        val shortLinkTask: Task<ShortDynamicLink> = dynamicLink.setLink(uri)
            .setDomainUriPrefix("https://share.recipes.example/")
            .buildShortDynamicLink()
            .addOnSuccessListener {
                // Runs asynchronously once the short link is ready. On failure the error is logged
                // and shown, and no share sheet appears.
                val url: Uri? = it.shortLink
                val previewLink = it.previewLink
                try {
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.type = "text/plain"
                    share.putExtra(Intent.EXTRA_TITLE, getString(R.string.app_name))// non-required
                    share.putExtra(Intent.EXTRA_TEXT, url.toString())
                    // Any failure to open the share chooser is swallowed without feedback.
                    startActivity(Intent.createChooser(share, "Send to"))
                } catch (e: Exception) {
                }
            }.addOnFailureListener {
                Logger.e("Error::" + it.message)
                // The toast is shown only while the fragment is still attached to an activity.
                activity?.let { host -> Globals.showToast(host, it.message.toString()) }

            }


    }

    private fun createLink(recipe_id: String) {
        if (recipeDetailModel != null) {
            val recipeTitle = recipeDetailModel!!.recipeData.recipe_name
            val recipeStory = recipeDetailModel!!.recipeData.description
            // A recipe without photos has no image URL.
            val recipeImageUrl = recipeDetailModel!!.recipeData.recipe_photos.firstOrNull()?.photo_url
            // The deep link carries the recipe's is_premium value in its path and the id as the
            // recipeId query parameter. Android targets this app's own package with minimum
            // version 1; the iOS parameters use a fixed bundle id.
            val dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(
                    Uri.parse(
                        "https://recipes-site.example/" + recipeDetailModel!!.recipeData.is_premium
                                + "/?recipeId=" + recipe_id
                    )
                )
                .setDomainUriPrefix("https://share.recipes.example/")
                .setAndroidParameters(
                    DynamicLink.AndroidParameters.Builder(requireContext().packageName)
                        .setMinimumVersion(1)
                        .build()
                )
                .setIosParameters(
                    DynamicLink.IosParameters.Builder("com.app.veganbowls")
                        .setMinimumVersion("1.0")
                        .build()
                ).buildDynamicLink()
            // buildDynamicLink only assembles the long link locally; it is shortened in
            // shareRecipe.
            shareLink = dynamicLink.uri.toString()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the status bar icons to dark, undoing the transparent style the expanded header
        // applies. onDestroy and onDetach repeat the same call.
        makeStatusBarIconBlack(requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        makeStatusBarIconBlack(requireActivity())

    }

    override fun onDetach() {
        super.onDetach()
        makeStatusBarIconBlack(requireActivity())

    }

    companion object {
        fun newInstance(recipe_id: String): RecipeDetailsFragment {
            val recipeDetailsFragment = RecipeDetailsFragment()
            val args = Bundle()
            // Stores the id under "RecipeId", the key onCreate reads it back from.
            args.putString("RecipeId", recipe_id)
            recipeDetailsFragment.arguments = args
            return recipeDetailsFragment
        }
    }
}
