/*
 * Shows a past lesson's slides in Compose. The fragment's view is a ComposeView that reads three
 * state flows from its Hilt-provided view model. It then shows either a centered progress
 * indicator or both slide lists. Only the view model's loading flag chooses between the two.
 */
package com.quavavex.subfeature.lessonslides

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.uicomponent.QuavavexProgressIndicator
import dagger.hilt.android.AndroidEntryPoint

/**
 * The slides of a past lesson (its "lessonId" argument): the pre-lesson and lesson slides, a
 * spinner while they load.
 */
@AndroidEntryPoint
class LessonSlidesFragment : Hilt_LessonSlidesFragment() {
    private val viewModel: LessonSlidesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the view detaches. A recreated view therefore gets a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            SyntaxTheme {
                val isLoading by viewModel.isLoading.collectAsState()
                val preLessonModules by viewModel.preLessonModules.collectAsState()
                val lessonModules by viewModel.lessonModules.collectAsState()
                // The module lists are still collected while loading, but whatever they hold is
                // not shown.
                if (isLoading) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        QuavavexProgressIndicator()
                    }
                } else {
                    LessonSlidesContent(
                        preLessonModules = preLessonModules,
                        lessonModules = lessonModules,
                    )
                }
            }
        }
    }
}
