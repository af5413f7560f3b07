/*
 * Draws the tutor search screen: a back button and search box on top, then either popular search
 * tokens (when the query is blank) or the tutor results list, with a filter page stacked over both
 * while it is open. SearchBoxPage keeps only local UI state: the query text shown, whether the
 * filter overlay is open, its title, and a default availability to hand it. All real changes leave
 * through callbacks, so the caller must update uiState for typed text, applied filters and clears
 * to appear. SearchTokensView and SearchTokenChip draw the token chips, and the preview fills the
 * page with sample state.
 */
package com.quavavex.feature.tutordiscovery.ui.v3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.data.searchfilter.AlgoliaTutorFilter
import com.quavavex.data.searchfilter.AlgoliaTutorFilterCategory
import com.quavavex.data.searchfilter.Availability
import com.quavavex.data.searchfilter.SelectType
import com.quavavex.data.searchfilter.TutorQuery
import com.quavavex.feature.tutordiscovery.SearchTokenState
import com.quavavex.feature.tutordiscovery.ui.FixedFilter
import com.quavavex.feature.tutordiscovery.ui.TutorDiscoveryUiState
import com.quavavex.syntax.components.SearchFieldSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexSearchBox
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

@Composable
fun SearchBoxPage(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    uiState: TutorDiscoveryUiState,
    onQueryChange: (String) -> Unit = {},
    onSearchClick: () -> Unit = {},
    onFilterApply: (Availability, Set<AlgoliaTutorFilter>) -> Unit = { _, _ -> },
    onCategoryToggle: (AlgoliaTutorFilterCategory, checked: Boolean) -> Unit = { _, _ -> },
    onClearClick: () -> Unit = {},
) {
    // Keyed on the upstream query text, so local text is reset whenever
    // uiState.tutorQuery.queryText changes. Typing does not write this variable: onValueChange
    // only calls onQueryChange, so typed text shows only after the caller updates queryText and
    // the key changes.
    var query by remember(uiState.tutorQuery.queryText) {
        mutableStateOf(uiState.tutorQuery.queryText)
    }
    // Open flag for the filter overlay. filterSearch is its title (null for none), and
    // filterAvailability is the availability preset it receives (null for none).
    var filterOpen by remember { mutableStateOf(false) }
    var filterSearch by remember { mutableStateOf<String?>(null) }
    var filterAvailability by remember { mutableStateOf<Availability?>(null) }

    SyntaxTheme {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(SyntaxTheme.colors.background)
                .statusBarsPadding(),
        ) {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(vertical = Spacing.spacing400),
            ) {
                Row(
                    modifier = Modifier
                        .padding(end = Spacing.spacing400),
                ) {
                    IconButton(
                        onClick = onBackClick,
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_back),
                            tint = Color.Black,
                            contentDescription = null,
                        )
                    }
                    // A null value from the box becomes "" before reaching the caller. Clearing
                    // resets only the local query, which switches the page back to the token view
                    // without calling onQueryChange.
                    QuavavexSearchBox(
                        modifier = Modifier.weight(1f),
                        value = query,
                        size = SearchFieldSize.Medium,
                        onValueChange = { onQueryChange(it.orEmpty()) },
                        onClear = { query = "" },
                    )
                }
                // A query made only of spaces counts as blank, so the tokens stay visible until
                // real text is entered.
                if (!query.isNullOrBlank()) {
                    // Opening from a search toggles the overlay and titles it with the given text.
                    // ScheduleV3 is preset only for kids whose query availability is not already
                    // ScheduleV3. For example, isKids with availability All gives ScheduleV3(),
                    // and a non-kids user gets null.
                    TutorsListView(
                        modifier = modifier,
                        uiState = uiState,
                        onSearch = {
                            filterOpen = !filterOpen
                            filterSearch = it
                            filterAvailability =
                                if (uiState.isKids && uiState.tutorQuery.availability !is Availability.ScheduleV3) {
                                    Availability.ScheduleV3()
                                } else {
                                    null
                                }
                        },
                        onFilterClicked = {
                            filterOpen = !filterOpen
                            filterSearch = null
                            filterAvailability =
                                if (uiState.tutorQuery.availability !is Availability.ScheduleV3) {
                                    // Opening from the filter button clears the title and presets
                                    // ScheduleV3 for every user, kids or not, unless the query
                                    // availability is already ScheduleV3, in which case null is
                                    // passed.
                                    Availability.ScheduleV3()
                                } else {
                                    null
                                }
                        },
                        onCategoryToggled = onCategoryToggle,
                        onClearFilters = onClearClick,
                    )
                } else {
                    // A token click sets the local query as well as notifying the caller, so the
                    // results list replaces the tokens at once, before uiState catches up.
                    SearchTokensView(
                        searchTokens = uiState.searchTokens,
                        onTokenClick = {
                            query = it
                            onQueryChange(it)
                        },
                    )
                }
            }
            // Declared after the Column inside the same Box, so while visible it draws on top of
            // the header and the results.
            SearchContent(
                visible = filterOpen,
            ) {
                // The page starts from the current query's availability and filters each time it
                // opens. Back closes it without applying anything. onFilterChanged closes the
                // overlay first and then forwards the chosen availability and filters.
                TutorFilterPage(
                    tutorFilters = uiState.tutorFilters,
                    initialAvailability = uiState.tutorQuery.availability,
                    initialSelectedFilters = uiState.tutorQuery.selectedFilters,
                    title = filterSearch,
                    defaultAvailability = filterAvailability,
                    durations = uiState.durations,
                    onBack = { filterOpen = false },
                    isKids = uiState.isKids,
                    onFilterChanged = { availability, tutorFilters ->
                        filterOpen = false
                        onFilterApply(availability, tutorFilters)
                    },
                )
            }
        }
    }
}

