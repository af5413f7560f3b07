/*
 * Lays out a lesson header as a row. On the left is a text column with an optional badge, the date
 * (plus the time when present) and a tutor line. On the right is the tutor's avatar. Two previews
 * render it with and without a lesson type.
 */
package com.quavavex.lessonv2.schedule.privatelessonrequest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground

@Composable
internal fun RepeatStudentLessonHeader(
    header: PrivateLessonHeader,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight of 1f lets the text column fill whatever width the avatar leaves, so long
        // text wraps instead of pushing the avatar off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
            horizontalAlignment = Alignment.Start
        ) {
            // A null lessonType emits no badge, so the column starts with the date text.
            header.lessonType?.let { Badge(it) }

            // For example, dateText "Monday, June 12" with timeText "10:00 - 11:00" gives "Monday,
            // June 12,  10:00 - 11:00", with two spaces after the comma. A null timeText shows
            // only the date.
            Text(
                text = if (header.timeText != null) "${header.dateText},  ${header.timeText}" else header.dateText,
                color = Colors.gray800,
                style = Typography.Heading400.bold()
            )

            Text(
                text = stringResource(R.string.lesson_with_tutor, header.tutorName),
                color = Colors.gray800,
                style = Typography.Size200.regular()
            )
        }
        // A null avatarUrl is passed to Avatar as an empty string.
        Avatar(
            size = AvatarSize.Large,
            url = header.avatarUrl.orEmpty()
        )
    }
}

@PreviewWithBackground
@Composable
private fun RepeatStudentLessonHeaderPreview() {
    RepeatStudentLessonHeader(
        header = PrivateLessonHeader(
            lessonType = "Private lesson",
            dateText = "Monday, June 12",
            timeText = "10:00 - 11:00",
            tutorName = "Sara Wilson",
            avatarUrl = "https://www.example.com/avatar.jpg"
        ),
        modifier = Modifier.fillMaxWidth()
    )
}

@PreviewWithBackground
@Composable
private fun KidsRepeatStudentLessonHeaderPreview() {
    // Same data as the preview above but with lessonType null, which shows the layout without a
    // badge.
    RepeatStudentLessonHeader(
        header = PrivateLessonHeader(
            lessonType = null,
            dateText = "Monday, June 12",
            timeText = "10:00 - 11:00",
            tutorName = "Sara Wilson",
            avatarUrl = "https://www.example.com/avatar.jpg"
        ),
        modifier = Modifier.fillMaxWidth()
    )
}
