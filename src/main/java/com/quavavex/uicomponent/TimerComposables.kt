/*
 * Holds one cached composable lambda that builds an eleven-minute Duration and passes it to Timer,
 * wrapped by composableLambdaInstance under a fixed key with tracking off.
 */
package com.quavavex.uicomponent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import java.time.Duration
import java.time.temporal.ChronoUnit

object `ComposableSingletons$TimerKt` {
    // Preview content: a timer showing eleven minutes
    internal var `lambda$349815568`: @Composable () -> Unit = composableLambdaInstance(
        key = 349815568,
        tracked = false,
        block = @Composable {

            // Eleven minutes here is 660 seconds.
            val duration = Duration.of(11L, ChronoUnit.MINUTES)
            Timer(duration)

        }
    ) as @Composable () -> Unit
}
