/*
 * Exposes recipe network calls to the UI. Each request method launches a coroutine in
 * viewModelScope that passes a JsonObject payload to RecipeRepository. Its paired getter returns
 * the LiveData<NetworkStatus> that the repository publishes results to. The LiveData references
 * are captured once in init, so observers see every later request's result on the same stream, and
 * coroutines still running are cancelled when the ViewModel is cleared.
 */
package com.app.veganbowls.recipe.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.api.NetworkViewModel
import com.app.veganbowls.recipe.repository.RecipeRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

class RecipeViewModel(application: Application) : NetworkViewModel(application) {

    private val repository = RecipeRepository(application)
    private val recipeCategoryData: LiveData<NetworkStatus>
    private val recipeListData: LiveData<NetworkStatus>
    private val recipeListV1Data: LiveData<NetworkStatus>
    private val likeRecipeData: LiveData<NetworkStatus>
    private val favouriteRecipeData: LiveData<NetworkStatus>
    private val recipeDetailData: LiveData<NetworkStatus>
    private val addShoppingList: LiveData<NetworkStatus>
    private val selectMethod: LiveData<NetworkStatus>

    /**
     * Gives the base class the same repository instance whose streams this class exposes.
     */
    override fun getRepository(): RecipeRepository {
        return repository
    }

    /**
     * This block must stay after the repository declaration, because Kotlin runs property
     * initializers and init blocks in source order.
     */
    init {
        recipeCategoryData = repository.recipeCategoryData
        recipeListData = repository.recipeListData
        recipeListV1Data = repository.recipeListV1Data
        likeRecipeData = repository.likeRecipeData
        favouriteRecipeData = repository.favouriteRecipeData
        recipeDetailData = repository.recipeDetailData
        // These two streams come from repository function calls rather than properties, so each
        // call happens once here and the getters keep returning that first result.
        addShoppingList = repository.addShoppingList()
        selectMethod = repository.selectMethod()
    }

    /**
     * Each name is overloaded: the JsonObject version starts a request, and the no-argument
     * version returns the stream to observe.
     */
    fun getRecipeCategoryData(map: JsonObject) {
        viewModelScope.launch {
            repository.recipeCategoryData(map)
        }
    }

    fun getRecipeCategoryData(): LiveData<NetworkStatus> {
        return recipeCategoryData
    }

    fun getRecipeListData(map: JsonObject) {
        viewModelScope.launch {
            repository.recipeListData(map)
        }
    }

    fun getRecipeListData(): LiveData<NetworkStatus> {
        return recipeListData
    }

    /**
     * Unlike the other requests, this one sends no payload.
     */
    fun getRecipeListV1() {
        viewModelScope.launch {
            repository.recipeListV1Data()
        }
    }

    fun getRecipeListV1Data(): LiveData<NetworkStatus> {
        return recipeListV1Data
    }

    fun getRecipeLikeData(map: JsonObject) {
        viewModelScope.launch {
            repository.likeRecipeData(map)
        }
    }

    fun getLikeRecipeData(): LiveData<NetworkStatus> {
        return likeRecipeData
    }
    fun getRecipeFavouriteData(map: JsonObject) {
        viewModelScope.launch {
            repository.favouriteRecipeData(map)
        }
    }

    fun getRecipeFavouriteData(): LiveData<NetworkStatus> {
        return favouriteRecipeData
    }

    fun getRecipeDetailData(map: JsonObject) {
        viewModelScope.launch {
            repository.recipeDetailData(map)
        }
    }

    fun getRecipeDetailData(): LiveData<NetworkStatus> {
        return recipeDetailData
    }

    fun addShoppingListData(map: JsonObject) {
        viewModelScope.launch {
            repository.addShoppingData(map)
        }
    }

    fun addShoppingList(): LiveData<NetworkStatus> {
        return addShoppingList
    }

    fun selectMethod(map: JsonObject) {
        viewModelScope.launch {
            repository.selectMethodData(map)
        }
    }

    fun selectMethodData(): LiveData<NetworkStatus> {
        return selectMethod
    }

}
