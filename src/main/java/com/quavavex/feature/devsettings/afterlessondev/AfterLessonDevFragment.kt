/*
 * Hosts the after-lesson debug screen in Compose. It draws AfterLessonDevViewModel's state and
 * passes the open action to startAfterLessonFlow.
 */
package com.quavavex.feature.devsettings.afterlessondev

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * Starts the after-lesson prompts of a past lesson, to try them without taking a lesson.
 */
@AndroidEntryPoint
class AfterLessonDevFragment : Hilt_AfterLessonDevFragment() {

    /**
     * Scoped to this fragment by the viewModels() delegate, which creates the view model on first
     * access.
     */
    private val viewModel: AfterLessonDevViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition together with the fragment's view lifecycle rather than
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                AfterLessonDevScreen(
                    uiState = uiState,
                    onOpenAfterLesson = viewModel::startAfterLessonFlow,
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading initialize here, once the view exists, also makes the lazy delegate create the
        // view model if the composition has not done so yet.
        viewModel.initialize
    }
}
