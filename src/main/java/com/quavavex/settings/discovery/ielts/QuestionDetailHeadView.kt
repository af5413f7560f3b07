/*
 * Shows a question as an expandable card, with the title in the collapsed slot and a formatted
 * description in the expanded slot. toAlignStyle builds that description from a bold heading plus
 * one bullet line per newline-separated line of the text. The card's shape, colours, border and
 * elevation go straight to ExpandableView, which also gets expanded as initiallyExpanded and
 * enabled as showExpandIcon.
 */
package com.quavavex.settings.discovery.ielts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavavex.settings.discovery.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.uicomponent.ExpandableView

/**
 * size sets both the title's text style and the description's font size and weight, so
 * ContentSize.Medium shrinks both together.
 */
@Composable
fun QuestionDetailHeadView(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(CornerRounding.radius_large),
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = 0.dp,
    expanded: Boolean = true,
    enabled: Boolean = true,
    size: ContentSize = ContentSize.Large,
    stroke: BorderStroke? = null,
) {
    // The align call with a two-dimensional Alignment requires the collapsed slot to give its
    // content a scope that offers align.
    ExpandableView(modifier = modifier,
        collapsedContent = {
            Text(modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(24.dp),
                text = title, style = size.titleTextStyle)
        },
        expandedContent = {
            Text(modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
                text = description.toAlignStyle(size))
        },
        shape = shape,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        border = stroke,
        elevation = elevation,
        initiallyExpanded = expanded,
        showExpandIcon = enabled)
}

/**
 * Builds a bold "you should say" heading followed by each line of this text as a bullet item.
 */
@Composable
fun String.toAlignStyle(size: ContentSize = ContentSize.Large): AnnotatedString {
    val builder = AnnotatedString.Builder()
    // BaselineShift(0.5f) is the same shift as BaselineShift.Superscript, so the heading sits
    // raised above the bullet lines.
    builder.withStyle(
        SpanStyle(
            color = Colors.gray900,
            fontSize = size.contentTextStyle.fontSize,
            fontWeight = FontWeight.Bold,
            baselineShift = BaselineShift(0.5f))) {
        // stringResource can only be read during composition, which is why this extension is
        // marked @Composable.
        append(stringResource(R.string.ielts_head_you_should_say))
    }
    // The line break is appended outside both styled spans, so it carries no span style of its
    // own.
    builder.append("\n")
    builder.withStyle(
        SpanStyle(
            color = Colors.gray900,
            fontSize = size.contentTextStyle.fontSize,
            fontWeight = size.contentTextStyle.fontWeight
        )
    ) {
        // Splitting on "\n" turns "a\nb" into " · a\n · b". An empty description still gives one
        // bare " · " bullet, and a trailing newline gives an empty last bullet.
        val array = this@toAlignStyle.split("\n")
        array.forEachIndexed { index, s ->
            append(" · ")
            append(s)
            // No separator follows the last item, so the text never ends in an empty line.
            if(index != array.lastIndex) {
                append("\n")
            }
        }
    }
    return builder.toAnnotatedString()
}

/**
 * Draws four cards with the same question: expanded with the icon hidden, expanded with the icon
 * shown, collapsed at Large size, and collapsed at Medium size.
 */
@Preview
@Composable
fun PreviewQuestionDetailHeadView() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val question = mockQuestion()
        QuestionDetailHeadView(
            title = question.title,
            description = question.detail,
            modifier = Modifier
                .padding(16.dp),
            enabled = false,
        )

        QuestionDetailHeadView(
            title = question.title,
            description = question.detail,
            modifier = Modifier
                .padding(16.dp),
            enabled = true,
        )

        QuestionDetailHeadView(
            title = question.title,
            description = question.detail,
            modifier = Modifier
                .padding(16.dp),
            expanded = false,
        )

        QuestionDetailHeadView(
            title = question.title,
            description = question.detail,
            modifier = Modifier
                .padding(16.dp),
            expanded = false,
            size = ContentSize.Medium
        )

    }
}
