/*
 * Converts styled Android text into Compose text, and formats string resources without losing
 * their spans. toAnnotatedStringResource copies the plain characters of a Spanned and re-adds each
 * Annotation span as a string annotation, optionally styled by the caller's mapping.
 * getSpannedString loads a resource as a CharSequence and passes it to formatActual. formatActual
 * rewrites format specifiers in place, inserting Spanned arguments for %s as they are and
 * formatting all other arguments with String.format.
 */
package com.quavavex.uicomponent

import android.text.Annotation
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import java.util.regex.Pattern

@Composable
fun Spanned.toAnnotatedStringResource(mapAnnotation: (Annotation) -> SpanStyle? = { null }): AnnotatedString =
    buildAnnotatedString {
        val spanned = SpannableString(this@toAnnotatedStringResource)
        append(spanned.toString())
        val spans = spanned.getSpans(0, spanned.length, Annotation::class.java)
        for (annotation in spans) {
            val start = spanned.getSpanStart(annotation)
            val end = spanned.getSpanEnd(annotation)
            val key = annotation.key
            val value = annotation.value
            // The span offsets can be used directly because the plain text was appended first into
            // an empty builder, so the indices line up.
            addStringAnnotation(key, value, start, end)
            // When the mapping returns null, as the default does, only the string annotation is
            // kept.
            val spanStyle = mapAnnotation(annotation)
            if (spanStyle != null) {
                addStyle(spanStyle, start, end)
            }
        }
    }

@Composable
fun getSpannedString(resId: Int, vararg args: Any): SpannableStringBuilder =
    LocalContext.current.resources.getText(resId).formatSpanned(*args)

/**
 * Returned [SpannableStringBuilder] keeps [Spanned] styling of formatting arguments ([CharSequence])
 * applied as spans.
 */
private fun CharSequence.formatSpanned(vararg args: Any): SpannableStringBuilder {
    return formatActual(this, *args)
}

private fun formatActual(format: CharSequence, vararg args: Any): SpannableStringBuilder {
    val result = SpannableStringBuilder(format)
    // Groups: argument index ("n$", "<" or empty), flags, conversion
    val pattern = Pattern.compile(
        "%([0-9]+\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])"
    )
    // Starts at -1 so that the first sequential specifier pre-increments to index 0; a "<"
    // specifier before any sequential one would index -1 and throw.
    var iArgument = -1
    var iResult = 0
    while (iResult < result.length) {
        // A fresh matcher is needed on each pass because replace changes the text being searched.
        val matcher = pattern.matcher(result)
        if (!matcher.find(iResult)) {
            break
        }
        val start = matcher.start()
        val end = matcher.end()
        val argIndex = matcher.group(1)
        val flags = matcher.group(2)
        val conversion = matcher.group(3)

        val arg: CharSequence = if (conversion == "%") {
            "%"
        } else if (conversion == "n") {
            "\n"
        } else {
            val replaceWith: CharSequence
            val argument: Any
            if (argIndex == "") {
                argument = args[++iArgument]
            } else if (argIndex == "<") {
                argument = args[iArgument]
            } else {
                // Explicit index does not move the sequential argument position
                argument = args[argIndex.substring(0, argIndex.length - 1).toInt() - 1]
            }
            replaceWith = if (conversion == "s" && argument is Spanned) {
                argument
            } else {
                // For example, flags "05" and conversion "d" with argument 42 give "00042".
                String.format("%$flags$conversion", argument)
            }
            replaceWith
        }
        result.replace(start, end, arg)
        // Resuming after the inserted text stops a "%" that came from "%%" or from an argument
        // being read as a new specifier.
        iResult = start + arg.length
    }
    return result
}
