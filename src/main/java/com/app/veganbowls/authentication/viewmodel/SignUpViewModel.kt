/*
 * Lets the UI start registration and observe its result: registerUser launches
 * SignUpRepository.registerUser in viewModelScope, and getRegisteredUser returns the repository's
 * status LiveData, captured at construction and typed read-only.
 */
package com.app.veganbowls.authentication.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.api.NetworkViewModel
import com.app.veganbowls.authentication.repository.SignUpRepository
import com.google.gson.JsonObject

import kotlinx.coroutines.launch

class SignUpViewModel(application: Application) : NetworkViewModel(application) {

    private val repository = SignUpRepository(application)

    private val userModelData: LiveData<NetworkStatus> = repository.getRegisteredUser()

    override fun getRepository() = repository

    fun registerUser(map: JsonObject) {
        viewModelScope.launch {
            repository.registerUser(map)
        }
    }

    fun getRegisteredUser() = userModelData

}
