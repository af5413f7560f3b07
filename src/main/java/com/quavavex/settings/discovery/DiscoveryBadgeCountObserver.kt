package com.quavavex.settings.discovery

import kotlinx.coroutines.flow.Flow

/**
 * The discovery tab's share of the messages badge: 1 until the user has opened discovery, where
 * the build shows that badge at all; else 0.
 */
interface DiscoveryBadgeCountObserver {
    val badgeCount: Flow<Int>

    fun onDiscoveryOpened()
}
