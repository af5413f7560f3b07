/*
 * Navigation helpers that do nothing when there is no current destination, and that log any
 * exception from navigate to Timber instead of letting it propagate.
 */
package com.quavavex.legacycommon.utils

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import timber.log.Timber

fun NavController.safeNavigate(directions: NavDirections, options: NavOptions? = null) {
    // Only navigates when the current destination defines directions.actionId, so a second call
    // after the first already moved on does nothing if the new destination lacks that action.
    currentDestination?.getAction(directions.actionId)?.let {
        try {
            navigate(directions, options)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}

fun NavController.safeNavigate(destination: Int, args: Bundle? = null, options: NavOptions? = null) {
    if (currentDestination != null) {
        try {
            navigate(destination, args, options)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}

fun NavController.safeNavigate(destination: NavDeepLinkRequest, options: NavOptions? = null) {
    // A null destination, as before a graph is set, does nothing and logs nothing.
    when (currentDestination) {
        null -> {
        }
        else -> {
            try {
                navigate(destination, options)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
