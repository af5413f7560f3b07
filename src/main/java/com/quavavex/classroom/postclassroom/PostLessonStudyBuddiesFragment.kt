/*
 * Draws the study buddies screen from its view model's state and sends both the primary button and
 * the back press to onDone. Each list item carries its own invite callback from the view model, so
 * the fragment wires only the loading flag, the items and done.
 */
package com.quavavex.classroom.postclassroom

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

/** The study buddies screen after a lesson. Back goes on like done. */
@AndroidEntryPoint
class PostLessonStudyBuddiesFragment : Hilt_PostLessonStudyBuddiesFragment() {

    private val viewModel: PostLessonStudyBuddiesViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not merely
            // when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SyntaxTheme {
                    val uiState by viewModel.uiState.collectAsState()
                    PostLessonStudyBuddiesScreen(
                        isLoading = uiState.isLoading,
                        studyBuddyItems = uiState.studyBuddyItems,
                        onPrimaryClick = viewModel::onDone,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lives as long as the view. While the view exists, back calls onDone in place of the
        // default pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onDone() }
    }
}
