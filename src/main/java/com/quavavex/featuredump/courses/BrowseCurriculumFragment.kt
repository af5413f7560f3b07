/*
 * Shows the course catalog as a Compose screen inside a fragment. The fragment sends the
 * Initialized event only on a fresh creation, refreshes the session user and reloads data on every
 * resume, and feeds the collected uiState and scrollToSection flows into BrowseCurriculumScreen.
 * That screen shows a spinner, an error with a retry button, or the catalog. The catalog groups
 * courses by section with sectionsWithCurricula and finds the current course with
 * enrolledCurriculum. Each card click goes back to the view model as a CurriculumClicked event
 * that also carries that current course.
 */
package com.quavavex.featuredump.courses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import coil.compose.AsyncImage
import com.quavavex.common.R as CommonR
import com.quavavex.featuredump.viewmodel.BrowseCurriculumEvent
import com.quavavex.featuredump.viewmodel.BrowseCurriculumUiState
import com.quavavex.featuredump.viewmodel.BrowseCurriculumViewModel
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.Curriculum
import com.quavavex.legacycommon.model.CurriculumSection
import com.quavavex.legacycommon.model.Enrollment
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.QuavavexProgressIndicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The course catalog: the student's courses with their progress, then the catalog's sections,
 * each a row of courses. A course opens its details. Argument: selectedCategory, the section to
 * scroll to.
 */
@AndroidEntryPoint
class BrowseCurriculumFragment : Hilt_BrowseCurriculumFragment() {

    /**
     * Passed to navigateUp so the back arrow follows the app's navigation setup.
     */
    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    /**
     * Used only in onResume, to refresh the user before the catalog reloads.
     */
    @Inject
    lateinit var userSessionManager: UserSessionManager

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives view and
     * configuration recreation.
     */
    private val viewModel: BrowseCurriculumViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With saved state present the fragment is being recreated, so skipping the event keeps
        // initialization from running twice.
        if (savedInstanceState == null) viewModel.onEvent(BrowseCurriculumEvent.Initialized)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, for
            // example when the fragment goes onto the back stack. A new composition is built in
            // the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState recomposes the screen on every new emission of either flow.
                val uiState by viewModel.uiState.collectAsState()
                val scrollTo by viewModel.scrollToSection.collectAsState()
                BrowseCurriculumScreen(
                    uiState = uiState,
                    scrollToSection = scrollTo,
                    onBackClick = { findNavController().navigateUp(appBarConfig) },
                    onRetry = viewModel::loadData,
                    onCurriculumClick = { curriculum, enrollment, enrolled ->
                        viewModel.onEvent(BrowseCurriculumEvent.CurriculumClicked(curriculum, enrollment, enrolled))
                    },
                )
            }
        }

    override fun onResume() {
        super.onResume()
        // Enrollments change in the course screens and the classroom: load again on each return.
        userSessionManager.refreshDisplayUserLegacy()
        // On a fresh start this runs right after the Initialized event from onCreate, so both
        // reach the view model.
        viewModel.loadData()
    }
}

/**
 * The courses of each section, in catalog order: a new-style course goes under every section of
 * its content category. Sections without courses are left out.
 */
internal fun sectionsWithCurricula(
    sections: List<CurriculumSection>,
    curricula: List<Curriculum>,
): List<Pair<CurriculumSection, List<Curriculum>>> =
    sections.mapNotNull { section ->
        val courses = curricula.filter {
            // The null check stops a course with no category from matching a section whose
            // category is also null. A course with category "math" appears under every "math"
            // section. A section left with an empty list maps to null, and mapNotNull drops it.
            it.isNewStyleCourse() && it.contentCategory != null && it.contentCategory == section.contentCategory
        }
        if (courses.isEmpty()) null else section to courses
    }

/** The course the student is on now: the first enrollment's, while it is active. */
internal fun enrolledCurriculum(enrollments: List<Enrollment>, curricula: List<Curriculum>): Curriculum? =
    enrollments.firstOrNull()?.takeIf { it.active }?.let { first -> curricula.firstOrNull { it.id == first.curriculumId } }

/**
 * Holds no state of its own: data comes in through uiState, and every action goes out through the
 * three callbacks.
 */
@Composable
internal fun BrowseCurriculumScreen(
    uiState: BrowseCurriculumUiState,
    scrollToSection: String,
    onBackClick: () -> Unit,
    onRetry: () -> Unit,
    onCurriculumClick: (Curriculum, Enrollment?, Curriculum?) -> Unit,
) {
    Scaffold(topBar = { AppBar(title = stringResource(CommonR.string.courses), onNavIconClick = onBackClick) }) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            when {
                // The spinner and the error take over only while no curricula are loaded. A later
                // reload from onResume that is still loading or fails keeps the old catalog on
                // screen.
                uiState.isLoading && uiState.curricula.isEmpty() ->
                    QuavavexProgressIndicator(modifier = Modifier.align(Alignment.Center), size = 48.dp)
                uiState.callFailed && uiState.curricula.isEmpty() -> Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                ) {
                    Text(stringResource(CommonR.string.courses_unavailable), style = Typography.Size200.regular())
                    // Retry uses the same loadData path that onResume uses.
                    Button(text = stringResource(CommonR.string.retry), color = ButtonColor.Secondary, size = ButtonSize.Medium, onClick = onRetry)
                }
                else -> CourseCatalog(uiState, scrollToSection, onCurriculumClick)
            }
        }
    }
}

