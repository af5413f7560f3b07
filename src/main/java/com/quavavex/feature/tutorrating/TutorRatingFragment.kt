/*
 * Hosts the rating screen in a Compose view. The view model comes through Hilt's default factory
 * and holds the questionnaire state, and the composable redraws from that state on every emission.
 */
package com.quavavex.feature.tutorrating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.quavavex.syntax.theme.SyntaxTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Rating the tutor after a lesson, opened with the lesson's AfterChatData.
 */
@AndroidEntryPoint
class TutorRatingFragment : Hilt_TutorRatingFragment() {

    private val viewModel: TutorRatingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            SyntaxTheme {
                // collectAsState starts from the flow's current value, so the first frame already
                // shows the first question.
                val uiState by viewModel.uiState.collectAsState()
                TutorRatingScreen(uiState = uiState)
            }
        }
    }
}
