/*
 * An IOException whose message getter always returns the same fixed no-network text.
 */
package com.app.veganbowls.api

import java.io.IOException

/**
 *
 * No connectivity exception class
 *
 */

class NoConnectivityException : IOException() {

    override val message: String?
        get() = "No network available, please check your WiFi or Internet connection"

}
