/*
 * Shows recipes in a two-column grid under a horizontal strip of category chips, with a search box
 * and a filter bottom sheet that narrow what is listed. After the view is created, init registers
 * listeners and LiveData observers and then requests the categories. When the categories load, the
 * chip strip and the filter categories are built and the recipe list is requested. Each redraw of
 * the grid is taken from recipeList.rows, which is narrowed by the selected category or the search
 * text. While a filter is applied, search and cancel use filterRecipeData instead. The fields
 * filterCount, recipeCategoryId and recipeCategoryPosition hold the current mode, and every branch
 * below reads them.
 */
package com.app.veganbowls.recipe

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.veganbowls.R
import com.app.veganbowls.api.HTTPMethods
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.databinding.FragmentRecipeBinding
import com.app.veganbowls.home.adapter.RecipeAdapter
import com.app.veganbowls.model.CategoryData
import com.app.veganbowls.model.RecipeCategoryListModel
import com.app.veganbowls.model.RecipeData
import com.app.veganbowls.model.RecipeListModel
import com.app.veganbowls.recipe.adapter.RecipeCategoryAdapter
import com.app.veganbowls.recipe.viewmodel.RecipeViewModel
import com.app.veganbowls.subscription.SubscriptionActivity
import com.app.veganbowls.utility.BaseFragment
import com.app.veganbowls.utility.Globals
import com.app.veganbowls.utility.SharedPrefsHelper
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.openActivity
import com.app.veganbowls.utility.show
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orhanobut.logger.Logger
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Acts as the listener for category chip taps, recipe taps, view clicks and the filter dialog, so
 * all of those callbacks land in this one object and share its fields.
 */
