/*
 * Keeps the server's push-token registration in step with the session. invoke starts a coroutine
 * that watches the signed-in user's id and the device token together. It sends the token once both
 * are present, and again whenever either one changes.
 */
package com.quavavex.featuredump.usecase

import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.notification.NotificationRegistration
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Registers the device's push token with the server for whoever is signed in, again each time the
 * token or the signed-in user changes.
 */
class UpdateNotificationTokenUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val dispatcher: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    private val notificationRegistration: NotificationRegistration,
) {
    /**
     * Each call starts a separate collector, so calling invoke twice registers every token twice;
     * cancel the returned Job to stop.
     */
    operator fun invoke(): Job = coroutineScope.launch(dispatcher.io()) {
        // Only the user id is compared, so updates to the same user trigger no new registration.
        combine(
            userSessionManager.authUserFlow.map { it?.userId }.distinctUntilChanged(),
            notificationRegistration.token,
        ) { userId, token -> userId to token }
            .filter { (userId, token) -> userId != null && token.token.isNotEmpty() }
            .collect { (_, token) ->
                try {
                    val response = QuavavexClient.get().registerPushToken(token).execute()
                    if (!response.isSuccessful) Timber.i("Failed to register the push token: ${response.code()}")
                } catch (e: Exception) {
                    // Errors are only logged, so the collector keeps running for the next change.
                    Timber.i(e, "Failed to register the push token")
                }
            }
    }
}
