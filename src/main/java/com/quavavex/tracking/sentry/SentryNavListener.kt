package com.quavavex.tracking.sentry

import androidx.navigation.NavController

/**
 * Follows the navigation so that crash reports tell which screens the user went through.
 */
interface SentryNavListener : NavController.OnDestinationChangedListener
