/*
 * Builds the tutor search screen: a header with a search button, a tutor list, and a filter page
 * that slides in over the list whenever the state's showFiltersPanel flag is true. The screen
 * keeps two pieces of local state, a default availability and a title, which the list callbacks
 * set just before they ask the caller to show the panel. The filter page reads those values when
 * it is composed. Opening and closing the panel, applying filters, toggling categories, retrying
 * and clearing are handed to the caller through callbacks, so the screen never changes uiState
 * itself. A preview renders a sample state with one mock tutor profile.
 */
package com.quavavex.feature.tutordiscovery.ui.v3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.data.searchfilter.AlgoliaTutorFilter
import com.quavavex.data.searchfilter.AlgoliaTutorFilterCategory
import com.quavavex.data.searchfilter.Availability
import com.quavavex.data.searchfilter.SelectType
import com.quavavex.data.searchfilter.TutorQuery
import com.quavavex.feature.tutordiscovery.ui.FixedFilter
import com.quavavex.feature.tutordiscovery.ui.TutorDiscoveryUiState
import com.quavavex.feature.tutordiscovery.ui.TutorProfileUiState
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.TutorStatusType
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

/**
 * Stateless except for the two remembered values below. The filter panel opens only after the
 * caller reacts to onShowFiltersChange(true) by setting showFiltersPanel in a new uiState.
 */
@Composable
fun TutorSearchScreen(
    modifier: Modifier = Modifier,
    uiState: TutorDiscoveryUiState,
    onSearchClick: () -> Unit = {},
    onRetry: () -> Unit = {},
    onCategoryToggle: (AlgoliaTutorFilterCategory, Boolean) -> Unit = { _, _ -> },
    onFiltersApply: (Availability, Set<AlgoliaTutorFilter>) -> Unit = { _, _ -> },
    onShowFiltersChange: (Boolean) -> Unit = {},
    onClearFilters: () -> Unit = { },
    onTagsChange: (List<String>) -> Unit = {}
) {
    // Default availability passed to the filter page. It stays null until the list's filter
    // callback runs, and a null value means the page gets no default.
    val availabilityState = remember { mutableStateOf<Availability?>(null) }
    // Title shown on the filter page. A list search sets it to the typed text, and the filter
    // button resets it to null, so the page shows a title only when it was opened through a
    // search.
    val searchText = remember { mutableStateOf<String?>(null) }

    // Wraps the whole screen so the background and colors below come from SyntaxTheme.
    SyntaxTheme {
        // A Box stacks its children in order, so SearchContent, declared after the Column, draws
        // on top of the header and list.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(SyntaxTheme.colors.background)
                .statusBarsPadding(),
            contentAlignment = Alignment.TopStart
        ) {

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Header row: the title's weight(1f) takes all the free width and pushes the
                // search button to the end.
                Row(
                    modifier = Modifier.padding(
                        top = Spacing.spacing400,
                    ).padding(
                        horizontal = Spacing.spacing400,
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.onboarding_modal_find_tutor_button),
                        modifier = Modifier.weight(1f),
                        style = Typography.Heading500.medium()
                    )
                    IconButton(
                        icon = Icons.Default.Search,
                        color = IconButtonColor.Secondary,
                        size = IconButtonSize.Medium,
                        onClick = onSearchClick
                    )
                }

                // Both the search and filter callbacks request the panel and then fill the local
                // state it reads. For the filter button, if the current query availability is
                // already ScheduleV3, the default becomes null and the page relies on
                // initialAvailability. For any other availability, such as All, the default is a
                // fresh ScheduleV3().
                TutorsListView(
                    modifier = Modifier,
                    uiState = uiState,
                    onRefresh = onRetry,
                    onSearch = { text ->
                        onShowFiltersChange(true)
                        searchText.value = text
                    },
                    onFilterClicked = {
                        onShowFiltersChange(true)
                        searchText.value = null
                        availabilityState.value = when (uiState.tutorQuery.availability) {
                            is Availability.ScheduleV3 -> null
                            else -> Availability.ScheduleV3()
                        }
                    },
                    onCategoryToggled = onCategoryToggle,
                    onClearFilters = onClearFilters,
                )
            }

            // Visibility follows uiState.showFiltersPanel alone. Local state changes made while
            // the panel is hidden only show up once it opens.
            SearchContent(
                visible = uiState.showFiltersPanel
            ) {
                // The page gets two availabilities: the one already in the query as its initial
                // value and the locally chosen one as its default. The selected filters also start
                // from the query. Back only asks the caller to hide the panel. Changes are
                // forwarded unchanged to onFiltersApply.
                TutorFilterPage(
                    isKids = uiState.isKids,
                    durations = uiState.durations,
                    initialAvailability = uiState.tutorQuery.availability,
                    defaultAvailability = availabilityState.value,
                    tutorFilters = uiState.tutorFilters,
                    initialSelectedFilters = uiState.tutorQuery.selectedFilters,
                    title = searchText.value,
                    onBack = {
                        onShowFiltersChange(false)
                    },
                    onFilterChanged = { availability, filters ->
                        onFiltersApply(availability, filters)
                    },
                )
            }
        }
    }
}

