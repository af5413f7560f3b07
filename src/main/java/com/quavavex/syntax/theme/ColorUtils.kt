package com.quavavex.syntax.theme

import androidx.compose.ui.graphics.Color

/**
 * Alpha applied to colors in their disabled state.
 */
const val DISABLED_ALPHA = 0.5f

/**
 * Replaces alpha rather than scaling it, so an already translucent color may end up more opaque.
 */
fun Color.disabled(): Color = copy(alpha = DISABLED_ALPHA)

fun Color.applyDisabledAlpha(enabled: Boolean): Color = if (!enabled) disabled() else this
