/*
 * Hosts the schedule screen in a ComposeView and forwards its events to ScheduleLessonV2ViewModel.
 * In onCreate, the view model is prepared and loaded once per fragment instance, and results from
 * the age confirmation dialog are fed back to it. The composition collects the view model's state
 * and shows each toast message once. It chooses the V3 layout for private lessons when the
 * redesign flag is on and the V2 layout otherwise, and each layout is wired to a different
 * timeslot handler.
 */
package com.quavavex.lessonv2.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.quavavex.legacycommon.result.ScheduleLessonV2ResultKeys
import com.quavavex.lessonv2.schedule.composable.ScheduleLessonV2Content
import com.quavavex.lessonv2.schedule.composable.ScheduleLessonV3Content
import com.quavavex.lessonv2.schedule.domain.ScheduledLessonType
import com.quavavex.syntax.theme.SyntaxTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Timeslots for booking a lesson: open group lessons per hour, or a tutor's free time.
 */
@AndroidEntryPoint
class ScheduleLessonV2Fragment : Hilt_ScheduleLessonV2Fragment() {

    @Inject
    lateinit var scheduleLessonV2ResultKeys: ScheduleLessonV2ResultKeys

    /**
     * Scoped to the fragment, so its state outlives view recreation while onCreate runs once per
     * instance.
     */
    private val viewModel: ScheduleLessonV2ViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The property is read and its value dropped before loadData starts loading.
        viewModel.initialize
        viewModel.loadData()
        // Registered in onCreate so it is active whenever the dialog returns; an absent key reads
        // as false.
        setFragmentResultListener(AgeConfirmationDialogFragment.REQUEST_KEY) { _, bundle ->
            viewModel.onAgeConfirmationResult(
                isSelfVerifiedForGroups = bundle.getBoolean(AgeConfirmationDialogFragment.IS_SELF_VERIFIED_FOR_GROUPS),
                errorWithVerification = bundle.getBoolean(AgeConfirmationDialogFragment.ERROR_WITH_VERIFICATION),
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view's lifecycle is destroyed rather than when the
        // window detaches, which fits a fragment whose view can be recreated.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Missing arguments fall back to an empty Bundle, which gives a null lesson type and
        // therefore the V2 layout.
        val lessonType = ScheduleLessonV2FragmentArgs.fromBundle(arguments ?: Bundle()).lessonType
        setContent {
            SyntaxTheme {
                val uiState by viewModel.uiState.collectAsState()
                val context = LocalContext.current
                val toastMessage = (uiState as? ScheduleLessonV2State.Success)?.toastMessage
                // Runs whenever the message changes; clearing it afterwards lets the same text
                // show again later.
                LaunchedEffect(toastMessage) {
                    if (toastMessage != null) {
                        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
                        viewModel.onToastShown()
                    }
                }
                val state = uiState
                // V3 needs a private lesson type, a Success state and the redesign flag; any other
                // state falls through to V2 with the raw state.
                if (lessonType is ScheduledLessonType.Private &&
                    state is ScheduleLessonV2State.Success && state.isRedesignEnabled
                ) {
                    ScheduleLessonV3Content(
                        state = state,
                        tutorId = lessonType.tutorId,
                        onTimeslotClicked = viewModel::goToRepeatStudentLesson,
                    )
                } else {
                    ScheduleLessonV2Content(
                        uiState = state,
                        onTimeslotClicked = viewModel::onSelectTimeslot,
                    )
                }
            }
        }
    }
}
