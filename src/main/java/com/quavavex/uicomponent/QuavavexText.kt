/*
 * Wraps the Material Text composable in two deprecated overloads, one for plain strings and one
 * for annotated strings with inline content, each taking a QuavavexTextStyle and passing its
 * typography through as the Text style. A set of composable factory functions builds those styles
 * by pairing a Typography size with a weight or variant, and withFontWeight derives a variant of
 * any style. Callers pick a factory, optionally change the weight, then hand the style to
 * QuavavexText. The preview renders four of the factories in a padded column for comparison.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Typography

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

@Deprecated(
    "This function is deprecated. QuavavexText has been removed.",
    ReplaceWith("androidx.compose.material.Text"),
)
/**
 * Forwards every argument to Material Text and only unwraps the style; overflow defaults to
 * Ellipsis rather than Text's Clip, so text cut off by maxLines or a height limit ends with an
 * ellipsis.
 */
@Composable
fun QuavavexText(
    text: String,
    style: QuavavexTextStyle,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textAlign: TextAlign? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        overflow = overflow,
        maxLines = maxLines,
        textAlign = textAlign,
        style = style.typography,
    )
}

@Deprecated(
    "This function is deprecated. QuavavexText has been removed.",
    ReplaceWith("androidx.compose.material.Text"),
)
/**
 * Same forwarding for AnnotatedString; inlineContent maps the alternate-text keys placed in the
 * annotated string to composables drawn in their place, and the empty persistent map default means
 * no placeholders are replaced.
 */
@Composable
fun QuavavexText(
    text: AnnotatedString,
    style: QuavavexTextStyle,
    modifier: Modifier = Modifier,
    inlineContent: ImmutableMap<String, InlineTextContent> = persistentMapOf(),
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textAlign: TextAlign? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        overflow = overflow,
        maxLines = maxLines,
        inlineContent = inlineContent,
        textAlign = textAlign,
        style = style.typography,
    )
}

/**
 * Changes only the font weight inside the wrapped typography and keeps size and other attributes,
 * returning the result of copy; for example body100TextStyle().withFontWeight(FontWeight.Bold)
 * stays at Size200 but becomes bold.
 */
fun QuavavexTextStyle.withFontWeight(fontWeight: FontWeight): QuavavexTextStyle {
    return copy(typography = typography.copy(fontWeight = fontWeight))
}

/**
 * Names do not follow the sizes in order: body100 and body150 use Size200, body200 and body250 use
 * Size100, body300 and body350 use Size000, and each 50-step name is the bold variant of its pair.
 */
@Composable
fun body100TextStyle(): QuavavexTextStyle {
    return QuavavexTextStyle(typography = Typography.Size200.regular())
}

@Composable
fun body150TextStyle(): QuavavexTextStyle {
    return QuavavexTextStyle(typography = Typography.Size200.bold())
}

@Composable
fun body200TextStyle(): QuavavexTextStyle {
    // Resolves to the same Size100 regular typography as interactive200TextStyle, so the two
    // styles currently render identically.
    return QuavavexTextStyle(typography = Typography.Size100.regular())
}

@Composable
fun headline100TextStyle(): QuavavexTextStyle {
    return QuavavexTextStyle(typography = Typography.Size500.bold())
}

@Composable
fun headline200TextStyle(): QuavavexTextStyle {
    return QuavavexTextStyle(typography = Typography.Size300.bold())
}

@Composable
fun body250TextStyle(): QuavavexTextStyle {
    return QuavavexTextStyle(typography = Typography.Size100.bold())
}

@Composable
fun body300TextStyle(): QuavavexTextStyle {
    return QuavavexTextStyle(typography = Typography.Size000.regular())
}

@Composable
fun body350TextStyle(): QuavavexTextStyle {
    return QuavavexTextStyle(typography = Typography.Size000.bold())
}

@Composable
fun interactive100TextStyle(): QuavavexTextStyle {
    return QuavavexTextStyle(typography = Typography.Size200.medium())
}

@Composable
fun interactive200TextStyle(): QuavavexTextStyle {
    return QuavavexTextStyle(typography = Typography.Size100.regular())
}

@Composable
fun eyebrowTextStyle(): QuavavexTextStyle {
    // Uses the all-caps variant of the smallest size, Size000.
    return QuavavexTextStyle(typography = Typography.Size000.allCaps())
}

@Composable
fun textLink200TextStyle(): QuavavexTextStyle {
    // Takes the link typography and forces an underline on it through copy, overriding whatever
    // decoration link() sets.
    return QuavavexTextStyle(
        typography = Typography.Size100.link().copy(textDecoration = TextDecoration.Underline),
    )
}

@Preview
@Composable
private fun QuavavexTextPreview() {
    Column(modifier = Modifier.padding(16.dp)) {
        QuavavexText(
            text =
                "I love to travel, meet new people around the world, and learn about " +
                    "their culture. I live in California…",
            style = body100TextStyle(),
        )
        // A Spacer with no content takes up only its padding, so this leaves a 16dp gap between
        // samples.
        Spacer(modifier = Modifier.padding(top = 16.dp))
        QuavavexText(
            text =
                "I love to travel, meet new people around the world, and learn about " +
                    "their culture. I live in California…",
            style = body200TextStyle(),
        )
        Spacer(modifier = Modifier.padding(top = 16.dp))
        QuavavexText(
            text =
                "I love to travel, meet new people around the world, and learn about " +
                    "their culture. I live in California…",
            style = body300TextStyle(),
        )
        Spacer(modifier = Modifier.padding(top = 16.dp))
        QuavavexText(
            text =
                "I love to travel, meet new people around the world, and learn about " +
                    "their culture. I live in California…",
            style = interactive100TextStyle(),
        )
    }
}
