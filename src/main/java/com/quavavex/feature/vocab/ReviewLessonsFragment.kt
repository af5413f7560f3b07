/*
 * Hosts the review screen in a Compose view and draws the flash card and practice sheets from one
 * view model state. onCreate registers quiz result listeners, and onCreateView draws the list plus
 * whichever sheet has state. onViewCreated starts the view model's load. Both sheets share the
 * same visibility and dismiss flags, so which one appears depends only on which modal state is
 * non-null.
 */
package com.quavavex.feature.vocab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeModalBottomSheet
import dagger.hilt.android.AndroidEntryPoint

/**
 * The vocabulary review screen: the words of past lessons, with their flash cards and practice
 * quiz in a modal.
 */
@AndroidEntryPoint
class ReviewLessonsFragment : Hilt_ReviewLessonsFragment() {

    /**
     * viewModels() ties the view model to this fragment, so the same instance survives a
     * configuration change.
     */
    private val viewModel: ReviewLessonsViewModel by viewModels()

    override val surfaceTag: SurfaceTag
        get() = SurfaceTag.VOCABULARY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The quiz result screen reports a finished quiz under the quiz's source type.
        PRACTICE_RESULT_KEYS.forEach { key ->
            setFragmentResultListener(key) { _, bundle ->
                if (bundle.getBoolean(DISMISS_PRACTICE)) viewModel.onPracticeComplete()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, so it does
            // not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Recomposes on each new state, starting from the flow's current value.
                val uiState by viewModel.uiState.collectAsState()
                ReviewLessonsScreen(uiState = uiState)
                // Composed only while its state is non-null; dismissRequested lets the sheet close
                // itself before onDismissed clears that state.
                uiState.flashCardModalUiState?.let { flashCards ->
                    FlashCardModalBottomSheet(
                        visible = uiState.showBottomSheet,
                        dismissRequested = uiState.dismissRequested,
                        onDismissRequested = uiState.onDismissRequested,
                        onDismissed = uiState.onDismissed,
                        flashCardModalUiState = flashCards,
                    )
                }
                // Uses the same shared flags as the flash card sheet; the view model nulls one
                // modal's state when it opens the other.
                uiState.skillPracticeModalUiState?.let { quiz ->
                    SkillPracticeModalBottomSheet(
                        uiState = quiz,
                        isVisible = uiState.showBottomSheet,
                        dismissRequested = uiState.dismissRequested,
                        onDismissRequested = uiState.onDismissRequested,
                        onDismissed = uiState.onDismissed,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the lazy property runs its block once per view model, so a new view after a
        // configuration change starts nothing twice.
        viewModel.initialize
    }

    private companion object {
        /**
         * One listener per key; a result filed under any other source type is not heard here.
         */
        val PRACTICE_RESULT_KEYS = listOf(SkillSourceInfo.SourceType.LESSON.name, SkillSourceInfo.SourceType.SKILL_GROUPING.name)
        /**
         * Only a bundle with this flag true closes the modal; a missing key reads as false.
         */
        const val DISMISS_PRACTICE = "dismiss_practice"
    }
}
