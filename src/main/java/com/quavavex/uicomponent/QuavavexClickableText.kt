/*
 * Builds the final string by filling the `%s` placeholders with the span texts. It styles and tags
 * each span's first match with the span's list index, and keeps a map from that index to the
 * span's callback. On a tap, it finds the tag under the tapped offset and runs the matching
 * callback. For example, "Read %s and %s" with spans "terms" and "privacy" gives "Read terms and
 * privacy": "terms" covers 5 to 10 with tag "0", and "privacy" covers 15 to 22 with tag "1".
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import timber.log.Timber

/**
 * Text with clickable parts. The span texts fill the `%s` placeholders of [text] in order; each
 * span's first occurrence in the result gets its style and its click callback.
 */
@Composable
fun QuavavexClickableText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    spans: ImmutableList<ClickableTextSpan> = persistentListOf(),
) {
    val inputText = String.format(text, *spans.map { it.text }.toTypedArray())
    val onClickMap = mutableMapOf<String, () -> Unit>()
    val annotatedString = with(AnnotatedString.Builder()) {
        append(inputText)
        spans.forEachIndexed { index, span ->
            val start = inputText.indexOf(span.text)
            val end = start + span.text.length
            // Searches the text after this span's first match. A second occurrence is only logged;
            // it is neither styled nor clickable.
            if (inputText.drop(end).indexOf(span.text) >= 0) {
                Timber.e("Creating string with non-unique ClickableTextSpans")
            }
            addStyle(span.style, start, end)
            // The tag is the span's index rather than its text, so spans stay separate in
            // onClickMap.
            addStringAnnotation(tag = index.toString(), annotation = span.text, start = start, end = end)
            onClickMap[index.toString()] = span.onClick
        }
        toAnnotatedString()
    }
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            annotatedString.getStringAnnotations(start = offset, end = offset)
                .firstOrNull()
                ?.let { onClickMap[it.tag]?.invoke() }
        },
    )
}