@Composable
private fun CourseCatalog(
    uiState: BrowseCurriculumUiState,
    scrollToSection: String,
    onCurriculumClick: (Curriculum, Enrollment?, Curriculum?) -> Unit,
) {
    // These values are recomputed from uiState on each recomposition.
    val sections = sectionsWithCurricula(uiState.curriculumSections, uiState.curricula)
    val enrolled = enrolledCurriculum(uiState.enrollments, uiState.curricula)
    // Lists every enrollment whose curriculum is in the loaded list, in enrollment order. An
    // enrollment that points at an unknown curriculum is skipped.
    val myCourses = uiState.enrollments.mapNotNull { enrollment ->
        uiState.curricula.firstOrNull { it.id == enrollment.curriculumId }?.let { it to enrollment }
    }
    val listState = rememberLazyListState()
    // sections.size is a key, so the scroll runs again when sections arrive after the first
    // composition. While the target section is missing, index is -1 and nothing scrolls.
    LaunchedEffect(scrollToSection, sections.size) {
        // The target can match either the section's contentCategory or its title. A match at index
        // 1 scrolls to item 3, because the header and the my-courses row take items 0 and 1.
        val index = sections.indexOfFirst { it.first.contentCategory == scrollToSection || it.first.title == scrollToSection }
        // One header item and the "my courses" row come before the sections.
        if (scrollToSection.isNotEmpty() && index >= 0) listState.scrollToItem(index + 2)
    }
    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(vertical = Spacing.spacing400),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
    ) {
        item {
            Text(
                stringResource(CommonR.string.my_courses),
                style = Typography.Size300.semiBold(),
                color = Colors.black,
                modifier = Modifier.padding(horizontal = Spacing.spacing400),
            )
        }
        item {
            // With no matching enrollments, the row is replaced by a single hint line.
            if (myCourses.isEmpty()) {
                Text(
                    stringResource(CommonR.string.no_enrollments_yet),
                    style = Typography.Size200.regular(),
                    color = Colors.gray700,
                    modifier = Modifier.padding(horizontal = Spacing.spacing400),
                )
            } else {
                LazyRow(
                    contentPadding = PaddingValues(horizontal = Spacing.spacing400),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                ) {
                    // Items are keyed by enrollment id, so two enrollments in the same curriculum
                    // still get distinct keys.
                    items(myCourses, key = { it.second.id }) { (curriculum, enrollment) ->
                        CourseCard(curriculum, enrollment) { onCurriculumClick(curriculum, enrollment, enrolled) }
                    }
                }
            }
        }
        // Lazy list keys must be unique, so section ids must not repeat within one list.
        items(sections, key = { it.first.id }) { (section, courses) ->
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacing200)) {
                Column(Modifier.padding(horizontal = Spacing.spacing400)) {
                    // A section without a title shows an empty heading rather than being skipped.
                    Text(section.title.orEmpty(), style = Typography.Size300.semiBold(), color = Colors.black)
                    section.shortDescription?.let { Text(it, style = Typography.Size200.regular(), color = Colors.gray700) }
                }
                LazyRow(
                    contentPadding = PaddingValues(horizontal = Spacing.spacing400),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                ) {
                    items(courses, key = { it.id }) { curriculum ->
                        val enrollment = uiState.enrollments.firstOrNull { it.curriculumId == curriculum.id }
                        // The third argument is always the current course, which can differ from
                        // the card that was clicked.
                        CourseCard(curriculum, enrollment) { onCurriculumClick(curriculum, enrollment, enrolled) }
                    }
                }
            }
        }
    }
}

@Composable
private fun CourseCard(curriculum: Curriculum, enrollment: Enrollment?, onClick: () -> Unit) {
    // Cards have a fixed width, so a long title wraps at two lines instead of widening the row.
    Card(modifier = Modifier.width(220.dp).clickable(onClick = onClick)) {
        Column(Modifier.padding(Spacing.spacing300), verticalArrangement = Arrangement.spacedBy(Spacing.spacing200)) {
            AsyncImage(model = curriculum.icon, contentDescription = null, modifier = Modifier.size(48.dp))
            Text(curriculum.title, style = Typography.Size200.semiBold(), color = Colors.black, maxLines = 2)
            (curriculum.tagline ?: curriculum.description)?.let {
                // Shows the tagline when there is one, otherwise the description. If both are
                // null, the line is left out.
                Text(it, style = Typography.Size100.regular(), color = Colors.gray700, maxLines = 3)
            }
            if (enrollment != null) {
                // complete is nullable. Only true counts as done; null or false shows the progress
                // bar.
                if (enrollment.complete == true) {
                    Text(stringResource(CommonR.string.done), style = Typography.Size100.regular(), color = Colors.gray700)
                } else {
                    // percentComplete is scaled from 0–100 down to the bar's 0–1 range, so 40
                    // becomes 0.4.
                    LinearProgressIndicator(progress = { enrollment.percentComplete / 100f }, modifier = Modifier.fillMaxWidth())
                    Text(
                        stringResource(CommonR.string.percent_complete_x, enrollment.percentComplete),
                        style = Typography.Size100.regular(),
                        color = Colors.gray700,
                    )
                }
            }
        }
    }
}