class RecipeFragment() : BaseFragment(), RecipeCategoryAdapter.RecipeCategoryAction,
    View.OnClickListener,
    RecipeAdapter.RecipeItemActions, FilterDialog.FilterDialogInterface {
    /**
     * Time of the last accepted filter-button tap, from SystemClock.elapsedRealtime. onClick drops
     * any later tap that comes less than 1000 ms after it.
     */
    private var mLastClickTime: Long = 0
    private lateinit var mBinding: FragmentRecipeBinding
    private lateinit var recipeViewModel: RecipeViewModel
    /**
     * Latest category response, holding both categoryList and tagList. It is null until the first
     * success. handleSearchCancel and filterSearchCancel do nothing while it is null, and
     * openBottomSheetDialog builds no dialog.
     */
    private var recipeCategoryList: RecipeCategoryListModel? = null
    /**
     * Full recipe response. Every category, search and filter view is derived from its rows, and
     * most paths do nothing while it is still null.
     */
    var recipeList: RecipeListModel? = null

    /**
     * Details fragment created by the most recent recipe tap that opened details.
     */
    var recipeChildFrag: RecipeDetailsFragment? = null

    var recipeAdapter: RecipeAdapter? = null
    var recipeCategoryAdapter: RecipeCategoryAdapter? = null

    /**
     * Id of the selected category chip, where a blank value means the "All" chip. The recipe-list
     * observer reads it so a newly loaded list keeps the chosen category.
     */
    var recipeCategoryId: String = ""
    /**
     * Adapter position of the selected chip. Position 0 is the "All" entry inserted by
     * setCategoryAdapter, and updateData uses this position to choose between the full list and a
     * category subset.
     */
    var recipeCategoryPosition: Int = 0
    /**
     * Category rows handed to the chip adapter, with the "All" entry put in front of them by
     * setCategoryAdapter.
     */
    private var categoryList = arrayListOf<CategoryData>()
    /**
     * The category rows without the "All" entry, passed to FilterDialog.
     */
    private var filterCategory = arrayListOf<CategoryData>()

    /**
     * Count reported by the filter dialog, where 0 means no filter is applied. Search, cancel and
     * refresh paths use recipeList.rows when it is 0 and filterRecipeData otherwise.
     */
    var filterCount: Int = 0
    /**
     * Recipes that passed the last applied filter, rebuilt from scratch by onApplyFilterClick.
     */
    var filterRecipeData = arrayListOf<RecipeData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = FragmentRecipeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    companion object {
        // A new instance on every call
        fun newInstance(): RecipeFragment {
            val args = Bundle()

            val recipeFragment = RecipeFragment()
            // Each call gives the new instance an empty Bundle as its arguments.
            recipeFragment.arguments = args
            return recipeFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init needs mBinding and viewLifecycleOwner, so it can only run once the view exists.
        init()
    }

    fun init() {
        // Scoping the ViewModel to the fragment lets it outlive view recreation. Its LiveData is
        // observed again by setUpObserver for each new view.
        recipeViewModel = ViewModelProvider(this)[RecipeViewModel::class.java]
        mBinding.ivSearch.setOnClickListener(this)
        mBinding.etSearch.setOnClickListener(this)
        mBinding.tvCancel.setOnClickListener(this)
        mBinding.ivClose.setOnClickListener(this)
        mBinding.ivFilter.setOnClickListener(this)
        mBinding.tvFilterUpdate.setOnClickListener(this)
        // Fields survive when the view is recreated. They are reset here with each new view.
        recipeCategoryId = ""
        filterCount = 0
        filterRecipeData = arrayListOf()

        setActionListener()
        setSearchListener()
        // setUpObserver ends by starting the category request, so the observers are registered
        // before any response can be posted.
        setUpObserver()
        setSwipeLayoutListener()

    }

    private fun setSwipeLayoutListener() {
        // Pull-to-refresh stops the spinner at once and reloads only the categories. The category
        // observer then requests the recipe list, so both are refreshed.
        mBinding.swipeLayout.setOnRefreshListener {
            mBinding.swipeLayout.isRefreshing = false
            getRecipeCategoryData()
        }
    }

    private fun setActionListener() {
        // Handles both the IME search action and a hardware Enter key-down. Returning true
        // consumes the event, and any other action returns false so the default handling runs.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            ) {
                if (filterCount == 0) {
                    search()
                } else {
                    searchFilterData()
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Runs a search when it is submitted, against the full list. The match is a case-insensitive
     * substring test of the trimmed query against recipe_name, so " Bowl " keeps "Tofu Bowl". An
     * empty query changes no rows and only brings tvCancel back. It does nothing until recipeList
     * has loaded.
     */
    private fun search() {
        if (recipeList != null) {
            hide(mBinding.rvCategories)
            mBinding.clSearch.setBackgroundResource(R.drawable.background_rounded_gray_scale_20)
            mBinding.etSearch.isCursorVisible = false
            hide(mBinding.tvCancel)
            if (mBinding.etSearch.text.toString().trim().isNotEmpty()) {
                setRecipeAdapter(
                    recipeList!!.rows.filter {
                        it.recipe_name.lowercase().contains(
                            mBinding.etSearch.text.toString().trim().lowercase()
                        )
                    } as ArrayList<RecipeData>, true
                )
            } else {
                show(mBinding.tvCancel)
            }
            Globals.hideKeyboard(requireActivity())
        }
    }

    /**
     * Same submitted search as search, but run against filterRecipeData so the result never leaves
     * the applied filter.
     */
    private fun searchFilterData() {
        if (filterRecipeData != null) {
            hide(mBinding.rvCategories)
            mBinding.clSearch.setBackgroundResource(R.drawable.background_rounded_gray_scale_20)
            mBinding.etSearch.isCursorVisible = false
            hide(mBinding.tvCancel)
            if (mBinding.etSearch.text.toString().trim().isNotEmpty()) {
                setRecipeAdapter(
                    filterRecipeData.filter {
                        it.recipe_name.lowercase().contains(
                            mBinding.etSearch.text.toString().trim().lowercase()
                        )
                    } as ArrayList<RecipeData>,
                    true
                )
            } else {
                show(mBinding.tvCancel)
            }
            Globals.hideKeyboard(requireActivity())
        }
    }

    private fun setUpObserver() {
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added afresh by the next init.
        recipeViewModel.getRecipeCategoryData().observe(viewLifecycleOwner) {

            when (it) {
                is NetworkStatus.Failed -> Globals.showToast(requireActivity(), it.msg)
                is NetworkStatus.Running -> {
                }
                is NetworkStatus.Success -> {
                    // On success the chips and filter categories are rebuilt and only then is the
                    // recipe list requested. A failed category call leaves the recipe list
                    // unrequested.
                    recipeCategoryList = it.data as RecipeCategoryListModel

                    Logger.e("recipeCategoryList::" + recipeCategoryList)
                    // setCategoryAdapter inserts the "All" entry into this list before
                    // setFilterCategory reads the same rows.
                    categoryList = recipeCategoryList!!.categoryList.rows
                    setCategoryAdapter()

                    setFilterCategory(recipeCategoryList!!.categoryList.rows)

                    getRecipeListData()
                }
                else -> {}
            }
        }

        // Running shows the progress indicator, and both Success and Failed hide it, so each
        // request that starts needs one of those two outcomes.
        recipeViewModel.getRecipeListV1Data().observe(viewLifecycleOwner) {

            when (it) {
                is NetworkStatus.Failed -> {
                    Globals.hideProgress()
                    Globals.showToast(requireActivity(), it.msg)
                }
                is NetworkStatus.Running -> {
                    Globals.showProgress(requireActivity())
                }
                is NetworkStatus.Success -> {
                    Globals.hideProgress()
                    recipeList = it.data as RecipeListModel
                    // A selected category is applied again to the new list. For example, with
                    // recipeCategoryId "7", only recipes whose recipe_category_id_arr contains "7"
                    // are shown.
                    if (recipeCategoryId.isNotEmpty() && recipeCategoryId.isNotBlank()) {
                        val recipeArr = arrayListOf<RecipeData>()
                        recipeList!!.rows.forEach { recipeData ->
                            if (recipeData.recipe_category_id_arr.contains(recipeCategoryId)) {
                                recipeArr.add(recipeData)
                            }
                        }
                        setRecipeAdapter(recipeArr, false)
                    } else {
                        recipeList?.rows?.let { rows -> setRecipeAdapter(rows, false) }
                    }
                }
                else -> {}
            }
        }
        getRecipeCategoryData()
    }

    /**
     * Rebuilds filterCategory from scratch on each category load. Any entry whose category_name
     * equals "All" is skipped, so only the other categories reach the filter dialog.
     */
    private fun setFilterCategory(rows: ArrayList<CategoryData>) {
        filterCategory = arrayListOf()
        rows.forEach { category ->
            if (category.category_name != "All") {
                filterCategory.add(category)
            }
        }
    }

    private fun getRecipeCategoryData() {
        // The response does not come back here. It arrives through the getRecipeCategoryData
        // observer registered in setUpObserver.
        val param = HTTPMethods.getRecipeCategoryJSON(10, 1, "category_name", "ASC")
        recipeViewModel.getRecipeCategoryData(param)
    }

    private fun getRecipeListData() {
        // The response arrives through the getRecipeListV1Data observer.
        recipeViewModel.getRecipeListV1()
    }

    private fun setSearchListener() {
        // Gaining focus puts the screen into search mode. The chips go away and swipe-to-refresh
        // is switched off, so a pull gesture cannot reload data while the user is typing.
        mBinding.etSearch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mBinding.etSearch.isCursorVisible = true
                mBinding.clSearch.setBackgroundResource(R.drawable.background_border_search)
                show(mBinding.tvCancel)
                mBinding.ivClose.isClickable = true
                hide(mBinding.rvCategories)
                mBinding.swipeLayout.isRefreshing = false
                mBinding.swipeLayout.isEnabled = false
            }
        }
        // Every text change, including the setText("") calls made by the cancel and filter paths,
        // comes through afterTextChanged and so runs a live search.
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Search while typing, within the filtered list when a filter is active
                if (s.toString().isNotEmpty()) {
                    show(mBinding.ivClose)
                } else {
                    hide(mBinding.ivClose)
                }
                if (filterCount == 0) {
                    smartSearch()
                } else {
                    filterSmartSearch()
                }
            }
        })
    }

    /**
     * Live search against the full list. Unlike search, it leaves the cursor, the keyboard and the
     * cancel button alone. An empty query shows all rows with isFromSearch true, so an empty list
     * would show the no-recipe message.
     */
    fun smartSearch() {
        if (recipeList != null) {
            hide(mBinding.rvCategories)
            if (mBinding.etSearch.text.toString().trim().isNotEmpty()) {
                setRecipeAdapter(
                    recipeList!!.rows.filter {
                        it.recipe_name.lowercase().contains(
                            mBinding.etSearch.text.toString().trim().lowercase()
                        )
                    } as ArrayList<RecipeData>, true
                )
            } else {
                recipeList?.rows?.let { setRecipeAdapter(it, true) }
            }
        }
    }

    /**
     * Live search inside the filtered set. An empty query shows filterRecipeData with isFromSearch
     * false, so an empty filter result shows clEmpty instead of the no-recipe text.
     */
    fun filterSmartSearch() {
        if (filterRecipeData != null) {
            hide(mBinding.rvCategories)
            if (mBinding.etSearch.text.toString().trim().isNotEmpty()) {
                setRecipeAdapter(
                    filterRecipeData.filter {
                        it.recipe_name.lowercase().contains(
                            mBinding.etSearch.text.toString().trim().lowercase()
                        )
                    } as ArrayList<RecipeData>, true
                )
            } else {
                setRecipeAdapter(filterRecipeData, false)
            }
        }
    }

    private fun setCategoryAdapter() {
        // The "All" entry is inserted at index 0 on each call, which keeps chip position 0 meaning
        // "no category".
        categoryList.add(0, CategoryData("All", "All", ""))

        // The adapter is created only once per view and reused after that. Later calls only push
        // the new rows through doRefresh.
        if (mBinding.rvCategories.adapter == null) {
            val linearLayoutManager =
                LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            recipeCategoryAdapter = RecipeCategoryAdapter(requireActivity(), this)
            mBinding.rvCategories.setHasFixedSize(false)
            mBinding.rvCategories.layoutManager = linearLayoutManager
            mBinding.rvCategories.adapter = recipeCategoryAdapter
            mBinding.rvCategories.isFocusable = false
            mBinding.rvCategories.isNestedScrollingEnabled = false
        }
        recipeCategoryAdapter?.doRefresh(categoryList)
    }

    /**
     * Chooses among three empty states. An empty search result shows tvNoData with the no-recipe
     * text. An empty list with no filter shows the no-data text. An empty list with a filter
     * active shows clEmpty instead of tvNoData.
     */
    private fun setRecipeAdapter(recipeList: ArrayList<RecipeData>, isFromSearch: Boolean) {
        if (recipeList.isEmpty()) {
            show(mBinding.tvNoData)
            hide(mBinding.rvRecipes)
            disableScroll()
            if (isFromSearch) {
                hide(mBinding.clEmpty)
                mBinding.tvNoData.text = this.getString(R.string.text_no_recipe)
            } else {
                if (filterCount == 0) {
                    mBinding.tvNoData.text = this.getString(R.string.text_no_data_found)
                } else {
                    hide(mBinding.tvNoData)
                    show(mBinding.clEmpty)
                }
            }
        } else {
            hide(mBinding.clEmpty)
            enableScroll()
            hide(mBinding.tvNoData)
            show(mBinding.rvRecipes)

            // The grid adapter and its scroll listener are created only once per view. Later calls
            // only refresh the rows.
            if (mBinding.rvRecipes.adapter == null) {
                val gridLayoutManager = GridLayoutManager(requireActivity(), 2)
                recipeAdapter = RecipeAdapter(requireActivity(), gridLayoutManager, this)
                mBinding.rvRecipes.setHasFixedSize(false)
                mBinding.rvRecipes.layoutManager = gridLayoutManager
                mBinding.rvRecipes.adapter = recipeAdapter
                mBinding.rvRecipes.isFocusable = false
                mBinding.rvRecipes.isNestedScrollingEnabled = false

                // Pull-to-refresh only at the top of the unfiltered list
                mBinding.rvRecipes.setOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Swipe is enabled only when the box is not in cancel mode, the text is
                        // empty, no filter is applied and item 0 is fully visible. For example,
                        // once item 2 is the first fully visible item, the swipe is turned off.
                        if (mBinding.etSearch.isFocused && mBinding.tvCancel.visibility == View.VISIBLE) {
                            mBinding.swipeLayout.isEnabled = false
                        } else {
                            if (mBinding.etSearch.text.toString().isEmpty() && filterCount <= 0) {
                                mBinding.swipeLayout.isEnabled = gridLayoutManager.findFirstCompletelyVisibleItemPosition() == 0
                            } else {
                                mBinding.swipeLayout.isEnabled = false
                            }
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
                })
            }
            recipeAdapter?.doRefresh(recipeList)
        }
    }

    /**
     * Position 0 shows every recipe and clears the id. Any other chip stores its id even when
     * recipeList is still null, so the list observer applies that chip when the data arrives.
     */
    override fun recipeCategoryItemClick(position: Int, categoryData: CategoryData) {
        recipeCategoryPosition = position
        if (position == 0) {
            recipeList?.rows?.let { setRecipeAdapter(it, false) }
            recipeCategoryId = ""
        } else {
            recipeCategoryId = categoryData.recipe_category_id
            val recipeArr = arrayListOf<RecipeData>()
            recipeList?.let { it ->
                it.rows.forEach { recipeData ->
                    if (recipeData.recipe_category_id_arr.contains(recipeCategoryId)) {
                        recipeArr.add(recipeData)
                    }
                }
                setRecipeAdapter(recipeArr, false)
            }
        }
    }

    /**
     * The cancel and close buttons end the search in a way that matches the current filter state.
     * Tapping the box only restores the search look.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCancel -> {
                if (filterCount == 0) {
                    handleSearchCancel()
                } else {
                    filterSearchCancel()
                }
            }
            R.id.ivClose -> {
                // Clearing the text triggers the text watcher, which redraws the grid before the
                // cancel handler runs.
                mBinding.etSearch.setText("")
                if (filterCount == 0) {
                    handleSearchCancel()
                } else {
                    filterSearchCancel()
                }
            }
            R.id.etSearch -> {
                mBinding.etSearch.isCursorVisible = true
                mBinding.clSearch.setBackgroundResource(R.drawable.background_border_search)
                show(mBinding.tvCancel)
            }
            R.id.ivFilter, R.id.tvFilterUpdate -> {
                // Debounce for the filter buttons. Taps at 5000 ms and 5600 ms are 600 ms apart,
                // so the second tap is dropped and no second dialog opens.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                openBottomSheetDialog()
            }
        }
    }

    /**
     * Leaves search mode completely and goes back to the full unfiltered list. It selects chip 0
     * through setData(0), clears recipeCategoryId and turns swipe back on. It does nothing unless
     * the chip adapter, the categories and the recipes are all loaded.
     */
    private fun handleSearchCancel() {
        if (recipeCategoryAdapter != null && recipeCategoryList != null && recipeList != null) {
            hide(mBinding.tvCancel)
            mBinding.etSearch.clearFocus()
            hide(mBinding.ivClose)
            // This setText fires the watcher, which briefly shows all rows in search mode before
            // the final setRecipeAdapter call redraws them with isFromSearch false.
            mBinding.etSearch.setText("")
            mBinding.ivClose.isClickable = false
            recipeCategoryPosition = 0
            mBinding.clSearch.setBackgroundResource(R.drawable.background_rounded_gray_scale_20)
            Globals.hideSoftKeyboard(mBinding.etSearch)
            mBinding.swipeLayout.isRefreshing = false
            mBinding.swipeLayout.isEnabled = true
            recipeCategoryAdapter!!.setData(0)
            show(mBinding.rvCategories)
            mBinding.rvCategories.scrollToPosition(0)
            recipeCategoryId = ""
            setRecipeAdapter(recipeList!!.rows, false)
        }
    }

    /**
     * Ends the search but keeps the filter. The chips stay hidden and swipe stays off, and the
     * grid goes back to the whole filterRecipeData.
     */
    private fun filterSearchCancel() {
        if (recipeCategoryAdapter != null
            && recipeCategoryList != null
            && recipeList != null
            && recipeAdapter != null
        ) {
            hide(mBinding.tvCancel)
            mBinding.etSearch.clearFocus()
            hide(mBinding.ivClose)
            mBinding.etSearch.setText("")
            mBinding.ivClose.isClickable = false
            mBinding.clSearch.setBackgroundResource(R.drawable.background_rounded_gray_scale_20)

            Globals.hideSoftKeyboard(mBinding.etSearch)
            setRecipeAdapter(filterRecipeData, false)
        }
    }

    /**
     * Logs a tap event and a view event with the recipe id and name, then leaves search mode
     * before navigating. When the preference read returns "1", details always open. Otherwise a
     * recipe with isPremium 1 opens SubscriptionActivity, and any other recipe opens details.
     */
    override fun onRecipeItemClick(position: Int, recipeId: String, recipeName: String, isPremium: Int) {

        val bundle = Bundle()
        bundle.putString("recipe_id", recipeId)
        addEvent(Globals.VeganBowlEvents.recipeViewTap, null)
        bundle.putString("recipe_name", recipeName)
        addEvent(Globals.VeganBowlEvents.recipeViewItem, bundle)
        handleSearchUI()
        if (SharedPrefsHelper.getIntFromPref("'isSubscribe") == "1") {
            // This fragment is added to the dashboard's fragmentList before the details fragment
            // is added.
            getDashboardActivity().fragmentList.add(this)
            recipeChildFrag = RecipeDetailsFragment.newInstance(recipeId)
            getDashboardActivity().addFragment(recipeChildFrag!!)
        } else {
            if (isPremium == 1) {
                openActivity(requireActivity(), SubscriptionActivity::class.java)
            } else {
                getDashboardActivity().fragmentList.add(this)
                recipeChildFrag = RecipeDetailsFragment.newInstance(recipeId)
                getDashboardActivity().addFragment(recipeChildFrag!!)
            }
        }
        Logger.e("round:::" + Math.rint(0.5))

    }

    /**
     * Rounds a value to a multiple of 5 by looking at its remainder. For 12f the remainder is 2
     * (less than 2.5), so floor(2.4) * 5 gives 10. For 13f the remainder is 3, so ceil(2.6) * 5
     * gives 15.
     */
    private fun Float.roundToNearest5(): Float {
        return if ((this % 5) < 2.5) {
            kotlin.math.floor(this / 5f) * 5f
        } else {
            kotlin.math.ceil(this / 5f) * 5f
        }
    }

    /**
     * Redraws the grid from the current state without a network call. It applies the search text
     * first, then the category chip, or the filter set when a filter is applied. It does nothing
     * until recipeList has loaded.
     */
    fun updateData() {
        if (recipeList != null) {
            if (filterCount == 0) {
                if (mBinding.etSearch.text.toString().trim().isNotEmpty()) {
                    search()
                } else {
                    if (recipeCategoryPosition == 0) {
                        recipeList?.rows?.let { setRecipeAdapter(it, false) }
                        recipeCategoryId = ""
                    } else {
                        val recipeArr = arrayListOf<RecipeData>()
                        // recipeCategoryPosition is not 0 here, so this uses the stored
                        // recipeCategoryId from the last chip tap.
                        recipeList?.rows!!.forEach { recipeData ->
                            if (recipeData.recipe_category_id_arr.contains(recipeCategoryId)) {
                                recipeArr.add(recipeData)
                            }
                        }
                        setRecipeAdapter(recipeArr, false)
                    }
                }
            } else {
                if (mBinding.etSearch.text.toString().trim().isNotEmpty()) {
                    searchFilterData()
                } else {
                    setRecipeAdapter(filterRecipeData, false)
                }
            }
        }
    }

    /**
     * Takes the search box out of editing mode but keeps its text. The chips come back only when
     * the text is blank and no filter is applied. Swipe is turned off while text remains, and
     * turned on only when the text is empty and no filter is applied. With empty text and a filter
     * active, the swipe state is left as it was.
     */
    private fun handleSearchUI() {
        if (mBinding.etSearch.text!!.isBlank() && filterCount == 0) {
            show(mBinding.rvCategories)
        }

        hide(mBinding.tvCancel)
        mBinding.etSearch.clearFocus()
        mBinding.clSearch.setBackgroundResource(R.drawable.background_rounded_gray_scale_20)
        Globals.hideSoftKeyboard(mBinding.etSearch)

        if (mBinding.etSearch.text.toString().isNotEmpty()) {
            mBinding.swipeLayout.isRefreshing = false
            mBinding.swipeLayout.isEnabled = false
        } else {
            if (filterCount == 0) {
                mBinding.swipeLayout.isRefreshing = false
                mBinding.swipeLayout.isEnabled = true
            }
        }
    }

    private fun disableScroll() {
    }

    private fun enableScroll() {
    }


    private fun openBottomSheetDialog() {
        handleSearchUI()
        var filterDialog: FilterDialog? = null
        // The dialog needs the tag list, so before the categories load a tap only resets the
        // search UI and opens nothing.
        if (recipeCategoryList != null && recipeCategoryList?.tagList != null) {
            filterDialog =
                FilterDialog(requireContext(), this, recipeCategoryList!!.tagList, filterCategory)
        }
        // Open the bottom sheet fully expanded
        filterDialog?.setOnShowListener {
            // The sheet container is looked up when the dialog is shown. If it is not found, the
            // sheet keeps its default state.
            val dialog = filterDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            dialog?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Back presses and outside touches do not dismiss the sheet, so it closes only through its
        // own actions, which come back as onApplyFilterClick, onCloseClick or onResetClick.
        filterDialog?.setCancelable(false)
        filterDialog?.show()
    }


    /**
     * Applies the filter chosen in the dialog. A count of 0 removes the filter and returns to the
     * full list. Any other count rebuilds filterRecipeData and shows it with the count badge,
     * while chips and swipe stay off.
     */
    override fun onApplyFilterClick(
        count: Int,
        selectedTagIdList: ArrayList<String>,
        selectedTagNameList: ArrayList<String>,
        selectedCategoryIdList: ArrayList<String>,
        selectedCategoryNameList: ArrayList<String>
    ) {
        mBinding.clSearch.setBackgroundResource(R.drawable.background_rounded_gray_scale_20)
        hide(mBinding.tvCancel)
        mBinding.etSearch.clearFocus()
        hide(mBinding.ivClose)
        // Clearing the text runs the text watcher while filterCount still holds its previous
        // value.
        mBinding.etSearch.setText("")
        filterCount = count
        if (count == 0) {
            hide(mBinding.tvFilterCount)
            handleSearchCancel()
        } else {
            filterRecipeData = arrayListOf()
            mBinding.swipeLayout.isRefreshing = false
            mBinding.swipeLayout.isEnabled = false
            show(mBinding.tvFilterCount)
            mBinding.tvFilterCount.text = count.toString()
            hide(mBinding.rvCategories)
            // A recipe is kept only when it has every selected category and every selected tag
            if (selectedCategoryIdList.isNotEmpty() && selectedTagIdList.isEmpty()) {
                recipeList!!.rows.forEach { recipeData ->
                    var isAllMatches = true
                    selectedCategoryIdList.forEach { catId ->
                        if (!recipeData.recipe_category_id_arr.contains(catId)) {
                            isAllMatches = false
                        }
                    }
                    if (isAllMatches) {
                        if (!filterRecipeData.contains(recipeData)) {
                            filterRecipeData.add(recipeData)
                        }
                    }
                }
            }
            // Same all-must-match test, but against tag_id_arr. Tags ["t1","t2"] keep a recipe
            // tagged ["t1","t2","t5"] and drop one tagged only ["t1"].
            if (selectedCategoryIdList.isEmpty() && selectedTagIdList.isNotEmpty()) {
                recipeList!!.rows.forEach { recipeData ->
                    var isAllMatches = true
                    selectedTagIdList.forEach { tagId ->
                        if (!recipeData.tag_id_arr.contains(tagId)) {
                            isAllMatches = false
                        }
                    }
                    if (isAllMatches) {
                        if (!filterRecipeData.contains(recipeData)) {
                            filterRecipeData.add(recipeData)
                        }
                    }
                }
            }
            // Both tests must pass. With category ["c1"] and tags ["t1","t2"], a recipe in
            // ["c1","c3"] that is tagged only ["t1"] is dropped because "t2" is missing.
            if (selectedCategoryIdList.isNotEmpty() && selectedTagIdList.isNotEmpty()) {
                recipeList!!.rows.forEach { recipeData ->
                    var isTagIdPresent = true
                    var isCategoryIdPresent = true
                    selectedTagIdList.forEach { tagId ->
                        if (!recipeData.tag_id_arr.contains(tagId)) {
                            isTagIdPresent = false
                        }
                    }
                    selectedCategoryIdList.forEach { catId ->
                        if (!recipeData.recipe_category_id_arr.contains(catId)) {
                            isCategoryIdPresent = false
                        }
                    }

                    if (isTagIdPresent && isCategoryIdPresent) {
                        if (!filterRecipeData.contains(recipeData)) {
                            filterRecipeData.add(recipeData)
                        }
                    }
                }

            }
            doEventBlocking(selectedTagIdList,selectedCategoryIdList,selectedTagNameList,selectedCategoryNameList)
            // A non-empty result goes through setRecipeAdapter. An empty result shows clEmpty
            // directly, with tvNoData and the grid hidden.
            if (filterRecipeData.isNotEmpty()) {
                hide(mBinding.clEmpty)
                show(mBinding.rvRecipes)
                setRecipeAdapter(filterRecipeData, false)
                enableScroll()
            } else {
                hide(mBinding.tvNoData)
                hide(mBinding.rvRecipes)
                show(mBinding.clEmpty)
                disableScroll()
            }
        }
    }


    /**
     * runBlocking holds the calling thread until doEvent returns, so the grid updates below run
     * only after the logging is done.
     */
    private fun doEventBlocking(selectedTagIdList: ArrayList<String>, selectedCategoryIdList: ArrayList<String>, selectedTagNameList: ArrayList<String>, selectedCategoryNameList: ArrayList<String>){
        runBlocking {
            doEvent(selectedTagIdList,selectedCategoryIdList,selectedTagNameList,selectedCategoryNameList)
        }

    }


    /**
     * Only logs the selected tag and category ids together with their names.
     */
    private suspend fun doEvent(selectedTagIdList: ArrayList<String>, selectedCategoryIdList: ArrayList<String>, selectedTagNameList: ArrayList<String>, selectedCategoryNameList: ArrayList<String>) {
        coroutineScope {
            Logger.e("selectedTags::$selectedTagIdList $selectedTagNameList")
            Logger.e("selectedCategories::$selectedCategoryIdList $selectedCategoryNameList")
        }
    }


    /**
     * Called when the dialog closes without applying. Categories and tags whose ids were selected
     * get isSelected set to true, and no entry is set back to false. filterRecipeData and the grid
     * are not touched, and the dialog is only built when recipeCategoryList is non-null, which the
     * !! depends on.
     */
    override fun onCloseClick(
        count: Int,
        selectedTagIdList: ArrayList<String>,
        selectedCategoryIdList: ArrayList<String>,
    ) {

        recipeCategoryList!!.categoryList.rows.forEach { category ->
            if (selectedCategoryIdList.contains(category.recipe_category_id)) {
                category.isSelected = true
            }
        }
        recipeCategoryList!!.tagList.forEach { tag ->
            if (selectedTagIdList.contains(tag.tag_id)) {
                tag.isSelected = true
            }
        }
        filterCount = count
        // A non-zero count keeps pull-to-refresh off, just as an applied filter does.
        if (count != 0) {
            mBinding.swipeLayout.isRefreshing = false
            mBinding.swipeLayout.isEnabled = false
        }
    }

    /**
     * Removes the filter and runs a full cancel. filterCount becomes 0 even if handleSearchCancel
     * does nothing because the data has not loaded yet.
     */
    override fun onResetClick() {
        filterCount = 0
        handleSearchCancel()
        hide(mBinding.tvFilterCount)
    }


}
