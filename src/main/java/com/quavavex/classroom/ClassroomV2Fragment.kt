/*
 * Hosts the classroom screen in a ComposeView and wires it to ClassroomV2ViewModel. The view
 * collects the ViewModel's uiState, emoji list and lesson timer as Compose state and passes the
 * control, skin, emoji and drawing callbacks straight back to it. Back presses go to the
 * ViewModel's onLeave(), which ends the student's part in the lesson and navigates away.
 */
package com.quavavex.classroom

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
import com.quavavex.common.pip.PipStateManager
import com.quavavex.syntax.theme.SyntaxTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The classroom: the lesson's summary and slide, the tutor's and the student's cameras, the
 * student's controls and the lesson's text chat. Back leaves the lesson.
 */
@AndroidEntryPoint
class ClassroomV2Fragment : Hilt_ClassroomV2Fragment() {

    /**
     * Hilt fills this in from onAttach in Hilt_ClassroomV2Fragment, so it is set before
     * onCreateView runs.
     */
    @Inject
    lateinit var pipStateManager: PipStateManager

    /**
     * Scoped to this fragment, so the same ViewModel, and its running classroom session, outlives
     * view recreation.
     */
    private val viewModel: ClassroomV2ViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the ComposeView detaches, matching the view's real lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SyntaxTheme(darkTheme = true) {
                    // Each collected flow recomposes the screen whenever it emits a new value.
                    val uiState by viewModel.uiState.collectAsState()
                    val emojiUiStates by viewModel.emojiUiStates.collectAsState()
                    val lessonTimer by viewModel.lessonTimer.collectAsState()
                    ClassroomV2Screen(
                        uiState = uiState,
                        emojiUiStates = emojiUiStates,
                        lessonTimer = lessonTimer,
                        onCheckedChange = viewModel::onUiEvent,
                        onSelectSkin = viewModel::onSelectSkin,
                        onSelectEmoji = viewModel::onSelectEmoji,
                        onImageDrawingEvent = viewModel::onDrawingEvent,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so it is removed with the view; while it is registered it
        // consumes back, so the fragment is not popped and onLeave() handles navigation instead.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onLeave() }
    }
}
