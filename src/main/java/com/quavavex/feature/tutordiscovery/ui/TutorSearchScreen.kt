/*
 * Lays out a tutor search screen: a header with search, filter and favorites controls sits above a
 * result area that shows a spinner, a tutor list or an empty message, and animated trays can slide
 * over that area. TutorSearchScreen owns the shared screen state: the list scroll position, the
 * search bar's focus source, the edited query text and the filter-tray flag. It hands these to the
 * header and the trays, so a tray can close itself or clear focus. Data comes in only through the
 * uiState value, and user actions leave only through the callback parameters. The isIelts flag
 * switches the theme, adds a background image and makes the header and column transparent.
 */
package com.quavavex.feature.tutordiscovery.ui

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R as CommonR
import com.quavavex.data.searchfilter.AlgoliaTutorFilter
import com.quavavex.data.searchfilter.Availability
import com.quavavex.data.searchfilter.DiscoverPage
import com.quavavex.legacycommon.R as LegacyCommonR
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.style.Elevations
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexLoading
import com.quavavex.uicomponent.QuavavexSearchBox
import com.quavavex.uicomponent.R as UiComponentR

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Declared as an expression body, so the whole screen is the content of SyntaxTheme, and
 * uiState.isIelts picks the theme variant for everything below it.
 */
