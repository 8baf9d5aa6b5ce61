/*
 * Builds the home screen from two sources: home details and subscription status from
 * HomeViewModel, and a video feed as XML text from YouTubeViewModel. After the view is created,
 * init fetches the view models, wires the toolbar and click listeners, and registers observers
 * that start both requests. A successful home result is stored in homeModel, and setData fills the
 * spotlight recipe, the recipe, guide, product and post lists, then requests the feed. When the
 * feed arrives, a spotlight video from homeModel or the first feed entry fills the video card and
 * the rest fill the rail. Clicks and adapter callbacks either push a fragment through the
 * dashboard activity or open the subscription screen for premium items.
 */
package com.app.veganbowls.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.veganbowls.R
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.databinding.FragmentHomeBinding
import com.app.veganbowls.home.adapter.FeaturedProductAdapter
import com.app.veganbowls.home.adapter.GuidesAdapter
import com.app.veganbowls.home.adapter.LatestPostAdapter
import com.app.veganbowls.home.adapter.LatestRecipeAdapter
import com.app.veganbowls.home.adapter.LatestVideoAdapter
import com.app.veganbowls.home.viewmodel.HomeViewModel
import com.app.veganbowls.home.viewmodel.YouTubeViewModel
import com.app.veganbowls.model.HomeModel
import com.app.veganbowls.model.SubscriptionModel
import com.app.veganbowls.model.VideoListModel
import com.app.veganbowls.model.VideoPlayListModel
import com.app.veganbowls.model.VideosModelClass
import com.app.veganbowls.recipe.RecipeDetailsFragment
import com.app.veganbowls.subscription.SubscriptionActivity
import com.app.veganbowls.utility.BaseFragment
import com.app.veganbowls.utility.Globals
import com.app.veganbowls.utility.SharedPrefsHelper
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.loadImagePlaceHolder
import com.app.veganbowls.utility.loadYoutubeImage
import com.app.veganbowls.utility.openActivity
import com.app.veganbowls.utility.show
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import fr.arnaudguyon.xmltojsonlib.XmlToJson

