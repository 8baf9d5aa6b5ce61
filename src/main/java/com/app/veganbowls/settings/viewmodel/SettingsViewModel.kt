/*
 * Wires the settings screen's network actions to a repository and exposes each action's result as
 * a LiveData of NetworkStatus. Each action has two methods with the same name. The one with
 * arguments starts the repository call in a coroutine and returns at once, discarding whatever
 * that call returns. The one with no arguments hands back the matching LiveData, which is read
 * from the repository once, when the view model is built.
 */
package com.app.veganbowls.settings.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.api.NetworkViewModel
import com.app.veganbowls.settings.repository.SettingsRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

class SettingsViewModel(application: Application) : NetworkViewModel(application) {

    /**
     * Property initializers run in declaration order, so this must stay above the LiveData fields
     * that read from it.
     */
    private val repository: SettingsRepository = SettingsRepository(application)
    private val signOutData: LiveData<NetworkStatus> = repository.getSignOutData()
    private val updateUnitPreferenceData: LiveData<NetworkStatus> = repository.updateUnitPreference()
    private val resetPasswordData: LiveData<NetworkStatus> = repository.resetPassword()
    private val getFaqList: LiveData<NetworkStatus> = repository.getFaqData()
    private val sendMail: LiveData<NetworkStatus> = repository.sendmail()
    private val changeMail: LiveData<NetworkStatus> = repository.changeMail()
    private val setNotificationPreference: LiveData<NetworkStatus> = repository.setNotificationPreference()
    private val getGuideDetailData: LiveData<NetworkStatus> = repository.getGuideDetailData()
    private val deleteUser: LiveData<NetworkStatus> = repository.deleteUser()

    /**
     * Gives NetworkViewModel the same repository instance whose LiveData this class exposes.
     */
    override fun getRepository() = repository

    /* ------------------------- Sign Out ----------------------------------*/
    fun signOutUser(map: JsonObject) {
        // The coroutine is tied to viewModelScope, so a request still running when the view model
        // is cleared is cancelled.
        viewModelScope.launch {
            repository.signOutUser(map)
        }
    }

    /**
     * Returns the same LiveData instance on every call, so observers that subscribe again share
     * one stream.
     */
    fun getSignOutUser() = signOutData

    /* ------------------------- Update Unit Preferences ----------------------------------*/

    fun updateUnitPreference(map: JsonObject) {
        viewModelScope.launch {
            repository.updateUnitPreference(map)
        }
    }

    /**
     * Overloads by parameter list only: calling with a JsonObject starts the update, and calling
     * with none returns its LiveData.
     */
    fun updateUnitPreference() = updateUnitPreferenceData

    /* ------------------------- Reset password ----------------------------------*/
    fun resetPassword(map: JsonObject) {
        viewModelScope.launch {
            repository.resetPassword(map)
        }
    }

    fun resetPassword() = resetPasswordData

    /* ------------------------- FAQ list ----------------------------------*/

    fun getFaqList() {
        viewModelScope.launch {
            repository.getFaqList()
        }
    }

    /**
     * The property getFaqList and the function getFaqList() share a name, since Kotlin keeps
     * properties and functions apart; this returns the property.
     */
    fun getFaqData() = getFaqList

    /* ------------------------ Send mail API */
    fun sendMail(map:JsonObject){
        viewModelScope.launch {
            repository.sendmail(map)
        }
    }
    fun sendMail() = sendMail

    /* ------------------------ Change mail API */
    fun changeMail(map:JsonObject){
        viewModelScope.launch {
            repository.changeMail(map)
        }
    }
    fun changeMail() = changeMail

    /* ------------------------- Set Notification preferences ----------------------------------*/
    fun setNotificationPreference(map: JsonObject) {
        viewModelScope.launch {
            repository.setNotificationPreference(map)
        }
    }

    fun setNotificationPreference() = setNotificationPreference

    /* ------------------------- Guide detail ----------------------------------*/

    fun getGuideDetailById(guideId: String) {
        viewModelScope.launch {
            // The guideId string is forwarded unchanged.
            repository.getGuideDetailData(guideId)
        }
    }

    fun getGuideDetailById() = getGuideDetailData

    /* ------------------------- Delete user ----------------------------------*/

    fun deleteUser(map: JsonObject) {
        viewModelScope.launch {
            repository.deleteUser(map)
        }
    }

    /**
     * Returns the LiveData for account deletion without starting any request.
     */
    fun deleteUser() = deleteUser
}
