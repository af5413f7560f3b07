package com.quavavex.settings

/**
 * Whether this build marks the discovery tab with a badge until the user has opened it.
 */
interface DiscoveryBadgeManager {
    val display: Boolean
}
