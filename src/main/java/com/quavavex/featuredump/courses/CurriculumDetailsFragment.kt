/*
 * Shows one course. The fragment decodes the course and an optional enrollment from JSON arguments
 * and asks CurriculumDetailsViewModel to load lesson plans once. It then hosts a Compose screen
 * that renders the view model's uiState. User actions go back either as CurriculumDetailsEvent
 * values or as direct enroll, unenroll and reEnroll calls. One-off viewEffects, collected while
 * the view is started, open the subscribe or continue-course dialogs. CurriculumDetailsScreen
 * holds no state of its own beyond scroll position: it chooses between a retry view, the enrolled
 * section and an enroll button, then lists lessons in course order.
 */
package com.quavavex.featuredump.courses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import coil.compose.AsyncImage
import com.quavavex.common.R as CommonR
import com.quavavex.environment.ServerEnvironment
import com.quavavex.featuredump.viewmodel.CurriculumDetailsEvent
import com.quavavex.featuredump.viewmodel.CurriculumDetailsUiState
import com.quavavex.featuredump.viewmodel.CurriculumDetailsViewModel
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.ViewEffect
import com.quavavex.legacycommon.model.Curriculum
import com.quavavex.legacycommon.model.Enrollment
import com.quavavex.legacycommon.model.LessonPlan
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
import kotlinx.coroutines.launch

/**
 * One course: what it teaches, the student's progress in it and its lessons; enrolling, leaving,
 * starting the next lesson. Arguments (JSON): selectedCurriculum, selectedEnrollment,
 * enrolledCurriculum.
 */
@AndroidEntryPoint
class CurriculumDetailsFragment : Hilt_CurriculumDetailsFragment() {

    /**
     * Passed to navigateUp when the app bar's back arrow is pressed.
     */
    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    /**
     * Gives the server base that absoluteUrl puts in front of relative icon paths.
     */
    @Inject
    lateinit var serverEnvironment: ServerEnvironment

    private val viewModel: CurriculumDetailsViewModel by viewModels()

    /**
     * Set in onCreate before any view exists. onCreateView, the retry callback and the start-over
     * dialog button all read it.
     */
    private lateinit var curriculum: Curriculum

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gson = QuavavexClient.getGsonWithBindings()
        val args = requireArguments()
        // Course and enrollment are decoded with the same shared Gson that carries the app's
        // bindings.
        curriculum = gson.fromJson(args.getString(ARG_CURRICULUM), Curriculum::class.java)
        // Null when the argument is absent, so loadData then gets a null enrollment id.
        val enrollment = args.getString(ARG_ENROLLMENT)?.let { gson.fromJson(it, Enrollment::class.java) }
        // Loads only on first creation. After recreation the viewModels() instance still holds its
        // state, so loading again would repeat the requests.
        if (savedInstanceState == null) {
            viewModel.loadData(curriculum.id, curriculum.lessonPlanIds.orEmpty(), enrollment?.id)
        }
    }

    /**
     * Returns a ComposeView instead of an inflated layout. The strategy disposes the composition
     * when the fragment's view lifecycle is destroyed, not when the view detaches.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each new state triggers recomposition, and the lambdas below capture the uiState
                // of the composition that created them.
                val uiState by viewModel.uiState.collectAsState()
                // onRetry takes the enrollment id from the current state, not from the argument,
                // so an enrollment made on this screen is kept when reloading.
                CurriculumDetailsScreen(
                    curriculum = curriculum,
                    iconUrl = absoluteUrl(curriculum.icon),
                    uiState = uiState,
                    onBackClick = { findNavController().navigateUp(appBarConfig) },
                    onRetry = { viewModel.loadData(curriculum.id, curriculum.lessonPlanIds.orEmpty(), uiState.enrollment?.id) },
                    onEvent = viewModel::onEvent,
                    onLeaveCourse = { id -> viewModel.unenroll(id) },
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collects on the view lifecycle and only while STARTED. Collection stops below STARTED
        // and restarts on return, so no dialog is built for a stopped or destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only two effects open dialogs. SubscribeModal offers buying minutes.
                // ContinueCourseModal lets the student resume with reEnroll or start over with
                // enroll on this course. Every other effect is ignored here.
                viewModel.viewEffects.collect { effect ->
                    when (effect) {
                        is ViewEffect.SubscribeModal -> AlertDialog.Builder(requireContext())
                            .setMessage(CommonR.string.subscribe_to_enroll)
                            .setPositiveButton(CommonR.string.subscribe) { _, _ -> viewModel.onEvent(CurriculumDetailsEvent.BuyMinutesClicked) }
                            .setNegativeButton(CommonR.string.cancel, null)
                            .show()
                        is ViewEffect.ContinueCourseModal -> AlertDialog.Builder(requireContext())
                            .setMessage(getString(CommonR.string.continue_course_x, effect.lastLessonPlanTitle.orEmpty()))
                            .setPositiveButton(CommonR.string.continue_course) { _, _ -> viewModel.reEnroll() }
                            .setNegativeButton(CommonR.string.start_over) { _, _ -> viewModel.enroll(curriculum.id) }
                            .show()
                        else -> Unit
                    }
                }
            }
        }
    }

    /** A course icon given as a path on the server becomes a whole address. */
    private fun absoluteUrl(url: String?): String? = when {
        url == null -> null
        // Full http or https addresses are kept as they are. Anything else, such as "/img/c.png",
        // is appended unchanged to serverUrl, so no slash is added or removed.
        url.startsWith("http://") || url.startsWith("https://") -> url
        else -> serverEnvironment.serverUrl + url
    }

    /**
     * Argument keys read in onCreate. A navigation action that opens this fragment must use the
     * same strings.
     */
    companion object {
        const val ARG_CURRICULUM = "selectedCurriculum"
        const val ARG_ENROLLMENT = "selectedEnrollment"
    }
}

