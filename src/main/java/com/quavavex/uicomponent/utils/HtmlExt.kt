package com.quavavex.uicomponent.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import com.quavavex.syntax.theme.Colors
import java.util.Locale

/**
 * The text of [html] with its styling (bold, italics, underline, links) as spans.
 */
fun fromHtmlToAnnotatedStyleString(html: String): AnnotatedString = AnnotatedString.fromHtml(html)

/**
 * The same, with every occurrence of [highlight] (in any case) in the text coloured as
 * String.highlightMatched colours it; a blank or null [highlight] colours nothing.
 */
fun fromHtmlToAnnotatedStringWithHighlight(html: String, highlight: String?): AnnotatedString {
    val text = fromHtmlToAnnotatedStyleString(html)
    if (highlight.isNullOrBlank()) return text
    val textLower = text.text.lowercase(Locale.getDefault())
    val highlightLower = highlight.lowercase(Locale.getDefault())
    return buildAnnotatedString {
        append(text)
        var index = textLower.indexOf(highlightLower)
        while (index != -1) {
            addStyle(SpanStyle(color = Colors.cream), index, index + highlight.length)
            index = textLower.indexOf(highlightLower, index + highlight.length)
        }
    }
}
