package com.quavavex.subfeature.campaign

/**
 * The UI action that we will trigger in our [IterableMessagesViewModel].
 */
sealed class IterableMessagesEvent {
    /**
     * Carries the whole message, though the view model reads only its id.
     */
    data class MessageClicked(val message: CampaignMessage.Message) : IterableMessagesEvent()
}
