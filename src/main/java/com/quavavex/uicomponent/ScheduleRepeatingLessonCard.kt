/*
 * Draws a full-width, flat, rounded card inviting the user to schedule a repeating lesson, with a
 * title, body text and one bottom element chosen by state. The caller owns that state:
 * requestSuccess picks either an action button or a green check with a sent message.
 * onScheduleLessonClick is reachable only through the button, so once the caller sets
 * requestSuccess to true the card offers no click path. A preview stacks three variants in a
 * scrolling column.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.style.Colors
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.style.Typography
import com.quavavex.syntax.theme.CornerRounding

/**
 * Elevation is zero, so backgroundColor alone separates the card from its surroundings; the
 * modifier is widened to fill the width after whatever the caller passed.
 */
@Composable
fun ScheduleRepeatingLessonCard(
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    requestSuccess: Boolean = false,
    onScheduleLessonClick: () -> Unit
) =
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_large),
        backgroundColor = backgroundColor,
        elevation = 0.dp
    ) {

        // spacedBy puts spacing_8 between children, and the bottom element adds its own top
        // padding of spacing_8, so it sits two spacing_8 steps below the body text.
        Column(
            modifier = Modifier
                .padding(Spacing.spacing_24)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing_8),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = com.quavavex.common.R.string.schedule_repeating_lesson_title),
                color = Colors.color_base_gray_900,
                style = Typography.size300.bold
            )
            Text(
                text = stringResource(id = com.quavavex.common.R.string.schedule_repeating_lesson_body),
                color = Colors.color_base_gray_900,
                style = Typography.size100.default
            )
            // Exactly one branch renders, so the button and the confirmation never appear
            // together.
            if (requestSuccess) {
                Row(
                    modifier = Modifier.padding(top = Spacing.spacing_8),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The content description is null, so the check is treated as decorative and
                    // the message text beside it carries the meaning.
                    Image(
                        painter = painterResource(id = R.drawable.ic_green_check),
                        null
                    )
                    Text(
                        modifier = Modifier.padding(start = Spacing.spacing_8),
                        text = stringResource(id = com.quavavex.common.R.string.message_sent),
                        color = Colors.color_base_green_700,
                        style = Typography.size200.interactive
                    )
                }
            } else {
                Button(
                    modifier = Modifier.padding(top = Spacing.spacing_8),
                    text = stringResource(id = com.quavavex.common.R.string.schedule_repeating_lesson_button),
                    onClick = onScheduleLessonClick
                )
            }
        }
    }

/**
 * Shows the card on a primary tint, on white, and on white in the success state.
 */
@Preview
@Composable
fun ScheduleRepeatingLessonCardPreview() {
    Column(
        modifier = Modifier
            .padding(Spacing.spacing_16)
            .verticalScroll(state = ScrollState(0)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScheduleRepeatingLessonCard(
            backgroundColor = Colors.color_base_primary_100,
            onScheduleLessonClick = {}
        )
        // Padding on every side of an empty Spacer gives it twice spacing_16 in height, so cards
        // are separated by 2 × spacing_16.
        Spacer(modifier = Modifier.padding(Spacing.spacing_16))
        ScheduleRepeatingLessonCard(
            backgroundColor = Colors.color_base_white,
            onScheduleLessonClick = {}
        )
        Spacer(modifier = Modifier.padding(Spacing.spacing_16))
        ScheduleRepeatingLessonCard(
            backgroundColor = Colors.color_base_white,
            requestSuccess = true,
            onScheduleLessonClick = {}
        )
    }
}
