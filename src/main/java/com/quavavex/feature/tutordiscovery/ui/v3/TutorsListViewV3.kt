/*
 * Renders the tutor discovery results screen: a filter bar above a pull-to-refresh area that shows
 * a full-screen loader, a lazy list of tutor cards, or an empty state with a clear-filters button.
 * All data comes in through TutorDiscoveryUiState and every user action goes back out through
 * callbacks or lambdas on that state. TutorsListView keeps only local UI state: a pull-refresh
 * flag, the list scroll state and a set of tutor ids already logged. Three effects watch the
 * list's scroll state: one logs each card impression once, one reports the visible tutor ids to
 * the caller, and one logs scrolling past the first item.
 */
package com.quavavex.feature.tutordiscovery.ui.v3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.data.searchfilter.AlgoliaTutorFilterCategory
import com.quavavex.feature.tutordiscovery.ui.LoggingTags
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.feature.tutordiscovery.ui.v4.TutorDiscoveryListItemKids
import com.quavavex.feature.tutordiscovery.ui.v4.TutorDiscoveryListItemV4
import com.quavavex.feature.tutordiscovery.ui.TutorDiscoveryUiState
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexLoading
import kotlinx.coroutines.launch

@Composable
fun TutorsListView(
    modifier: Modifier = Modifier,
    uiState: TutorDiscoveryUiState,
    onClearFilters: () -> Unit = { },
    onSearch: (String) -> Unit = { },
    onFilterClicked: () -> Unit = { },
    onCategoryToggled: (AlgoliaTutorFilterCategory, Boolean) -> Unit = { _, _ -> },
    onRefresh: () -> Unit = { },
    onVisibleTutors: (List<String>) -> Unit = { },
) {
    // In inspection mode (previews) no view model is requested, so every logging call below uses
    // ?. and does nothing there.
    val loggingViewModel = if (!LocalInspectionMode.current) hiltViewModel<LoggingViewModel>() else null
    val scrollState = rememberLazyListState()
    // Only a pull gesture sets this to true, and the effect below clears it once a state arrives
    // that is not loading. While it is true, the full-screen loader and the bottom refresh button
    // stay hidden.
    var isRefreshing by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val pullToRefreshState = rememberPullToRefreshState()
    // This set is remembered without keys, so it survives changes to tutorProfiles and
    // tutorSearchId. A tutor already logged under one search is not logged again under a later one
    // while this composable stays in composition.
    val loggedImpressions = remember { mutableSetOf<String>() }

    LaunchedEffect(uiState) {
        if (!uiState.isLoading) {
            isRefreshing = false
        }
    }

    // The effect is keyed on tutorProfiles so the collector reads the current list. Visible item
    // indices map directly onto tutorProfiles. The trailing spacer item sits at index size, for
    // example index 10 when there are 10 profiles, so getOrNull returns null and that item is
    // skipped.
    LaunchedEffect(scrollState, uiState.tutorProfiles) {
        snapshotFlow { scrollState.layoutInfo.visibleItemsInfo }
            .collect { visibleItemsInfo ->
                visibleItemsInfo.forEach { itemInfo ->
                    val tutorProfileUiState =
                        uiState.tutorProfiles.getOrNull(itemInfo.index) ?: return@forEach

                    // The add call returns false for an id already in the set, so the log below
                    // fires only the first time each id becomes visible.
                    val tutorId = tutorProfileUiState.tutorId

                    // Each tutor card impression is logged only once
                    if (loggedImpressions.add(tutorId)) {
                        val metadata = LoggingMetadata()
                            .tutorId(tutorId)
                            .tutorSearchId(uiState.tutorSearchId)

                        loggingViewModel?.logComponentImpression(
                            LoggingTags.TUTOR_CARD,
                            SurfaceTag.TUTOR_DISCOVERY,
                            metadata
                        )
                    }
                }
            }
    }

    // snapshotFlow emits the current value when collection starts. Keying on showBottomRefresh
    // therefore re-sends the visible ids whenever that flag changes, even without any scrolling.
    LaunchedEffect(scrollState, uiState.tutorProfiles, uiState.showBottomRefresh) {
        snapshotFlow { scrollState.layoutInfo.visibleItemsInfo }
            .collect { visibleItemsInfo ->
                val tutorProfileIds = visibleItemsInfo.mapNotNull { itemInfo ->
                    uiState.tutorProfiles.getOrNull(itemInfo.index)?.tutorId
                }
                // The ids are not deduplicated, so the caller receives every change to the visible
                // set. If only the spacer is visible, the list is empty.
                onVisibleTutors(tutorProfileIds)
            }
    }

    // The pair changes whenever layoutInfo changes, not just the first index. A LIST_SCROLL
    // impression is therefore logged on every such emission while the first item is scrolled off,
    // with no once-only set like the card impressions have.
    LaunchedEffect(scrollState, uiState.tutorSearchId) {
        snapshotFlow { scrollState.firstVisibleItemIndex to scrollState.layoutInfo }
            .collect { (firstVisibleItemIndex, layoutInfo) ->
                if (firstVisibleItemIndex > 0 && layoutInfo.totalItemsCount > 0) {
                    val metadata = LoggingMetadata()
                        .tutorSearchId(uiState.tutorSearchId)
                    loggingViewModel?.logComponentImpression(
                        LoggingTags.LIST_SCROLL,
                        SurfaceTag.TUTOR_DISCOVERY,
                        metadata
                    )
                }
            }
    }

    // The arguments are passed by position, so their order must match FilterBarV3's parameters.
    // The caller's modifier styles this bar, not the list below it.
    FilterBarV3(
        modifier
            .background(Colors.gray100)
            .padding(horizontal = Spacing.spacing400, vertical = Spacing.spacing200),
        uiState.selectedFilters,
        uiState.fixedFilters,
        uiState.tutorFilters,
        uiState.tutorQuery,
        onClearFilters,
        onSearch,
        uiState.onOnlineClicked,
        onFilterClicked,
        onCategoryToggled,
    )

    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            scope.launch {
                // The flag is set before onRefresh is called, so the indicator appears at once,
                // before any loading state arrives.
                isRefreshing = true
                onRefresh()
            }
        },
        modifier = Modifier.fillMaxSize(),
        state = pullToRefreshState,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = pullToRefreshState,
                isRefreshing = isRefreshing,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // During a pull refresh the current list stays visible under the indicator. If the
            // list is empty while refreshing, no branch matches and the area is blank.
            if (uiState.isLoading && !isRefreshing) {
                QuavavexLoading(modifier = Modifier.fillMaxSize())
            } else if (uiState.tutorProfiles.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier.padding(horizontal = Spacing.spacing400),
                    state = scrollState,
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing400)
                ) {
                    // Keys must be unique, so tutorProfiles must not repeat a tutorId. The keys
                    // also let animateItem animate reorders.
                    itemsIndexed(
                        items = uiState.tutorProfiles,
                        key = { _, tutor -> tutor.tutorId }) { index, profile ->
                        if (uiState.isKids) {
                            TutorDiscoveryListItemKids(profile, Modifier.animateItem(), uiState.tutorSearchId, index)
                        } else if (uiState.showCardV4) {
                            TutorDiscoveryListItemV4(profile, Modifier.animateItem(), uiState.tutorSearchId, index)
                        } else {
                            TutorDiscoveryListItemV3(profile, Modifier.animateItem())
                        }
                    }
                    // This extra item adds bottom space after the last card. Its index has no
                    // matching profile, which is why the effects above use getOrNull.
                    item {
                        Spacer(modifier = Modifier.height(Spacing.spacing400))
                    }
                }
            } else if (!uiState.isLoading) {
                EmptyScreen(
                    emptyDescription = stringResource(com.quavavex.common.R.string.no_tutor_results),
                    buttonText = stringResource(com.quavavex.common.R.string.clear_filters),
                    onClick = onClearFilters
                )
            }

            // The comparison with true treats a null flag as hidden. The offsets use the button's
            // full height, so it slides in from below its resting spot and back out the same way.
            AnimatedVisibility(
                visible = uiState.showBottomRefresh == true && !isRefreshing,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 30.dp),
                enter = slideInVertically(initialOffsetY = { it }),
                exit = slideOutVertically(targetOffsetY = { it })
            ) {
                // The tap is routed through loggedOnClick with the REFRESH_BUTTON tag and the
                // search id, then calls the state's onBottomRefreshClicked.
                IconButton(
                    icon = ImageVector.vectorResource(com.quavavex.uicomponent.R.drawable.ic_refresh_24dp),
                    onClick = loggedOnClick(
                        tag = LoggingTags.REFRESH_BUTTON,
                        metadata = LoggingMetadata()
                            .tutorSearchId(uiState.tutorSearchId)
                    ) {
                        uiState.onBottomRefreshClicked()
                    }
                )
            }
        }
    }
}

/**
 * Centers the message and a button in whatever space the modifier allows. The button tap is logged
 * under CLEAR_FILTERS_BUTTON with no search metadata before onClick is invoked through
 * loggedOnClick.
 */
@Composable
fun EmptyScreen(
    modifier: Modifier = Modifier,
    emptyDescription: String,
    buttonText: String,
    onClick: () -> Unit = {},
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
            Button(
                text = buttonText,
                onClick = loggedOnClick(
                    tag = LoggingTags.CLEAR_FILTERS_BUTTON,
                    onClick = onClick
                ),
            )
        }
    }
}
