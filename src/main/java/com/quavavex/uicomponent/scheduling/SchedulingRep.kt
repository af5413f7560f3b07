/*
 * Renders a lesson summary card from preformatted strings. It shows an optional bold title, a date
 * and time line joined by a bullet, an optional repeat indicator and a row of light badges. Below
 * a divider come icon rows for duration, remaining spots and the tutor line. The function holds no
 * state and decides every section from its parameters, so callers hide sections by passing blank
 * strings, an empty list or isRepeating = false.
 */
package com.quavavex.uicomponent.scheduling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Typography
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * All text arrives already formatted and nothing here parses dates, times or durations. badgeTexts
 * is an ImmutableList, which the Compose compiler treats as stable.
 */
@Composable
fun SchedulingRep(
    title: String,
    daysOfWeek: String,
    date: String,
    time: String,
    badgeTexts: ImmutableList<String>,
    duration: String,
    spotsLeft: String,
    lessonWithTutor: String,
    isRepeating: Boolean = false,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // A blank title (empty or whitespace only) drops both the text and its 4dp gap, so the
        // date row moves to the top.
        if (title.isNotBlank()) {
            Text(
                text = title,
                style = Typography.Size300.bold(),
            )
            Spacer(modifier = Modifier.padding(top = 4.dp))
        }
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = date,
                style = Typography.Size200.regular(),
            )
            // The horizontal padding puts 8dp on each side of the bullet that separates date and
            // time.
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = stringResource(R.string.bullet_point),
                style = Typography.Size200.regular(),
            )
            Text(
                text = time,
                style = Typography.Size200.regular(),
            )
        }
        // daysOfWeek is read only here, so it has no effect when isRepeating is false.
        if (isRepeating) {
            RepeatingLessonIndicator(daysOfWeek = daysOfWeek)
        }
        // The 12dp gap sits inside this check, so an empty list adds no space before the divider.
        if (badgeTexts.isNotEmpty()) {
            Spacer(modifier = Modifier.padding(top = 12.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                badgeTexts.forEach { badgeText ->
                    Badge(
                        text = badgeText,
                        color = BadgeColor.Light,
                    )
                }
            }
        }
        Divider(modifier = Modifier.padding(vertical = 16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The description is null because the text beside the icon carries the meaning.
            Icon(
                painter = painterResource(id = com.quavavex.uicomponent.R.drawable.ic_time),
                contentDescription = null,
            )
            // Padding of 8dp on every side gives this spacer a 16dp width between icon and text.
            // The rows below use the same gap.
            Spacer(modifier = Modifier.padding(8.dp))
            Text(
                text = duration,
                style = Typography.Size100.regular(),
            )
        }
        // Duration and the tutor line always render, but this row is optional. A blank spotsLeft
        // hides the row together with its 8dp gap.
        if (spotsLeft.isNotBlank()) {
            Spacer(modifier = Modifier.padding(top = 8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = com.quavavex.uicomponent.R.drawable.ic_group),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.padding(8.dp))
                Text(
                    text = spotsLeft,
                    style = Typography.Size100.regular(),
                )
            }
        }
        // This gap is outside any condition, so the tutor row stays 8dp below whichever row comes
        // before it.
        Spacer(modifier = Modifier.padding(top = 8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = com.quavavex.uicomponent.R.drawable.ic_person_book),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.padding(8.dp))
            Text(
                text = lessonWithTutor,
                style = Typography.Size100.regular(),
            )
        }
    }
}

@Preview
@Composable
private fun SchedulingRepPreview() {
    SchedulingRep(
        title = "English Lesson",
        daysOfWeek = "Monday",
        date = "Monday, 12th July",
        time = "10:00 AM - 11:00 AM",
        badgeTexts = persistentListOf("Beginner"),
        duration = "1 hour",
        spotsLeft = "3 spots left",
        lessonWithTutor = "Lesson with John Doe",
        isRepeating = true,
    )
}
