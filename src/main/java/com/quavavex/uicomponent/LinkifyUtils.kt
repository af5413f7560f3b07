/*
 * Turns plain text into Compose text whose web URLs are styled and tappable. linkify lets
 * Android's Linkify find URL ranges, then copies each range into an AnnotatedString as the link
 * style plus a URL_TAG annotation holding the URL. LinkifiedText caches that result per text and
 * picks ClickableText only when such an annotation exists, otherwise a plain Text. A tap offset is
 * mapped back through urlAt to its annotation.
 */
package com.quavavex.uicomponent

import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString

/**
 * Shared key tying linkify's annotations to the containsUrl check and to urlAt lookups.
 */
private const val URL_TAG = "URL"

@Composable
fun LinkifiedText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    linkStyle: SpanStyle = style.toSpanStyle(),
    color: Color = Color.Unspecified,
    onUrlClick: (String) -> Unit = {},
    onClick: () -> Unit = {},
) {
    val annotatedString = remember(text) {
        linkify(text, linkStyle)
    }

    val containsUrl = remember(annotatedString) {
        annotatedString.hasStringAnnotations(URL_TAG, 0, annotatedString.length)
    }

    if (containsUrl) {
        // ClickableText takes no separate color, so the color is folded into the style here.
        val textStyle = style.copy(color = color)
        // Clicks on a link report its URL; clicks elsewhere fall back to onClick.
        val onTextClick: (Int) -> Unit = remember(annotatedString, onUrlClick, onClick) {
            { offset ->
                annotatedString.urlAt(offset)?.also(onUrlClick) ?: onClick()
            }
        }

        ClickableText(
            text = annotatedString,
            modifier = modifier,
            style = textStyle,
            onClick = onTextClick
        )
    } else {
        Text(text, modifier, color = color, style = style)
    }
}

private fun linkify(text: String, linkStyle: SpanStyle): AnnotatedString {
    return buildAnnotatedString {
        append(text)
        val spannableString = SpannableString(text)
        // addLinks returns false when no URL is found, leaving the text unstyled and unannotated.
        if (Linkify.addLinks(spannableString, Linkify.WEB_URLS)) {
            val spans = spannableString.getSpans(
                0, spannableString.length, URLSpan::class.java
            )
            for (span in spans) {
                val start = spannableString.getSpanStart(span)
                val end = spannableString.getSpanEnd(span)
                addStyle(linkStyle, start, end)
                // The annotation spans exactly the styled range, so any tap inside the visible
                // link resolves to its URL.
                addStringAnnotation(URL_TAG, span.url, start, end)
            }
        }
    }
}

fun AnnotatedString.urlAt(position: Int): String? {
    // A collapsed range picks annotations covering that offset: with a URL over 6 until 25, offset
    // 10 yields it and offset 3 yields null.
    return this.getStringAnnotations(URL_TAG, position, position).firstOrNull()?.item
}
