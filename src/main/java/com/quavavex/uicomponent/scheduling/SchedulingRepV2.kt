/*
 * Renders a lesson card as a full-width column: a bold date and time, a tappable tutor title, an
 * optional subtitle, a duration row with a days indicator for repeating lessons, optional badges
 * and a spots-left footer. The caller's strings and flags alone decide which sections appear, and
 * the function keeps no state of its own. A preview renders one repeating sample.
 */
package com.quavavex.uicomponent.scheduling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun SchedulingRepV2(
    daysOfWeek: String,
    dateTime: String,
    badgeTexts: ImmutableList<String>,
    duration: String,
    spotsLeft: String,
    tutorName: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    isCancelled: Boolean = false,
    isCompleted: Boolean = false,
    isHighlighted: Boolean = false,
    isRepeating: Boolean = false,
    onClick: () -> Unit = { },
) {
    // spacedBy puts spacing200 only between children that are actually emitted, so a skipped
    // section leaves no extra gap.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        horizontalAlignment = Alignment.Start,
    ) {

        Text(
            text = dateTime,
            style = Typography.Size300.bold(),
        )

        // onClick is passed only to the title, so the rest of the card is not a click target.
        LessonTitle(
            tutorName = tutorName,
            isTrial = false,
            isGroup = false,
            isPro = false,
            onClick = onClick,
        )
        subtitle?.let { Text(text = it, style = Typography.Size100.regular()) }

        // FlowRow lets the repeating indicator wrap to a new line when the duration and indicator
        // together are wider than the card.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = duration,
                style = Typography.Size100.regular(),
            )
            if (isRepeating) {
                // daysOfWeek is read only here, so its value has no effect when isRepeating is
                // false.
                RepeatingLessonIndicator(daysOfWeek = daysOfWeek)
            }
        }

        // An empty Row would still count as a column child and take a spacing200 gap, so the whole
        // row is skipped when there are no badges.
        if (badgeTexts.isNotEmpty()) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                badgeTexts.forEach {
                    Badge(text = it, color = BadgeColor.Light)
                }
            }
        }

        // isNotBlank also treats whitespace as empty, so a value such as a single space hides both
        // the divider and the footer.
        if (spotsLeft.isNotBlank()) {
            // The divider's vertical padding adds to the column's spacing200 on each side.
            Divider(
                modifier = Modifier.padding(vertical = Spacing.spacing200),
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription marks the icon as decorative, leaving the spotsLeft
                // text to carry the meaning.
                Icon(
                    painter = painterResource(R.drawable.ic_group),
                    contentDescription = null
                )
                // Padding of 8.dp on all sides of an empty Spacer gives it a width of 16.dp, which
                // becomes the gap between icon and text.
                Spacer(modifier = Modifier.padding(8.dp))
                Text(
                    text = spotsLeft,
                    style = Typography.Size100.regular(),
                )
            }
        }
    }
}

@PreviewWithBackground
@Composable
private fun SchedulingRepPreview() {
    // isRepeating and a non-blank spotsLeft make the preview show both the days indicator and the
    // footer.
    SchedulingRepV2(
        daysOfWeek = "Monday",
        dateTime = "Monday, 12th July, 10:00 AM",
        tutorName = "John Doe",
        badgeTexts = persistentListOf("Beginner"),
        duration = "1 hour",
        spotsLeft = "3 spots left",
        isRepeating = true
    )
}
