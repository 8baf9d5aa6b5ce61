package com.app.veganbowls.shopping

import com.app.veganbowls.api.NetworkStatus

/**
 *  To Observe Network Request                  */

 internal object NetworkStatusObserver : (NetworkStatus) -> Unit {
    /**
     * Accepts every network status and takes no action for any of them.
     */
    override fun invoke(networkStatus: NetworkStatus) {
        if (networkStatus is NetworkStatus.Success || networkStatus is NetworkStatus.Running ||
            networkStatus is NetworkStatus.Failed
        ) {
            // No action is taken for any status
        }
    }
}
