/*
 * Shows a vertical list of guides loaded through HomeViewModel and sends taps either to a guide
 * detail screen or to the subscription screen. After the view exists, init creates the ViewModel,
 * observes its guideDetailData LiveData and then asks it for the guides. Running, Success and
 * Failed states drive the progress dialog, an error toast and an adapter refresh. A Success stores
 * the GuideModel in guideDataList, and onGuideItemClick later indexes that model by position, so
 * taps depend on a Success having arrived first.
 */
package com.app.veganbowls.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.veganbowls.R
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.databinding.FragmentLatestRecipeBinding
import com.app.veganbowls.home.adapter.GuidesAdapter
import com.app.veganbowls.home.viewmodel.HomeViewModel
import com.app.veganbowls.model.GuideData
import com.app.veganbowls.model.GuideModel
import com.app.veganbowls.subscription.SubscriptionActivity
import com.app.veganbowls.utility.BaseFragment
import com.app.veganbowls.utility.Globals
import com.app.veganbowls.utility.SharedPrefsHelper
import com.app.veganbowls.utility.openActivity
import com.orhanobut.logger.Logger

class GuideFragment : BaseFragment(), View.OnClickListener,
    GuidesAdapter.GuideItemActions {

    private lateinit var mBinding: FragmentLatestRecipeBinding
    private lateinit var homeViewModel: HomeViewModel
    var guidesAdapter: GuidesAdapter? = null
    private var guideData: ArrayList<GuideData> = arrayListOf()
    /**
     * Assigned only when a Success state arrives and null until then. Both setGuideAdapter and
     * onGuideItemClick dereference it with !!.
     */
    private var guideDataList: GuideModel? = null

    companion object {

        /**
         * Stores the list under the "Data" key as a Serializable. onCreate reads it back from the
         * same key, so the two keys must match.
         */
        fun newInstance(guidesData: java.util.ArrayList<GuideData>): GuideFragment {
            val fragment = GuideFragment()
            val bundle = Bundle()
            bundle.putSerializable("Data", guidesData)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // If the "Data" entry is missing, getSerializable returns null and this non-null cast
            // throws.
            guideData = arguments?.getSerializable("Data") as java.util.ArrayList<GuideData>
            Logger.e("guideList::${guideData}")
        }
    }

    override fun onCreateView(

        inflater: LayoutInflater,

        container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View? {

        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root view itself.
        mBinding = FragmentLatestRecipeBinding.inflate(inflater, container, false)
        return mBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        init()

    }

    fun init() {
        // Scoped to this fragment, so the ViewModel is kept across configuration changes but not
        // shared with other screens.
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        setUpObserver()
        mBinding.layoutToolbar.tvTitle.setText(R.string.text_guides)
        mBinding.layoutToolbar.ivBack.setOnClickListener(this)
    }

    private fun setUpObserver() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and is
        // not duplicated when the view is recreated.
        homeViewModel.guideDetailData.observe(viewLifecycleOwner, { networkStatus ->
            when (networkStatus) {
                is NetworkStatus.Running -> {
                    Globals.showProgress(requireActivity())
                }
                is NetworkStatus.Success -> {
                    Globals.hideProgress()
                    Logger.e("guideData::${networkStatus.data}")
                    // The Success payload is untyped and is cast here. A payload of another type
                    // would throw ClassCastException.
                    guideDataList = networkStatus.data as GuideModel
                    setGuideAdapter()
                }
                is NetworkStatus.Failed -> {
                    Globals.hideProgress()
                    Globals.showToast(requireActivity(), networkStatus.msg)
                }
                else -> {
                }
            }
        })
        // Runs after the observer is attached, so the Running state and the result both reach the
        // observer above.
        homeViewModel.getGuideDetail()
    }

    private fun setGuideAdapter() {
        // The adapter and layout manager are built only on the first Success. Later Success states
        // reuse the same adapter and only push new data into it.
        if (mBinding.rvRecipes.adapter == null) {
            guidesAdapter = GuidesAdapter(requireActivity(), this, false)
            mBinding.rvRecipes.setHasFixedSize(false)
            mBinding.rvRecipes.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            mBinding.rvRecipes.adapter = guidesAdapter
            mBinding.rvRecipes.isFocusable = false
            mBinding.rvRecipes.isNestedScrollingEnabled = false
        }
        // Replaces the adapter contents with the guidesData list from the latest model.
        guidesAdapter?.doRefresh(guideDataList!!.guidesData)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                // Back navigation is handed to the dashboard activity instead of popping this
                // fragment itself.
                getDashboardActivity().setFragment()
            }
        }
    }

    /**
     * A subscribed user always opens the detail screen. Otherwise the item's is_premium flag
     * decides: if is_premium is 1 at that position, SubscriptionActivity opens; if it is 0, the
     * detail screen opens.
     */
    override fun onGuideItemClick(position: Int) {
        if (SharedPrefsHelper.getIntFromPref("'isSubscribe") == "1") {
            // This fragment is recorded in the dashboard's fragmentList before the detail fragment
            // is added, so that navigation can come back to it.
            getDashboardActivity().fragmentList.add(this)
            getDashboardActivity().addFragment(GuideDetailsFragment.newInstance(
                guideDataList!!.guidesData[position].guides_id))
        } else {
            if (guideDataList!!.guidesData[position].is_premium == 1) {
                requireContext().openActivity(SubscriptionActivity::class.java)
            } else {
                getDashboardActivity().fragmentList.add(this)
                getDashboardActivity().addFragment(GuideDetailsFragment.newInstance(
                    guideDataList!!.guidesData[position].guides_id))
            }
        }

    }

}
