/*
 * Exposes the favourite-recipe list and item removal to the UI by delegating to a
 * FavouriteRepository, launching each request in viewModelScope so it is cancelled when the
 * ViewModel is cleared. The trigger methods return nothing, so results arrive only through the
 * LiveData taken from the repository, which callers should observe before triggering.
 */
package com.app.veganbowls.favorite.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.api.NetworkViewModel
import com.app.veganbowls.favorite.repository.FavouriteRepository
import com.google.gson.JsonObject

import kotlinx.coroutines.launch

class FavouriteViewModel(application: Application) : NetworkViewModel(application) {

    private val repository: FavouriteRepository = FavouriteRepository(application)


    val recipeFavouriteListData: LiveData<NetworkStatus> = repository.favouriteRecipeListData

    /**
     * Read once at construction, so the no-argument removeItem() below always hands back this same
     * instance.
     */
    private val removeItem: LiveData<NetworkStatus> = repository.removeItem()






    override fun getRepository(): FavouriteRepository {
        return repository

    }


    fun getRecipeFavouriteData(){
        viewModelScope.launch {
          repository.favouriteRecipeListData()
        }
    }

    fun removeItem(map: JsonObject){
        viewModelScope.launch {
            repository.removeItem(map)
        }
    }

    fun removeItem(): LiveData<NetworkStatus> {
        return removeItem
    }



}
