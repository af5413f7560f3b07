package com.quavavex.uicomponent

import androidx.compose.ui.text.TextStyle

/**
 * A text style of the older Quavavex components; [typography] is the Compose style they render with.
 */
data class QuavavexTextStyle(
    val typography: TextStyle,
)
