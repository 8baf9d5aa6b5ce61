/*
 * Displays recipes in a two-column grid. The recipes come from the list passed in the fragment
 * arguments, and nothing is loaded here. onCreate restores that list from the "Data" key, and
 * onViewCreated builds the adapter and hands it the list. The same list is indexed by position
 * when an item is tapped. Taps follow the subscription and premium rules: they open
 * RecipeDetailsFragment or SubscriptionActivity.
 */
package com.app.veganbowls.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.app.veganbowls.R
import com.app.veganbowls.databinding.FragmentLatestRecipeBinding
import com.app.veganbowls.home.adapter.LatestRecipeAdapter
import com.app.veganbowls.model.LatestRecipeData
import com.app.veganbowls.recipe.RecipeDetailsFragment
import com.app.veganbowls.subscription.SubscriptionActivity
import com.app.veganbowls.utility.BaseFragment
import com.app.veganbowls.utility.SharedPrefsHelper
import com.app.veganbowls.utility.openActivity
import com.orhanobut.logger.Logger

class RecipeHomeFragment : BaseFragment(), View.OnClickListener,
    LatestRecipeAdapter.RecipeItemActions {

    private lateinit var mBinding: FragmentLatestRecipeBinding
    var recipeAdapter: LatestRecipeAdapter? = null
    /**
     * Starts empty and is replaced in onCreate when arguments exist. Both the grid and the click
     * handler read from this one list.
     */
    var latestRecipeData: java.util.ArrayList<LatestRecipeData> = arrayListOf()

    companion object {
        // Every newInstance call returns a new object carrying the given list.
        fun newInstance(latestRecipeData: ArrayList<LatestRecipeData>): RecipeHomeFragment {
            val fragment = RecipeHomeFragment()
            val bundle = Bundle()
            fragment.let {
                // Uses the same "Data" key that onCreate reads back.
                bundle.putSerializable("Data", latestRecipeData)
                it.arguments = bundle
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing "Data" entry makes getSerializable return null, and this non-null cast
            // then throws.
            latestRecipeData = arguments?.getSerializable("Data") as java.util.ArrayList<LatestRecipeData>
            Logger.e("latestRecipeData::${latestRecipeData}")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentLatestRecipeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        setRecipeAdapter()
        mBinding.layoutToolbar.ivBack.setOnClickListener(this)
    }

    private fun setRecipeAdapter() {
        if (mBinding.rvRecipes.adapter == null) {
            // The same GridLayoutManager instance is passed to both the adapter and the
            // RecyclerView, so the adapter can work with the two-column layout that is actually in
            // use.
            val layoutManager = GridLayoutManager(requireActivity(), 2)
            recipeAdapter = LatestRecipeAdapter(requireActivity(), layoutManager, this)
            mBinding.rvRecipes.setHasFixedSize(false)
            mBinding.rvRecipes.layoutManager = layoutManager
            mBinding.rvRecipes.adapter = recipeAdapter
            mBinding.rvRecipes.isFocusable = false
            // With nested scrolling disabled, the list does not scroll on its own inside a
            // scrolling parent.
            mBinding.rvRecipes.isNestedScrollingEnabled = false
        }
        // Runs on every call, including when the adapter already existed, so the grid always shows
        // the current latestRecipeData.
        recipeAdapter?.doRefresh(latestRecipeData)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                getDashboardActivity().setFragment()
            }
        }
    }

    /**
     * Example: a user who is not subscribed taps position 0. If that recipe has is_premium 1,
     * SubscriptionActivity opens. If it has is_premium 0, the recipe_id is passed to
     * RecipeDetailsFragment. Subscribed users always reach the detail screen.
     */
    override fun onRecipeItemClick(position: Int) {
        if (SharedPrefsHelper.getIntFromPref("'isSubscribe") == "1") {
            // Pushes this fragment onto the dashboard's fragmentList before the detail fragment is
            // added.
            getDashboardActivity().fragmentList.add(this)
            getDashboardActivity().addFragment(
                RecipeDetailsFragment.newInstance(latestRecipeData[position].recipe_id)
            )
        } else {
            if (latestRecipeData[position].is_premium == 1) {
                requireContext().openActivity(SubscriptionActivity::class.java)
            } else {
                getDashboardActivity().fragmentList.add(this)
                getDashboardActivity().addFragment(
                    RecipeDetailsFragment.newInstance(latestRecipeData[position].recipe_id)
                )
            }
        }

    }

}
