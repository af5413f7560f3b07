/*
 * Decides whether a Sprig survey is shown for the current user and shares that decision as a flow
 * of booleans. The user, the GST_SURVEY experiment flag and the result of setting Sprig attributes
 * are combined into one gate. Sprig is configured first, and then each gate emission fires the
 * survey trigger event while the experiment is on; a true result then calls Sprig logout. A
 * separate callback flow turns Sprig listener events into true or false values.
 */
package com.quavavex.analytics.gst

import android.content.Context
import androidx.compose.ui.text.intl.Locale
import com.quavavex.data.core.Result
import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.experiment.ExperimentUseCase
import com.quavavex.legacycommon.experiment.Experiments
import com.quavavex.legacycommon.experiment.isEnabled
import com.quavavex.legacycommon.model.User
import com.userleap.Sprig
import com.userleap.SprigEnum
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import okhttp3.ResponseBody
import timber.log.Timber

class SentimentTrackerImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val coroutineScope: CoroutineScope,
    private val environmentVars: EnvironmentVars,
    private val experimentFactory: ExperimentUseCase.Factory,
    private val setSprigAttrUseCase: SetSprigAttrUseCase,
    private val userSessionManager: UserSessionManager,
) : SentimentTracker {

    /**
     * Lazy, so Sprig.configure runs a single time, on first access from showSurvey, before any
     * trigger call.
     */
    private val initialize by lazy {
        Sprig.configure(context, environmentVars.sprigId)
    }

    val gateToShowSurvey: Flow<Triple<User?, Boolean, Result<ResponseBody>>> by lazy {
        // Only a change of userId passes through; other field changes on the same user, or null
        // followed by null, are dropped.
        val user = userSessionManager.displayUserFlow
            .distinctUntilChanged { old, new -> old?.userId == new?.userId }

        val isGSTExpEnabled =
            experimentFactory.create(Experiments.Experiment.GST_SURVEY)
                .resultFlow.map { it.isEnabled }.distinctUntilChanged()

        val setSprig = setSprigAttrUseCase().distinctUntilChanged()

        // combine waits for a first value from all three flows, so nothing is emitted until the
        // attributes were set successfully at least once; after that, any change re-emits with the
        // latest values.
        combine(
            user,
            isGSTExpEnabled,
            setSprig.filter { it is Result.Success },
        ) { user, showExp, setSprigResult -> Triple(user, showExp, setSprigResult) }
    }

    override val showSurvey by lazy {
        // Touching the lazy value configures Sprig before the chain below can call trigger.
        initialize
        // The && short-circuits, so trigger is only called while the experiment is enabled:
        // enabled false gives false with no trigger, while enabled true with a Triggered response
        // gives true. Each true decision also calls logout. shareIn runs the chain once in
        // coroutineScope for all collectors. Its Long.MAX_VALUE stop timeout keeps it running
        // after the last collector leaves, and replay 0 means late collectors miss earlier
        // decisions.
        gateToShowSurvey
            .map { (user, isGstExpEnabled, setSprigResult) ->
                (
                    isGstExpEnabled &&
                        run {
                            // Triggered and AlreadyActive both count as a shown survey; any other
                            // response yields false.
                            val triggerResponse = Sprig.trigger(
                                event = EVENT,
                            )
                            (
                                triggerResponse is SprigEnum.TriggerResponse.Triggered ||
                                    triggerResponse is SprigEnum.TriggerResponse.AlreadyActive
                                ).also { Timber.d("--> Sprig trigger $it") }
                        }
                    ) to setSprigResult
            }
            .flatMapConcat { (isGstTriggered, setSprigResult) ->
                // The trigger result only counts once the Sprig attributes were set successfully.
                when (setSprigResult) {
                    is Result.ApiError, is Result.NetworkError, is Result.IllegalStateError -> flowOf(false)
                    is Result.Success -> flowOf(isGstTriggered)
                }.onEach { if (it) logout() }
            }.shareIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed(stopTimeoutMillis = Long.MAX_VALUE),
                replay = 0,
            )
    }

    private fun bindUser(userId: String, email: String?) {
        Sprig.setUserIdentifier(
            userId = userId,
        )
        if (!email.isNullOrEmpty()) {
            Sprig.setEmailAddress(
                email = email,
            )
        }
        // Locale.current is read at call time, so the locale attribute reflects the locale when
        // bindUser runs.
        Sprig.setVisitorAttributes(
            values = mapOf(
                KEY_APP to APP_RULE,
                KEY_PLATFORM to PLATFORM_ANDROID,
                KEY_LOCALE to Locale.current.toString(),
            ),
        )
    }

    private fun logout() {
        Timber.d("--> Sprig logout")
        Sprig.logout()
    }

    /**
     * Turns Sprig listener callbacks into a cold flow. Triggered emits true, Surveyed and Declined
     * emit false, and the remaining events emit nothing.
     */
    private fun track() = callbackFlow {
        Sprig.setListener(
            listener = { event, _ ->
                Timber.d("--> Sprig on event = $event")
                when (event) {
                    // trySendBlocking can block the listener's calling thread until the channel
                    // has room.
                    SprigEnum.Event.Triggered -> trySendBlocking(true)
                    SprigEnum.Event.Surveyed -> trySendBlocking(false)
                    SprigEnum.Event.Declined -> trySendBlocking(false)
                    SprigEnum.Event.AlreadyActive,
                    SprigEnum.Event.NotApplicable,
                    SprigEnum.Event.Error,
                    -> Unit
                }
            },
        )
        // Suspends until the collector cancels; callbackFlow fails if its block returns without
        // awaitClose.
        awaitClose { Timber.d("--> Sprig setListener awaitClose") }
    }

    companion object {

        /**
         * Values and keys of the visitor attributes set in bindUser.
         */
        const val APP_RULE = "student"
        const val PLATFORM_ANDROID = "Android"
        const val KEY_APP = "app"
        const val KEY_PLATFORM = "platform"
        const val KEY_LOCALE = "locale"
        /**
         * Event name passed to Sprig.trigger in showSurvey.
         */
        const val EVENT = "gst_score"
    }
}