class HomeFragment: BaseFragment(),View.OnClickListener, LatestPostAdapter.LatestPostListActions,
    FeaturedProductAdapter.ProductListAction,
    GuidesAdapter.GuideItemActions,
    LatestRecipeAdapter.RecipeItemActions{

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var  youTubeViewModel: YouTubeViewModel
    /**
     * Set by refreshList so that the next home result, success or failure, skips handleData on the
     * dashboard activity; every result clears it again.
     */
    var isRefresh = false
    var recipeAdapter: LatestRecipeAdapter? = null
    var featuredProductAdapter: FeaturedProductAdapter? = null
    var guidesAdapter: GuidesAdapter? = null
    var latestPostAdapter: LatestPostAdapter?=null
    var latestVideoAdapter : LatestVideoAdapter?=null
    lateinit var mBinding: FragmentHomeBinding
    var recipeList : java.util.ArrayList<String> = ArrayList()
    private var videoPlayListModel: VideoPlayListModel? = null
    private var homeModel: HomeModel? = null
    private var subscriptionModel: SubscriptionModel? = null
    /**
     * Id played by the latest-video card; it comes from the spotlight URL or the first feed entry,
     * and while it is empty a tap on the card does nothing.
     */
    private var videoId: String = ""
    private var youtubeVideoResponse: MutableList<VideosModelClass.Item>? = null
    private var videosModelClass: VideosModelClass?=null
    /**
     * Raw feed text, kept so the see-all-videos button can hand it on; while it is empty that
     * button does nothing and no video rail is built.
     */
    private var xmlString : String ="";

    companion object {
        /**
         * Every call returns a new instance with an empty Bundle as its arguments.
         */
        fun newInstance(): HomeFragment {
            val fragment = HomeFragment()
            val b = Bundle()
            fragment.arguments=b
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // mBinding is lateinit, so every view access in this class must happen after this
        // assignment.
        mBinding = FragmentHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * The view models must exist before setUpObserver runs, because that method both observes and
     * starts their requests.
     */
    private fun init(){
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        youTubeViewModel = ViewModelProvider(this).get(YouTubeViewModel::class.java)
        setToolbarLayout()
        setOnClickListener()
        setUpObserver()

    }

    /**
     * Reloads home details through the observer set up in setUpObserver; the flag keeps that
     * result from calling handleData a second time.
     */
    fun refreshList() {
        isRefresh = true
        homeViewModel.getHomeDetail()
    }

    /**
     * Observes the LiveData returned by getYoutubeVideoData for the view's lifecycle and then
     * starts the feed load; only SuccessText results are used, and every other status is ignored.
     */
    private fun getYouTubeData() {
        youTubeViewModel.getYoutubeVideoData().observe(viewLifecycleOwner) { it ?: return@observe

        when(it){
            is  NetworkStatus.SuccessText ->{
                println(it.data)
                xmlString = it.data

                setVideoSpotlightData(xmlString)
            }
            else -> {}
        }
    }

        youTubeViewModel.getYoutubeFeedData()
    }


    /**
     * Chooses the source of the big video card: only the first spotlight entry is looked at, and
     * the feed is used when the spotlight list is null or empty. For example, a null list with
     * non-empty XML leads to setLatestVideoRail(xml, false, "", ""), and a first entry with a URL
     * leads to the spotlight path.
     */
    private fun setVideoSpotlightData(xmlString: String)
    {
        val list = homeModel?.spotLightVideoData

        if (list != null) {
            if(list.size > 0)
            {
                if(xmlString.isNotEmpty() && list[0].video_url != null && list[0].video_url.isNotEmpty())
                {
                    setLatestVideoRail(xmlString,true,list[0].video_url,list[0].video_title)
                }
                // Returns even when the first spotlight entry has no URL or the feed is empty, so
                // in that case neither the card nor the rail is filled.
                return
            }
        }
        if(xmlString.isNotEmpty())
        {
            setLatestVideoRail(xmlString,false,"","")
        }
    }

    /**
     * Turns the feed XML into JSON with XmlToJson, maps it with Gson onto VideoListModel and fills
     * the card from the first entry. With no entries, the card views are left as they were.
     */
    private fun setYouTubeData(xmlString : String)
    {
        val xml = XmlToJson.Builder(xmlString).build()

        println(xml)

        val jsonResponse: VideoListModel = Gson().fromJson(xml.toString(), VideoListModel::class.java)
        if(jsonResponse.feed.entry.size > 0) {
            show(mBinding.layoutHome.tvLatestVideo)
            show(mBinding.layoutHome.clVideo)
            // The thumbnail address is the entry's video id placed between the fixed image path
            // and "/0.jpg"; an id "abc" gives ".../vi/abc/0.jpg".
            val url = "http://img.youtube.com/vi/" + jsonResponse.feed.entry[0].videoId + "/0.jpg"
            mBinding.layoutHome.ivLatestVideo.loadYoutubeImage(
                url,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_youtube_place_holder)
            )
            videoId = jsonResponse.feed.entry[0].videoId

            if (jsonResponse.feed.entry[0].title.isNotEmpty()) {
                mBinding.layoutHome.tvVideoTitle.text = jsonResponse.feed.entry[0].title
            } else {
                hide(mBinding.layoutHome.tvVideoTitle)
            }
        }
    }
    /**
     * Does two jobs: it fills the big card, from the spotlight URL or the feed's first entry, and
     * then fills the horizontal rail from the feed in both cases.
     */
    private fun setLatestVideoRail(xmlString : String,isSpotLightVideo:Boolean,videoUrl:String,videoTitle:String) {
            if(isSpotLightVideo) {
                if (videoUrl.isNotEmpty()) {
                    show(mBinding.layoutHome.tvLatestVideo)
                    show(mBinding.layoutHome.clVideo)
                    val uri: Uri = Uri.parse(videoUrl)
                    // Long links carry the id in the v query parameter, so ".../watch?v=abc" gives
                    // "abc"; other links such as ".../abc" give their last path segment.
                    if (videoUrl.contains("watch")) {
                        videoId = uri.getQueryParameter("v").toString()
                        println(videoId)
                    } else {
                        videoId = uri.lastPathSegment.toString()
                        println(videoId)
                    }
                    val url = "http://img.youtube.com/vi/" + videoId + "/0.jpg"
                    mBinding.layoutHome.ivLatestVideo.loadYoutubeImage(
                        url,
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_youtube_place_holder)
                    )
                    if (videoTitle != "") {
                        if (videoTitle.isNotEmpty()) {
                            mBinding.layoutHome.tvVideoTitle.text = videoTitle
                        } else {
                            hide(mBinding.layoutHome.tvVideoTitle)
                        }
                    } else {
                        hide(mBinding.layoutHome.tvVideoTitle)
                    }
                }
            }else{
                setYouTubeData(xmlString)
            }

            // The feed is parsed again here for the rail, on both the spotlight and the feed path.
            val xml = XmlToJson.Builder(xmlString).build()

        println(xml)
        val jsonResponse: VideoListModel? = Gson().fromJson(xml.toString(), VideoListModel::class.java)

            // The adapter and layout manager are created only on the first call; later calls reuse
            // them and only pass new data below.
            if (mBinding.layoutHome.rvVideos.adapter == null) {
                val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
                latestVideoAdapter = LatestVideoAdapter(
                    requireActivity(),
                    layoutManager
                ) { _, url: String? ->
                    url?.let {
                        if (it.isNotEmpty()) {
                            val intent = Intent(requireContext(),VideoPlayerActivity::class.java)
                            intent.putExtra("Data",it)
                            startActivity(intent)
                        }
                    }
                }
                mBinding.layoutHome.rvVideos.setHasFixedSize(false)
                mBinding.layoutHome.rvVideos.layoutManager = layoutManager
                mBinding.layoutHome.rvVideos.adapter = latestVideoAdapter
                mBinding.layoutHome.rvVideos.isFocusable = false
                mBinding.layoutHome.rvVideos.isNestedScrollingEnabled = false
            }
        // With a spotlight card the rail shows the first five feed entries. Without one, entry 0
        // is already on the card, so it is removed and the next four are shown; for seven entries
        // that means entries 1 to 4. An empty list hides the rail, and a null list leaves it as it
        // was.
        val videoList = jsonResponse?.feed?.entry
        if (videoList != null) {
            if(videoList.isNotEmpty())
            {
                show(mBinding.layoutHome.clLatestVideoRail)
                if(isSpotLightVideo){
                    latestVideoAdapter?.doRefresh(videoList.take(5))
                }else{
                    // the first entry is already shown as the latest video
                    videoList.removeAt(0)
                    latestVideoAdapter?.doRefresh(videoList.take(4))
                }
            }else{
                hide(mBinding.layoutHome.clLatestVideoRail)
            }
        }
    }

    /**
     * Home results: Running shows the progress dialog. Success stores homeModel, shows the rate
     * dialog and fills the screen before handleData runs. Failed shows the message as a toast and
     * follows the same handleData rule.
     */
    private fun setUpObserver(){
        homeViewModel.homeDetailData.observe(viewLifecycleOwner) {it?: return@observe

            when(it){
                is NetworkStatus.Running -> {
                    Globals.showProgress(requireContext())
                }
                is NetworkStatus.Success -> {
                    Globals.hideProgress()
                    Logger.e("homeData::"+it.data)
                    // Unchecked cast: data that is not a HomeModel throws ClassCastException here.
                    homeModel = it.data as HomeModel

                    getDashboardActivity().showRateDialog()

                    setData()
                    if(!isRefresh) {
                        getDashboardActivity().handleData()
                    }
                    isRefresh = false
                }
                is NetworkStatus.Failed -> {
                    Globals.hideProgress()
                    Globals.showToast(requireActivity(), it.msg)
                    if(!isRefresh) {
                        getDashboardActivity().handleData()
                    }

                    getDashboardActivity().showRateDialog()
                    isRefresh = false
                }
                else -> {}
            }
        }


        // Only Success has an effect. It stores the three subscription flags in shared preferences
        // and asks the dashboard to refresh, while Running and Failed leave the stored flags
        // unchanged.
        homeViewModel.userSubscriptionData.observe(viewLifecycleOwner){ it?: return@observe

            when(it){
                is NetworkStatus.Success ->{
                    subscriptionModel = it.data as SubscriptionModel
                    // The click handlers read this key character for character, including its
                    // leading quote, and compare the stored value with "1".
                    SharedPrefsHelper.setIntToPref("'isSubscribe",subscriptionModel?.is_subscription)
                    SharedPrefsHelper.setIntToPref("'isIntroductory" ,subscriptionModel?.introductory_offer_available)
                    SharedPrefsHelper.setIntToPref("isPromotional" ,subscriptionModel?.promotional_offer_available)
                    getDashboardActivity().refreshData()
                }
                is NetworkStatus.Running -> {
                }
                is NetworkStatus.Failed -> {
                }
                else -> {}
            }
        }
        // Both requests start only after both observers are registered.
        homeViewModel.getUserSubscriptionDetail()
        homeViewModel.getHomeDetail()


    }

    /**
     * Needs homeModel to be set, which the success branch does just before calling this; each
     * homeModel!! below throws otherwise.
     */
    private fun setData(){
        getYouTubeData()
        setLatestPostAdapter()
        context?.let { it ->

            val ivPlaceholder = ContextCompat.getDrawable(it, R.drawable.ic_placeholder_recipe)
            ivPlaceholder?.let { _ ->
            // A recipe without photos shows the placeholder.
            mBinding.ivHeader.loadImagePlaceHolder(homeModel!!.spotLightRecipe.recipe_photos.firstOrNull()?.photo_url ?: ivPlaceholder,ivPlaceholder)
            }
        }
        mBinding.tvSpotRecipe.text = homeModel!!.spotLightRecipe.recipe_name

        setRecipeAdapter()


        // An empty guide list hides the list, its heading and its see-all link together; a
        // non-empty one shows all three and fills the adapter.
        if (homeModel!!.guidesData.isEmpty()) {
            hide(mBinding.layoutHome.rvGuide)
            hide(mBinding.layoutHome.tvGuide)
            hide(mBinding.layoutHome.tvSeeAllGuide)
        } else {
            show(mBinding.layoutHome.rvGuide)
            show(mBinding.layoutHome.tvGuide)
            show(mBinding.layoutHome.tvSeeAllGuide)
            setGuideAdapter()
        }

        // Featured products follow the same all-or-nothing rule for the list, its heading and its
        // see-all link.
        if (homeModel!!.featureProductsData.isEmpty()) {
            hide(mBinding.layoutHome.rvFeaturedProduct)
            hide(mBinding.layoutHome.tvFeaturedProduct)
            hide(mBinding.layoutHome.tvSeeFeaturedProd)
        } else {
            show(mBinding.layoutHome.rvFeaturedProduct)
            show(mBinding.layoutHome.tvFeaturedProduct)
            show(mBinding.layoutHome.tvSeeFeaturedProd)
            setFeaturedProductAdapter()
        }


    }


    /**
     * The five views of the home layout and the spotlight container all go to onClick, which picks
     * the action by view id.
     */
    private fun setOnClickListener() {

        with(mBinding.layoutHome) {
            tvSeeAllRecipes.setOnClickListener(this@HomeFragment)
            tvSeeAllGuide.setOnClickListener(this@HomeFragment)
            tvSeeFeaturedProd.setOnClickListener(this@HomeFragment)
            cvLatestVideo.setOnClickListener(this@HomeFragment)
            tvSeeAllVideos.setOnClickListener(this@HomeFragment)
        }
        mBinding.clSpot.setOnClickListener(this)
    }


    /**
     * Shows the toolbar only when the app bar is fully collapsed, that is when the offset's
     * absolute value equals totalScrollRange. With a range of 300, an offset of -300 gives 0 and
     * the toolbar is shown, while -120 hides it. A null app bar counts as range 0.
     */
    private fun setToolbarLayout() {
        mBinding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if ((Math.abs(verticalOffset).minus(appBarLayout?.totalScrollRange ?: 0)) == 0) {
                show(mBinding.toolbar)
            } else {
                hide(mBinding.toolbar)
            }
        }
    }


    /**
     * Builds the horizontal recipe list once and after that only refreshes its data from
     * latestRecipeData; nested scrolling is off so the row does not drive the parent's scrolling.
     */
    fun setRecipeAdapter() {

        if (mBinding.layoutHome.rvRecipes.adapter == null) {
            val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            recipeAdapter =
                LatestRecipeAdapter(
                    requireActivity(),
                    layoutManager, this
                )
            mBinding.layoutHome.rvRecipes.setHasFixedSize(false)
            mBinding.layoutHome.rvRecipes.layoutManager = layoutManager
            mBinding.layoutHome.rvRecipes.adapter = recipeAdapter
            mBinding.layoutHome.rvRecipes.isFocusable = false
            mBinding.layoutHome.rvRecipes.isNestedScrollingEnabled = false
        }


        homeModel?.let {
            val recipes = it.latestRecipeData
            recipes?.let {
                recipeAdapter?.doRefresh(recipes)
            }
        }

    }


    /**
     * Vertical guide list, built once and refreshed from guidesData on each call.
     */
    fun setGuideAdapter() {

        if (mBinding.layoutHome.rvGuide.adapter == null) {
            guidesAdapter =
                GuidesAdapter(requireActivity(), this, true)
            mBinding.layoutHome.rvGuide.setHasFixedSize(false)
            mBinding.layoutHome.rvGuide.layoutManager =
                LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            mBinding.layoutHome.rvGuide.adapter = guidesAdapter
            mBinding.layoutHome.rvGuide.isFocusable = false
            mBinding.layoutHome.rvGuide.isNestedScrollingEnabled = false
        }

        homeModel?.let {
            val guides = it.guidesData
            guides?.let {
                guidesAdapter?.doRefresh(guides)
            }
        }

    }

    /**
     * Horizontal product list, built once and refreshed from featureProductsData on each call.
     */
    private fun setFeaturedProductAdapter() {
        if (mBinding.layoutHome.rvFeaturedProduct.adapter == null) {

            val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            featuredProductAdapter =
                FeaturedProductAdapter(
                    requireActivity(),
                    layoutManager,
                    this
                )
            mBinding.layoutHome.rvFeaturedProduct.setHasFixedSize(false)

            mBinding.layoutHome.rvFeaturedProduct.layoutManager = layoutManager
            mBinding.layoutHome.rvFeaturedProduct.adapter = featuredProductAdapter
            mBinding.layoutHome.rvFeaturedProduct.isFocusable = false
            mBinding.layoutHome.rvFeaturedProduct.isNestedScrollingEnabled = false
        }
        homeModel?.let {
            val products = it.featureProductsData
            products?.let {
                featuredProductAdapter?.doRefresh(products)
            }
        }


    }

    /**
     * Horizontal post list built once; each call passes recipeList to the adapter.
     */
    private fun setLatestPostAdapter() {
        if (mBinding.layoutHome.rvLatestPost.adapter == null) {
            latestPostAdapter =
                LatestPostAdapter(requireActivity(), this)
            mBinding.layoutHome.rvLatestPost.setHasFixedSize(false)
            mBinding.layoutHome.rvLatestPost.layoutManager =
                LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            mBinding.layoutHome.rvLatestPost.adapter = latestPostAdapter
            mBinding.layoutHome.rvLatestPost.isFocusable = false
            mBinding.layoutHome.rvLatestPost.isNestedScrollingEnabled = false

        }
        latestPostAdapter?.doRefresh(recipeList)
    }



    /**
     * Navigation works by adding the new fragment to the dashboard's fragmentList and then calling
     * addFragment. Without homeModel, the see-all links and the spotlight do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSeeAllRecipes -> {
                homeModel?.let {
                    val fragment = RecipeHomeFragment.newInstance(it.latestRecipeData)
                    getDashboardActivity().fragmentList.add(fragment)
                    getDashboardActivity().addFragment(fragment)
                }
            }
            R.id.tvSeeAllGuide -> {
                homeModel?.let {
                    val fragment = GuideFragment.newInstance(it.guidesData)
                    getDashboardActivity().fragmentList.add(fragment)
                    getDashboardActivity().addFragment(fragment)
                }
            }
            R.id.tvSeeFeaturedProd -> {
                homeModel?.let {
                    val fragment = FeaturedProductFragment.newInstance(it.featureProductsData)
                    getDashboardActivity().fragmentList.add(fragment)
                    getDashboardActivity().addFragment(fragment)
                }
            }
            R.id.clSpot -> {
                homeModel?.let {

                    // A stored flag of "1" always opens the recipe. Otherwise a premium spotlight
                    // (is_premium == 1) opens the subscription screen, and any other spotlight
                    // opens the recipe; for example, flag "0" with is_premium 1 goes to
                    // SubscriptionActivity.
                    if (SharedPrefsHelper.getIntFromPref("'isSubscribe") == "1") {
                        val fragment = RecipeDetailsFragment.newInstance(
                            it.spotLightRecipe.recipe_id
                        )
                        getDashboardActivity().fragmentList.add(fragment)
                        getDashboardActivity().addFragment(fragment)
                    } else {
                        if(it.spotLightRecipe.is_premium==1){
                            requireContext().openActivity(SubscriptionActivity::class.java)
                        }else{
                            val fragment = RecipeDetailsFragment.newInstance(
                                it.spotLightRecipe.recipe_id
                            )
                            getDashboardActivity().fragmentList.add(fragment)
                            getDashboardActivity().addFragment(fragment)
                        }
                    }
                }
            }
            // The card passes the video id under "Data", whereas rail items pass a full URL under
            // the same key.
            R.id.cvLatestVideo -> {
                if(videoId.isNotEmpty()) {
                    val intent = Intent(requireContext(),VideoPlayerActivity::class.java)
                    intent.putExtra("Data",videoId)
                    startActivity(intent)
                }
            }
            R.id.tvSeeAllVideos -> {
                if(xmlString.isNotEmpty())
                {
                    // The list screen receives the raw feed XML, not parsed entries.
                    val fragment = VideosHomeFragment.newInstance(xmlString)
                    getDashboardActivity().fragmentList.add(fragment)
                    getDashboardActivity().addFragment(fragment)
                }
            }
        }
    }
    /**
     * pos is not read, so every item opens the same fixed post.
     */
    override fun onClickOfLatestPost(pos: Int) {
        val uri: Uri = Uri.parse("https://www.instagram.com/p/CYjxme1tfLa/")
        val likeIng = Intent(Intent.ACTION_VIEW, uri)
        likeIng.setPackage("com.instagram.android")
        // The Instagram app is tried first. If no activity can handle the intent, the same URL is
        // opened with any app that handles ACTION_VIEW; with none, the system chooser says so.
        try {
            startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            val view = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.instagram.com/p/CYjxme1tfLa/")
            )
            try {
                startActivity(view)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent.createChooser(view, null))
            }
        }

    }

    /**
     * Logs the tap, then opens the product's URL; position indexes featureProductsData directly,
     * so homeModel must already be loaded.
     */
    override fun onProductClick(position: Int) {

        addEvent(Globals.VeganBowlEvents.productViewTap,null)

        val uri : Uri= Uri.parse(homeModel!!.featureProductsData[position].product_url)
        val intent= Intent(Intent.ACTION_VIEW,uri)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            // No app takes the link: the system chooser tells the user so.
            startActivity(Intent.createChooser(intent, null))
        }

    }

    /**
     * Logs a tap event and an item event with the guide's title and id, then gates access by the
     * same rule as the spotlight: subscribers and non-premium guides open details, and premium
     * guides for others open the subscription screen. This fragment itself is added to
     * fragmentList before the details are shown.
     */
    override fun onGuideItemClick(position: Int) {
        val bundle = Bundle()
        bundle.putString("guide_name",homeModel?.guidesData?.get(position)?.guides_title)
        addEvent(Globals.VeganBowlEvents.guideViewTap,null)
        bundle.putString("guide_id",homeModel?.guidesData?.get(position)?.guides_id)
        addEvent(Globals.VeganBowlEvents.guideViewItem,bundle)
        if (SharedPrefsHelper.getIntFromPref("'isSubscribe") == "1") {
            getDashboardActivity().fragmentList.add(this)
            getDashboardActivity().addFragment(
                GuideDetailsFragment.newInstance(
                    homeModel!!.guidesData[position].guides_id
                )
            )
        } else {
            if(homeModel!!.guidesData[position].is_premium==1){
                requireContext().openActivity(SubscriptionActivity::class.java)
            }else{
                getDashboardActivity().fragmentList.add(this)
                getDashboardActivity().addFragment(
                    GuideDetailsFragment.newInstance(
                        homeModel!!.guidesData[position].guides_id
                    )
                )
            }
        }

    }

    /**
     * getOrNull keeps the event bundle from throwing: for RecyclerView.NO_POSITION (-1) both
     * events are still logged with null values, and the method returns just after. Valid positions
     * follow the same subscription and premium rule as guides.
     */
    override fun onRecipeItemClick(position: Int) {
        val bundle = Bundle()
        bundle.putString("recipe_id",homeModel?.latestRecipeData?.getOrNull(position)?.recipe_id)
        addEvent(Globals.VeganBowlEvents.recipeViewTap,null)
        bundle.putString("recipe_name",homeModel?.latestRecipeData?.getOrNull(position)?.recipe_name)
        addEvent(Globals.VeganBowlEvents.recipeViewItem,bundle)
        if (position == RecyclerView.NO_POSITION) return
        if (SharedPrefsHelper.getIntFromPref("'isSubscribe") == "1") {

            getDashboardActivity().fragmentList.add(this)
            getDashboardActivity().addFragment(
                RecipeDetailsFragment.newInstance(homeModel!!.latestRecipeData[position].recipe_id)
            )

        } else {
            if(homeModel!!.latestRecipeData[position].is_premium==1){
                requireContext().openActivity(SubscriptionActivity::class.java)
            }else{
                getDashboardActivity().fragmentList.add(this)
                getDashboardActivity().addFragment(
                    RecipeDetailsFragment.newInstance(homeModel!!.latestRecipeData[position].recipe_id)
                )
            }
        }
    }
}
