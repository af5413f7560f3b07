/*
 * Renders a recently met students page: with no items it falls back to a call to action, otherwise
 * a white column shows a centered header text and a full-width image above a lazily composed list
 * of rows. Each row is drawn by StudyBuddiesListItem from one item's UI state. A preview composes
 * the page with a single item.
 */
package com.quavavex.uicomponent.studybuddies

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.common.R
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * ImmutableList lets Compose treat the list parameter as stable, so recomposition can be skipped
 * when the same list is passed again; onCtaClick is used only in the empty case.
 */
@Composable
fun RecentlyMetStudentsPage(
    listItems: ImmutableList<StudyBuddiesListItemUiState>,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onCtaClick: () -> Unit = {},
) {
    // An empty list shows only the call to action, laid out with modifier; contentDescription is
    // not passed to it.
    if (listItems.isEmpty()) {
        GroupLessonInvitationCallToAction(modifier = modifier, onClick = onCtaClick)
    } else {
        // The caller's modifier applies to this outer column, so any size it sets covers both the
        // header and the list.
        Column(
            modifier = modifier
                .background(Colors.white),
        ) {
            // The header starts from a fresh Modifier, so only the top padding and centering apply
            // here.
            Column(
                modifier = Modifier.padding(top = Spacing.spacing_28),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.recently_met_students_header),
                    textAlign = TextAlign.Center,
                    style = Typography.Size500.bold(),
                )
                Spacer(modifier = Modifier.height(Spacing.spacing_24))
                // When contentDescription is null, accessibility services treat this image as
                // decorative.
                Image(
                    painter = painterResource(id = com.quavavex.uicomponent.R.drawable.study_buddies_header_image),
                    contentDescription = contentDescription,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
            }
            // The 28 of vertical content padding lies inside the scrolled area and scrolls with
            // the rows, while spacedBy adds 20 only between rows.
            LazyColumn(
                contentPadding = PaddingValues(vertical = Spacing.spacing_28),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing_20),
            ) {
                // Keys must be unique within the list, so two items with the same id make
                // LazyColumn throw. Stable keys keep each row's state when items are added or
                // reordered.
                items(listItems, key = { it.id }) {
                    StudyBuddiesListItem(it)
                }
            }
        }
    }
}

@Preview(device = Devices.PIXEL)
@Composable
fun RecentlyMetStudentsPagePreview() {
    // Only the list is passed, so the preview shows the non-empty branch with defaults for the
    // rest.
    RecentlyMetStudentsPage(
        persistentListOf(
            StudyBuddiesListItemUiState(
                "user1",
                "Alicia",
                null,
                "Met today",
                StudyBuddiesListItemUiState.State.RECENTLY_MET_STUDENT,
            ),
        ),
    )
}
