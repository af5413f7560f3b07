/*
 * Draws one row of a question list inside a lazy list, for the question group at a given index.
 * Each row holds a frequency icon, the group name with an optional "new" tag, and then either a
 * practice-count chip or a fixed-width gap. Tapping the row passes its group to the click
 * callback. The list and the callback are fixed when the class is built, and each call to invoke
 * only reads them.
 */
package com.quavavex.settings.discovery.ielts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.quavavex.service.ielts.QuestionGroup
import com.quavavex.settings.discovery.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography

internal class QuestionItemContent(
    private val items: List<QuestionGroup>,
    private val onQuestionClick: (QuestionGroup) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) = with(scope) {
        // The caller must pass an index within items.size, or this lookup throws.
        val item = items[index]
        // Keyed on both the callback and the item, so the same lambda is reused across
        // recompositions until either of them changes.
        val clickAction =
            remember(onQuestionClick, item) { { onQuestionClick(item) } }

        // Padding comes before clickable, so the padding sits outside the touch and ripple area.
        val modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 12.dp)
            .clickable(onClick = clickAction)

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon comes from the lookup on item.frequency; a null content description makes
            // screen readers skip it.
            Image(
                painter = painterResource(Frequency.find(item.frequency).iconRes),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(20.dp),
            )
            // weight(1f) gives the name whatever width remains after the icon and the trailing
            // chip or spacer are measured, and the ellipsis shortens text that overflows.
            Text(
                text = buildAnnotatedString {
                    append(item.name)
                    // The tag is added only for new items and is styled with the smaller size and
                    // bold weight, so a name reads like "Name (new tag text)".
                    if (item.isNew) {
                        append(" ")
                        withStyle(
                            SpanStyle(
                                color = Colors.gray700,
                                fontSize = Typography.Size200.regular().fontSize,
                                fontWeight = Typography.Size200.bold().fontWeight
                            )
                        ) {
                            append("(")
                            append(stringResource(R.string.ielts_question_is_new))
                            append(")")
                        }
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .wrapContentHeight()
                    .align(Alignment.CenterVertically),
                color = Colors.gray700,

                style = Typography.Size300.regular(),
                overflow = TextOverflow.Ellipsis,
            )
            // Only a positive prepNum shows the chip, so zero or a negative count falls to the
            // spacer.
            if (item.prepNum > 0) {
                Text(
                    text = stringResource(
                        R.string.ielts_question_practice_times,
                        item.prepNum
                    ),
                    maxLines = 1,
                    color = Colors.gray700,
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterVertically)
                        .background(Colors.gray100, RoundedCornerShape(CornerRounding.radius_large))
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                )
            } else {
                // A fixed 73 dp gap keeps the name narrower in rows without a chip.
                Spacer(Modifier.width(73.dp))
            }
        }
    }
}
