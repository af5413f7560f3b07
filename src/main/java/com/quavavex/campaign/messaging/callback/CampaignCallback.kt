package com.quavavex.campaign.messaging.callback

import android.net.Uri

/**
 * The app's side of a campaign message: where a link that the user taps in a message leads.
 */
interface CampaignCallback {
    /**
     * Returns whether the app opened [uri] itself.
     */
    fun onUrlClicked(uri: Uri): Boolean
}
