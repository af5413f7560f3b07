package com.quavavex.campaign.messaging

import android.content.Context

/**
 * The campaign-messaging SDK (in-app inbox and campaign pushes), started once with the app.
 */
interface Campaign {
    fun initialize(context: Context)
}
