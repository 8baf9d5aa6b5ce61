/*
 * Shows the user's shopping list grouped either by aisle or by recipe, plus a section of personal
 * items the user typed in, and lets the user check, swipe-delete, bulk-delete, add and share
 * items. ShoppingViewModel makes the requests, and the observers registered in setUpObserver react
 * to each NetworkStatus. Each successful list load clears the selection state, rebuilds quantities
 * and adapters, then fills the selection again from the rows the server returns as checked. The
 * adapters report taps and swipes through the three callback interfaces, which send a select
 * request and toggle ids in personalIdList, ingredientIdList (aisle mode) or recipeIdList (recipe
 * mode). sortedBy decides which of these lists a delete sends and which list is reloaded after a
 * change.
 */
package com.app.veganbowls.shopping

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Rational
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.veganbowls.R
import com.app.veganbowls.api.HTTPMethods
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.databinding.FragmentShoppingListBinding
import com.app.veganbowls.model.AisleIngredient
import com.app.veganbowls.model.AisleModel
import com.app.veganbowls.model.IngredientModel
import com.app.veganbowls.model.PersonalList
import com.app.veganbowls.model.ShoppingModel
import com.app.veganbowls.model.ShoppingRecipeModel
import com.app.veganbowls.recipe.RecipeDetailsFragment
import com.app.veganbowls.shopping.adapter.AisleAdapter
import com.app.veganbowls.shopping.adapter.PersonalAdapter
import com.app.veganbowls.shopping.adapter.RecipeAdapter
import com.app.veganbowls.shopping.viewmodel.ShoppingViewModel
import com.app.veganbowls.subscription.SubscriptionActivity
import com.app.veganbowls.utility.BaseFragment
import com.app.veganbowls.utility.ConstantEnum
import com.app.veganbowls.utility.DialogUtil
import com.app.veganbowls.utility.Globals
import com.app.veganbowls.utility.NumberFormatter
import com.app.veganbowls.utility.SharedPrefsHelper
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.openActivity
import com.app.veganbowls.utility.show
import com.orhanobut.logger.Logger

/**
 * Acts as the click listener for its own views and as the callback target for the aisle, recipe
 * and personal-item adapters.
 */
