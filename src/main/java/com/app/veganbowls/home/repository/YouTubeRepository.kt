/*
 * Fetches three YouTube replies for Constants.CHANNEL_ID through ApiClient.youTubeApiClient and
 * posts each into its own MutableLiveData: the feed as a String, the channel search as
 * VideoPlayListModel, and the playlist items as VideosModelClass. Each suspend fetcher hands a
 * request lambda and its target LiveData to a run helper in BaseRepository, and the getters return
 * those same objects.
 */
package com.app.veganbowls.home.repository

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.veganbowls.api.ApiClient
import com.app.veganbowls.api.BaseRepository
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.model.VideoPlayListModel
import com.app.veganbowls.model.VideosModelClass
import com.app.veganbowls.utility.Constants

/**
 * The channel's videos: the feed (raw XML), and the channel search and playlist replies.
 */
class YouTubeRepository(application: Application) : BaseRepository(application) {
    /**
     * Each stream is created once and never replaced; callers reach it only through its getter.
     */
    private val youTubeAllData = MutableLiveData<NetworkStatus>()
    private val youtubeData = MutableLiveData<NetworkStatus>()
    private val youTubeVideoData = MutableLiveData<NetworkStatus>()

    /**
     * The String type argument makes the feed arrive as unparsed text in youTubeVideoData.
     */
    suspend fun getYouTubeFeedData() {
        runYouTubeFeedApi<String>({ ApiClient.youTubeApiClient(application).getYoutubeFeedData(Constants.CHANNEL_ID) }, youTubeVideoData)
    }

    suspend fun getYouTubeChannelData() {
        // Orders the search by "date" and caps it at Constants.YOUTUBE_MAX_RESULTS; the reply
        // fills youtubeData.
        runYouTubeApi<VideoPlayListModel>({
            ApiClient.youTubeApiClient(application).getYoutubeData(
                Constants.YOUTUBE_KEY, Constants.CHANNEL_ID, Constants.YOUTUBE_PART, "date", Constants.YOUTUBE_MAX_RESULTS
            )
        }, youtubeData)
    }

    /**
     * Every call targets youTubeAllData, so results for different playlist ids share one stream.
     */
    suspend fun getYouTubeData(id: String) {
        runYouTubePlaylistApi<VideosModelClass>({
            ApiClient.youTubeApiClient(application).getAllYoutubeData(playlistId = id, key = Constants.YOUTUBE_KEY)
        }, youTubeAllData)
    }

    fun getYouTubeVideoData(): MutableLiveData<NetworkStatus> = youTubeVideoData

    fun getYoutubeData(): MutableLiveData<NetworkStatus> = youtubeData

    fun getYouTubeAllData(): MutableLiveData<NetworkStatus> = youTubeAllData
}
