package com.app.veganbowls.utility

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.orhanobut.logger.Logger

/**
 * Base of the dashboard. No analytics library is in the app, so events go to the app's Logger.
 */
open class BaseMainActivity : AppCompatActivity() {

    fun addEvent(event: Globals.VeganBowlEvents, bundle: Bundle?) {
        Logger.i("Event::${event.name} ${bundle?.keySet()?.associateWith { bundle.get(it) } ?: ""}")
    }
}
