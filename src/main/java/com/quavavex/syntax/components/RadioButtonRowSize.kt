package com.quavavex.syntax.components

import androidx.compose.ui.text.TextStyle
import com.quavavex.syntax.theme.Typography

/**
 * The size of a [RadioButtonRow]'s button and the style of its label.
 */
sealed class RadioButtonRowSize(val buttonSize: RadioButtonSize, val textStyle: TextStyle) {
    data object Medium : RadioButtonRowSize(buttonSize = RadioButtonSize.Medium, textStyle = Typography.Size200.regular())
}
