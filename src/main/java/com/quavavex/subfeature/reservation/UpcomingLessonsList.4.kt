package com.quavavex.subfeature.reservation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.scheduling.RepeatingLessonIndicator
import com.quavavex.uicomponent.scheduling.UpcomingLessonUiItem
import com.quavavex.uicomponent.scheduling.lessonTimeslotText

// Deprecated lesson card with a tutor avatar, name, timeslot and repeat indicator.
@Deprecated(message = "Use LessonRep instead")
@Composable
fun ConfirmedUpcomingLessonCard(
    item: UpcomingLessonUiItem,
    modifier: Modifier = Modifier,
    onTutorClick: (UpcomingLessonUiItem) -> Unit = {},
    onLessonClick: (UpcomingLessonUiItem) -> Unit = {}
) {
    Row(
        modifier = modifier
            .clickable { onLessonClick(item) },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The avatar has its own clickable, so a tap on it goes to onTutorClick and does not also
        // fire the row's onLessonClick. It is centred vertically while the row aligns children to
        // the top.
        Avatar(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .clickable { onTutorClick(item) },
            size = AvatarSize.Medium,
            url = item.tutorAvatarUrl,
        )
        // weight(1f) gives the text column all the width left after the avatar, and the 12dp start
        // padding keeps the gap.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.tutorName,
                style = Typography.Size300.bold()
            )
            Text(
                text = lessonTimeslotText(item.lessonStartAt),
                style = Typography.Size200.regular()
            )
            // daysOfWeek is shown only for repeating lessons.
            if (item.isRepeatingLesson) {
                RepeatingLessonIndicator(
                    daysOfWeek = item.daysOfWeek
                )
            }
        }
    }
}
