package com.quavavex.quavavex

import com.quavavex.analytics.QuavavexAnalyticsDelegate
import com.quavavex.analytics.SocialRegistrationTracker
import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import java.time.Instant
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One minute. With server time 1,000,000 ms and registration at 950,000 ms, the 50,000 ms gap is
 * under this limit, so the user counts as new.
 */
private const val socialRegistrationTrackTimeoutMillis = 60000L

class SocialRegistrationTrackerImpl @Inject constructor(
    private val repository: UserRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsDelegate: QuavavexAnalyticsDelegate,
    private val applicationScope: CoroutineScope,
) : SocialRegistrationTracker {

    /**
     * Track if a social user is new based on their registration timestamp.
     *
     * This method compares the server time with the user's registration timestamp
     * to determine if the user registered within a timeout period.
     *
     * @param userId user id
     * @param registerTimestamp user's registration timestamp in milliseconds
     */
    override suspend fun trackIfNew(userId: String, registerTimestamp: Long) {
        withContext(dispatcherProvider.io()) {
            val now = Instant.now().toEpochMilli()

            // The job runs in applicationScope rather than the caller's scope. trackIfNew returns
            // without waiting, and cancelling the caller does not stop the job.
            applicationScope.launch {
                // A failed server-time request is dropped with no retry and no analytics event.
                when (val result = repository.getServerTime(now)) {
                    is Result.Success -> {
                        // If the server time is missing, tracking stops and the local clock is not
                        // used instead.
                        val serverTimeEpoch = result.data.now?.toEpochMilli() ?: return@launch
                        // abs lets a registration stamped slightly after server time still count,
                        // which allows for clock skew in either direction.
                        if (abs(serverTimeEpoch - registerTimestamp) < socialRegistrationTrackTimeoutMillis) {
                            analyticsDelegate.onRegister(userId)
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
