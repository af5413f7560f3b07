/*
 * Always reports the discovery badge as shown: display returns true on every read.
 */
package com.quavavex.settings.china

import com.quavavex.settings.DiscoveryBadgeManager
import javax.inject.Inject

class DiscoveryBadgeManagerChinaImpl @Inject constructor(): DiscoveryBadgeManager {
    override val display: Boolean
        get() = true
}