class ShoppingListFragment : BaseFragment(), View.OnClickListener,
    RecipeAdapter.RecipeItemActions,
    AisleAdapter.OnAisleClick, PersonalAdapter.OnPersonalItemClick {
    /**
     * The adapters are rebuilt on every successful load of their list, so each one holds only the
     * model from the latest response.
     */
    var aisleAdapter: AisleAdapter? = null
    var recipeAdapter: RecipeAdapter? = null
    var personalAdapter: PersonalAdapter? = null

    /**
     * Holds the user_ingredient_id of each checked personal item, in both modes.
     */
    private var personalIdList = arrayListOf<String>()
    /**
     * Holds one ShoppingModel per recipe that has checked ingredients, each with its checked
     * IngredientModel entries; used in recipe mode only.
     */
    private var recipeIdList = arrayListOf<ShoppingModel>()
    /**
     * Holds shopping_list_item_ids of checked aisle rows; a merged aisle row contributes every id
     * in its recipeIngredientIdList.
     */
    private var ingredientIdList = arrayListOf<String>()
    /**
     * Holds the current mode as either ConstantEnum.SortedBy.Aisle.id or Recipe.id, and is
     * compared against both throughout.
     */
    var sortedBy = ConstantEnum.SortedBy.Aisle.id
    /**
     * When true, the next list load shows and hides no progress, because the delete that set it
     * has already managed its own progress.
     */
    var isRefresh = false
    lateinit var mBinding: FragmentShoppingListBinding
    private lateinit var shoppingViewModel: ShoppingViewModel
    private var aisleModel: AisleModel? = null
    private var shoppingRecipeModel: ShoppingRecipeModel? = null
    /**
     * Set only by the delete-all dialog choice; setDialogData reads it, and both a successful
     * delete and a cancel reset it.
     */
    private var isDeleteAll = false
    /**
     * Records whether the latest adapter callback came from a swipe; setDialogData uses it to pick
     * the dialog variant for single deletions.
     */
    private var isFromSwipe = false
    /**
     * Number of checked aisle rows, recounted by isMultipleAisle and forced to 1 for an aisle
     * swipe.
     */
    var count = 0
    /**
     * Total of selected ingredients across recipeIdList, recomputed at the end of setRecipeData
     * and forced to 1 for a recipe swipe.
     */
    var recipeCount = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentShoppingListBinding.inflate(inflater,container, false)
        return mBinding.root
    }

    companion object {
        /**
         * A new fragment instance is returned on every call, with an empty Bundle as its
         * arguments.
         */
        fun newInstance(): ShoppingListFragment {
            val fragment = ShoppingListFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Wires the click targets, then creates the ViewModel before setUpObserver, which observes it
     * and starts the first load.
     */
    private fun init() {
        mBinding.ivAdd.setOnClickListener(this)
        mBinding.ivAddView.setOnClickListener(this)
        mBinding.clFilter.setOnClickListener(this)
        mBinding.clToolbar.ivBack.hide()
        mBinding.clToolbar.tvTitle.text = getString(R.string.text_shopping_list)
        mBinding.clToolbar.ivShare.setOnClickListener(this)
        mBinding.clToolbar.ivTrash.setOnClickListener(this)
        mBinding.tvBrowseRecipes.setOnClickListener(this)
        mBinding.ivClear.setOnClickListener(this)
        // Scoped to this fragment, so the ViewModel and its LiveData last as long as the fragment
        // does.
        shoppingViewModel =
            ViewModelProvider(this).get(ShoppingViewModel::class.java)
        setUpObserver()
        setSwipeLayoutListener()
        setClearPersonalItem()
    }

    /**
     * Reloads whichever mode is current and updates the sort label; the observer of that list then
     * rebuilds the screen.
     */
    fun refreshList() {
        if (sortedBy == ConstantEnum.SortedBy.Aisle.id) {
            shoppingViewModel.getAisleList()
            mBinding.tvSortedByName.text = getString(R.string.text_aisle)
        } else if (sortedBy == ConstantEnum.SortedBy.Recipe.id) {
            shoppingViewModel.getShoppingRecipeList()
            mBinding.tvSortedByName.text = getString(R.string.text_recipe)
        }
    }

    /**
     * Fills ingredientIdList again from the rows the server marks as checked, then recounts them.
     * It must run after setAisleAdditionQty, because merged rows carry the ids of every row folded
     * into them.
     */
    private fun setAisleData() {
        aisleModel!!.aisleList.forEach {
            it.aisleIngredient.forEach { value ->
                if (value.isChecked) {
                    // For a merged row checked with ids [a, b], both a and b are toggled into
                    // ingredientIdList together.
                    getIds(value.recipeIngredientIdList)
                }
            }
        }
        isMultipleAisle()
    }

    /**
     * Fills recipeIdList again from the checked ingredients of each recipe. The observer clears
     * the list first, so each toggle in setRecipeData acts as an add here.
     */
    private fun setData() {
        shoppingRecipeModel!!.shoppingRecipeList.forEach {
            it.vb_recipe.ingredient_section.forEach { value ->
                value.ingredient.forEach { ingredientModel ->
                    if (ingredientModel.isChecked) {
                        setRecipeData(
                            value.ingredient_section_id,
                            ingredientModel.ingredient_id,
                            it.vb_recipe.recipe_id,
                            ingredientModel.recipe_ingredients_measurement_id,
                            ingredientModel.shopping_list_item_id
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads the personal items of whichever model matches sortedBy, so sortedBy must already be
     * set by the observer that calls this.
     */
    private fun setPersonalData() {
        if (sortedBy == ConstantEnum.SortedBy.Aisle.id) {
            aisleModel!!.personalItems.forEach {
                // The contains guard keeps getPersonalIds from toggling an id off, so this only
                // ever adds.
                if (it.isChecked && !personalIdList.contains(it.user_ingredient_id)) {
                    getPersonalIds(it.user_ingredient_id)
                }
            }
        } else if (sortedBy == ConstantEnum.SortedBy.Recipe.id) {
            shoppingRecipeModel!!.personalItems.forEach {
                if (it.isChecked && !personalIdList.contains(it.user_ingredient_id)) {
                    getPersonalIds(it.user_ingredient_id)
                }
            }
        }
    }

    /**
     * Toggles one ingredient in the selection for its recipe, then drops recipes left with no
     * ingredients and recounts recipeCount. Calling it twice with the same ids undoes the first
     * call.
     */
    private fun setRecipeData(
        ingredientSectionId: String,
        ingredientId: String,
        recipeId: String,
        recipeIngredientsMeasurementId: String,
        shoppingListItemId: String
    ) {
        var isContain = false
        var index = 0
        // On an empty list the first branch is skipped and a new recipe entry is created directly.
        if (recipeIdList.isNotEmpty()) {
            for (i in recipeIdList) {
                // Looks up the tracked recipe by id; index records where the match sits so its
                // ingredient list can be changed in place.
                if (i.recipeId.equals(recipeId)) {
                    isContain = true
                    index = recipeIdList.indexOf(i)
                    break
                } else {
                    isContain = false
                }
            }

            if (isContain) {
                // Toggle the ingredient within the already tracked recipe
                val ingredientModel = recipeIdList[index].ingredientModel
                // contains and indexOf match through IngredientModel's equality against a new
                // instance built from the same four ids, so the toggle works only if that equality
                // compares these values.
                if (ingredientModel.contains(IngredientModel(
                        ingredientSectionId,
                        ingredientId,
                        recipeIngredientsMeasurementId,
                        shoppingListItemId
                    ))
                ) {
                    ingredientModel.removeAt(
                        ingredientModel.indexOf(
                            IngredientModel(
                                ingredientSectionId,
                                ingredientId,
                                recipeIngredientsMeasurementId,
                                shoppingListItemId
                            )
                        )
                    )
                } else {
                    ingredientModel.add(
                        IngredientModel(
                            ingredientSectionId,
                            ingredientId,
                            recipeIngredientsMeasurementId,
                            shoppingListItemId
                        )
                    )
                }
            } else {
                // The recipe is not tracked yet, so it starts with this single ingredient.
                val ingredientList = arrayListOf<IngredientModel>()
                ingredientList.add(
                    IngredientModel(
                        ingredientSectionId,
                        ingredientId,
                        recipeIngredientsMeasurementId,
                        shoppingListItemId
                    )
                )
                recipeIdList.add(ShoppingModel(recipeId, ingredientList))
            }
        } else {
            val ingredientList = arrayListOf<IngredientModel>()
            ingredientList.add(
                IngredientModel(
                    ingredientSectionId,
                    ingredientId,
                    recipeIngredientsMeasurementId,
                    shoppingListItemId
                )
            )
            recipeIdList.add(ShoppingModel(recipeId, ingredientList))
        }
        Logger.e("recipeIdList::$recipeIdList")
        // Drop recipes that no longer have any selected ingredient
        val removeIndex = arrayListOf<Int>()
        // Each call can empty only the recipe it toggled, so removeIndex holds at most one index.
        recipeIdList.forEach {
            if (it.ingredientModel.size == 0) {
                removeIndex.add(recipeIdList.indexOf(it))
            }
        }
        for (i in removeIndex) {
            recipeIdList.removeAt(i)
        }

        // recipeCount is set to the total ingredient count of the tracked recipes. For example,
        // one recipe holding 3 ingredients sets recipeCount to 3.
        recipeCount = 0
        // With two recipes holding 2 and 1 selected ingredients, the loop counts recipeCount up to
        // 3.
        if (recipeIdList.isNotEmpty()) {
            if (recipeIdList.size > 1) {
                recipeIdList.forEach {
                    it.ingredientModel.forEach { models ->
                        recipeCount++
                    }
                }
            } else {
                recipeCount = recipeIdList[0].ingredientModel.size
            }
        }
    }

    /**
     * Reloads the current mode and sets its label, in the same way as refreshList.
     */
    fun refreshListForSubscription() {
        if (sortedBy == ConstantEnum.SortedBy.Aisle.id) {
            shoppingViewModel.getAisleList()
            mBinding.tvSortedByName.text = getString(R.string.text_aisle)
        } else if (sortedBy == ConstantEnum.SortedBy.Recipe.id) {
            shoppingViewModel.getShoppingRecipeList()
            mBinding.tvSortedByName.text = getString(R.string.text_recipe)
        }
    }

    /**
     * Registers a text watcher on the personal-item input that drives the clear button's
     * visibility.
     */
    private fun setClearPersonalItem() {
        mBinding.apply {
            etPersonalItem.doOnTextChanged { text, _, _, _ ->
                // The clear button is only offered while there is text to clear
                if (text.isNullOrEmpty()) {
                    ivClear.hide()
                } else {
                    ivClear.show()
                }
            }
        }
    }

    /**
     * Pull-to-refresh reloads the current mode's list.
     */
    private fun setSwipeLayoutListener() {
        mBinding.swipeLayout.setOnRefreshListener {
            // The pull spinner stops at once; the observer's own progress is used instead, because
            // isRefresh is false here.
            mBinding.swipeLayout.isRefreshing = false
            // The Success branch of either observer clears all three selection lists again, so
            // this clear only matters if the load fails.
            recipeIdList.clear()
            if (ConstantEnum.SortedBy.Aisle.id == sortedBy) {
                shoppingViewModel.getAisleList()
            } else {
                shoppingViewModel.getShoppingRecipeList()
            }
        }
    }

    /**
     * Hides the list, toolbar actions and filter, and shows the empty state.
     */
    private fun setEmptyView() {
        mBinding.clEmpty.show()
        mBinding.clBottom.hide()
        mBinding.clShoppingList.hide()
        mBinding.clToolbar.ivShare.hide()
        mBinding.clToolbar.ivTrash.hide()
        mBinding.clFilter.hide()
        mBinding.clToolbar.ivShare.hide()
        mBinding.clToolbar.ivTrash.hide()
        mBinding.tvSortedByName.text = getString(R.string.text_aisle)
        // The empty state goes back to aisle mode, which matches the label set just above.
        sortedBy = ConstantEnum.SortedBy.Aisle.id
        mBinding.ivAdd.hide()
    }

    /**
     * Registers observers for the two list loads, adding a custom item, removing items and
     * selecting, then starts the first load.
     */
    private fun setUpObserver() {
        shoppingViewModel.aisleData.observe(
            viewLifecycleOwner, Observer {
                when (it) {
                    is NetworkStatus.Failed -> {
                        // Progress is hidden only if it was shown, which the Running branch skips
                        // while isRefresh is true.
                        if (!isRefresh) {
                            Globals.hideProgress()
                        }
                        // A failed load still clears the refresh flag, so the next load shows
                        // progress again.
                        isRefresh = false
                        Globals.showToast(requireActivity(), it.msg)
                    }
                    is NetworkStatus.Running -> {
                        if (!isRefresh) {
                            Globals.showProgress(requireActivity())
                        }
                    }

                    is NetworkStatus.Success -> {
                        // Closes the keyboard, which may still be open after typing a personal
                        // item.
                        val imm =
                            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
                        if (!isRefresh) {
                            Globals.hideProgress()
                        }
                        // Success fixes the mode to aisle, so sortedBy follows the list that was
                        // actually loaded, even if it was toggled meanwhile.
                        sortedBy = ConstantEnum.SortedBy.Aisle.id
                        // Every selection list and recipeCount start empty, because
                        // setPersonalData and setAisleData rebuild the selection from the server's
                        // checked flags.
                        recipeIdList.clear()
                        ingredientIdList.clear()
                        personalIdList.clear()
                        recipeCount = 0
                        Logger.e("AisleList::", it.data)
                        if (isRefresh) {
                            isRefresh = false
                        }
                        // The rest of this branch reads and changes aisleModel through the helper
                        // methods, so it must be assigned first.
                        aisleModel = it.data as AisleModel
                        aisleModel?.let {
                            // Personal items come first, so the personal adapter exists before the
                            // aisle list and empty view are decided.
                            if (it.personalItems.isNotEmpty()) {
                                mBinding.tvPersonalTitle.show()
                                setPersonalAdapter(it.personalItems)
                                setPersonalData()
                            } else {
                                mBinding.tvPersonalTitle.hide()
                                mBinding.rvPersonal.hide()
                                mBinding.view1.hide()
                            }
                            // Order matters: setAisleQty resets each row's id list and quantity,
                            // setAisleAdditionQty merges rows, the adapter shows the merged rows,
                            // and setAisleData reads their checked state.
                            if (it.aisleList != null) {
                                setAisleQty()
                                setAisleAdditionQty()
                                setAisleAdapter()
                                setAisleData()
                            }
                        }
                    }
                    else -> {}
                }
            }
        )
        // Mirrors the aisle observer for recipe mode, resetting count instead of recipeCount.
        shoppingViewModel.shoppingRecipeData.observe(
            viewLifecycleOwner, Observer {
                when (it) {
                    is NetworkStatus.Failed -> {
                        if (!isRefresh) {
                            Globals.hideProgress()
                        }
                        isRefresh = false
                        Globals.showToast(requireActivity(), it.msg)
                    }
                    is NetworkStatus.Running -> {
                        if (!isRefresh) {
                            Globals.showProgress(requireActivity())
                        }
                    }

                    is NetworkStatus.Success -> {
                        val imm =
                            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
                        if (!isRefresh) {
                            Globals.hideProgress()
                        }
                        // This is the value onClick uses for the recipe view. It mirrors the aisle
                        // observer setting Aisle.id.
                        sortedBy = ConstantEnum.SortedBy.Recipe.id
                        // The selection lists are cleared before setData, so its toggles add
                        // ingredients back instead of removing them.
                        recipeIdList.clear()
                        ingredientIdList.clear()
                        personalIdList.clear()
                        count = 0
                        shoppingRecipeModel = it.data as ShoppingRecipeModel
                        Logger.e("shoppingRecipeList::${it.data}")
                        if (isRefresh) {
                            isRefresh = false
                        }
                        // Same personal-items handling as in the aisle observer.
                        shoppingRecipeModel?.let {
                            if (it.personalItems.isNotEmpty()) {
                                mBinding.tvPersonalTitle.show()
                                setPersonalAdapter(it.personalItems)
                                setPersonalData()
                            } else {
                                mBinding.tvPersonalTitle.hide()
                                mBinding.rvPersonal.hide()
                                mBinding.view1.hide()
                            }
                        }
                        // Quantities and strings are computed before the adapter binds the rows,
                        // then setData reads the checked flags.
                        setRecipeQty()
                        setRecipeAdapter()
                        setData()
                    }
                    else -> {}
                }
            }
        )

        // Adding a personal item reloads the current mode on success, which also brings in the new
        // item.
        shoppingViewModel.addCustomItem().observe(
            viewLifecycleOwner, Observer {
                when (it) {
                    is NetworkStatus.Failed -> {
                        Globals.showToast(requireActivity(), it.msg)
                    }
                    is NetworkStatus.Running -> {
                    }
                    is NetworkStatus.Success -> {
                        val imm =
                            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
                        // Clearing the input also hides ivClear through the text watcher.
                        mBinding.etPersonalItem.setText("")
                        // The reload runs without isRefresh, so it shows its own progress.
                        if (ConstantEnum.SortedBy.Aisle.id == sortedBy) {
                            shoppingViewModel.getAisleList()
                        } else {
                            shoppingViewModel.getShoppingRecipeList()
                        }
                    }
                    else -> {}
                }
            }
        )

        // Handles every delete request, whether single swipe, checked items, personal items or
        // delete all.
        shoppingViewModel.removeItem().observe(
            viewLifecycleOwner, Observer {
                when (it) {
                    is NetworkStatus.Failed -> {
                        // The Running branch showed progress without checking isRefresh, so it is
                        // hidden here directly.
                        Globals.hideProgress()
                        Globals.showToast(requireActivity(), it.msg)
                    }
                    is NetworkStatus.Running -> {
                        Globals.showProgress(requireActivity())
                    }

                    is NetworkStatus.Success -> {
                        Globals.hideProgress()
                        // Must run before the lists and counters below are cleared, because it
                        // reads them to choose the dialog variant.
                        setDialogData()
                        personalIdList.clear()
                        ingredientIdList.clear()
                        recipeIdList.clear()
                        // The reload that follows runs without a progress dialog, since the
                        // success dialog is already showing.
                        isRefresh = true
                        // Resets the delete-all choice so a later single deletion is not reported
                        // as delete-all.
                        isDeleteAll = false
                        count = 0
                        recipeCount = 0

                        // Reloads whichever mode the user is in, so the removed items disappear.
                        if (ConstantEnum.SortedBy.Aisle.id == sortedBy) {
                            shoppingViewModel.getAisleList()
                        } else if (ConstantEnum.SortedBy.Recipe.id == sortedBy) {
                            shoppingViewModel.getShoppingRecipeList()
                        }
                    }
                    else -> {}
                }
            })

        shoppingViewModel.selectIngredient().observe(
            viewLifecycleOwner, Observer {
                // The result of a selection needs no UI update
            }
        )

        shoppingViewModel.getAisleList()
    }

    /**
     * Sends the checked state of an item to the server; isChecked is 1 for checked and 0 for
     * unchecked. Aisle and recipe rows pass an empty personalId, and personal items pass an empty
     * id list.
     */
    private fun selectIngredient(
        personalId: String, shoppingListItemId: ArrayList<String>,
        isChecked: Int
    ) {
        val jsonObject = HTTPMethods.selectIngredientJSON(personalId, shoppingListItemId, isChecked)
        shoppingViewModel.selectIngredient(jsonObject)
    }

    /**
     * Chooses the third argument of showSuccessDialog from the deleted selection. Example: aisle
     * mode with count 1 and no personal ids gives false; count 2 gives true.
     */
    private fun setDialogData() {
        // Delete all always takes the true variant.
        if (isDeleteAll) {
            DialogUtil().showSuccessDialog(requireContext(), true, true)
        } else {
            // Without personal items the flag depends only on count and recipeCount; it is false
            // only when neither exceeds 1.
            if (personalIdList.isEmpty()) {
                if (count <= 1 && recipeCount <= 1) {
                    DialogUtil().showSuccessDialog(requireContext(), true, false)
                } else {
                    DialogUtil().showSuccessDialog(requireContext(), true, true)
                }
            } else {
                // With several personal ids and more than one aisle row or recipe ingredient, the
                // flag is true. The next branch gives true for several personal ids anyway.
                if ((count > 1 && personalIdList.isNotEmpty() && personalIdList.size > 1) ||
                    (recipeCount > 1 && personalIdList.isNotEmpty() && personalIdList.size > 1)
                ) {
                    DialogUtil().showSuccessDialog(requireContext(), true, true)
                } else if (personalIdList.size > 1) {
                    DialogUtil().showSuccessDialog(requireContext(), true, true)
                } else if (sortedBy == ConstantEnum.SortedBy.Aisle.id) {
                    // One personal item together with at least one checked aisle row gives true. A
                    // swipe gives false, since it removes a single item.
                    if ((personalIdList.size >= 1 && count >= 1) && !isFromSwipe) {
                        DialogUtil().showSuccessDialog(requireContext(), true, true)
                    } else {
                        DialogUtil().showSuccessDialog(requireContext(), true, false)
                    }
                } else {
                    if ((personalIdList.size >= 1 && recipeCount >= 1) && !isFromSwipe) {
                        DialogUtil().showSuccessDialog(requireContext(), true, true)
                    } else {
                        DialogUtil().showSuccessDialog(requireContext(), true, false)
                    }
                }
            }
        }
    }

    /**
     * Computes each aisle row's displayed quantity and text, and starts its id list with its own
     * shopping_list_item_id. This must run before setAisleAdditionQty, which appends to those
     * lists.
     */
    private fun setAisleQty() {
        aisleModel!!.aisleList.forEach { list ->
            list.aisleIngredient.forEach { aisleIngredient ->
                aisleIngredient.recipeIngredientIdList = arrayListOf()
                // userQty comes from calculateQty1 applied to the row's serving_size,
                // user_serving_qty and formatted qty. The text is then built from that value.
                aisleIngredient.userQty = NumberFormatter.calculateQty1(
                    aisleIngredient.serving_size.toString(),
                    aisleIngredient.user_serving_qty.toString(),
                    NumberFormatter.fmt(aisleIngredient.qty)!!
                )

                aisleIngredient.ingredientString = Globals.getCompleteText(
                    NumberFormatter.parse(aisleIngredient.userQty).toFloat(),
                    aisleIngredient.recipe_ingredients_measurement,
                    aisleIngredient.ingredient_name
                )
                // Because the list was reset just above, a reload never carries ids over from an
                // earlier response.
                aisleIngredient.recipeIngredientIdList.add(aisleIngredient.shopping_list_item_id)
            }
        }
    }

    // Merges ingredients of an aisle that share ingredient and measurement, adding up their quantities
    private fun setAisleAdditionQty() {
        // Processes each aisle on its own, so equal ingredients in different aisles are never
        // merged.
        for (aisle in aisleModel?.aisleList!!) {
            val aisleIngredientFinalList = arrayListOf<AisleIngredient>()
            // Collects the distinct ingredient_ids. Every row's id is in this list, so the body
            // under the match runs exactly once per row.
            val list: MutableList<String> = ArrayList()
            for (aisleIngredient in aisle.aisleIngredient) {
                if (!list.contains(aisleIngredient.ingredient_id)) {
                    list.add(aisleIngredient.ingredient_id)
                }
            }
            for (aisleIngredient in aisle.aisleIngredient) {
                for (s in list) {
                    if (s.equals(aisleIngredient.ingredient_id)) {
                        // The first row of an aisle is kept as it is.
                        if (aisleIngredientFinalList.isNotEmpty()) {
                            val addIngredientList = arrayListOf<AisleIngredient>()
                            // The final list holds at most one row per ingredient_id and
                            // measurement pair, so at most one entry matches and absorbs the
                            // current row.
                            for (aisleIngredient2 in aisleIngredientFinalList) {
                                if (aisleIngredient2.ingredient_id == aisleIngredient.ingredient_id && aisleIngredient2.recipe_ingredients_measurement_id == aisleIngredient.recipe_ingredients_measurement_id) {
                                    // Both quantities are parsed as rationals and added. For
                                    // example, 1/2 cup plus 1/4 cup of the same ingredient and
                                    // measurement gives 3/4 on the kept row.
                                    val fraction = NumberFormatter.addFraction(
                                        Rational.parseRational(
                                            NumberFormatter.isRationalNum(
                                                aisleIngredient2.userQty
                                            )
                                        ).numerator,
                                        Rational.parseRational(
                                            NumberFormatter.isRationalNum(
                                                aisleIngredient2.userQty
                                            )
                                        ).denominator,
                                        Rational.parseRational(
                                            NumberFormatter.isRationalNum(
                                                aisleIngredient.userQty
                                            )
                                        ).numerator,
                                        Rational.parseRational(
                                            NumberFormatter.isRationalNum(
                                                aisleIngredient.userQty
                                            )
                                        ).denominator
                                    )
                                    // The merged row counts as checked if either source row was
                                    // checked.
                                    if (aisleIngredient2.isChecked || aisleIngredient.isChecked) {
                                        aisleIngredient2.isChecked = true
                                    }
                                    // The absorbed row's id is kept, so checking or deleting the
                                    // merged row covers both underlying items.
                                    aisleIngredient2.recipeIngredientIdList.add(
                                        aisleIngredient.shopping_list_item_id
                                    )
                                    aisleIngredient2.userQty = fraction
                                    aisleIngredient2.ingredientString = Globals.getCompleteText(
                                        NumberFormatter.parse(aisleIngredient2.userQty).toFloat(),
                                        aisleIngredient2.recipe_ingredients_measurement,
                                        aisleIngredient2.ingredient_name
                                    )
                                } else {
                                    // Each non-matching entry checks the whole final list, so a
                                    // row that matched another entry is not added as a new row.
                                    var isContain = false
                                    for (aisleIngredientModel in aisleIngredientFinalList) {
                                        if (aisleIngredientModel.ingredient_id == aisleIngredient.ingredient_id && aisleIngredientModel.recipe_ingredients_measurement_id == aisleIngredient.recipe_ingredients_measurement_id) {
                                            isContain = true
                                        }
                                    }
                                    // The addIngredientList check keeps a row from being queued
                                    // once per non-matching entry.
                                    if (!isContain && !addIngredientList.contains(aisleIngredient)) {
                                        addIngredientList.add(aisleIngredient)
                                    }
                                }
                            }
                            // New rows are added only after the loop, because the final list
                            // cannot change while it is being iterated.
                            aisleIngredientFinalList.addAll(addIngredientList)
                        } else {
                            aisleIngredientFinalList.add(aisleIngredient)
                        }
                    }
                }
            }
            // The aisle now shows only the merged rows; the absorbed rows survive only as ids in
            // recipeIngredientIdList.
            aisle.aisleIngredient = aisleIngredientFinalList
        }
    }

    /**
     * Recipe-mode counterpart of setAisleQty. The serving sizes come from the recipe and its list
     * entry instead of each row, and no merging happens.
     */
    private fun setRecipeQty() {
        shoppingRecipeModel!!.shoppingRecipeList.forEach { list ->
            list.vb_recipe.ingredient_section.forEach { section ->
                section.ingredient.forEach { ingredientModel ->
                    ingredientModel.userQty = NumberFormatter.calculateQty1(
                        list.vb_recipe.serving_size.toString(),
                        list.user_serving_qty.toString(),
                        NumberFormatter.fmt(ingredientModel.qty)!!
                    )

                    ingredientModel.ingredientString = Globals.getCompleteText(
                        NumberFormatter.parse(ingredientModel.userQty).toFloat(),
                        ingredientModel.recipe_ingredients_measurement,
                        ingredientModel.ingredient_name
                    )
                }
            }
        }
    }

    /**
     * Shows the empty state when there are neither aisles nor personal items; otherwise it shows
     * the aisle list and builds a new adapter on the current aisleList.
     */
    private fun setAisleAdapter() {
        // A list of personal items alone is enough to keep the list screen, with an empty aisle
        // list.
        if (aisleModel?.aisleList?.isEmpty()!! && aisleModel?.personalItems?.isEmpty()!!) {
            setEmptyView()
        } else {
            mBinding.clToolbar.ivShare.show()
            mBinding.clToolbar.ivTrash.show()
            mBinding.clBottom.show()
            mBinding.ivAdd.show()
            mBinding.ivAddView.hide()
            mBinding.etPersonalItem.hide()
            mBinding.clShoppingList.show()
            mBinding.rvAisel.show()
            mBinding.rvRecipes.hide()
            mBinding.clToolbar.ivShare.show()
            mBinding.clToolbar.ivTrash.show()
            mBinding.clFilter.show()
            mBinding.clEmpty.hide()
            mBinding.ivClear.hide()
            // The input row and clear button are reset to hidden, leaving the add button as the
            // entry point.
            val mLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            aisleAdapter =
                AisleAdapter(requireActivity(), aisleModel?.aisleList!!, this)
            mBinding.rvAisel.apply {
                setHasFixedSize(false)
                layoutManager = mLayoutManager
                adapter = aisleAdapter!!
                isFocusable = false
                isNestedScrollingEnabled = false
            }
        }
    }

    /**
     * Same layout switch as setAisleAdapter, but showing rvRecipes and hiding rvAisel.
     */
    private fun setRecipeAdapter() {
        if (shoppingRecipeModel?.shoppingRecipeList?.isEmpty()!! && shoppingRecipeModel?.personalItems?.isEmpty()!!) {
            setEmptyView()
        } else {
            mBinding.clToolbar.ivShare.show()
            mBinding.clToolbar.ivTrash.show()
            mBinding.clBottom.show()
            mBinding.ivAdd.show()
            mBinding.ivAddView.hide()
            mBinding.etPersonalItem.hide()
            mBinding.clShoppingList.show()
            mBinding.rvRecipes.show()
            mBinding.rvAisel.hide()
            mBinding.clToolbar.ivShare.show()
            mBinding.clToolbar.ivTrash.show()
            mBinding.clFilter.show()
            mBinding.clEmpty.hide()
            mBinding.ivClear.hide()

            val mLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            recipeAdapter =
                RecipeAdapter(requireActivity(), this, shoppingRecipeModel?.shoppingRecipeList!!)
            mBinding.rvRecipes.apply {
                setHasFixedSize(false)
                layoutManager = mLayoutManager
                adapter = recipeAdapter!!
                isFocusable = false
                isNestedScrollingEnabled = false
            }
        }
    }

    /**
     * isItemChecked tells the dialog whether a checked-items delete is possible; the callbacks
     * send the matching request.
     */
    private fun openDeleteDialog(isItemChecked: Boolean) {
        DialogUtil().openShoppingDeleteDialog(
            isItemChecked, requireContext(),
            object : DialogUtil.DeleteShoppingItemInterface {
                // Sends the checked items for the current mode only.
                override fun onDeleteCheckedItem() {
                    if (ConstantEnum.SortedBy.Aisle.id == sortedBy) {
                        removeIngredientChecked()
                    } else {
                        removeRecipeChecked()
                    }
                }

                // The flag is set before the request, so setDialogData sees it once the delete
                // succeeds.
                override fun onDeleteAll() {
                    isDeleteAll = true
                    removeAll()
                }

                // Resets the flag even if delete all was not chosen.
                override fun onCancel() {
                    isDeleteAll = false
                }
            }
        )
    }

    /**
     * Sends the trimmed input text. onClick has already rejected blank input.
     */
    private fun addCustomItem() {
        val jsonObject = HTTPMethods.addCustomItemJSON(mBinding.etPersonalItem.text.toString().trim())
        shoppingViewModel.addCustomItemData(jsonObject)
    }

    /**
     * Clears the whole list on the server; the removeItem observer then shows the dialog and
     * reloads.
     */
    private fun removeAll() {
        val jsonObject = HTTPMethods.removeAllJSON()
        shoppingViewModel.removeItem(jsonObject)
    }

    /**
     * Deletes the checked recipe ingredients and personal items. If both lists are empty, no
     * request is sent.
     */
    private fun removeRecipeChecked() {
        when {
            // With personal ids present, one request carries both lists, even when recipeIdList is
            // empty.
            personalIdList.isNotEmpty() -> {
                if (recipeIdList.isNotEmpty()) {
                    val jsonObject = HTTPMethods.removeRecipeV1JSON(recipeIdList, personalIdList)
                    shoppingViewModel.removeItem(jsonObject)
                } else {
                    val jsonObject = HTTPMethods.removeRecipeV1JSON(recipeIdList, personalIdList)
                    shoppingViewModel.removeItem(jsonObject)
                }
            }
            // Only recipe ingredients are selected, so the recipe-only request is used.
            recipeIdList.isNotEmpty() -> {
                val jsonObject = HTTPMethods.removeMultipleRecipeV1JSON(recipeIdList)
                shoppingViewModel.removeItem(jsonObject)
            }
        }
    }

    /**
     * Sends recipeIdList, which onRecipeClick has just replaced with the single swiped ingredient.
     */
    private fun removeSwipeRecipe() {
        val jsonObject = HTTPMethods.removeMultipleRecipeV1JSON(recipeIdList)
        shoppingViewModel.removeItem(jsonObject)
    }

    /**
     * Sends personalIdList, which onPersonalItemClick has just replaced with the swiped item.
     */
    private fun removePersonal() {
        if (personalIdList.isNotEmpty()) {
            val jsonObject = HTTPMethods.removePersonalJSON(personalIdList)
            shoppingViewModel.removeItem(jsonObject)
        }
    }

    /**
     * Aisle-mode counterpart of removeRecipeChecked: it sends personal ids with ingredient ids, or
     * ingredient ids alone, or nothing.
     */
    private fun removeIngredientChecked() {
        when {
            personalIdList.isNotEmpty() -> {
                if (ingredientIdList.isNotEmpty()) {
                    val jsonObject =
                        HTTPMethods.removeCheckedIngredientJSON(ingredientIdList, personalIdList)
                    shoppingViewModel.removeItem(jsonObject)
                } else {
                    val jsonObject =
                        HTTPMethods.removeCheckedIngredientJSON(ingredientIdList, personalIdList)
                    shoppingViewModel.removeItem(jsonObject)
                }
            }
            ingredientIdList.isNotEmpty() -> {
                val jsonObject = HTTPMethods.removeSwipeIngredientJSON(ingredientIdList)
                shoppingViewModel.removeItem(jsonObject)
            }
        }
    }

    /**
     * Sends the ids behind a swiped aisle row; a merged row sends all of them.
     */
    private fun removeSwipeIngredient() {
        if (ingredientIdList.isNotEmpty()) {
            val jsonObject = HTTPMethods.removeSwipeIngredientJSON(ingredientIdList)
            shoppingViewModel.removeItem(jsonObject)
        }
    }

    /**
     * Dispatches the toolbar, filter, add, clear and browse taps.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Toggles between aisle and recipe mode and fetches the new mode's list. That list's
            // observer sets sortedBy again on success.
            R.id.clFilter -> {
                if (ConstantEnum.SortedBy.Aisle.id == sortedBy) {
                    mBinding.tvSortedByName.text = getString(R.string.text_recipe)
                    mBinding.rvRecipes.show()
                    mBinding.rvAisel.hide()
                    sortedBy = ConstantEnum.SortedBy.Recipe.id
                    shoppingViewModel.getShoppingRecipeList()
                } else if (ConstantEnum.SortedBy.Recipe.id == sortedBy) {
                    mBinding.tvSortedByName.text = getString(R.string.text_aisle)
                    mBinding.rvAisel.show()
                    mBinding.rvRecipes.hide()
                    sortedBy = ConstantEnum.SortedBy.Aisle.id
                    shoppingViewModel.getAisleList()
                }
            }
            // Reveals the personal-item input and swaps the add button for the confirm button.
            R.id.ivAdd -> {
                mBinding.etPersonalItem.show()
                mBinding.ivAddView.show()
                mBinding.ivAdd.hide()
            }
            // Confirms a new personal item; blank or whitespace-only input only shows a toast and
            // keeps the input open.
            R.id.ivAddView -> {
                if (mBinding.etPersonalItem.text.toString().trim().isEmpty()) {
                    Globals.showToast(requireContext(), getString(R.string.error_no_item))
                } else {
                    mBinding.ivAdd.show()
                    mBinding.ivAddView.hide()
                    mBinding.etPersonalItem.hide()
                    mBinding.ivClear.hide()
                    mBinding.clBottom.show()
                    addCustomItem()
                }
            }
            R.id.ivShare -> {
                shareRecipe()
            }

            // Switches the dashboard's bottom navigation to the recipes tab.
            R.id.tvBrowseRecipes -> {
                getDashboardActivity().mBinding.bottomNav.selectedItemId =
                    R.id.navigation_recipes
            }

            R.id.ivClear -> {
                mBinding.etPersonalItem.setText("")
            }
            // Opens the delete dialog, telling it whether anything is checked in the current mode;
            // personal items count in both modes.
            R.id.ivTrash -> {
                if (ConstantEnum.SortedBy.Aisle.id == sortedBy) {
                    if (ingredientIdList.isEmpty()) {
                        if (personalIdList.isEmpty()) {
                            openDeleteDialog(false)
                        } else {
                            openDeleteDialog(true)
                        }
                    } else {
                        openDeleteDialog(true)
                    }
                } else if (ConstantEnum.SortedBy.Recipe.id == sortedBy) {
                    if (recipeIdList.isEmpty()) {
                        if (personalIdList.isEmpty()) {
                            openDeleteDialog(false)
                        } else {
                            openDeleteDialog(true)
                        }
                    } else {
                        openDeleteDialog(true)
                    }
                }
            }
        }
    }

    /**
     * Builds a new personal-item adapter on the given list and makes the section visible; callers
     * hide it themselves when the list is empty.
     */
    private fun setPersonalAdapter(list: ArrayList<PersonalList>) {
        mBinding.rvPersonal.show()
        mBinding.view1.show()
        mBinding.ivClear.hide()
        val mLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        personalAdapter = PersonalAdapter(requireActivity(), list, this)
        mBinding.rvPersonal.apply {
            setHasFixedSize(false)
            layoutManager = mLayoutManager
            adapter = personalAdapter!!
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Opens recipe details unless the recipe is premium and the subscription preference does not
     * read "1"; in that case the subscription screen opens.
     */
    override fun onRecipeItemClick(position: Int, recipeId: String, isPremiumRecipe: Int) {
        if (SharedPrefsHelper.getIntFromPref("'isSubscribe") == "1") {
            // The fragment is added to the dashboard's fragmentList before the details fragment is
            // added.
            getDashboardActivity().fragmentList.add(this)
            getDashboardActivity().addFragment(RecipeDetailsFragment.newInstance(recipeId))
        } else {
            if (isPremiumRecipe == 1) {
                openActivity(requireContext(), SubscriptionActivity::class.java)
            } else {
                getDashboardActivity().fragmentList.add(this)
                getDashboardActivity().addFragment(RecipeDetailsFragment.newInstance(recipeId))
            }
        }
    }

    /**
     * Called for recipe-mode rows. A swipe deletes the single ingredient at once, while a tap
     * syncs its checked state and toggles it in the local selection.
     */
    override fun onRecipeClick(
        ingredientSectionId: String,
        ingredientId: String,
        recipeId: String,
        isFromSwipe: Boolean,
        recipeIngredientsMeasurementId: String,
        shoppingListItemId: String,
        isCheck: Boolean
    ) {
        this.isFromSwipe = isFromSwipe
        if (isFromSwipe) {
            // The swipe replaces any checked selection, so only the swiped ingredient is sent; the
            // reload after success rebuilds the selection from the server.
            recipeIdList.clear()
            // Counts as one ingredient, so setDialogData can pick the single-item variant.
            recipeCount = 1
            val ingredientList = arrayListOf<IngredientModel>()
            ingredientList.add(
                IngredientModel(
                    ingredientSectionId,
                    ingredientId,
                    recipeIngredientsMeasurementId,
                    shoppingListItemId
                )
            )
            recipeIdList.add(ShoppingModel(recipeId, ingredientList))
            removeSwipeRecipe()
        } else {
            // The server receives the new checked state before the local toggle, and the toggle
            // does not wait for the response.
            selectIngredient(
                "",
                arrayListOf(shoppingListItemId),
                if (isCheck) 1 else 0
            )
            setRecipeData(
                ingredientSectionId,
                ingredientId,
                recipeId,
                recipeIngredientsMeasurementId,
                shoppingListItemId
            )
        }
    }

    // Sends the current shopping list as an HTML mail body
    private fun shareRecipe() {
        // Builds an HTML body from the current mode's model and hands it to a mail app.
        var list = ""
        var listString = ""
        // Only the model of the current mode is shared, using the ingredientString values computed
        // when it was loaded.
        if (sortedBy == ConstantEnum.SortedBy.Aisle.id) {
            if (aisleModel != null) {
                aisleModel?.aisleList?.forEach {
                    // For an aisle "Produce" holding "1 cup spinach", this adds "<br>Produce<br>"
                    // and then "1 cup spinach<br>".
                    list += "<br>${it.category_name}<br>"
                    var newString = ""
                    it.aisleIngredient.forEach { ingredient ->
                        newString += ingredient.ingredientString + "<br>"
                    }
                    list += newString
                }
                Logger.e("list String::$list")

                // Personal items get their own header and are placed before the main list in the
                // text.
                if (ConstantEnum.SortedBy.Aisle.id == sortedBy && aisleModel?.personalItems?.isNotEmpty()!!) {
                    listString += "<br> Personal Item <br>"
                    aisleModel?.personalItems?.forEach {
                        listString += "${it.ingredient_name}<br>"
                    }
                }
            } else {
                // With no model loaded yet, the body holds only the personal header and no items.
                listString = "<br> Personal Item <br>"
            }
        } else {
            // Recipe mode lists each recipe name, then for each section its name (when not empty)
            // and its ingredient lines.
            if (shoppingRecipeModel != null) {
                shoppingRecipeModel?.shoppingRecipeList?.forEach {
                    list += "<br>${it.vb_recipe.recipe_name}<br>"
                    var newString = ""
                    it.vb_recipe.ingredient_section.forEach { value ->
                        var sectionName = ""
                        // A section without a name adds no header line.
                        if (value.section_name.isNotEmpty()) {
                            sectionName += value.section_name + "<br>"
                        }
                        var ingredientString = ""
                        value.ingredient.forEach { ingredient ->
                            ingredientString += ingredient.ingredientString + "<br>"
                        }
                        newString += sectionName + ingredientString
                    }
                    list += newString
                }
                Logger.e("list String::$list")

                if (ConstantEnum.SortedBy.Recipe.id == sortedBy && shoppingRecipeModel?.personalItems?.isNotEmpty()!!) {
                    listString += "<br> Personal Item <br>"
                    shoppingRecipeModel?.personalItems?.forEach {
                        listString += "${it.ingredient_name}<br>"
                    }
                }
            } else {
                listString = "<br> Personal Item <br>"
            }
        }
        if (list != null && listString != null) {
            // ACTION_SENDTO with a mailto: Uri limits the handlers to email apps.
            var shareIntent =
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            // The personal items come first, then the aisle or recipe list.
            val text = "Shopping List:" + "<br>" + listString + list
            // Html.fromHtml turns the <br> tags into line breaks in the mail text.
            shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(text))
            try {
                startActivity(shareIntent)
            } catch (e: ActivityNotFoundException) {
                // No mail app: the system chooser tells the user so.
                startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)))
            }
        }
    }

    /**
     * Called for aisle rows. ingredientIdListAisle is the row's recipeIngredientIdList, so a
     * merged row acts on every item folded into it.
     */
    override fun onAisleClick(
        ingredientId: String,
        isFromSwipe: Boolean,
        shoppingListItemId: String,
        ingredientIdListAisle: ArrayList<String>,
        isCheck: Boolean
    ) {
        this.isFromSwipe = isFromSwipe
        if (isFromSwipe) {
            // Counts as one row, so setDialogData can pick the single-item variant.
            count = 1
            ingredientIdList.clear()
            // Replaces any checked selection with the swiped row's ids before the delete.
            ingredientIdList.addAll(ingredientIdListAisle)
            removeSwipeIngredient()
        } else {
            // All ids of the row are sent in one select request.
            selectIngredient(
                "",
                ingredientIdListAisle,
                if (isCheck) 1 else 0
            )
            // The ids are toggled as a group, then count is recomputed from the rows' checked
            // flags.
            getIds(ingredientIdListAisle)
            isMultipleAisle()
        }
    }

    /**
     * Sets count to the number of checked aisle rows. setDialogData reads count.
     */
    private fun isMultipleAisle() {
        count = 0
        // Merged rows count once, because setAisleAdditionQty has already collapsed duplicates.
        aisleModel!!.aisleList.forEach {
            it.aisleIngredient.forEach { value ->
                if (value.isChecked) count++
            }
        }
    }

    /**
     * Called for personal items in either mode. A swipe deletes the single item, while a tap syncs
     * its checked state and toggles its id.
     */
    override fun onPersonalItemClick(
        userIngredientId: String,
        isFromSwipe: Boolean,
        isCheck: Boolean
    ) {
        this.isFromSwipe = isFromSwipe
        if (isFromSwipe) {
            personalIdList.clear()
            personalIdList.add(userIngredientId)
            removePersonal()
        } else {
            // Personal items are identified by userIngredientId, so the id list is left empty.
            selectIngredient(
                userIngredientId,
                arrayListOf(),
                if (isCheck) 1 else 0
            )
            // Toggles the id without recomputing any counter; setDialogData reads the size of
            // personalIdList directly.
            getPersonalIds(userIngredientId)
        }
    }

    /**
     * Adds the id if absent and removes it if present, so a second tap undoes the first.
     */
    private fun getPersonalIds(personalId: String) {
        if (personalIdList.contains(personalId)) {
            personalIdList.removeAt(personalIdList.indexOf(personalId))
        } else {
            personalIdList.add(personalId)
        }
    }

    /**
     * Toggles each id on its own; an id given twice in the same call is added and then removed
     * again.
     */
    private fun getIds(ingredientId: ArrayList<String>) {
        ingredientId.forEach {
            if (ingredientIdList.contains(it)) {
                ingredientIdList.removeAt(ingredientIdList.indexOf(it))
            } else {
                ingredientIdList.add(it)
            }
        }
    }
}
