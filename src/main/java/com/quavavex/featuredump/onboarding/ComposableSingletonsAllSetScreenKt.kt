package com.quavavex.featuredump.onboarding

import androidx.compose.runtime.Composable

/**
 * Holds one lambda instance, so every read returns the same object.
 */
object `ComposableSingletons$AllSetScreenKt` {
  // Sample AllSetScreen content with a no-op continue callback.
  internal val `lambda$-2139311156`: @Composable () -> Unit = {
    AllSetScreen("Alex", {})
  }
}
