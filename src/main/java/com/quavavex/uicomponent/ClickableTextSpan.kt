package com.quavavex.uicomponent

import androidx.compose.ui.text.SpanStyle

/**
 * A clickable part of the text of [QuavavexClickableText].
 *
 * @param text the part that is clickable; it fills the next `%s` of the full text
 * @param style how the part is drawn
 * @param onClick called when the part is clicked
 */
data class ClickableTextSpan(
    val text: String,
    val style: SpanStyle,
    val onClick: () -> Unit,
)
