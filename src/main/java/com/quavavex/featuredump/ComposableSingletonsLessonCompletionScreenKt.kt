/*
 * Holds two composable lambdas, each created once and reused: one draws a black close icon with no
 * content description, the other shows a lesson completion screen with a fixed title, false and
 * two empty callbacks.
 */
package com.quavavex.featuredump

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.quavavex.syntax.theme.Colors

object `ComposableSingletons$LessonCompletionScreenKt` {

  internal val `lambda$1876602159`: @Composable () -> Unit = {
    Icon(Icons.Default.Close, null, tint = Colors.black)
  }

  internal val `lambda$1728041365`: @Composable () -> Unit = {
    LessonCompletionScreen("Raising Children: Healthy Growth", false, {}, {})
  }
}
