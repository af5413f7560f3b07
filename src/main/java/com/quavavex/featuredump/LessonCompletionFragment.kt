/*
 * Builds a Compose screen from the argument bundle and turns the user's taps into view model
 * events. The title, the initial selection and both ids are read once when the view is created. An
 * exit tap sends ExitClicked. A continue tap sends ContinueClicked with the chosen flag, the
 * enrollment id and the lesson plan id.
 */
package com.quavavex.featuredump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.quavavex.featuredump.viewmodel.LessonCompletionEvent
import com.quavavex.featuredump.viewmodel.LessonCompletionViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * After a course lesson: asks whether the lesson plan is finished, and records the answer on the
 * enrollment.
 */
@AndroidEntryPoint
class LessonCompletionFragment : Hilt_LessonCompletionFragment() {

    private val viewModel: LessonCompletionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // requireArguments throws if the fragment has no bundle. Missing string keys become empty
        // strings, except lessonPlanTitle, which stays null so that it can pick the title format.
        val args = requireArguments()
        val curriculumTitle = args.getString("curriculumTitle").orEmpty()
        val lessonPlanTitle = args.getString("lessonPlanTitle")
        val lessonPlanId = args.getString("lessonPlanId").orEmpty()
        val enrollmentId = args.getString("enrollmentId").orEmpty()
        // An absent key reads as false.
        val completeSelectedIsDefault = args.getBoolean("completeSelectedIsDefault")
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // With curriculum "Spanish" and lesson plan "Unit 2", the title is "Spanish: Unit 2".
            // With no lesson plan title, it is just "Spanish".
            LessonCompletionScreen(
                lessonTitle = if (lessonPlanTitle == null) curriculumTitle else "$curriculumTitle: $lessonPlanTitle",
                selected = completeSelectedIsDefault,
                onExitClick = { viewModel.onEvent(LessonCompletionEvent.ExitClicked) },
                onContinueClick = { completed ->
                    viewModel.onEvent(LessonCompletionEvent.ContinueClicked(completed, enrollmentId, lessonPlanId))
                },
            )
        }
    }
}
