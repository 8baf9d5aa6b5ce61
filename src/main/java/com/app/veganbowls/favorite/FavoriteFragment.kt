/*
 * Shows the user's favourite recipes, loads them through FavouriteViewModel and lets the user
 * remove them by swipe, by multi-selection or all at once. init wires the click listeners,
 * toolbar, observers and swipe refresh, and the first load is requested once both observers are
 * attached. Each successful load replaces favouriteListModel and refreshes the adapter. Each
 * removal reports through the removeItem() stream, and its success triggers a reload.
 * recipeIdList, isListEnabled and isRefresh are shared across these callbacks, so selection mode
 * and progress display depend on the order in which the results arrive.
 */
package com.app.veganbowls.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.veganbowls.R
import com.app.veganbowls.api.HTTPMethods
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.databinding.FragmentFavoriteBinding
import com.app.veganbowls.favorite.adapter.FavoriteAdapter
import com.app.veganbowls.favorite.viewmodel.FavouriteViewModel
import com.app.veganbowls.model.FavouriteListModel
import com.app.veganbowls.recipe.RecipeDetailsFragment
import com.app.veganbowls.subscription.SubscriptionActivity
import com.app.veganbowls.utility.BaseFragment
import com.app.veganbowls.utility.DialogUtil
import com.app.veganbowls.utility.Globals
import com.app.veganbowls.utility.SharedPrefsHelper
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.openActivity
import com.app.veganbowls.utility.show
import com.orhanobut.logger.Logger

class FavoriteFragment : BaseFragment(), FavoriteAdapter.FavoriteItemActions, View.OnClickListener {
    companion object {
        fun newInstance(): FavoriteFragment {
            // Each call returns a new instance with an empty Bundle as its arguments.
            val fragment = FavoriteFragment()
            val b = Bundle()
            fragment.arguments = b
            return fragment
        }
    }

