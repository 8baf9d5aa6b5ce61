/*
 * Shows up to five videos parsed from an XML string given at creation. newInstance stores the XML
 * under "Data", onCreate copies it into xmlString, onCreateView inflates the binding, and
 * onViewCreated then runs init, which needs that binding to fill the list and the toolbar. Tapping
 * a row opens VideoPlayerActivity with that row's video id, and the back icon returns control to
 * the dashboard activity.
 */
package com.app.veganbowls.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.veganbowls.R
import com.app.veganbowls.databinding.FragmentVideosHomeBinding
import com.app.veganbowls.home.adapter.AllVideosAdapter
import com.app.veganbowls.model.VideoListModel
import com.app.veganbowls.utility.BaseFragment
import com.google.gson.Gson
import fr.arnaudguyon.xmltojsonlib.XmlToJson

class VideosHomeFragment : BaseFragment(), View.OnClickListener {

    companion object {

        fun newInstance(xmlString: String): VideosHomeFragment {

            // Each call returns a new fragment carrying the given xmlString.
            val fragment = VideosHomeFragment()
            val args = Bundle()
            args.putString("Data", xmlString)
            fragment.arguments = args
            return fragment
        }

    }
    var allVideosAdapter : AllVideosAdapter? = null
    private lateinit var mBinding: FragmentVideosHomeBinding

    /**
     * Holds the raw XML until setData parses it, and stays empty when the fragment has no
     * arguments.
     */
    private var xmlString = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing "Data" key gives a null String, and toString turns that into the text
            // "null" instead of failing.
            xmlString = requireArguments().getString("Data").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentVideosHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        setData()
        mBinding.layoutToolbar.ivBack.setOnClickListener(this)
        mBinding.layoutToolbar.tvTitle.text = getString(R.string.text_latest_videos)
    }

    private fun setData() {
        // The XML is turned into JSON text first so that Gson can map it onto VideoListModel.
        val xmlToJson: XmlToJson = XmlToJson.Builder(xmlString).build()
        println(xmlToJson)
        val videoListModel: VideoListModel? = Gson().fromJson(xmlToJson.toString(), VideoListModel::class.java)
        // Because of this check, a repeat call only refreshes the data instead of building a
        // second adapter and layout manager.
        if (mBinding.rvVideos.adapter == null) {
            // the same layout manager is handed to the adapter and to the list
            val linearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            allVideosAdapter = AllVideosAdapter(
                requireActivity(),
                linearLayoutManager,
                onVideoClick = { position, videoId ->
                    if (!videoId.isNullOrEmpty()) {
                        startActivity(
                            Intent(requireContext(), VideoPlayerActivity::class.java).putExtra(
                                "Data",
                                videoId
                            )
                        )
                    }
                }
            )

            mBinding.rvVideos.setHasFixedSize(false)
            mBinding.rvVideos.layoutManager = linearLayoutManager
            mBinding.rvVideos.isFocusable = false
            mBinding.rvVideos.isNestedScrollingEnabled = false
            mBinding.rvVideos.adapter = allVideosAdapter
        }
        // The parsed model, its feed or its entry list may each be absent, and an empty list
        // leaves the adapter unchanged.
        if (videoListModel != null){
            if (videoListModel.feed != null){
                if (videoListModel.feed.entry != null && videoListModel.feed.entry.size > 0){

                    val list = videoListModel.feed.entry
                    // Only the first five entries are shown, so twelve entries give five rows and
                    // three entries give three.
                    allVideosAdapter?.doRefresh(list.take(5))
                }
            }
        }

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack ->
                getDashboardActivity().setFragment()
        }
    }
}
