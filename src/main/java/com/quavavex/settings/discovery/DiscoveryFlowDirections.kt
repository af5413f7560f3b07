/*
 * Navigation directions to the IELTS flow that carry the group id as the groupId string argument.
 * The private constructor leaves the companion factory as the only entry point.
 */
package com.quavavex.settings.discovery

import android.os.Bundle
import androidx.navigation.NavDirections

class DiscoveryFlowDirections private constructor() {
    private data class ActionToIeltsFlow(val groupId: String) : NavDirections {
        override val actionId: Int = R.id.action_to_ielts_flow

        override val arguments: Bundle
            get() = Bundle().apply { putString("groupId", groupId) }
    }

    companion object {
        fun actionToIeltsFlow(groupId: String): NavDirections = ActionToIeltsFlow(groupId)
    }
}
