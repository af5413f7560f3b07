/*
 * Shows the lessons of a chosen timeslot in Compose. Browsing state comes from
 * ChooseLessonV2ViewModel; booking goes through BookLessonV2ViewModel. While the view is started,
 * each booking the book view model emits becomes a fragment result. After that result, the choose
 * view model hears that a lesson was scheduled.
 */
package com.quavavex.lessonv2.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.legacycommon.result.ScheduleLessonV2ResultKeys
import com.quavavex.lessonv2.schedule.composable.ChooseLessonV2Screen
import com.quavavex.lessonv2.schedule.reservation.BookLessonV2ViewModel
import com.quavavex.syntax.theme.SyntaxTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The lessons of a chosen timeslot, booked from a bottom sheet. A booked lesson is reported under
 * the schedule request key, to the screen that started the scheduling flow.
 */
@AndroidEntryPoint
class ChooseLessonV2Fragment : Hilt_ChooseLessonV2Fragment() {

    /**
     * Supplies the request key and bundle keys, so sender and listener agree on names.
     */
    @Inject
    lateinit var scheduleLessonV2ResultKeys: ScheduleLessonV2ResultKeys

    /**
     * Both view models are scoped to this fragment, so the screen and the collector below share
     * the same instances.
     */
    private val chooseLessonV2ViewModel: ChooseLessonV2ViewModel by viewModels()

    private val bookLessonV2ViewModel: BookLessonV2ViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SyntaxTheme {
                    // The three booking callbacks go straight to the book view model; the screen
                    // also gets both view models for their state.
                    ChooseLessonV2Screen(
                        loggingMetadata = LoggingMetadata(),
                        onScheduleGroupLesson = bookLessonV2ViewModel::onScheduleGroupLesson,
                        onSchedulePrivateLesson = bookLessonV2ViewModel::onSchedulePrivateLesson,
                        onInviteLesson = bookLessonV2ViewModel::onInviteLesson,
                        chooseLessonViewModel = chooseLessonV2ViewModel,
                        bookLessonV2ViewModel = bookLessonV2ViewModel,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so collection ends when the view is destroyed. Collection
        // runs only between start and stop, and restarts on each start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each booking sends the lesson id and its start time in epoch millis under the
                // schedule request key.
                bookLessonV2ViewModel.lessonBooked.collect { booked ->
                    setFragmentResult(
                        scheduleLessonV2ResultKeys.requestKey,
                        bundleOf(
                            scheduleLessonV2ResultKeys.lessonId to booked.lessonId,
                            scheduleLessonV2ResultKeys.startTimeInMillis to booked.startTimeInMillis,
                        ),
                    )
                    // Runs after the result is set, so the result is already on its way before the
                    // choose view model reacts.
                    chooseLessonV2ViewModel.onLessonScheduled()
                }
            }
        }
    }
}