    private lateinit var mBinding: FragmentFavoriteBinding
    private lateinit var favouriteViewModel: FavouriteViewModel
    var favoriteAdapter: FavoriteAdapter? = null
    var favouriteListModel: FavouriteListModel? = null
    /**
     * Holds favorites_id values, not recipe_id values. It is cleared on every reload,
     * pull-to-refresh and successful removal, so a selection never outlives the list it was made
     * from.
     */
    var recipeIdList: ArrayList<String> = ArrayList()
    /**
     * True while the adapter is in selection mode, with the delete icon showing and checkboxes
     * active. The toolbar list icon and the delete dialog toggle it.
     */
    var isListEnabled = false
    /**
     * Set to true only after a successful removal, so the reload that follows skips the progress
     * dialog. The removal observer has already shown and hidden its own progress and a success
     * dialog by then. The flag is reset on the next Failed or Success load result.
     */
    var isRefresh = false
    /**
     * Keeps the detail fragment opened from this list so updateUI can add it again later.
     */
    var recipeChildFrag: RecipeDetailsFragment?=null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentFavoriteBinding.inflate(LayoutInflater.from(requireActivity()), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init(){
        mBinding.btBrowseRecipe.setOnClickListener(this)
        // Scoped to this fragment, so the view model lives as long as the fragment. It must be
        // assigned before setUpObserver, which reads it, and init itself must run after
        // onCreateView has set mBinding.
        favouriteViewModel = ViewModelProvider(this@FavoriteFragment).get(FavouriteViewModel::class.java)
        setUpToolbar()
        setUpObserver()
        setSwipeLayoutListener()
    }

    private fun setSwipeLayoutListener(){
        mBinding.swipeLayout.setOnRefreshListener {
            // The swipe spinner is stopped at once, and because isRefresh is false here, the
            // observer's progress dialog shows during the reload instead.
            mBinding.swipeLayout.setRefreshing(false)
            recipeIdList.clear()
            favouriteViewModel.getRecipeFavouriteData()
        }
    }

    fun refreshList(){
        recipeIdList.clear()
        favouriteViewModel.getRecipeFavouriteData()
    }
    private fun setUpObserver() {
        // Observing with viewLifecycleOwner ties these callbacks to the view, so they cannot touch
        // mBinding after the view is destroyed.
        favouriteViewModel.recipeFavouriteListData.observe(viewLifecycleOwner) { it ->
            when (it) {
                is NetworkStatus.Failed -> {
                    Globals.showToast(requireActivity(), it.msg)
                    if (!isRefresh){
                        Globals.hideProgress()
                    }
                    isRefresh = false
                }

                is NetworkStatus.Running -> {
                    if (!isRefresh){
                        Globals.showProgress(requireActivity())
                    }
                }

                is NetworkStatus.Success -> {
                    if (!isRefresh){
                        Globals.hideProgress()
                    }
                    // When the load was triggered by a removal, the flag is consumed here so later
                    // loads show progress again.
                    if (isRefresh){
                        isRefresh = false
                    }
                    favouriteListModel = it.data as FavouriteListModel
                    // New data can change positions, so selection mode is left and the selected
                    // ids are dropped before the adapter is refreshed.
                    if (isListEnabled){
                        disableListChooser()
                    }
                    recipeIdList.clear()
                    setFavoriteAdapter()
                    Logger.e("FavouriteRecipeList::" + it.data)
                }
                else -> {}
            }
        }
        favouriteViewModel.removeItem().observe(viewLifecycleOwner) {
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
                    var util = DialogUtil()
                    util.showSuccessDialog(requireContext(),false,false)
                    recipeIdList.clear()
                    // Marks the next load as a post-removal refresh. It must be set before
                    // getRecipeFavouriteData is called so that the Running status of that load
                    // sees it.
                    isRefresh = true
                    favouriteViewModel.getRecipeFavouriteData()
                }
                else -> {}
            }
        }
        // The initial load is issued only after both observers are registered.
        favouriteViewModel.getRecipeFavouriteData()
    }

    private fun setUpToolbar(){
        var toolbar = mBinding.layoutToolbar
        toolbar.tvTitle.setText(R.string.tab_favorites)
        toolbar.ivBack.hide()
        toolbar.ivList.setOnClickListener(this)
        toolbar.ivDelete.setOnClickListener(this)
   }

    fun setFavoriteAdapter(){
        // The comparison with true means a null model or null favouriteData falls through to the
        // else branch. In that case the list is shown, and doRefresh is skipped by the null-safe
        // let.
        if (favouriteListModel?.favouriteData?.isEmpty() == true){
            mBinding.clNoData.show()
            mBinding.rvFavorite.hide()
            mBinding.ns.hide()
            mBinding.layoutToolbar.ivList.hide()
        }
        else {
            mBinding.rvFavorite.show()
            mBinding.clNoData.hide()
            mBinding.ns.show()
            mBinding.layoutToolbar.ivList.show()
            // The adapter and layout manager are created only on the first non-empty result. Later
            // results only call doRefresh on the existing adapter.
            if (mBinding.rvFavorite.adapter == null) {
                favoriteAdapter = FavoriteAdapter(requireActivity(), this)
                mBinding.rvFavorite.setHasFixedSize(false)
                mBinding.rvFavorite.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                mBinding.rvFavorite.adapter = favoriteAdapter
                mBinding.rvFavorite.isFocusable = false
                mBinding.rvFavorite.isNestedScrollingEnabled = false
            }
            favouriteListModel?.favouriteData?.let { favoriteAdapter?.doRefresh(it) }
        }
    }

    override fun onItemClick(position: Int) {
        // Subscribers may open any recipe. Other users are sent to SubscriptionActivity when
        // is_premium is 1.
        if (SharedPrefsHelper.getIntFromPref("'isSubscribe") == "1"){
            // This fragment is pushed onto the dashboard's fragmentList before the detail fragment
            // is added. The detail fragment is also kept in recipeChildFrag so updateUI can add it
            // again.
            getDashboardActivity().fragmentList.add(this)
            recipeChildFrag = RecipeDetailsFragment.newInstance(favouriteListModel!!.favouriteData[position].recipe_id)
            getDashboardActivity().addFragment(recipeChildFrag!!)
        }
        else{
            if (favouriteListModel!!.favouriteData[position].recipe.is_premium == 1) {
                requireContext().openActivity(SubscriptionActivity::class.java)
            }
            else {
                getDashboardActivity().fragmentList.add(this)
                recipeChildFrag = RecipeDetailsFragment.newInstance(favouriteListModel!!.favouriteData[position].recipe_id)
                getDashboardActivity().addFragment(recipeChildFrag!!)
            }
        }
    }

    override fun onCheckClick(position: Int) {
        // The title shows the count of ids collected so far. For example, two selected favourites
        // give "2 Selected", and none brings back the tab title.
        getIds(favouriteListModel!!.favouriteData[position].favorites_id)
        if (recipeIdList.isNotEmpty()) {
            mBinding.layoutToolbar.tvTitle.text = "${recipeIdList.size} Selected"
        } else {
            mBinding.layoutToolbar.tvTitle.text = getString(R.string.tab_favorites)
        }
    }

    override fun onSwipeItemClick(favoritesId: String) {
        // A swipe always deletes exactly the swiped favourite, so any ids chosen in selection mode
        // are discarded first.
        if (recipeIdList.isNotEmpty()){
            recipeIdList.clear()
        }
        recipeIdList.add(favoritesId)
        removeSwipeItem()
    }

    // Adds or removes the id depending on the selection state found in the list
    private fun getIds(recipeId:String){
        for (data in favouriteListModel!!.favouriteData){
            if (data.recipe.isSelected && !recipeIdList.contains(recipeId)){
                recipeIdList.add(recipeId)
                break
            }
            else if (!data.recipe.isSelected && recipeIdList.contains(recipeId)){
                val pos = recipeIdList.indexOf(recipeId)
                recipeIdList.removeAt(pos)
                break
            }
        }
    }

    private fun removeSwipeItem() {
        // An empty list sends nothing. Because onSwipeItemClick always adds an id just before the
        // call, this path always sends one id.
        if (recipeIdList.isNotEmpty()) {
            val json = HTTPMethods.removeSwipeFavouriteJSON(recipeIdList)
            favouriteViewModel.removeItem(json)
        }
    }

    private fun removeAll(){
        // Builds its request without recipeIdList, so it removes every favourite whatever is
        // currently selected.
        val json = HTTPMethods.removeFavouriteAllJSON()
        favouriteViewModel.removeItem(json)
    }

    private fun removeSelectedItem(){
        if (recipeIdList.isNotEmpty()) {
            val json = HTTPMethods.removeSwipeFavouriteJSON(recipeIdList)
            favouriteViewModel.removeItem(json)
        }
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ivList -> {
                if (isListEnabled){
                    disableListChooser()
                }
                else{
                    enableListChooser()
                }
            }
            R.id.ivDelete->{
                // With no ids selected, the dialog opens with false. With one or more selected, it
                // opens with true.
                if (recipeIdList.isEmpty()){
                    openDeleteDialog(false)
                }
                else{
                    openDeleteDialog(true)
                }
            }
            R.id.btBrowseRecipe->{
                // Selecting the recipes tab in the dashboard's bottom navigation switches screens
                // without adding a fragment here.
                getDashboardActivity().mBinding.bottomNav.selectedItemId = R.id.navigation_recipes
            }
        }
    }

    private fun enableListChooser(){
        mBinding.layoutToolbar.ivDelete.show()
        favoriteAdapter?.enableChooser()
        isListEnabled = true
        // Ids selected before selection mode was last left are kept, so the title count is
        // restored when the mode is re-entered.
        if (recipeIdList.isNotEmpty()) {
            mBinding.layoutToolbar.tvTitle.text = "${recipeIdList.size} Selected"
        } else {
            mBinding.layoutToolbar.tvTitle.text = getString(R.string.tab_favorites)
        }
    }

    private fun openDeleteDialog(isItemSelected : Boolean){
        context?.let { ctx ->
            DialogUtil().openFavouriteDeleteDialog(isItemSelected, ctx, object : DialogUtil.DeleteFavouriteItemInterface{
                override fun onDeleteCheckedItem() {
                    removeSelectedItem()
                    if (isListEnabled){
                        disableListChooser()
                    }
                }

                // Selection mode is toggled and then the remove-all request is sent. The reload
                // after success will leave selection mode again if it is active.
                override fun onDeleteAll() {
                    if (isListEnabled){
                        disableListChooser()
                    }
                    else{
                        enableListChooser()
                    }
                    removeAll()
                }

                // Cancelling also toggles selection mode, so it is left if it was active and
                // entered if it was not.
                override fun onCancel() {
                    if (isListEnabled){
                        disableListChooser()
                    }
                    else{
                        enableListChooser()
                    }
                }
            })
        }
    }

    fun updateUI(){
        // Adds the stored detail fragment once and then clears it, so any further calls do nothing
        // until another recipe is opened.
        recipeChildFrag?.let { getDashboardActivity().addFragment(it) }
        recipeChildFrag = null
    }

   /**
    * The title is reset and the delete icon hidden, but recipeIdList is left unchanged. The
    * selected ids survive until the next reload or refresh clears them.
    */
   private fun disableListChooser(){
       mBinding.layoutToolbar.tvTitle.text = requireActivity().getString(R.string.tab_favorites)
       mBinding.layoutToolbar.ivDelete.hide()
       favoriteAdapter?.disableChooser()
       isListEnabled = false
   }
}
