/*
 * Holds the discovery badge count in a state flow, computed from the build's display flag and a
 * stored opened flag.
 */
package com.quavavex.settings.discovery

import com.quavavex.settings.DiscoveryBadgeManager
import com.quavavex.storage.LocalStorage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class DiscoveryBadgeCountObserverImpl @Inject constructor(
    private val discoveryBadgeManager: DiscoveryBadgeManager,
    private val localStorage: LocalStorage,
) : DiscoveryBadgeCountObserver {

    /**
     * Seeded from storage at construction, so a user who opened discovery earlier starts at 0.
     */
    private val count = MutableStateFlow(currentCount())

    override val badgeCount: Flow<Int> = count

    override fun onDiscoveryOpened() {
        // The flag is saved before recomputing so that the new count reads it. Example: display is
        // true and the flag is false, giving 1; after this call the count is 0.
        localStorage.saveBoolean(KEY_DISCOVERY_OPENED, true)
        count.value = currentCount()
    }

    private fun currentCount(): Int =
        if (discoveryBadgeManager.display && !localStorage.getBoolean(KEY_DISCOVERY_OPENED, false)) 1 else 0

    private companion object {
        const val KEY_DISCOVERY_OPENED = "discovery_opened"
    }
}
