/*
 * Describes one social login button: an optional icon, label and logging tag, plus the click
 * action, color and size it uses.
 */
package com.quavavex.feature.onboarding

import androidx.annotation.DrawableRes
import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize

/**
 * Only onClick has no default, so each instance must pass a click handler; color and size fall
 * back to Primary and Large.
 */
data class SocialLoginOptionState(
    @DrawableRes val iconResId: Int? = null,
    val text: String? = null,
    val loggingTag: LoggingTag? = null,
    val onClick: () -> Unit,
    val color: ButtonColor = ButtonColor.Primary,
    val size: ButtonSize = ButtonSize.Large,
)
