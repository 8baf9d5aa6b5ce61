/*
 * Starts HomeRepository fetches in the view model's coroutine scope and exposes the repository's
 * result streams. The four LiveData fields are read from the repository once, at construction. So
 * each get...Detail call launches a coroutine and returns nothing, and its result appears in the
 * matching field. The launches run in viewModelScope, so they are cancelled when the view model is
 * cleared.
 */
package com.app.veganbowls.home.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.api.NetworkViewModel
import com.app.veganbowls.home.repository.HomeRepository
import kotlinx.coroutines.launch

/**
 * Home page, guides, featured products and the user's subscription state, over HomeRepository.
 */
class HomeViewModel(application: Application) : NetworkViewModel(application) {
    /**
     * One repository per view model, so its streams live exactly as long as this instance.
     */
    private val repository: HomeRepository = HomeRepository(application)

    val homeDetailData: LiveData<NetworkStatus> = repository.getHomeData()
    val userSubscriptionData: LiveData<NetworkStatus> = repository.getUserSubscriptionDetailData()
    val featureProductData: LiveData<NetworkStatus> = repository.getFeatureProductData()
    val guideDetailData: LiveData<NetworkStatus> = repository.getGuideData()

    override fun getRepository(): HomeRepository {
        return repository
    }

    fun getHomeDetail() {
        viewModelScope.launch { getRepository().getHomeDetail() }
    }

    fun getUserSubscriptionDetail() {
        viewModelScope.launch { getRepository().getUserSubscriptionDetail() }
    }

    fun getFeatureProductDetail() {
        viewModelScope.launch { getRepository().getFeatureProductDetail() }
    }

    fun getGuideDetail() {
        viewModelScope.launch { getRepository().getGuideDetail() }
    }
}
