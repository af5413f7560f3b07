/*
 * Runs a loop that refreshes the view model until the given scope stops being active.
 */
package com.quavavex.feature.tutordiscovery.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

/** Poll for new tutors every 10 seconds. */
internal class PollingLoop(private val model: TutorDiscoveryViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        while (coroutineScope.isActive) {
            // The first refresh comes only after the first delay, and delay itself also ends the
            // loop when the scope is cancelled.
            delay(10.seconds)
            model.refresh()
        }
    }
}
