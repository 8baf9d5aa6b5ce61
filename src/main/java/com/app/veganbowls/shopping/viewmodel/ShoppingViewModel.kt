/*
 * Passes shopping-list requests (custom items, recipe list, aisles, item removal, ingredient
 * selection) to a ShoppingRepository, each launched in viewModelScope so it is cancelled when the
 * view model is cleared. Results come back only through LiveData taken from the repository once,
 * when the view model is built, so screens observe those and then call the matching request
 * method.
 */
package com.app.veganbowls.shopping.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.api.NetworkViewModel
import com.app.veganbowls.shopping.repository.ShoppingRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

class ShoppingViewModel(application: Application) : NetworkViewModel(application){

    /**
     * Must stay above the LiveData fields, because Kotlin runs property initializers in order and
     * getRepository() would otherwise return an unset field.
     */
    private val repository = ShoppingRepository(application = application)
    private val addCustomItem : LiveData<NetworkStatus> = getRepository().addCustomItem()
    override fun getRepository(): ShoppingRepository {
       return repository;
    }

    /**
     * Returns nothing; the outcome arrives on the LiveData from addCustomItem().
     */
    fun addCustomItemData(map:JsonObject){
        viewModelScope.launch {
            getRepository().addCustomItem(map)
        }
    }

    fun addCustomItem(): LiveData<NetworkStatus> {
        return addCustomItem
    }

    val shoppingRecipeData : LiveData<NetworkStatus> = getRepository().getShoppingRecipeData()

    fun getShoppingRecipeList() {
        viewModelScope.launch {
            getRepository().getShoppingRecipeList()
        }
    }

    val aisleData : LiveData<NetworkStatus> = getRepository().getAisleData()

    fun getAisleList() {
        viewModelScope.launch {
            getRepository().getAisleList()
        }
    }

    private val removeItem : LiveData<NetworkStatus> = getRepository().removeItem()

    /**
     * Starts the request, while the overload with no parameter returns the LiveData that reports
     * its result.
     */
    fun removeItem(map:JsonObject) {
        viewModelScope.launch {
            getRepository().removeItem(map)
        }
    }

    fun removeItem(): LiveData<NetworkStatus> {
        return removeItem
    }

    private val selectIngredient : LiveData<NetworkStatus> = getRepository().selectIngredient()

    fun selectIngredient(map:JsonObject) {
        viewModelScope.launch {
            getRepository().selectIngredient(map)
        }
    }

    fun selectIngredient(): LiveData<NetworkStatus> {
        return selectIngredient
    }


}
