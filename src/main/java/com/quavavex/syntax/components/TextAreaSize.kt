package com.quavavex.syntax.components

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography

/**
 * A [TextArea] shows at least minLines and grows up to maxLines before it scrolls.
 */
object TextAreaSize {
    val minLines: Int = 3
    val maxLines: Int = 6
    val radius: Dp = CornerRounding.radius_medium
    val textStyle: TextStyle = Typography.Size200.regular()
}
