/*
 * Pairs each subscription request with a LiveData that callers observe. The JsonObject overloads
 * start the repository call in a coroutine, and the no-argument overloads return the LiveData.
 * Both LiveData are taken from the repository once, when the view model is built, so every call
 * returns the same instance.
 */
package com.app.veganbowls.subscription.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.api.NetworkViewModel
import com.app.veganbowls.subscription.repository.SubscriptionRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * Reports verified store purchases to the backend (userSubscription / restoreUserSubscription)
 * through SubscriptionRepository.
 */
class SubscriptionViewModel(application: Application) : NetworkViewModel(application) {

    // Declared before the LiveData fields, which read from it.
    private val repository: SubscriptionRepository = SubscriptionRepository(application)

    /**
     * Built in declaration order, so it runs after repository is assigned.
     */
    private val purchaseSubscriptionData: LiveData<NetworkStatus> = repository.purchaseSubscription()
    private val restoreSubscriptionData: LiveData<NetworkStatus> = repository.restoreSubscription()

    override fun getRepository() = repository

    /* ------------------------- Purchase ----------------------------------*/
    fun purchaseSubscription(map: JsonObject) {
        // The coroutine belongs to viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            repository.purchaseSubscription(map)
        }
    }

    fun purchaseSubscription() = purchaseSubscriptionData

    /* ------------------------- Restore ----------------------------------*/
    fun restoreSubscription(map: JsonObject) {
        viewModelScope.launch {
            repository.restoreSubscription(map)
        }
    }

    fun restoreSubscription() = restoreSubscriptionData
}
