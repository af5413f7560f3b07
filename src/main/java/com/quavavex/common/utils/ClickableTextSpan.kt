package com.quavavex.common.utils

import androidx.compose.ui.text.SpanStyle

/**
 * Represents a clickable portion in a text. This class is intended to be used in [QuavavexClickableText] composable,
 * as a part of the full string.
 *
 * @param string String that should be clickable
 * @param style Text decoration for the clickable text
 * @param onClick Click callback of the clickable string
 */
data class ClickableTextSpan(
    val string: String,
    val style: SpanStyle,
    val onClick: () -> Unit,
)
