/*
 * Renders a scrollable lesson history. Each lesson model becomes a tappable row showing an avatar
 * or group icon, the date and time, a title and a duration, and one link to archived lessons
 * follows all the lessons. LessonV2HistoryList owns the LazyColumn and hands its id callback to
 * each LessonV2HistoryListItem. The archived link uses a separate callback that takes no
 * arguments. Rows branch on the PrivateLesson and GroupLesson model types through when
 * expressions.
 */
package com.quavavex.featuredump.lessonhistory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.featuredump.R
import com.quavavex.uicomponent.Avatar
import com.quavavex.uicomponent.AvatarSize
import com.quavavex.uicomponent.QuavavexDivider
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.body150TextStyle
import com.quavavex.uicomponent.body200TextStyle
import com.quavavex.uicomponent.compose.QuavavexTheme
import com.quavavex.uicomponent.eyebrowTextStyle

@Composable
fun LessonV2HistoryList(
    modifier: Modifier = Modifier,
    listItems: List<LessonV2HistoryItemModel>,
    onListItemClicked: (String) -> Unit,
    onArchivedLessonHistoryClicked: () -> Unit,
) {
    LazyColumn(modifier) {
        // Items are keyed by id, so ids must be unique within listItems, because LazyColumn
        // rejects duplicate keys. Keys also keep each row's state attached to its lesson when the
        // list is reordered.
        items(listItems, key = { item -> item.id }) { item ->
            LessonV2HistoryListItem(model = item, onClick = onListItemClicked)
        }
        // This single item comes after every lesson row, so the archived link is still shown when
        // listItems is empty, as the only entry.
        item {
            ArchivedLessonHistoryClickable(
                modifier = Modifier.padding(horizontal = 36.dp, vertical = 32.dp),
                onClick = onArchivedLessonHistoryClicked
            )
        }
    }
}

@Composable
fun LessonV2HistoryListItem(
    modifier: Modifier = Modifier,
    model: LessonV2HistoryItemModel,
    onClick: (String) -> Unit,
) {
    Column(
        modifier
            .clickable {
                // Only the id is reported, so the caller has to resolve the lesson from its own
                // data.
                onClick(model.id)
            }
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 28.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            when (model) {
                is LessonV2HistoryItemModel.PrivateLesson -> {
                    Avatar(avatarSize = AvatarSize.LARGE, imageUrl = model.tutorAvatarUrl)
                }

                is LessonV2HistoryItemModel.GroupLesson -> {
                    // Sizing the icon to the large avatar's dimension keeps the text column at the
                    // same offset for private and group rows.
                    GroupLessonIcon(
                        modifier = Modifier.size(AvatarSize.LARGE.dimen)
                    )
                }
            }

            Column(
                modifier = Modifier.padding(start = 12.dp),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.Start
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    QuavavexText(
                        text = model.date,
                        color = QuavavexTheme.colors.gray700,
                        style = eyebrowTextStyle()
                    )
                    QuavavexText(
                        text = " - ",
                        color = QuavavexTheme.colors.gray700,
                        style = eyebrowTextStyle()
                    )
                    // Comparing with true means a null value is handled like false, and the time
                    // is shown.
                    if (model.didNotConnect == true) {
                        // The error icon takes the time's place after the separator, so a lesson
                        // that did not connect shows its date with no time.
                        Icon(
                            painterResource(R.drawable.ic_error),
                            contentDescription = null,
                            modifier = Modifier.size(10.dp),
                            tint = QuavavexTheme.colors.gray700
                        )
                    } else {
                        QuavavexText(
                            text = model.time,
                            color = QuavavexTheme.colors.gray700,
                            style = eyebrowTextStyle()
                        )
                    }
                }
                // Private lessons are titled with the tutor's name, and group lessons with a
                // localized fixed label.
                QuavavexText(
                    text = when (model) {
                        is LessonV2HistoryItemModel.PrivateLesson -> model.tutorName
                        is LessonV2HistoryItemModel.GroupLesson -> stringResource(R.string.group_lesson)
                    },
                    style = body150TextStyle(),
                )
                QuavavexText(
                    text = model.duration,
                    style = body200TextStyle()
                )
            }
        }

        // The divider sits inside the clickable Column, so it belongs to the tap area and follows
        // every row, including the last one before the archived link.
        QuavavexDivider()
    }
}
