package com.quavavex.featuredump.onboarding

import androidx.compose.runtime.Composable

/**
 * Both callbacks discard their input, so selections reach nothing outside.
 */
object `ComposableSingletons$ComfortLevelScreenKt` {
  // Sample ComfortLevelScreen content with no-op callbacks.
  internal val `lambda$756802476`: @Composable () -> Unit = {
    ComfortLevelScreen({ _: ConfidenceLevel -> }, {})
  }
}
