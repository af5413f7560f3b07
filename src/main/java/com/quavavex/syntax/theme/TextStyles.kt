package com.quavavex.syntax.theme

import androidx.compose.ui.text.TextStyle

/**
 * Text styles by number, each one a step of [Typography].
 */
object TextStyles {
    /**
     * Small running text such as captions and footnotes.
     */
    fun textStyles600(): TextStyle = Typography.Size100.regular()
}
