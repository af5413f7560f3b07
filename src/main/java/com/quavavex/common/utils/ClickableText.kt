/*
 * Fills the %s placeholders of a format string with the span strings. It then styles and tags the
 * first occurrence of each span so that a tap on it runs that span's callback. While building, it
 * collects a style, an index-keyed annotation and an index-to-callback map entry for each span. On
 * a tap, ClickableText reads the annotation at the tapped offset and calls the matching callback.
 */
package com.quavavex.common.utils

import android.widget.Toast
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import timber.log.Timber

@Composable
fun QuavavexClickableText(
    modifier: Modifier = Modifier,
    string: String = "",
    style: TextStyle = TextStyle.Default,
    clickableSpans: List<ClickableTextSpan> = emptyList(),
) {
    // Substitute the clickable span strings into the format placeholders
    val clickableSpanStrings = clickableSpans.map { it.string }.toTypedArray()
    // Placeholders are filled in list order: "Click on %s for help or %s to return" with "link"
    // and "back" gives "Click on link for help or back to return".
    val inputText = String.format(string, *clickableSpanStrings)

    val annotatedString = with(AnnotatedString.Builder()) {
        append(inputText)

        val onClickMap = mutableMapOf<String, () -> Unit>()
        clickableSpans.forEachIndexed { index, clickableSpan ->
            val annotatedStringPosStart = inputText.indexOf(clickableSpan.string)
            // End is exclusive: in the example, "link" starts at 9, so it ends at 13.
            val annotatedStringPosEnd = annotatedStringPosStart + clickableSpan.string.length

            // Searching only the text after this span finds a repeat, which is just logged; only
            // the first match gets styled and becomes clickable.
            if (inputText.drop(annotatedStringPosEnd).indexOf(clickableSpan.string) >= 0) {
                // Protect against clickable spans having the same strings
                Timber.e("Creating string with non-unique ClickableTextSpans")
            }

            addStyle(clickableSpan.style, annotatedStringPosStart, annotatedStringPosEnd)
            // The tag is the span's list index as text, so a tapped annotation leads back to its
            // onClickMap entry.
            addStringAnnotation(
                tag = index.toString(),
                annotation = clickableSpan.string,
                start = annotatedStringPosStart,
                end = annotatedStringPosEnd
            )

            onClickMap[index.toString()] = clickableSpan.onClick
        }

        toAnnotatedString().also {
            // A tap outside every span finds no annotation and does nothing.
            ClickableText(
                text = it,
                modifier = modifier,
                style = style,
                onClick = { offset ->
                    it.getStringAnnotations(
                        start = offset,
                        end = offset
                    ).firstOrNull()
                        ?.let { characterRange ->
                            onClickMap[characterRange.tag]?.invoke()
                        }
                }
            )
        }
    }
}

@Composable
fun QuavavexClickableTextPreview() {
    // The context is captured here so the Toast callbacks can use it later.
    val context = LocalContext.current
    QuavavexClickableText(
        string = "Click on %s for help or %s to return",
        clickableSpans = listOf(
            ClickableTextSpan(
                string = "link",
                style = TextStyle.Default
                    .copy(textDecoration = TextDecoration.Underline)
                    .toSpanStyle(),
                onClick = {
                    Toast.makeText(context, "Link clicked", Toast.LENGTH_SHORT).show()
                }
            ),
            ClickableTextSpan(
                string = "back",
                style = TextStyle.Default
                    .copy(textDecoration = TextDecoration.Underline)
                    .toSpanStyle(),
                onClick = {
                    Toast.makeText(context, "back clicked", Toast.LENGTH_SHORT).show()
                }
            ),
        )
    )
}
