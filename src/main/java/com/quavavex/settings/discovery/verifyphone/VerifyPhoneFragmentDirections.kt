/*
 * Forwards this screen's navigation to the IELTS flow to the shared discovery flow action, passing
 * along the given group id.
 */
package com.quavavex.settings.discovery.verifyphone

import androidx.navigation.NavDirections
import com.quavavex.settings.discovery.DiscoveryFlowDirections

class VerifyPhoneFragmentDirections private constructor() {
    companion object {
        fun actionToIeltsFlow(groupId: String): NavDirections =
            DiscoveryFlowDirections.actionToIeltsFlow(groupId)
    }
}
