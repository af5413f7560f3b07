package com.quavavex.syntax.components

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * Measures of a [TextField]'s bordered row and the style of its text.
 */
object TextFieldSize {
    val height: Dp = 48.dp
    val radius: Dp = CornerRounding.radius_medium
    val horizontalPadding: Dp = Spacing.spacing400
    val textStyle: TextStyle = Typography.Size200.regular()
}
