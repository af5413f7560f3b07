package com.quavavex.uicomponent.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import com.quavavex.syntax.theme.Colors

/**
 * Applies a "disabled dark" effect by blending the background color with a translucent black overlay.
 *
 * @return A new Color that represents the background color with a 30% black overlay applied.
 */
@Composable fun Color.asDisabledDark(): Color {
  // Over opaque white each channel becomes 0.7 (1 × 0.7 + 0 × 0.3), still opaque.
  return Colors.black.copy(alpha = 0.3f).compositeOver(this)
}
