package com.quavavex.feature.learningteam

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
 * The student's learning team: the tutors on it with the student's notes on them, and the tutors
 * met lately who could join it.
 */
@AndroidEntryPoint
class LearningTeamFragment : Hilt_LearningTeamFragment() {

    private val viewModel: LearningTeamViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            SyntaxTheme {
                val uiState by viewModel.uiState.collectAsState()
                LearningTeamScreen(
                    uiState = uiState,
                    onBackClick = viewModel::onBackClicked,
                )
            }
        }
    }
}
