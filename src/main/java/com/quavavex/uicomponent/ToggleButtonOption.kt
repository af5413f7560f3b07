/*
 * Bundles two icons, checked and enabled flags and colors into one immutable value.
 */
package com.quavavex.uicomponent

import androidx.compose.ui.graphics.Color
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.disabled

/**
 * Checked background and border default to whatever iconColor is passed, so overriding only
 * iconColor recolors all three.
 */
data class ToggleButtonOption(
    val defaultIcon: ToggleButtonIcon,
    val checkedIcon: ToggleButtonIcon,
    val checked: Boolean = false,
    val enabled: Boolean = true,
    val iconColor: Color = Colors.white,
    val checkedIconColor: Color = Colors.gray900,
    val backgroundColor: Color = Colors.transparent,
    val checkedBackgroundColor: Color = iconColor,
    val borderColor: Color = iconColor,
    val disabledBackgroundColor: Color = Colors.white.disabled(),
)
