package com.app.veganbowls.home.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.api.NetworkViewModel
import com.app.veganbowls.home.repository.YouTubeRepository
import kotlinx.coroutines.launch

/**
 * Each load is launched in viewModelScope, so it is cancelled when this ViewModel is cleared;
 * results are read through the LiveData getters.
 */
class YouTubeViewModel(application: Application) : NetworkViewModel(application) {
    private val repository: YouTubeRepository = YouTubeRepository(application)

    private val getYouTubeAllData: LiveData<NetworkStatus>
    private val getYoutubeData: LiveData<NetworkStatus>
    private val getYoutubeFeedData: LiveData<NetworkStatus>
    override fun getRepository(): YouTubeRepository {
        return repository
    }

    /**
     * The LiveData instances are taken once here, so observers keep the same object for this
     * ViewModel's whole life.
     */
    init {
        getYouTubeAllData = getRepository().getYouTubeAllData()
        getYoutubeData = getRepository().getYoutubeData()
        getYoutubeFeedData = getRepository().getYouTubeVideoData()

    }

    fun getYouTubeChannelData(){
        viewModelScope.launch {
            getRepository().getYouTubeChannelData()
        }
    }

    fun getYouTubeAllData(): LiveData<NetworkStatus> {
        return getYouTubeAllData
    }
    fun getYoutubeData(id: String) {
        viewModelScope.launch {
            getRepository().getYouTubeData(id)
        }

    }
    fun getYoutubeData(): LiveData<NetworkStatus> {
        return getYoutubeData
    }

    /**
     * This only launches a load; the field of the same name is returned by getYoutubeVideoData().
     */
    fun getYoutubeFeedData() {
        viewModelScope.launch {
            getRepository().getYouTubeFeedData()
        }

    }
    fun getYoutubeVideoData() : LiveData<NetworkStatus> {
        return getYoutubeFeedData
    }

}