@Composable
fun TutorSearchScreen(
    modifier: Modifier = Modifier,
    uiState: TutorDiscoveryUiState,
    onSearchClicked: (String) -> Unit = {},
    onSearchCleared: () -> Unit = {},
    onFavoritesClicked: () -> Unit = {},
    onFilterClicked: () -> Unit = {},
    closeDiscoverPage: () -> Unit = {},
    onFilterSelected: (Availability, Set<AlgoliaTutorFilter>) -> Unit = { _, _ -> },
) = SyntaxTheme(isIelts = uiState.isIelts) {
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // The image is drawn first in the Box, so in the Ielts variant it lies behind the column,
        // whose background is then transparent.
        if (uiState.isIelts) {
            Image(
                painter = painterResource(id = UiComponentR.drawable.ssc_background_tranformation),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )
        }

        Column(
            modifier = modifier
                .fillMaxSize()
                .background(if (uiState.isIelts) Colors.transparent else SyntaxTheme.colors.background),
        ) {
            // This scroll state is shared by the tutor list and the header elevation check, and it
            // is what gets reset to the top when the query changes.
            val listState = rememberLazyListState()
            // A single interaction source is passed into the search box, so focus there drives
            // both the search tray and the closing of the filter tray here.
            val searchBarInteraction = remember { MutableInteractionSource() }
            val isSearchBarFocused by searchBarInteraction.collectIsFocusedAsState()
            val currentSearchQuery = uiState.tutorQuery.queryText
            // Keyed on the query text from uiState, so local edits survive recompositions until
            // the state holder reports a different text, which then replaces them.
            val searchQueryState =
                remember(currentSearchQuery) { mutableStateOf(uiState.tutorQuery.queryText) }
            // Remembers the last query this screen has seen, so a change can be detected by
            // comparing it with uiState.tutorQuery.
            val latestQueryState =
                remember {
                    mutableStateOf(
                        uiState.tutorQuery,
                    )
                }

            // The header casts a shadow only when the list can scroll backward, meaning it is no
            // longer at its first item, and loading is false; derivedStateOf limits recompositions
            // to changes in that combined result.
            val showHeaderElevation by remember {
                derivedStateOf {
                    listState.canScrollBackward && !uiState.isLoading
                }
            }

            val focusManager = LocalFocusManager.current
            // Owned here and passed both to the header, which opens the tray, and to
            // FilterTrayContent, which can close it.
            val isFilterTrayOpen = remember { mutableStateOf(false) }

            // While a discover page is shown, the filter tray is forced closed and focus is
            // dropped, which in turn hides the search tray because that tray's visibility follows
            // focus.
            if (uiState.tutorQuery.discoverPage != null) {
                isFilterTrayOpen.value = false
                focusManager.clearFocus()
            }

            // Close filter tray if search bar is focused to show search tray instead
            if (isSearchBarFocused) {
                isFilterTrayOpen.value = false
            }

            // Active filter chips are shown only when both trays are closed, no discover page is
            // open, availability is not Ielts, and at least one filter is set or availability
            // differs from All; for example availability Online with an empty filter set and the
            // bar unfocused yields true.
            val showActiveFilters =
                !isFilterTrayOpen.value &&
                        !isSearchBarFocused &&
                        uiState.tutorQuery.discoverPage == null &&
                        (
                                uiState.tutorQuery.selectedFilters.isNotEmpty() ||
                                        uiState.tutorQuery.availability != Availability.All
                                ) &&
                        uiState.tutorQuery.availability !is Availability.Ielts

            // When the query differs from the one last seen, it is recorded and an effect keyed on
            // the new query scrolls the list back to its first item.
            if (uiState.tutorQuery != latestQueryState.value) {
                latestQueryState.value = uiState.tutorQuery
                LaunchedEffect(uiState.tutorQuery) {
                    listState.scrollToItem(0)
                }
            }

            // zIndex(1f) draws the header and its elevation shadow above the result Box that
            // follows it in the column.
            Surface(
                modifier = Modifier
                    .zIndex(1f)
                    .height(IntrinsicSize.Min),
                elevation = when (showHeaderElevation) {
                    true -> Elevations.elevation100
                    false -> 0.dp
                },
                color = when (uiState.isIelts) {
                    true -> Colors.transparent
                    false -> SyntaxTheme.colors.background
                },
            ) {
                TutorSearchHeader(
                    uiState = uiState,
                    searchBarInteraction = searchBarInteraction,
                    onSearchClicked = onSearchClicked,
                    onFilterClicked = onFilterClicked,
                    onFavoritesClicked = onFavoritesClicked,
                    showActiveFilters = showActiveFilters,
                    searchQueryState = searchQueryState,
                    isFilterTrayOpen = isFilterTrayOpen,
                    closeDiscoverPage = closeDiscoverPage,
                )
            }

            // The trays are placed after the result content in this Box, so they are drawn over it
            // rather than pushing it down.
            Box(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                // Loading takes priority over any profiles already present; the empty message
                // appears only when loading is false and the profile list is empty.
                if (uiState.isLoading) {
                    QuavavexLoading(modifier = Modifier.fillMaxSize())
                } else if (uiState.tutorProfiles.isNotEmpty()) {
                    TutorDiscoveryList(
                        uiState.tutorProfiles,
                        listState = listState,
                    )
                } else {
                    // Without a discover page the empty text points to clearing filters, and with
                    // one it points to finding tutors; both buttons call onSearchCleared.
                    when (uiState.tutorQuery.discoverPage) {
                        null -> EmptyScreen(
                            emptyDescription = stringResource(CommonR.string.no_tutor_results),
                            buttonText = stringResource(CommonR.string.clear_filters),
                            onButtonClick = onSearchCleared,
                            modifier = Modifier,
                        )

                        else -> EmptyScreen(
                            emptyDescription = stringResource(CommonR.string.no_saved_tutors),
                            buttonText = stringResource(CommonR.string.find_tutors),
                            onButtonClick = onSearchCleared,
                            modifier = Modifier,
                        )
                    }
                }

                // The search tray appears only while the search bar is focused, and never for
                // Ielts availability.
                SearchTray(
                    visible = isSearchBarFocused && uiState.tutorQuery.availability !is Availability.Ielts,
                ) {
                    FocusedSearchTrayContent(
                        uiState = uiState,
                        searchQueryState = searchQueryState,
                        onSearchClicked = onSearchClicked,
                        focusManager = focusManager,
                    )
                }

                SearchTray(
                    visible = isFilterTrayOpen.value,
                ) {
                    FilterTrayContent(
                        uiState = uiState,
                        onFilterSelected = onFilterSelected,
                        isFilterTrayOpen = isFilterTrayOpen,
                    )
                }
            }
        }
    }
}

/**
 * The badge slot is filled only for a positive count, so zero or negative values show a plain
 * clickable box.
 */
@Composable // Composable for the filter icon/button
fun FilterIcon(
    modifier: Modifier = Modifier, // Modifier for layout adjustments
    badgeNum: Int = 0, // The number to display in the badge
    onClick: () -> Unit = {},
) = BadgedBox(
    badge = { // The badge content (optional)
        if (badgeNum > 0) { // Show badge only if count > 0
            // The material Badge wraps the count label drawn by BadgeCountLabel.
            Badge {
                // Display the count
                BadgeCountLabel(
                    count = badgeNum,
                )
            }
        }
    },
    modifier =
        modifier.clickable { onClick() }
            .padding(end = Spacing.spacing100),
) {
}

