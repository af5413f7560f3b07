/*
 * Size presets for a button: each bundles height, corner radius, icon height, side padding and a
 * medium-weight text style, so callers pick one object instead of setting dimensions separately.
 */
package com.quavavex.syntax.components

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Typography

sealed class ButtonSize(
    val height: Dp,
    val radius: Dp,
    val iconHeight: Dp,
    val horizontalPadding: Dp,
    val textStyle: TextStyle,
) {
    /**
     * Radius, icon height and padding each equal half the height (64 gives 32), so the ends are
     * full semicircles.
     */
    data object Large : ButtonSize(height = 64.dp, radius = 32.dp, iconHeight = 32.dp, horizontalPadding = 32.dp, textStyle = Typography.Size300.medium())
    data object Medium : ButtonSize(height = 48.dp, radius = 24.dp, iconHeight = 24.dp, horizontalPadding = 24.dp, textStyle = Typography.Size200.medium())
    data object Small : ButtonSize(height = 32.dp, radius = 16.dp, iconHeight = 16.dp, horizontalPadding = 16.dp, textStyle = Typography.Size100.medium())
}
