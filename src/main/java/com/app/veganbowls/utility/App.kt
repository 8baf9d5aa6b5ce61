package com.app.veganbowls.utility

import android.app.Application
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

/**
 * The app's Application, named in the manifest. SharedPrefsHelper reads its preferences through
 * getInstance(), so the instance is kept from onCreate on.
 */
class App : Application() {

    companion object {
        private lateinit var instance: App

        fun getInstance(): App = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Logger.addLogAdapter(AndroidLogAdapter())
    }
}
