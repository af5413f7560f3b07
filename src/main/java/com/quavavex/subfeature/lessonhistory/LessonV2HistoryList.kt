/*
 * Renders a scrollable lesson history in Compose: LessonV2HistoryList lays out one row per model
 * in a LazyColumn, keyed by id, followed by a trailing entry that opens the archived history. Each
 * row, drawn by LessonV2HistoryListItem, picks its leading image, title and feedback badge by
 * whether the model is a PrivateLesson or a GroupLesson. A tap on a row passes that model's id up
 * to the caller's callback. The list's scroll state is remembered across recompositions and is
 * moved back to the top by an effect keyed on the list.
 */
package com.quavavex.subfeature.lessonhistory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.legacycommon.utils.toLocalizedShortDate
import com.quavavex.legacycommon.utils.toLocalizedShortTime
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun LessonV2HistoryList(
    listItems: ImmutableList<LessonV2HistoryItemModel>,
    onListItemClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
    onArchivedLessonHistoryClicked: () -> Unit,
) {
    // The state is created here rather than inside LazyColumn so the effect below can drive its
    // scroll position.
    val state = rememberLazyListState()

    // Jump back to the top whenever the list contents change
    LaunchedEffect(listItems) {
        // LaunchedEffect also runs on first composition and restarts only when the new list is not
        // equal to the previous one, so an equal list passed again keeps the current scroll
        // position.
        state.scrollToItem(0)
    }

    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(horizontal = Spacing.spacing400),
    ) {
        // Keying by id keeps each row's composition tied to its lesson when items move; LazyColumn
        // does not accept duplicate keys, so ids must be unique within the list.
        items(items = listItems, key = { item -> item.id }) { item ->
            LessonV2HistoryListItem(
                model = item,
                onClick = onListItemClicked,
            )
        }
        // The archived entry always comes after all lessons and is still shown when listItems is
        // empty.
        item {
            ArchivedLessonHistoryClickable(
                modifier = Modifier.padding(Spacing.spacing700),
                onLessonRequestsClicked = onArchivedLessonHistoryClicked
            )
        }
    }
}

@Composable
internal fun LessonV2HistoryListItem(
    model: LessonV2HistoryItemModel,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .clickable {
                // Only the id is handed back, so the caller is responsible for resolving it to a
                // lesson.
                onClick(model.id)
            }
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = Spacing.spacing400)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A private lesson shows its tutor's avatar, while a group lesson shows a fixed icon
            // sized to a medium avatar, so the text column starts at the same x position in both
            // cases.
            when (model) {
                is LessonV2HistoryItemModel.PrivateLesson -> {
                    Avatar(
                        size = AvatarSize.Medium,
                        url = model.tutorAvatarUrl
                    )
                }

                is LessonV2HistoryItemModel.GroupLesson -> {
                    GroupLessonIcon(
                        modifier = Modifier.size(AvatarSize.Medium.size)
                    )
                }
            }

            // Weight 1f gives this column all remaining width, pushing any feedback badge to the
            // end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val tutorName = when (model) {
                    is LessonV2HistoryItemModel.PrivateLesson -> model.tutorName
                    is LessonV2HistoryItemModel.GroupLesson -> stringResource(R.string.group_lesson)
                }
                Text(
                    tutorName,
                    style = Typography.Size200.medium()
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        model.date,
                        style = Typography.Size100.regular()
                    )
                    Text(
                        text = " • ",
                        style = Typography.Size100.regular()
                    )

                    // Comparing with true treats null as connected. A lesson that did not connect
                    // shows the error icon in place of its time, even when a time is set.
                    // Otherwise the time appears only if it is non-empty; for example,
                    // didNotConnect = null and time = "" leaves just the date followed by the
                    // bullet.
                    if (model.didNotConnect == true) {
                        Icon(
                            painter = painterResource(com.quavavex.subfeature.lessonhistory.R.drawable.ic_error),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = Colors.gray800
                        )
                    } else if (model.time.isNotEmpty()) {
                        Text(
                            model.time,
                            style = Typography.Size100.regular()
                        )
                    }
                }
                Text(
                    model.duration,
                    style = Typography.Size100.regular()
                )
            }
            // Only private lessons can show the feedback badge; group lessons never do, whatever
            // their other fields.
            if (model is LessonV2HistoryItemModel.PrivateLesson
                && model.hasFeedback
            ) {
                Box(
                    modifier = Modifier.padding(Spacing.spacing400),
                    contentAlignment = Alignment.Center
                ) {
                    Badge(
                        text = stringResource(id = R.string.feedback),
                        color = BadgeColor.Sky
                    )
                }
            }
        }
        // Every row, including the last lesson, ends with a divider above the next entry.
        Divider()
    }
}

@Composable
@PreviewWithBackground
internal fun LessonV2HistoryListItemPreview() {
    // The preview uses the current instant for both date and time and sets hasFeedback, so the
    // badge and the time text both appear.
    val model =
        LessonV2HistoryItemModel.PrivateLesson(
            id = "",
            tutorAvatarUrl = "",
            tutorName = "Tutor1",
            date = Instant.now().toLocalizedShortDate(),
            time = Instant.now().toLocalizedShortTime(),
            duration = "30",
            didNotConnect = false,
            hasFeedback = true,
        )
    LessonV2HistoryListItem(model = model, onClick = {})
}
