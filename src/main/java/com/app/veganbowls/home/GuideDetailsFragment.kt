package com.app.veganbowls.home

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.app.veganbowls.R
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.databinding.FragmentGuideDetailsBinding
import com.app.veganbowls.model.GuideData
import com.app.veganbowls.settings.viewmodel.SettingsViewModel
import com.app.veganbowls.utility.BaseFragment
import com.app.veganbowls.utility.Globals
import com.app.veganbowls.utility.PicassoImageGetter
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.loadImage
import com.app.veganbowls.utility.show
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.orhanobut.logger.Logger
import kotlin.math.abs

class GuideDetailsFragment : BaseFragment(), View.OnClickListener {
    private lateinit var mBinding: FragmentGuideDetailsBinding
    private lateinit var viewModel: SettingsViewModel
    private var guideData: GuideData? = null
    var shareLink: String = " "

    companion object {
        private var guideId: String? = null

        /**
         * This method is used for create a instance of class.
         * Create a fragment and pass all parameters.
         * @param guideId : is the id of the guide.
         */
        fun newInstance(guideId: String): GuideDetailsFragment {
            // Each call returns a fresh instance that carries only the given id.
            val fragment = GuideDetailsFragment()
            val bundle = Bundle()
            bundle.putSerializable("guideId", guideId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * in this lifecycle method the guide id is read from the arguments.
     * @param savedInstanceState : is a type of bundle which is used for get data from previous screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // Writes the id into the companion field shared by all instances, which the request
            // below reads. The key must match the one used in newInstance.
            guideId = bundle.getString("guideId")
            Logger.e("guideId::$guideId")
        }
    }

    /**
     * This lifecycle method will be return the created view.
     * @param savedInstanceState : is the bundle type variable.
     * @return view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBinding = FragmentGuideDetailsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * this lifecycle method will be call after onCreateView() and you can easily get all id from view.
     * @param view : it is a view which is returned from onCreateView() .
     * @param savedInstanceState : it is a type of bundle which is used for get data from previous screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * This method will be used for initialization of variables and components.
     */
    fun init() {
        viewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        setUpObserver()
    }

    /**
     * This method is used for handle the response of server.
     * Observeing a view model if any thing get changed then it will notify immediately.
     */
    private fun setUpObserver() {
        viewModel.getGuideDetailById().observe(viewLifecycleOwner, { result ->
            when (result) {
                is NetworkStatus.Failed -> {
                    Globals.hideProgress()
                    Globals.showToast(requireActivity(), result.msg)
                }
                is NetworkStatus.Running -> {
                    // Any indicator already open is hidden first, so repeated Running states open
                    // only one.
                    Globals.hideProgress()
                    Globals.showProgress(requireActivity())
                }
                is NetworkStatus.Success -> {
                    Globals.hideProgress()
                    // Throws ClassCastException if the success payload is not a GuideData.
                    guideData = result.data as GuideData
                    setUpToolbar()
                }
                else -> {}
            }
        })
        // Throws if no "guideId" argument was ever read. The observer is attached before the
        // request so the Running, Failed and Success states reach it.
        viewModel.getGuideDetailById(guideId!!)
    }

    /**
     * This method will be used for set toolbar and add data in this view and initiate all clicks of this view.
     */
    private fun setUpToolbar() {
        mBinding.ivHeader.loadImage(guideData!!.guides_photo)
        mBinding.tvGuideTitle.text = guideData!!.guides_title
        mBinding.tvSubTitle.text = guideData!!.guides_subtitle
        mBinding.tvTitle1.text = getString(R.string.text_guides)
        loadData()
        mBinding.ivBack1.setOnClickListener(this@GuideDetailsFragment)
        mBinding.ivBack.setOnClickListener(this@GuideDetailsFragment)
        mBinding.ivShare.setOnClickListener(this@GuideDetailsFragment)
        mBinding.ivShare1.setOnClickListener(this@GuideDetailsFragment)
        // The toolbar is shown only while the app bar is fully collapsed
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val maxScroll = appBarLayout.totalScrollRange
            // Zero only when the app bar is fully collapsed. With a scroll range of 300, an offset
            // of -300 gives 0 and shows the toolbar, while an offset of -120 gives -180 and hides
            // it.
            val offsetFromCollapsed = abs(verticalOffset) - maxScroll
            if (offsetFromCollapsed == 0) mBinding.toolbar.show()
            else mBinding.toolbar.hide()
        })
    }

    /**
     * this method will be used for show the guide's HTML text with its images.
     */
    private fun loadData() {
        // Images in the guide HTML are loaded through this getter into tvGuideDetails.
        val imageGetter: Html.ImageGetter = PicassoImageGetter(mBinding.tvGuideDetails, requireContext())
        val html: Spannable
        // FROM_HTML_MODE_LEGACY exists only from API 24, so older devices use the deprecated
        // overload. Both results are cast to Spannable.
        if (Build.VERSION.SDK_INT >= 24) {
            html = Html.fromHtml(guideData!!.guides_text, Html.FROM_HTML_MODE_LEGACY, imageGetter, null) as Spannable
        } else {
            @Suppress("DEPRECATION")
            html = Html.fromHtml(guideData!!.guides_text, imageGetter, null) as Spannable
        }
        // Without this, links in the HTML would show as text but would not respond to taps.
        mBinding.tvGuideDetails.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvGuideDetails.text = html
    }

    /**
     * this method is used for share the guide.
     * It builds a short Url from the guide link and opens the share chooser.
     */
    private fun shareGuide() {
        // Must run first, because it sets shareLink, which is used as the target of the short link
        // below. Until then shareLink holds a single space.
        createLink(guideData!!.guides_id.toString())
        FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse(shareLink))
            .setDomainUriPrefix("https://links-host.example/")
            .buildShortDynamicLink()
            .addOnSuccessListener {
                val shortLink: Uri? = it.shortLink
                val previewLink: Uri? = it.previewLink
                try {
                    val sharingIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TITLE, getString(R.string.app_name))
                        // A null short link is sent as the text "null", because toString on a null
                        // Uri? gives that string.
                        putExtra(Intent.EXTRA_TEXT, shortLink.toString())
                    }
                    // If no activity can take the share intent, the exception is caught and
                    // nothing happens.
                    startActivity(Intent.createChooser(sharingIntent, "Send to"))
                } catch (e: Exception) {
                }
            }.addOnFailureListener {
                activity?.let { host -> Globals.showToast(host, it.message.toString()) }
            }
    }

    /**
     * This method is used for create a firebase link for share.
     * @param guideId it will be the guide id for share a specific guide.
     */
    private fun createLink(guideId: String) {
        val title = guideData!!.guides_title
        val description = guideData!!.guides_subtitle
        val imageUrl = guideData!!.guides_photo
        val dynamicLink: DynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse("https://app-host.example/${guideData!!.is_premium}/?guideId=${guideId}"))
            .setDomainUriPrefix("https://links-host.example/")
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
        shareLink = dynamicLink.uri.toString()
    }

    /**
     * this is a onClick listener of View.
     * @param view on which u click.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // Both back icons lead to the same action, and so do both share icons below.
            R.id.ivBack, R.id.ivBack1 -> getDashboardActivity().setFragment()
            R.id.ivShare, R.id.ivShare1 -> shareGuide()
        }
    }
}
