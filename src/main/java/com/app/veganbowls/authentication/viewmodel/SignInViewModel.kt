/*
 * Exposes five sign-in operations of SignInRepository to the UI: login, guest user, social login,
 * password change and OTP check. Each action method launches the matching repository suspend call
 * in viewModelScope, so it is cancelled when the ViewModel is cleared. Results arrive through a
 * LiveData read once from the repository at construction, which callers observe through the
 * matching getter.
 */
package com.app.veganbowls.authentication.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.api.NetworkViewModel
import com.app.veganbowls.authentication.repository.SignInRepository
import com.google.gson.JsonObject

import kotlinx.coroutines.launch

class SignInViewModel(application: Application) : NetworkViewModel(application) {

    private val repository = SignInRepository(application)

    /**
     * Captured at init, so observers attached at any time get the repository's LiveData as
     * read-only.
     */
    private val userModelData: LiveData<NetworkStatus> = repository.getLoginUser()
    private val guestUserData: LiveData<NetworkStatus> = repository.guestUserData()
    private val socialLoginData: LiveData<NetworkStatus> = repository.socialLogin()
    private val changePassword: LiveData<NetworkStatus> = repository.changePassword()
    private val verifyOtp: LiveData<NetworkStatus> = repository.verifyOtp()

    /**
     * Supplies this class's repository to NetworkViewModel.
     */
    override fun getRepository() = repository

    fun loginUser(map: JsonObject) {
        viewModelScope.launch {
            repository.loginUser(map)
        }
    }

    fun getLoginUser() = userModelData

    fun guestUserData(map: JsonObject) {
        viewModelScope.launch {
            repository.getGuestUser(map)
        }
    }

    fun getGuestUser() = guestUserData

    fun socialLogin(map: JsonObject) {
        viewModelScope.launch {
            repository.socialLogin(map)
        }
    }

    fun socialLoginData() = socialLoginData

    fun changePassword(map: JsonObject) {
        viewModelScope.launch {
            repository.changePassword(map)
        }
    }

    /**
     * Overloads: the no-argument form returns status LiveData, while the JsonObject form starts
     * the request; verifyOtp follows the same pattern.
     */
    fun changePassword() = changePassword

    fun verifyOtp(map: JsonObject) {
        viewModelScope.launch {
            repository.verifyOtp(map)
        }
    }

    fun verifyOtp() = verifyOtp

}