/**
 * Lays out tokens as wrapping chips under a heading on a gray background. Each chip displays
 * displayString but reports englishString when tapped.
 */
@Composable
fun SearchTokensView(
    modifier: Modifier = Modifier,
    searchTokens: ImmutableList<SearchTokenState>,
    onTokenClick: (String) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.gray100)
            .padding(top = Spacing.spacing400, end = Spacing.spacing400, bottom = Spacing.spacing400),
    ) {
        // With an empty token list, neither the heading nor the chips are drawn, leaving only the
        // gray padded area.
        if (searchTokens.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(
                    start = Spacing.spacing400,
                    top = Spacing.spacing400,
                    end = Spacing.spacing400,
                    bottom = Spacing.spacing200,
                ),
                text = stringResource(R.string.most_popular_searches),
                style = Typography.Size200.medium(),
            )

            // The scroll sits on this inner column, so the heading above stays fixed while the
            // chips scroll under it.
            Column(
                modifier = modifier
                    .padding(Spacing.spacing200)
                    .verticalScroll(rememberScrollState()),
            ) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                ) {
                    searchTokens.forEach { token ->
                        SearchTokenChip(modifier = Modifier.padding(0.dp), text = token.displayString) {
                            // The search uses the token's englishString, not the localized text
                            // the chip shows.
                            onTokenClick.invoke(token.englishString)
                        }
                    }
                }
            }
        }
    }
}

/**
 * A rounded gray chip with one line of text, calling onClick when tapped.
 */
@Composable
fun SearchTokenChip(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The background is applied before the padding, so the gray rounded fill covers the padded
    // area around the text.
    Box(
        modifier = modifier
            .background(
                color = Colors.gray200,
                shape = RoundedCornerShape(CornerRounding.radius_medium),
            )
            .padding(vertical = Spacing.spacing200, horizontal = Spacing.spacing300)
            .clickable { onClick.invoke() },
    ) {
        Text(
            text = text,
            color = Colors.black,
            style = Typography.Size100.medium(),
        )
    }
}

/**
 * Shows the page with one query filter and availability All, three sample filter categories, three
 * fixed filters, one mock tutor profile and nine search tokens (three names, each repeated three
 * times).
 */
@Preview
@Composable
fun SearchBoxPagePreview() {
    // The single AlgoliaTutorFilter is turned into an immutable set, matching the selectedFilters
    // type.
    val tutorQuery = TutorQuery(
        selectedFilters = buildList {
            add(AlgoliaTutorFilter("test", "test", ""))
        }.toImmutableSet(),
        availability = Availability.All,
    )
    val filters = persistentListOf(
        FixedFilter.Online("Online"),
        FixedFilter.Availability("Availability"),
        FixedFilter.SuperTutor("Super"),
    )
    val categories = persistentListOf(
        AlgoliaTutorFilterCategory("Accent", "", SelectType.Multiple, 1, persistentListOf()),
        AlgoliaTutorFilterCategory("Also speaks", "", SelectType.Multiple, 2, persistentListOf()),
        AlgoliaTutorFilterCategory("Interests", "", SelectType.Multiple, 3, persistentListOf()),
    )
    // Every field of each SearchTokenState is given the same word, so the text shown and the text
    // searched are the same here.
    val searchTokens = persistentListOf(
        SearchTokenState(
            "Ielts",
            "Ielts",
            "Ielts",
            "Ielts",
        ),
        SearchTokenState(
            "Travel",
            "Travel",
            "Travel",
            "Travel",
        ),
        SearchTokenState(
            "Interview",
            "Interview",
            "Interview",
            "Interview",
        ),
        SearchTokenState(
            "Ielts",
            "Ielts",
            "Ielts",
            "Ielts",
        ),
        SearchTokenState(
            "Travel",
            "Travel",
            "Travel",
            "Travel",
        ),
        SearchTokenState(
            "Interview",
            "Interview",
            "Interview",
            "Interview",
        ),
        SearchTokenState(
            "Ielts",
            "Ielts",
            "Ielts",
            "Ielts",
        ),
        SearchTokenState(
            "Travel",
            "Travel",
            "Travel",
            "Travel",
        ),
        SearchTokenState(
            "Interview",
            "Interview",
            "Interview",
            "Interview",
        ),
    )

    SearchBoxPage(
        uiState = TutorDiscoveryUiState(
            tutorProfiles = buildList {
                add(mockTutorProfile())
            }.toImmutableList(),
            tutorQuery = tutorQuery,
            tutorFilters = categories,
            searchTokens = searchTokens,
            bookmarkResId = com.quavavex.uicomponent.R.drawable.ic_bookmarked,
            fixedFilters = filters,
        ),
    )
}
