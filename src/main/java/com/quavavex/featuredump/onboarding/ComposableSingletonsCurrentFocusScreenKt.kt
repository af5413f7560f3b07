package com.quavavex.featuredump.onboarding

import androidx.compose.runtime.Composable

/**
 * Shared single instance; the FocusLevel callback drops every chosen level.
 */
object `ComposableSingletons$CurrentFocusScreenKt` {
  // Sample CurrentFocusScreen content with no-op callbacks.
  internal val `lambda$-598142452`: @Composable () -> Unit = {
    CurrentFocusScreen({ _: FocusLevel -> }, {})
  }
}