/**
 * Full-size overlay that slides in from its own width to the right of its position and slides back
 * out the same way when visible turns false.
 */
@Composable
fun SearchContent(
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
) {
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally(initialOffsetX = { it }),
        exit = slideOutHorizontally(targetOffsetX = { it }),
    ) {
        // The opaque background fill hides the list drawn beneath while the overlay covers it.
        Surface(
            modifier = modifier.fillMaxSize(),
            color = SyntaxTheme.colors.background
        ) {
            content()
        }
    }
}

/**
 * Preview with the filter panel closed, so only the header and the list of one mock tutor are
 * drawn.
 */
@Preview(showBackground = true)
@Composable
private fun TutorSearchScreenPreview() {
    // Availability.All is not ScheduleV3, so tapping the filter button in this state would set the
    // default to ScheduleV3().
    val availability = Availability.All
    val filters =
        listOf(AlgoliaTutorFilter("test", "test", ""))
            .toImmutableSet()
    val tutorQuery = TutorQuery(
        selectedFilters = filters,
        availability = availability
    )
    // Sample fixed filters: one Online, one Availability and one SuperTutor entry.
    val fixedFilters = persistentListOf(
        FixedFilter.Online("Online"),
        FixedFilter.Availability("Availability"),
        FixedFilter.SuperTutor("Super"),
    )
    // Sample facet categories: one Toggle and three Multiple, each with order 1 and no filter
    // values.
    val facets = persistentListOf(
        AlgoliaTutorFilterCategory(
            "Pro",
            "",
            SelectType.Toggle,
            order = 1,
            persistentListOf(),
        ),
        AlgoliaTutorFilterCategory(
            "Accent",
            "",
            SelectType.Multiple,
            order = 1,
            persistentListOf(),
        ),
        AlgoliaTutorFilterCategory(
            "Also speaks",
            "",
            SelectType.Multiple,
            order = 1,
            persistentListOf(),
        ),
        AlgoliaTutorFilterCategory("Interests", "", SelectType.Multiple, order = 1, persistentListOf()),
    )

    val tutorProfiles = listOf(mockTutorProfile()).toImmutableList()
    // Fields not set here keep TutorDiscoveryUiState's defaults.
    val uiState = TutorDiscoveryUiState(
        tutorProfiles = tutorProfiles,
        tutorQuery = tutorQuery,
        tutorFilters = facets,
        bookmarkResId = com.quavavex.uicomponent.R.drawable.ic_bookmarked,
        fixedFilters = fixedFilters,
        showFiltersPanel = false,
    )

    TutorSearchScreen(
        uiState = uiState
    )
}

/**
 * Sample profile shared with other previews in this module. Its description contains inline <b>
 * markup, and its language list repeats entries.
 */
internal fun mockTutorProfile() = TutorProfileUiState(
    tutorId = "tutorId",
    displayName = "Test Tutor",
    percentPositiveReviews = 98,
    accent = "USA Accent",
    accentFlagResId = R.drawable.ic_flag_usa,
    isBookmarkedResId = com.quavavex.uicomponent.R.drawable.ic_bookmarked,
    isNotBookmarkedResId = com.quavavex.uicomponent.R.drawable.ic_bookmark,
    bookmarkStringRes = R.string.save,
    badges = listOf(
        "Smart",
        "Real Smart",
        "Certified",
    ).toImmutableList(),
    description = "Hello, My name’s <b>Sam</b>. Actually, I’m pretty new to Quavavex, but with over 500 students met, I’m thankful for the high score I’ve earned from professionals worldwide- as of today, that’s 4.87/5.00. Regarding my formal teaching experience; I have completed two TEFL certifications, and have 10 years as a full-time English teacher in Europe, both in Prague, CZ, and Valencia, ES. During my time in the classroom",
    isAvailable = true,
    tutorStatusType = TutorStatusType.Busy(),
    avatarUrl = null,
    teachingStyle = "I teach english real good",
    languages = listOf(
        "English",
        "French",
        "English",
        "French",
        "English",
        "French",
    ).toImmutableList(),
    isFavorite = false,
    isSuperTutor = true,
)
