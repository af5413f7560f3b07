/*
 * Draws a page with a centered bold header above a vertically scrolling list of study buddy rows,
 * each drawn by StudyBuddiesListItem from its own ui state. The caller supplies the rows as an
 * immutable list, and the preview feeds it one sample row.
 */
package com.quavavex.uicomponent.studybuddies

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.quavavex.common.R
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Taking an ImmutableList lets Compose treat the parameter as stable, so it can skip recomposing
 * when the same list is passed again; the caller's modifier applies only to the outer column.
 */
@Composable
fun StudyBuddiesPage(
    listItems: ImmutableList<StudyBuddiesListItemUiState>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.background(
            color = Colors.white
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the header is centered horizontally; the list below keeps the outer column's start
        // alignment.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(
                    top = Spacing.spacing_28
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.study_buddies_list_header),
                style = Typography.Size500.bold(),
                textAlign = TextAlign.Center
            )
        }

        // Content padding puts the spacing_28 gap above the first row and below the last, and that
        // gap scrolls with the rows, while spacedBy puts spacing_20 only between neighbouring
        // rows.
        LazyColumn(
            contentPadding = PaddingValues(
                vertical = Spacing.spacing_28
            ),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing_20)
        ) {
            // Each id must be unique across listItems, because LazyColumn throws on duplicate
            // keys. Keying by id also keeps each row's state with its user when the list
            // reorders.
            items(
                listItems,
                key = { it.id },
            ) { item ->
                StudyBuddiesListItem(
                    uiState = item
                )
            }
        }
    }
}

@Composable
internal fun StudyBuddiesPagePreview() {
    // One sample row is enough to show the header, the padding and a single STUDY_BUDDY row.
    StudyBuddiesPage(
        listItems = persistentListOf(
            StudyBuddiesListItemUiState(
                id = "user1",
                title = "Alicia",
                avatarUrl = null,
                subtitle = "Met today",
                state = StudyBuddiesListItemUiState.State.STUDY_BUDDY
            )
        )
    )
}