/** The course's lesson plans in course order; plans that didn't load are left out. */
internal fun orderedLessonPlans(curriculum: Curriculum, lessonPlansById: Map<String, LessonPlan>): List<LessonPlan> =
    curriculum.lessonPlanIds.orEmpty().mapNotNull { lessonPlansById[it] }

/**
 * Everything shown comes from curriculum and uiState, and every action leaves through the
 * callbacks.
 */
@Composable
internal fun CurriculumDetailsScreen(
    curriculum: Curriculum,
    iconUrl: String?,
    uiState: CurriculumDetailsUiState,
    onBackClick: () -> Unit,
    onRetry: () -> Unit,
    onEvent: (CurriculumDetailsEvent) -> Unit,
    onLeaveCourse: (enrollmentId: String) -> Unit,
) {
    Scaffold(topBar = { AppBar(title = curriculum.title, onNavIconClick = onBackClick) }) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // The error view replaces the screen only when the call failed and no lesson plan
            // loaded. If some plans loaded before a failure, the normal screen shows with what
            // there is.
            if (uiState.callFailed && uiState.lessonPlansById.isEmpty()) {
                Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(stringResource(CommonR.string.course_unavailable), style = Typography.Size200.regular())
                    Button(text = stringResource(CommonR.string.retry), color = ButtonColor.Secondary, size = ButtonSize.Medium, onClick = onRetry)
                }
                // Leaves the Box content, so nothing else is composed under the error view.
                return@Box
            }
            // The whole page scrolls as one column. Padding comes after verticalScroll, so it sits
            // inside the scrolled content.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(Spacing.spacing400),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300)) {
                    // No content description, so accessibility services skip the icon, and the
                    // title beside it carries the meaning.
                    AsyncImage(model = iconUrl, contentDescription = null, modifier = Modifier.size(56.dp))
                    Column {
                        Text(curriculum.title, style = Typography.Size300.semiBold(), color = Colors.black)
                        curriculum.level?.let { Text(it, style = Typography.Size100.regular(), color = Colors.gray700) }
                    }
                }
                curriculum.description?.let { Text(it, style = Typography.Size200.regular(), color = Colors.black) }

                val enrollment = uiState.enrollment
                // An enrollment that exists but is not active counts as no enrollment and shows
                // the enroll button.
                if (enrollment != null && enrollment.active) {
                    EnrolledSection(enrollment, uiState, onEvent, onLeaveCourse)
                } else {
                    // The spinner follows the general isLoading flag, so it also spins while
                    // lesson plans load. A click sends the whole course, not just its id.
                    Button(
                        text = stringResource(CommonR.string.enroll_in_course),
                        color = ButtonColor.Primary,
                        size = ButtonSize.Medium,
                        loading = uiState.isLoading,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onEvent(CurriculumDetailsEvent.EnrollClicked(curriculum)) },
                    )
                }

                // Each section hides itself when its text is null or blank.
                Section(stringResource(CommonR.string.course_objectives), curriculum.objectives)
                Section(stringResource(CommonR.string.why_take_course), curriculum.relevancy)
                Section(stringResource(CommonR.string.course_prerequisites), curriculum.prerequisites)

                Text(stringResource(CommonR.string.lessons), style = Typography.Size300.semiBold(), color = Colors.black)
                // The spinner shows only before any plan has arrived. A reload with plans already
                // present keeps the old list and shows no spinner.
                if (uiState.isLoading && uiState.lessonPlansById.isEmpty()) {
                    QuavavexProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally), size = 32.dp)
                }
                // A set for membership checks. With no enrollment the set is empty, so no lesson
                // is marked completed.
                val completed = uiState.enrollment?.completedLessonIds.orEmpty().toSet()
                // Numbers come from position in the filtered list, so a missing plan shifts later
                // ones up. With ids [a, b, c] and b not loaded, a is 1 and c is 2. Tapping a row
                // sends the plan with the current enrollment, which may be null.
                orderedLessonPlans(curriculum, uiState.lessonPlansById).forEachIndexed { index, plan ->
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .clickable { onEvent(CurriculumDetailsEvent.LessonClicked(plan, uiState.enrollment)) }
                            .padding(vertical = Spacing.spacing200),
                        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                    ) {
                        Text("${index + 1}", style = Typography.Size200.semiBold(), color = Colors.gray700)
                        Text(plan.title.orEmpty(), style = Typography.Size200.regular(), color = Colors.black, modifier = Modifier.weight(1f))
                        if (plan.id in completed) Text(stringResource(CommonR.string.completed), style = Typography.Size100.regular(), color = Colors.gray700)
                    }
                }
            }
        }
    }
}

