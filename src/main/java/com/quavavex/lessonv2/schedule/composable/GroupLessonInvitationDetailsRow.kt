/*
 * Renders a group lesson invitation's details as a column: a top row with the title on the left
 * and an avatar group with an open-spot count on the right, then the subtitle, then a level
 * indicator only when a level option is given. Everything shown comes from the parameters, and no
 * state is kept between recompositions. The preview renders it with sample data on a white
 * background.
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.domain.lesson.LessonLevelOption
import com.quavavex.syntax.components.AvatarGroupSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AvatarGroupWithOpenSpots

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

// レッスンの詳細情報を表示するコンポーネント
@Composable
internal fun GroupLessonInvitationDetailsRow(
    title: String,
    subtitle: String,
    avatarUrls: ImmutableList<String>,
    openSpots: Int,
    option: LessonLevelOption?,
    modifier: Modifier = Modifier,
    size: AvatarGroupSize = AvatarGroupSize.Medium,
) {
    Box(modifier = modifier
        .wrapContentHeight()) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // 左側：タイトル
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    maxLines = 2,
                    style = Typography.Size100.regular().copy(color = Colors.gray800)
                )
                // The title's weight(1f) makes it take only the width left after this gap and the
                // avatar group, so a long title wraps or is cut at two lines rather than pushing
                // the avatars off the row.
                Spacer(modifier = Modifier.padding(start = Spacing.spacing500))

                // 右側：アバターと空席数（上揃え）
                AvatarGroupWithOpenSpots(
                    avatarUrls = avatarUrls,
                    openSpots = openSpots,
                    size = size
                )
            }
            // サブタイトル
            Spacer(modifier = Modifier.padding(top = 8.dp))
            // The subtitle has no line limit, so long text wraps and makes the row taller.
            Text(
                text = subtitle,
                style = Typography.Size100.regular().copy(color = Colors.gray800)
            )

            // When the option is null, both the 8dp gap and the level are left out, so no empty
            // space is left under the subtitle.
            if (option != null) {
                Spacer(modifier = Modifier.padding(top = 8.dp))
                GroupsLevel(option)
            }
        }
    }
}

// プレビュー用の関数
@Preview(showBackground = true)
@Composable
private fun GroupLessonInvitationDetailsRowPreview() {
    // Padding comes before background, so the 16dp margin stays outside the white area.
    Box(modifier = Modifier
        .padding(16.dp)
        .background(Colors.white)) {
        // The title contains a newline, so the preview shows the two-line title limit in use.
        GroupLessonInvitationDetailsRow(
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
