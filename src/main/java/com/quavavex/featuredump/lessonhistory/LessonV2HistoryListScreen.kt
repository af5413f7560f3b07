/*
 * Shows a lesson history screen driven by the view model's uiState, which is collected as Compose
 * state so the screen recomposes on each new value. While loading, only a centered spinner is
 * shown; otherwise the content shows either an empty-history message with the archived link or the
 * full list. Clicks on list items and on the archived link go back to the view model's two handler
 * methods. GroupLessonIcon is a separate circular badge for group lessons.
 */
package com.quavavex.featuredump.lessonhistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavavex.featuredump.R
import com.quavavex.uicomponent.QuavavexProgressIndicator
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.headline200TextStyle
import com.quavavex.uicomponent.compose.QuavavexTheme

/**
 * When no model is passed, viewModel() supplies one scoped to the current ViewModel store owner,
 * so recompositions reuse the same instance.
 */
@Composable
fun LessonV2HistoryListScreen(
    model: LessonV2HistoryListViewModel = viewModel(),
) {
    val uiState by model.uiState.collectAsState()
    // While isLoading is true, no list content is composed and the click handlers are not
    // connected.
    if (uiState.isLoading) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            contentAlignment = Alignment.Center,
        ) {
            QuavavexProgressIndicator(
                size = 48.dp,
            )
        }
    } else {
        // The String from a list item click is passed unchanged to onLessonHistoryClicked through
        // the method reference.
        LessonV2HistoryListContent(
            uiState = uiState,
            onListItemClicked = model::onLessonHistoryClicked,
            onArchivedLessonHistoryClicked = model::onArchivedLessonHistoryClicked,
        )
    }
}

/**
 * Takes no view model, only state and callbacks, so it can be composed with any uiState value.
 */
@Composable
fun LessonV2HistoryListContent(
    uiState: LessonV2HistoryListUiState,
    onListItemClicked: (String) -> Unit,
    onArchivedLessonHistoryClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(QuavavexTheme.colors.background)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val listItems = uiState.listItems
        // A null list and an empty list both show the empty-history message and the archived link.
        if (listItems.isNullOrEmpty()) {
            NoLessonHistory()
            ArchivedLessonHistoryClickable(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp),
                onClick = onArchivedLessonHistoryClicked
            )
        } else {
            // listItems is smart-cast to non-null here because the null case took the branch
            // above.
            LessonV2HistoryList(
                listItems = listItems,
                onListItemClicked = onListItemClicked,
                onArchivedLessonHistoryClicked = onArchivedLessonHistoryClicked,
            )
        }
    }
}

/**
 * Centers the no_history text horizontally; its height wraps the text.
 */
@Composable
fun NoLessonHistory(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center,
    ) {
        QuavavexText(
            text = stringResource(R.string.no_history),
            style = headline200TextStyle(),
        )
    }
}

/**
 * The 16dp padding around the image sets the gray circle's size relative to the icon, and the null
 * contentDescription marks the image as decorative for accessibility services.
 */
@Composable
internal fun GroupLessonIcon(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(color = QuavavexTheme.colors.gray100, shape = CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_group_lesson_history),
            contentDescription = null,
            modifier = Modifier.padding(16.dp),
        )
    }
}
