/*
 * Lays out one tutor entry inside a ConstraintLayout scope. A clickable avatar sits at the
 * top-left, the tutor's name sits to its right, and two icon-and-text rows are stacked below the
 * name. Each child gets a reference from createRefs and anchors to one placed earlier, so both
 * rows line up with the name's start edge. The last-met and lesson-count texts are format strings
 * from the resource, filled with the tutor's values.
 */
package com.quavavex.feature.learningteam

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.quavavex.domain.learningteam.LearningTeamTutor
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarStatus
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.R

@Composable
internal fun ConstraintLayoutScope.LearningTeamTutorItemConstraintLayoutContent(
    onGoToProfileClick: () -> Unit,
    tutor: LearningTeamTutor,
    resource: LearningTeamResource,
) {
    // These four references are the only anchors the children below link to, besides parent.
    val (avatarId, nameId, lastMetId, lessonCountId) = createRefs()
    Avatar(
        modifier = Modifier
            .constrainAs(avatarId) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
            .clickable { onGoToProfileClick() },
        imageUrl = tutor.avatarUrl,
        painterId = R.drawable.avatar_placeholder_gray100,
        status = if (tutor.isOnline) {
            AvatarStatus.ONLINE
        } else {
            null
        },
    )

    Text(
        modifier = Modifier.constrainAs(nameId) {
            top.linkTo(avatarId.top)
            start.linkTo(avatarId.end)
        },
        text = tutor.tutorName,
        style = Typography.Size300.bold(),
    )

    Row(
        modifier = Modifier.constrainAs(lastMetId) {
            top.linkTo(nameId.bottom)
            start.linkTo(nameId.start)
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(Spacing.spacing500),
            painter = painterResource(R.drawable.ic_last_met_date_20dp),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.size(Spacing.spacing100))
        Text(
            text = String.format(resource.lastMet, tutor.lastMet),
            style = Typography.Size100.regular(),
        )
    }

    Row(
        modifier = Modifier.constrainAs(lessonCountId) {
            top.linkTo(lastMetId.bottom)
            // Linked to the name's start rather than the row above, which lands at the same x
            // because that row also starts at the name.
            start.linkTo(nameId.start)
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(Spacing.spacing500),
            painter = painterResource(R.drawable.ic_lesson_count_20dp),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.size(Spacing.spacing100))
        Text(
            text = String.format(resource.lessonCount, tutor.lessonCount),
            style = Typography.Size100.regular(),
        )
    }
}