/**
 * Shown only for an active enrollment. It holds progress, the next lesson when its plan is loaded,
 * a start or buy button while the course is unfinished, and a leave button.
 */
@Composable
private fun EnrolledSection(
    enrollment: Enrollment,
    uiState: CurriculumDetailsUiState,
    onEvent: (CurriculumDetailsEvent) -> Unit,
    onLeaveCourse: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacing200)) {
        // percentComplete is treated as 0 to 100, so 40 fills 0.4 of the bar.
        LinearProgressIndicator(progress = { enrollment.percentComplete / 100f }, modifier = Modifier.fillMaxWidth())
        Text(stringResource(CommonR.string.percent_complete_x, enrollment.percentComplete), style = Typography.Size100.regular(), color = Colors.gray700)
        // "Up next" appears only when nextLessonId is set and that plan is among the loaded ones.
        enrollment.nextLessonId?.let { uiState.lessonPlansById[it] }?.let {
            Text(stringResource(CommonR.string.up_next_x, it.title.orEmpty()), style = Typography.Size200.semiBold(), color = Colors.black)
        }
        // complete is nullable, and null counts as unfinished, so the button shows.
        if (enrollment.complete != true) {
            // The text and the event follow isSubscribed, but enabled always comes from
            // enableStartLesson, so the buy button can be disabled too.
            Button(
                text = stringResource(if (uiState.isSubscribed) CommonR.string.start_lesson else CommonR.string.buy_minutes),
                color = ButtonColor.Primary,
                size = ButtonSize.Medium,
                enabled = uiState.enableStartLesson,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onEvent(if (uiState.isSubscribed) CurriculumDetailsEvent.StartLessonClicked else CurriculumDetailsEvent.BuyMinutesClicked)
                },
            )
        }
        // Sends the enrollment id, which the fragment passes to viewModel.unenroll.
        Button(
            text = stringResource(CommonR.string.leave_course),
            color = ButtonColor.Secondary,
            size = ButtonSize.Medium,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onLeaveCourse(enrollment.id) },
        )
    }
}

/**
 * Skips null, empty or whitespace-only text, so a heading never appears without its body.
 */
@Composable
private fun Section(title: String, text: String?) {
    if (text.isNullOrBlank()) return
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacing100)) {
        Text(title, style = Typography.Size300.semiBold(), color = Colors.black)
        Text(text, style = Typography.Size200.regular(), color = Colors.black)
    }
}
