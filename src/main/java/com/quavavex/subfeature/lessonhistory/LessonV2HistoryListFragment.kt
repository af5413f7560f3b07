package com.quavavex.subfeature.lessonhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quavavex.syntax.theme.SyntaxTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The student's past lessons (the start of the lesson history flow): each row opens the lesson's
 * details, the last row the archived history; an empty history offers to schedule or try a lesson.
 */
@AndroidEntryPoint
class LessonV2HistoryListFragment : Hilt_LessonV2HistoryListFragment() {
    private val viewModel: LessonV2HistoryListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            SyntaxTheme {
                val uiState by viewModel.uiState.collectAsState()
                LessonV2HistoryListScreen(
                    uiState = uiState,
                    onListItemClicked = viewModel::onLessonHistoryClicked,
                    onArchivedLessonHistoryClicked = viewModel::onArchivedLessonHistoryClicked,
                    onPrimaryCtaClicked = viewModel::onLessonReviewPrimaryClick,
                    onBackClicked = { findNavController().navigateUp() },
                )
            }
        }
    }
}
