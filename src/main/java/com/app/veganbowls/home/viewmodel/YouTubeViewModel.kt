/*
 * Holds three LiveData streams of network status for YouTube data and starts the loads behind
 * them. The LiveData handles are fetched from the repository once, in init. The load methods only
 * launch coroutines in viewModelScope and return nothing, so callers read results through the
 * LiveData getters.
 */
package com.app.veganbowls.home.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.api.NetworkViewModel
import com.app.veganbowls.home.repository.YouTubeRepository
import kotlinx.coroutines.launch

class YouTubeViewModel(application: Application) : NetworkViewModel(application) {
    private val repository: YouTubeRepository = YouTubeRepository(application)

    private val youTubeAllData: LiveData<NetworkStatus>
    private val youtubeData: LiveData<NetworkStatus>
    private val youtubeFeedData: LiveData<NetworkStatus>
    override fun getRepository(): YouTubeRepository {
        return repository
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so repository must
     * stay declared above this block or getRepository() would return null here.
     */
    init {
        youTubeAllData = getRepository().getYouTubeAllData()
        youtubeData = getRepository().getYoutubeData()
        youtubeFeedData = getRepository().getYouTubeVideoData()

    }

    fun getYouTubeChannelData(){
        // viewModelScope cancels this coroutine when the ViewModel is cleared.
        viewModelScope.launch {
            getRepository().getYouTubeChannelData()
        }
    }

    fun getYouTubeAllData(): LiveData<NetworkStatus> {
        return youTubeAllData
    }
    /**
     * This overload takes an id and starts a load, while the no-argument overload only returns the
     * LiveData.
     */
    fun getYoutubeData(id: String) {
        viewModelScope.launch {
            getRepository().getYouTubeData(id)
        }

    }
    fun getYoutubeData(): LiveData<NetworkStatus> {
        return youtubeData
    }

    /**
     * This only launches a load; the result reaches youtubeFeedData, see getYoutubeVideoData().
     */
    fun getYoutubeFeedData() {
        viewModelScope.launch {
            getRepository().getYouTubeFeedData()
        }

    }
    fun getYoutubeVideoData() : LiveData<NetworkStatus> {
        return youtubeFeedData
    }

}
