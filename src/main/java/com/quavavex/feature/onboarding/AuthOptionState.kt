package com.quavavex.feature.onboarding

import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize

/**
 * Represents accurate configuration of a button for given [AuthMethod] for instrumentation/styling.
 */
public data class AuthOptionState(
  val authMethod: AuthMethod,
  val loggingTag: LoggingTag? = null,
  val color: ButtonColor = ButtonColor.Primary,
  val size: ButtonSize = ButtonSize.Large,
)