/// Search bar with a filter icon, a favorites button and optional active filter badges
@Composable
fun SearchBar(
    initialSearchQuery: String,
    activeFilters: ImmutableSet<AlgoliaTutorFilter>,
    availability: Availability,
    showActiveFilters: Boolean,
    @DrawableRes iconRes: Int,
    showHint: Boolean,
    modifier: Modifier = Modifier,
    mutableInteractionSource: MutableInteractionSource = MutableInteractionSource(),
    onSearchQueryChange: (String) -> Unit = {},
    onFiltersClicked: () -> Unit = {},
    onFavoritesClicked: () -> Unit = {},
) {
    // A search row is always shown, followed by an optional scrollable row of chips describing the
    // current filters.
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Spacing.spacing400,
                        vertical = Spacing.spacing200,
                    ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The hint is passed only when showHint is true. The filter badge counts the selected
            // filters plus one for any availability other than All or Ielts; for example two
            // filters plus Online gives 3.
            QuavavexSearchBox(
                modifier = Modifier.weight(1f),
                initialSearchQuery = initialSearchQuery,
                hintString = if (showHint) stringResource(CommonR.string.tutor_search_hint) else null,
                endLink = {
                    FilterIcon(
                        badgeNum = activeFilters.size +
                                if (availability != Availability.All && availability !is Availability.Ielts) 1 else 0,
                        onClick = loggedOnClick(LoggingTags.FILTER_BUTTON, onClick = onFiltersClicked),
                    )
                },
                mutableInteractionSource = mutableInteractionSource,
                onSearchQueryChange = onSearchQueryChange,
            )

            // The favorites button shows the caller's icon, and its click is wrapped by
            // loggedOnClick with the favorites tag before the callback runs.
            IconButton(
                iconRes = iconRes,
                color = IconButtonColor.Secondary,
                onClick = loggedOnClick(LoggingTags.VIEW_FAVORITES_BUTTON, onClick = onFavoritesClicked),
            )
        }
        // The whole chip row is clickable and opens the filters just as the icon does, but it logs
        // under the badge tag instead of the button tag.
        if (showActiveFilters) {
            Row(
                modifier =
                    Modifier
                        .padding(
                            start = Spacing.spacing400,
                            top = Spacing.spacing200,
                            bottom = Spacing.spacing400,
                        )
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                        .clickable(onClick = loggedOnClick(LoggingTags.FILTER_BADGE, onClick = onFiltersClicked)),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = stringResource(CommonR.string.showing))
                // Only Schedule and Online availability produce a chip; All, Ielts and ScheduleV2
                // add nothing before the per-filter chips, which follow the iteration order of the
                // set.
                when (availability) {
                    // No badge for these availabilities
                    Availability.All -> Unit
                    is Availability.Ielts -> Unit
                    is Availability.ScheduleV2 -> Unit
                    is Availability.Schedule -> ActiveFilterBadge(stringResource(CommonR.string.availability))
                    Availability.Online -> ActiveFilterBadge(stringResource(CommonR.string.status_online))
                }
                // Each selected filter gets one chip labelled with its displayName.
                activeFilters.forEach { activeFilter ->
                    ActiveFilterBadge(activeFilter.displayName)
                }
            }
        }
    }
}

/**
 * A variant of SearchBar with no filter icon or count: the hint is always shown and filters open
 * from one small button labelled with the caller's filterText.
 */
@Composable
fun SearchBarV2(
    initialSearchQuery: String,
    filterText: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    mutableInteractionSource: MutableInteractionSource = MutableInteractionSource(),
    onSearchQueryChange: (String) -> Unit = {},
    onFiltersClicked: () -> Unit = {},
    onFavoritesClicked: () -> Unit = {},
) {
    Column(
        modifier = modifier,
    ) {
        // The outer row paints the search area white no matter which theme is active.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(Colors.white),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Spacing.spacing400,
                            vertical = Spacing.spacing400,
                        ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                QuavavexSearchBox(
                    modifier = Modifier.weight(1f),
                    initialSearchQuery = initialSearchQuery,
                    hintString = stringResource(id = CommonR.string.tutor_search_hint),
                    mutableInteractionSource = mutableInteractionSource,
                    onSearchQueryChange = onSearchQueryChange,
                )

                IconButton(
                    iconRes = iconRes,
                    color = IconButtonColor.Secondary,
                    onClick = loggedOnClick(LoggingTags.VIEW_FAVORITES_BUTTON, onClick = onFavoritesClicked),
                )
            }
        }

        // Unlike SearchBar, this filter row is shown on every composition, with no visibility
        // flag.
        Row(
            modifier =
                Modifier
                    .padding(
                        start = Spacing.spacing400,
                        top = Spacing.spacing200,
                        bottom = Spacing.spacing200,
                    )
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Button(
                text = filterText,
                onClick =
                    loggedOnClick(LoggingTags.FILTER_BADGE, onClick = onFiltersClicked),
                size = ButtonSize.Small,
            )
        }
    }
}

