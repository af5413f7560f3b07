/*
 * Draws a Scaffold with a back-arrow top bar over a three-column lazy grid. The grid holds a
 * full-width heading, one square clickable image per drawable id, then two empty cells. It keeps
 * no state and reports only the tapped id and back presses through its callbacks.
 */
package com.quavavex.featuredump.kids

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing

/**
 * Column count of the grid. The heading spans all columns and each avatar takes one cell.
 */
private const val AVATAR_COLUMNS = 3

/**
 * A grid of the kid avatars under a heading; tapping one reports its drawable through
 * [onAvatarSelected].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AvatarSelectionScreen(
    avatars: List<Int>,
    onAvatarSelected: (Int) -> Unit,
    onExitClick: () -> Unit,
) {
    // The top bar and the grid both use gray100, so one colour runs behind the bar, the heading
    // and the avatars.
    Scaffold(
        containerColor = Colors.gray100,
        topBar = {
            TopAppBar(
                title = ComposableSingletonsAvatarSelectionScreen.emptyTitle,
                navigationIcon = {
                    IconButton(onClick = onExitClick, content = ComposableSingletonsAvatarSelectionScreen.backIcon)
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Colors.gray100),
            )
        },
    ) { paddingValues ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(AVATAR_COLUMNS),
            modifier = Modifier
                .fillMaxSize()
                .background(Colors.gray100)
                .padding(paddingValues)
                .padding(horizontal = Spacing.spacing500),
        ) {
            // maxLineSpan makes the heading fill a whole row, so the first avatar starts in the
            // first column of the next row.
            item(span = { GridItemSpan(maxLineSpan) }, content = ComposableSingletonsAvatarSelectionScreen.heading)
            // fillMaxWidth followed by aspectRatio(1f) makes each image a square as wide as its
            // column. Because clickable comes after padding, only the inner area is tappable, not
            // the spacing around it.
            items(avatars) { avatarResId ->
                Image(
                    painter = painterResource(avatarResId),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .padding(Spacing.spacing200)
                        .clickable { onAvatarSelected(avatarResId) },
                )
            }
            // Two empty cells keep a short last row from being stretched.
            item(content = ComposableSingletonsAvatarSelectionScreen.firstEmptyCell)
            // With 7 avatars the last row holds 1 avatar plus these 2 cells, which fills all 3
            // columns. With 9 avatars the rows are already full, so the two cells start a row of
            // their own.
            item(content = ComposableSingletonsAvatarSelectionScreen.secondEmptyCell)
        }
    }
}
