/*
 * Lays out a group lesson summary: a title next to an avatar group that also shows open spots, a
 * subtitle under them, and a level badge when one is given. The caller's modifier applies only to
 * the outer Box, which wraps its content height. The inner elements use fixed modifiers. A private
 * preview renders one sample row on a white, padded background.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.foundation.background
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
import com.quavavex.syntax.components.AvatarGroupSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.AvatarGroupWithOpenSpots
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.body100TextStyle
import com.quavavex.uicomponent.body200TextStyle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun GroupLessonDetailsRow(
    title: String,
    subtitle: String,
    avatarUrls: ImmutableList<String>,
    openSpots: Int,
    option: LessonLevelOption?,
    modifier: Modifier = Modifier,
    size: AvatarGroupSize = AvatarGroupSize.Medium
) {
    Box(
        modifier = modifier.wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // weight(1f) gives the title the width left after the spacer and avatar group are
                // measured, so a long title wraps (at most two lines) instead of squeezing the
                // avatars.
                QuavavexText(
                    text = title,
                    style = body100TextStyle(),
                    modifier = Modifier.weight(1f),
                    color = Colors.gray800,
                    maxLines = 2
                )
                // The Spacer has no size of its own, so its start padding alone sets the
                // horizontal gap between the title and the avatars.
                Spacer(modifier = Modifier.padding(start = Spacing.spacing500))
                // size is forwarded unchanged, defaulting to Medium when the caller passes
                // nothing.
                AvatarGroupWithOpenSpots(
                    avatarUrls = avatarUrls,
                    openSpots = openSpots,
                    size = size
                )
            }
            Spacer(modifier = Modifier.padding(top = 8.dp))
            QuavavexText(
                text = subtitle,
                style = body200TextStyle(),
                color = Colors.gray800
            )
            // A null option skips both the spacer and the badge, so no empty 8.dp gap is left
            // below the subtitle.
            if (option != null) {
                Spacer(modifier = Modifier.padding(top = 8.dp))
                GroupsLevel(level = option)
            }
        }
    }
}

@Preview()
@Composable
private fun GroupLessonDetailsRowPreview() {
    Box(
        modifier = Modifier
            .padding(16.dp)
            .background(Colors.white),
        contentAlignment = Alignment.TopStart
    ) {
        // fillMaxWidth gives the weighted title real room. The title's embedded newline shows the
        // two-line wrap. Two avatars with openSpots = 2 match the "2 of 3" subtitle.
        GroupLessonDetailsRow(
            title = "Tue, 18th Oct 2022\n4:00 PM \u00b7\u00a060 minutes",
            subtitle = "2 of 3 spots left",
            avatarUrls = persistentListOf(
                "https://picsum.photos/id/1/200",
                "https://picsum.photos/id/2/200"
            ),
            openSpots = 2,
            option = LessonLevelOption.INTERMEDIATE,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
