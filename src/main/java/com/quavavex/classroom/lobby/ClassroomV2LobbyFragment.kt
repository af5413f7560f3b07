/*
 * Hosts the lobby as a single ComposeView. It collects the view model's flows into
 * ClassroomV2LobbyScreen and sends each control's callback straight to a view model method. Once
 * the view exists, it ties the allowed-length listener and the back handler to the view lifecycle.
 */
package com.quavavex.classroom.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.quavavex.syntax.theme.SyntaxTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The lobby before a lesson: the student's own camera with its switches, the student's name, the
 * lesson's length and course, and the way into the classroom once the tutor has started the
 * lesson. Back leaves.
 */
@AndroidEntryPoint
class ClassroomV2LobbyFragment : Hilt_ClassroomV2LobbyFragment() {

    @Inject
    lateinit var lobbyResource: ClassroomLobbyResource

    /**
     * Scoped to this fragment, so the same instance survives configuration changes and is cleared
     * only when the fragment itself goes away.
     */
    private val viewModel: ClassroomV2LobbyViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view leaves the window, so it matches onCreateView and onViewCreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SyntaxTheme {
                    // state supplies the raw values the screen edits (name, course, duration
                    // text), while uiState supplies the derived labels, flags and buttons.
                    // publisherView is null until the video platform exists. Any change recomposes
                    // the screen.
                    val uiState by viewModel.uiState.collectAsState()
                    val state by viewModel.state.collectAsState()
                    val publisherView by viewModel.publisherView.collectAsState()
                    ClassroomV2LobbyScreen(
                        uiState = uiState,
                        publisherView = publisherView,
                        preferredName = state.preferredName,
                        selectedLessonPlanId = state.selectedCourse.orEmpty(),
                        lessonDurationText = state.durationText,
                        onToggleAudio = viewModel::onToggleAudio,
                        onToggleVideo = viewModel::onToggleVideo,
                        onPreferredNameChanged = viewModel::onPreferredNameChanged,
                        onLessonPrefCourseChanged = viewModel::onLessonPrefCourseChanged,
                        onLessonDurationChanged = viewModel::onLessonDurationChanged,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added to the view lifecycle, so the listener's start and stop callbacks follow the lobby
        // view. It is null when the lesson type names no tutor, and then no lengths arrive.
        viewModel.allowableDurationInfoListener?.let { viewLifecycleOwner.lifecycle.addObserver(it) }
        // Bound to viewLifecycleOwner, so the callback is removed with the view. While it is
        // active, back runs onLeave instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onLeave() }
    }
}
