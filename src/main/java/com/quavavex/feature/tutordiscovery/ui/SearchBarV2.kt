/*
 * Compose header for tutor search: a white strip holding a search box and a favorites icon button,
 * with a horizontally scrollable row below it that holds one filter button. The composable keeps
 * no query state of its own, so text edits and clicks go out to the caller through the lambda
 * parameters. Both button clicks are wrapped by loggedOnClick with a LoggingTags tag, and a
 * preview draws the header on a gray background.
 */
package com.quavavex.feature.tutordiscovery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.QuavavexSearchBox

/**
 * initialSearchQuery reaches the search box only as its initialText, and each edit is reported
 * through onSearchQueryChange, so the caller must track the current query itself.
 */
@Composable
fun SearchBarV2(
    initialSearchQuery: String,
    filterText: String,
    favoritesIcon: Int,
    modifier: Modifier = Modifier,
    source: MutableInteractionSource = MutableInteractionSource(),
    onSearchQueryChange: (String) -> Unit = {},
    onFilterClick: () -> Unit = {},
    onFavoritesClick: () -> Unit = {}
) {
    Column (
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The outer row draws the full-width white background and the inner row adds the padding,
        // so the padded area is also white.
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .background(Colors.white),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // spacedBy(8.dp) sets the gap between the search box and the favorites button.
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing400, vertical = Spacing.spacing400),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Search bar
                val searchHint = stringResource(R.string.tutor_search_hint)
                // weight(1f) gives the search box all the width left after the icon button is
                // measured.
                QuavavexSearchBox(
                    hint = searchHint,
                    initialText = initialSearchQuery,
                    onTextChanged = onSearchQueryChange,
                    modifier = Modifier.weight(1f),
                    interactionSource = source
                )

                // Favorites button
                IconButton(
                    icon = favoritesIcon,
                    color = IconButtonColor.Secondary,
                    onClick = loggedOnClick(
                        tag = LoggingTags.VIEW_FAVORITES_BUTTON,
                        onClick = onFavoritesClick
                    )
                )
            }
        }

        // filter badge
        Row (
            modifier = Modifier
                .padding(start = Spacing.spacing400, top = Spacing.spacing200, bottom = Spacing.spacing200)
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // filterText is shown unchanged, and the click goes to onFilterClick wrapped by
            // loggedOnClick with the FILTER_BADGE tag.
            Button(
                label = filterText,
                size = ButtonSize.Small,
                onClick = loggedOnClick(LoggingTags.FILTER_BADGE, onClick = onFilterClick),
            )
        }
    }
}

@Preview
@Composable
fun SearchBarV2Preview() {
    // The icon comes from the uicomponent module's R, not the common R imported above.
    val bookmarkIcon = com.quavavex.uicomponent.R.drawable.ic_bookmark_20dp

    Column (
        modifier = Modifier.background(Colors.gray100),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
        horizontalAlignment = Alignment.Start
    ) {
        // Only the required arguments are passed, so the callbacks keep their no-op defaults and
        // typing or clicking does nothing in the preview.
        SearchBarV2(
            initialSearchQuery = "Initial Search Query",
            filterText = "Filter",
            favoritesIcon = bookmarkIcon
        )
    }
}
