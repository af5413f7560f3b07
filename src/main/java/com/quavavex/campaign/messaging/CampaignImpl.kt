package com.quavavex.campaign.messaging

import android.content.Context
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableConfig
import com.quavavex.campaign.messaging.callback.CampaignCallback
import com.quavavex.environment.Environment
import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Starts Iterable with the app's key. Iterable asks for its JWT on its own worker thread, so the
 * token is fetched there; links in messages go to the app's [CampaignCallback].
 */
class CampaignImpl @Inject constructor(
    private val environmentVars: EnvironmentVars,
    private val campaignCallback: CampaignCallback,
    private val dispatcherProvider: DispatcherProvider,
    private val getIterableJwtUseCase: GetIterableJwtUseCase,
    private val environment: Environment,
) : Campaign {
    override fun initialize(context: Context) {
        val config = IterableConfig.Builder()
            .setAuthHandler { runBlocking(dispatcherProvider.io()) { getIterableJwtUseCase.execute() } }
            .setUrlHandler { uri -> campaignCallback.onUrlClicked(uri) }
            .setAutoPushRegistration(environment.isIterablePushEnabled)
            .build()
        IterableApi.initialize(context, environmentVars.iterableApiKey, config)
    }
}
