/*
 * Renders a lesson summary block that stacks three parts: a title row with an avatar and open-spot
 * list at its trailing edge, a subtitle, and an optional level indicator. Each parameter passes
 * straight into a shared UI component. Colors and spacing come from QuavavexTheme.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.domain.lesson.LessonLevelOption
import com.quavavex.uicomponent.AvatarSize
import com.quavavex.uicomponent.AvatarWithAvailableSpotList
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.body100TextStyle
import com.quavavex.uicomponent.body200TextStyle
import com.quavavex.uicomponent.compose.QuavavexTheme
import kotlinx.collections.immutable.ImmutableList

@Composable
fun LessonDetailsRow(
    title: String,
    subtitle: String,
    avatarUrls: ImmutableList<String>,
    openSpots: Int,
    lessonLevel: LessonLevelOption?,
    modifier: Modifier = Modifier,
    avatarSize: AvatarSize = AvatarSize.MEDIUM,
) {
    // wrapContentHeight lets the block grow with a two-line title and the optional level row,
    // instead of taking a fixed height from the caller's modifier.
    Box(
        modifier = modifier.wrapContentHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // weight(1f) gives the title only the width left after the spacer and avatar list
                // are measured, so a long title wraps, up to two lines, rather than pushing the
                // avatars off the row.
                QuavavexText(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = QuavavexTheme.colors.gray800,
                    style = body100TextStyle(),
                    maxLines = 2,
                )
                // Padding on an empty Spacer gives a horizontal gap of the theme's regular125
                // spacing between title and avatars.
                Spacer(Modifier.padding(start = QuavavexTheme.spacing.regular125))
                AvatarWithAvailableSpotList(
                    avatarUrls = avatarUrls,
                    availableSpotsCount = openSpots,
                    size = avatarSize,
                )
            }
            Spacer(modifier = Modifier.padding(top = 8.dp))
            QuavavexText(
                text = subtitle,
                color = QuavavexTheme.colors.gray800,
                style = body200TextStyle(),
            )
            // When lessonLevel is null, both the 8dp spacer and GroupsLevel are skipped, so no
            // extra gap is left under the subtitle.
            if (lessonLevel != null) {
                Spacer(modifier = Modifier.padding(top = 8.dp))
                GroupsLevel(
                    level = lessonLevel,
                )
            }
        }
    }
}

@Preview
@Composable
fun LessonDetailsRowPreview() {
    QuavavexTheme {
    }
}
