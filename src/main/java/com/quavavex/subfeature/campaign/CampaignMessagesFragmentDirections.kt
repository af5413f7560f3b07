/*
 * Builds the navigation action from the campaign inbox to one message. actionToMessage wraps the
 * id in a private NavDirections whose action is R.id.action_to_message. Its argument bundle stores
 * the id under "messageId", the key that CampaignMessageFragmentArgs.fromBundle reads back.
 */
package com.quavavex.subfeature.campaign

import android.os.Bundle
import androidx.navigation.NavDirections

class CampaignMessagesFragmentDirections private constructor() {
    private data class ActionToMessage(val messageId: String) : NavDirections {
        override val actionId: Int
            get() = R.id.action_to_message
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("messageId", this.messageId)
                return result
            }
    }

    companion object {
        fun actionToMessage(messageId: String): NavDirections = ActionToMessage(messageId)
    }
}
