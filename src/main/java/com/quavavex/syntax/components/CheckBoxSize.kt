/*
 * Size presets for a checkbox: each pairs the box size, corner radius, border stroke width and a
 * regular-weight label style.
 */
package com.quavavex.syntax.components

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography

sealed class CheckBoxSize(
    val iconSize: Dp,
    val cornerRadius: Dp,
    val strokeWidth: Dp,
    val textStyle: TextStyle,
) {
    data object Medium : CheckBoxSize(
        iconSize = 24.dp,
        cornerRadius = CornerRounding.radius_small,
        strokeWidth = 2.5.dp,
        textStyle = Typography.Size200.regular(),
    )

    /**
     * Both presets share the small corner radius; Small shrinks the box from 24 to 16 dp and the
     * stroke from 2.5 to 2 dp.
     */
    data object Small : CheckBoxSize(
        iconSize = 16.dp,
        cornerRadius = CornerRounding.radius_small,
        strokeWidth = 2.dp,
        textStyle = Typography.Size100.regular(),
    )
}
