/*
 * Requires every subclass to supply a BaseRepository, on top of AndroidViewModel's Application
 * access.
 */
package com.app.veganbowls.api

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class NetworkViewModel(application: Application) : AndroidViewModel(application) {

    abstract fun getRepository(): BaseRepository
}
