package com.quavavex.featuredump.onboarding

import androidx.compose.runtime.Composable

/**
 * Progress stays fixed at 0.5f, and the callback drops any entered name.
 */
object `ComposableSingletons$DesiredNameScreenKt` {
  // Sample DesiredNameScreen content with a no-op name callback at half progress.
  internal val `lambda$326690920`: @Composable () -> Unit = {
    DesiredNameScreen({ _: String -> }, 0.5f)
  }
}
