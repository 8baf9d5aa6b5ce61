/*
 * Shows featured products in a two-column grid and opens a product's link in another app when it
 * is tapped. The grid is filled from HomeViewModel's featureProductData, not from the fragment
 * arguments: init() creates the view model, registers the observer and then requests the data.
 * Running and Failed states drive the shared progress dialog and a toast, and each Success
 * refreshes the grid. The back button hands control to the dashboard activity's setFragment().
 */
package com.app.veganbowls.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.app.veganbowls.R
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.databinding.FragmentLatestRecipeBinding
import com.app.veganbowls.home.adapter.FeaturedProductAdapter
import com.app.veganbowls.home.viewmodel.HomeViewModel
import com.app.veganbowls.model.FeatureProductModel
import com.app.veganbowls.model.FeatureProductsData
import com.app.veganbowls.utility.BaseFragment
import com.app.veganbowls.utility.Globals
import com.orhanobut.logger.Logger

import java.util.ArrayList

class FeaturedProductFragment : BaseFragment(), View.OnClickListener,
    FeaturedProductAdapter.ProductListAction {

    private lateinit var mBinding: FragmentLatestRecipeBinding
    private var featureProductDataList: FeatureProductModel?=null
    private lateinit var homeViewModel: HomeViewModel

    companion object{
        /**
         * The list is stored under the "Data" key, which onCreate reads back, so the key must
         * match in both places.
         */
        fun newInstance(featureProductsData:ArrayList<FeatureProductsData>):FeaturedProductFragment{
            val fragment: FeaturedProductFragment = FeaturedProductFragment()
            val bundle = Bundle()
            bundle.putSerializable("Data", featureProductsData)
            fragment.arguments = bundle
            return fragment
        }

    }

    var featuredProductAdapter: FeaturedProductAdapter? = null

    var featureProductsData = ArrayList<FeatureProductsData>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let{
            // This list is only logged; the grid and click handling use the model delivered by the
            // view model instead.
            featureProductsData = it.getSerializable("Data") as ArrayList<FeatureProductsData>
            Logger.e("featureProductsData::" + featureProductsData)}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentLatestRecipeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

    }


    private fun setUpObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so mBinding
        // is not touched after onDestroyView.
        homeViewModel.featureProductData.observe(viewLifecycleOwner) {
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
                    Logger.e("featureProductData::" + it.data)
                    // Kept in a field because onProductClick maps a tapped position back to a
                    // product through this model.
                    featureProductDataList = it.data as FeatureProductModel
                    setFeaturedProductAdapter()

                }
                else -> {}
            }
        }
        // The request is made only after the observer is attached, so the states it posts reach
        // this fragment.
        homeViewModel.getFeatureProductDetail()
    }


    fun init() {

        // Scoped to this fragment, so a new HomeViewModel and a fresh request come with each new
        // fragment instance.
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        setUpObserver()

        mBinding.layoutToolbar.ivBack.setOnClickListener(this)

        mBinding.layoutToolbar.tvTitle.setText(R.string.text_featured_product)


    }





    private fun setFeaturedProductAdapter() {
        // The layout manager and adapter are created only on the first Success; later results
        // reuse them and only replace the data.
        if (mBinding.rvRecipes!!.adapter == null) {
            val layoutManager = GridLayoutManager(requireActivity(), 2)
            featuredProductAdapter =
                FeaturedProductAdapter(requireActivity(), layoutManager, this)
            mBinding.rvRecipes!!.setHasFixedSize(false)
            mBinding.rvRecipes!!.layoutManager = layoutManager
            mBinding.rvRecipes!!.adapter = featuredProductAdapter
            mBinding.rvRecipes!!.isFocusable = false
            mBinding.rvRecipes!!.isNestedScrollingEnabled = false
        }
        if (featuredProductAdapter != null) {
            // The whole list is passed each time, so the adapter's positions match
            // featureProductDataList.featureProductsData.
            featuredProductAdapter!!.doRefresh(
                featureProductDataList!!.featureProductsData
            )
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ivBack) {
            getDashboardActivity().setFragment()
        }
    }

    override fun onProductClick(position: Int) {
        // Position is an index into the list last given to doRefresh, which is the same list held
        // here.
        val data=featureProductDataList!!
        val uri: Uri =
            Uri.parse(data.featureProductsData[position].product_url) // without 'http://' no app takes it
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // startActivity throws when no installed app can handle the URI, which sends control to
        // the catch branch.
        try {
            getDashboardActivity().startActivity(intent)
        } catch (e: Exception) {
            // No app takes the link: the system chooser tells the user so.
            getDashboardActivity().startActivity(Intent.createChooser(intent, null))
        }
    }
}