@Composable
fun ActiveFilterBadge(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The fully qualified name is needed because the simple name Badge in this file resolves to
    // the imported material Badge.
    com.quavavex.syntax.components.Badge(
        text = text,
        modifier = modifier,
        typography = Typography.Size100.regular(),
        badgeColor = BadgeColor.Light,
    )
}

/**
 * Centres a message above one action button, filling all the space its parent gives it.
 */
@Composable
fun EmptyScreen(
    modifier: Modifier = Modifier,
    emptyDescription: String,
    buttonText: String,
    onButtonClick: () -> Unit = {},
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = emptyDescription,
                color = SyntaxTheme.colors.textPrimary,
                style = Typography.Size200.regular(),
            )
            // Clicks are logged under the clear-filters tag whatever the button text, including
            // the find-tutors case.
            Button(
                onClick =
                    loggedOnClick(LoggingTags.CLEAR_FILTERS_BUTTON, onClick = onButtonClick),
                text = buttonText,
            )
        }
    }
}

/**
 * A back arrow and optional page title, with the system back gesture routed to the same
 * onBackClick.
 */
@Composable
fun DiscoverPageTopBar(
    page: DiscoverPage?,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
) {
    // While this bar is in composition, BackHandler sends system back presses to onBackClick
    // instead of the default back action.
    BackHandler {
        onBackClick()
    }
    Row(
        modifier =
            modifier
                .fillMaxSize()
                .padding(Spacing.spacing400),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            iconRes = LegacyCommonR.drawable.baseline_arrow_back_24,
            color = IconButtonColor.Secondary,
            onClick = { onBackClick() },
            contentDescription = stringResource(CommonR.string.back),
        )

        // The title is a string resource id; nothing is drawn when the page or its title is null,
        // leaving only the back arrow.
        page?.title?.let {
            Text(
                text = stringResource(id = it),
                modifier =
                    Modifier
                        .padding(start = Spacing.spacing200),
                color = SyntaxTheme.colors.textPrimary,
                style = Typography.Size300.medium(),
            )
        }
    }
}

/**
 * Wraps tray content in an animation that slides and expands it in when visible becomes true and
 * slides and shrinks it out when it becomes false.
 */
@Composable
fun SearchTray(
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
) {
    // AnimatedVisibility keeps the content composed until the exit animation ends and removes it
    // afterwards.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically() + expandVertically(),
        exit = slideOutVertically() + shrinkVertically(),
    ) {
        // Ignore the ielts theme; the search tray always uses the regular theme
        SyntaxTheme(isIelts = false) {
            SearchTrayContent(
                modifier = modifier,
                content = content,
            )
        }
    }
}

/**
 * Renders the screen with one sample tutor, loading off and all tutors loaded, so only the list
 * branch of the result area is shown.
 */
@Preview
@Composable
fun TutorSearchScreenPreview() {
    TutorSearchScreen(
        uiState =
            TutorDiscoveryUiState(
                isLoading = false,
                allTutorsLoaded = true,
                tutorProfiles =
                    mutableListOf(
                        TutorProfileUiState(
                            "",
                            "Tutor",
                            98,
                            "US",
                            CommonR.drawable.ic_flag_usa,
                            UiComponentR.drawable.ic_bookmarked,
                            UiComponentR.drawable.ic_bookmarked,
                            CommonR.string.book_lesson,
                            persistentListOf(),
                            "Use Android's unique capabilities to supercharge your app's social and messaging features. Get the latest information on browsing, playing, capturing, editing, and sharing media to make your app stand out. Because messaging is such a critical task for users.",
                            true,
                            false,
                            false,
                            imageUrl = "https://picsum.photos/200/300",
                            nextAvailabilityString =
                                "",
                            forUsersToKnow = persistentListOf(),
                            showCountryFlag = true,
                        ),
                    ).toImmutableList(),
                iconRes = UiComponentR.drawable.ic_bookmarked,
            ),
    )
}
