/*
 * Backs a subscription web page screen. It builds the subscribe URL from the navigation arguments
 * and sends it once as an effect. It times the page load from start to finish or quit, and
 * publishes the result with the collected web view logs as a map. After a purchase it fetches the
 * user and routes on an experiment flag that a background collector keeps current.
 * SubscriptionStartLoad must come before the timing events, because they do nothing while no start
 * time is set.
 */
package com.quavavex.featuredump.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.AnalyticEventHandler
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.featuredump.MinutesFragmentArgs
import com.quavavex.featuredump.navigation.routers.MinutesRouter
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.experiment.ExperimentUseCase
import com.quavavex.legacycommon.experiment.Experiments
import com.quavavex.legacycommon.experiment.isEnabled
import com.quavavex.legacycommon.subscribe.SubscriptionPathProvider
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class MinutesViewModel @Inject constructor(
    private val router: MinutesRouter,
    stateHandle: SavedStateHandle,
    private val userSessionManager: UserSessionManager,
    private val subscriptionPathProvider: SubscriptionPathProvider,
    private val analyticEventHandler: AnalyticEventHandler,
    private val experimentFactory: ExperimentUseCase.Factory,
    private val dispatcherProvider: DispatcherProvider,
    private val loggingManager: LoggingManager
) : ViewModel() {
    private val args = MinutesFragmentArgs.fromSavedStateHandle(stateHandle)
    private val promoCode = args.promoCode
    private val productId = args.productId
    private val singularDeepLinkUrl = args.singularDeepLinkUrl

    /**
     * A buffered channel exposed through receiveAsFlow, so each effect reaches one collector, and
     * a send does not suspend until the buffer fills.
     */
    private val _subscribePath = Channel<MinutesEffect>(Channel.BUFFERED)
    val subscribePath = _subscribePath.receiveAsFlow()

    /**
     * Written by the collector on the io dispatcher and read in the purchase coroutine, so it is
     * marked volatile. It stays false until the experiment first emits.
     */
    @Volatile
    private var isTutorProfileV3ExperimentEnabled = false

    init {
        viewModelScope.launch(dispatcherProvider.io()) {
            experimentFactory.create(Experiments.Experiment.TUTOR_PROFILE_V3_ANDROID)
                .resultFlow
                .collectLatest {
                    isTutorProfileV3ExperimentEnabled = it.isEnabled()
                }
        }
    }

    private fun getSubscriberId(): String? {
        // Null when no display user is set. Purchase navigation is skipped in that case.
        return userSessionManager.displayUserFlow.value?.userId
    }

    fun logTDCheckoutEvent(strUrl: String) {
        analyticEventHandler.onCheckOut(strUrl)
    }

    private fun onViewSubscribePage() {
        analyticEventHandler.onViewSubscribePage()
    }

    private fun logSingularSubscribePageOpened() {
        singularDeepLinkUrl?.let {
            loggingManager.logImpression(
                SurfaceTag.SUBSCRIPTION_SINGULAR_DEEPLINK,
                LoggingMetadata().url(it)
            )
        }
    }

    /**
     * Null means no load is being timed. Finish, quit, blank-page and log events are ignored while
     * it is null.
     */
    private var startTime: Instant? = null

    /**
     * -1 marks that no blank page was seen since the last start.
     */
    private var blankPageAppearTakes = -1L

    /**
     * Appended only while timing is active, and joined line by line into the published map.
     */
    private val webviewLogs = mutableListOf<String>()

    private fun trackingPurchase(event: MinutesEvent.PurchaseMade) {
        viewModelScope.launch {
            analyticEventHandler.onPurchase(event.url, getSubscriberId().orEmpty())
        }
    }

    private val _elapseTime = MutableStateFlow<Map<String, String>?>(null)
    val elapseTime = _elapseTime.asStateFlow()

    fun onEvent(event: MinutesEvent) {
        when (event) {
            is MinutesEvent.SubscriptionStartLoad -> {
                startTime = Instant.now()
                blankPageAppearTakes = -1L
            }

            is MinutesEvent.SubscriptionFinishLoad -> {
                // Whichever comes first of finish or quit publishes and clears startTime, so a
                // later finish or quit does nothing.
                startTime?.let {
                    // Duration.seconds drops fractions, so a load of 2.9 seconds reports "2".
                    val ts = Duration.between(it, Instant.now()).seconds
                    startTime = null
                    _elapseTime.value = mapOf(
                        "url" to subscriptionPathProvider.getPrivatePlanPath(),
                        "blankPageTakes" to "$blankPageAppearTakes",
                        "takes" to "$ts",
                        "complete" to "true",
                        "logs" to webviewLogs.joinToString("\n")
                    )
                }
            }

            is MinutesEvent.SubscriptionQuit -> {
                startTime?.let {
                    val ts = Duration.between(it, Instant.now()).seconds
                    startTime = null
                    _elapseTime.value = mapOf(
                        "url" to subscriptionPathProvider.getPrivatePlanPath(),
                        "blankPageTakes" to "$blankPageAppearTakes",
                        "takes" to "$ts",
                        "complete" to "false",
                        "logs" to webviewLogs.joinToString("\n")
                    )
                }
            }

            is MinutesEvent.BlankPageAppear -> {
                startTime?.let {
                    // A blank page seen 3.4 seconds after the start records 3. Only the latest
                    // sighting is kept.
                    blankPageAppearTakes = Duration.between(it, Instant.now()).seconds
                }
            }

            is MinutesEvent.AddLog -> {
                startTime?.let {
                    val ts = Duration.between(it, Instant.now()).seconds
                    // Each entry has the elapsed whole seconds, for example "loaded, time at:5".
                    webviewLogs += "${event.log}, time at:$ts"
                }
            }

            is MinutesEvent.Initialized -> {
                val url = subscriptionPathProvider.getPrivatePlanPath()
                val uriBuilder = Uri.parse(url).buildUpon()
                // Empty or null values are left out. With promoCode "A" and an empty productId,
                // only promoCode=A is appended.
                if (!promoCode.isNullOrEmpty()) {
                    uriBuilder.appendQueryParameter("promoCode", promoCode)
                }
                if (!productId.isNullOrEmpty()) {
                    uriBuilder.appendQueryParameter("productId", productId)
                }
                viewModelScope.launch {
                    val customUrl = uriBuilder.build().toString()
                    // Sent from a coroutine because send can suspend once the buffer is full.
                    _subscribePath.send(MinutesEffect.SubscribePath(customUrl))
                }
                // Logged only when the screen was opened with a deep link URL.
                logSingularSubscribePageOpened()
            }

            is MinutesEvent.PurchaseMade -> {
                // Analytics are sent even when there is no subscriber id.
                trackingPurchase(event)
                getSubscriberId()?.let {
                    // On the main thread: the routers navigate (fetchUser itself runs on io).
                    viewModelScope.launch {
                        val user = try {
                            Webservice.fetchUser(it).await()
                        } catch (e: Exception) {
                            // Cancellation is rethrown so the coroutine stops normally. Any other
                            // failure returns without navigating.
                            if (e is CancellationException) throw e
                            return@launch
                        }
                        // Reads the latest collected flag when the fetch completes. It is not read
                        // at the time of purchase.
                        if (isTutorProfileV3ExperimentEnabled) {
                            router.onNavigateBack()
                        } else {
                            router.onPurchaseMade(user)
                        }
                    }
                }
            }

            MinutesEvent.OnViewSubscribe -> {
                onViewSubscribePage()
            }
        }
    }
}
