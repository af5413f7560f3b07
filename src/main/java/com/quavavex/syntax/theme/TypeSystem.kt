package com.quavavex.syntax.theme

import androidx.compose.ui.text.TextStyle

/**
 * Text styles named by role, each one a step of [Typography].
 */
object TypeSystem {
    val textBodySmallBold: TextStyle = Typography.Size100.bold()
}
