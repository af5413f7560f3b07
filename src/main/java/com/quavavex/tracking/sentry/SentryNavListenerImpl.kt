package com.quavavex.tracking.sentry

import androidx.navigation.NavController
import io.sentry.android.navigation.SentryNavigationListener
import javax.inject.Inject

/**
 * Each destination change becomes a navigation breadcrumb of Sentry.
 */
class SentryNavListenerImpl @Inject constructor() :
    SentryNavListener,
    NavController.OnDestinationChangedListener by SentryNavigationListener()
