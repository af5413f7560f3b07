/*
 * Starts the TalkingData SDK on the first initialize call. That call disables the app-list option,
 * initializes with the resource app id and a fixed channel, then calls startA. Later calls on the
 * same instance return at once.
 */
package com.quavavex.analytics.china

import android.content.Intent
import com.quavavex.analytics.QuavavexAnalyticsSetup
import com.quavavex.analytics.DeepLinkResult
import com.quavavex.utils.ResourceManager
import javax.inject.Inject

class QuavavexAnalyticsSetupChinaImpl @Inject constructor(
    private val resourceManager: ResourceManager,
    private val talkingDataSdk: TalkingDataSdk
) : QuavavexAnalyticsSetup {

    companion object {
        private const val CHANNEL_ID = "AppStore"
    }

    /**
     * The module binds this class as a singleton, so the flag is shared by every injection site of
     * QuavavexAnalyticsSetup.
     */
    private var initialized = false

    override fun initialize(
        intent: Intent,
        deepLinkCallback: (DeepLinkResult) -> Unit
    ) {
        if (initialized) return
        // The flag is set before the SDK calls, so it stays true even if one of them throws.
        initialized = true
        talkingDataSdk.setAppListEnabled(false)
        talkingDataSdk.initSdk(
            appId = resourceManager.getString(R.string.talking_data_appId),
            channelId = CHANNEL_ID,
        )
        talkingDataSdk.startA()
    }

}
