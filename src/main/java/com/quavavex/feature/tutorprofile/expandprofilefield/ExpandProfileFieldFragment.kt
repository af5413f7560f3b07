/*
 * Renders the expanded profile field from TutorProfileCambioViewModel's expandedFieldUiState
 * inside SyntaxTheme. Nothing is drawn while that state is null.
 */
package com.quavavex.feature.tutorprofile.expandprofilefield

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.quavavex.feature.tutorprofile.R
import com.quavavex.feature.tutorprofile.TutorProfileCambioViewModel
import com.quavavex.syntax.theme.SyntaxTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the profile field or testimonial that the tutor profile expanded; it shares the profile's view
 * model through the tutor_profile_cambio_flow graph.
 */
@AndroidEntryPoint
class ExpandProfileFieldFragment : Hilt_ExpandProfileFieldFragment() {
    /**
     * Scoped to the tutor_profile_cambio_flow graph, so this is the same instance that the graph's
     * other screens use.
     */
    private val viewModel: TutorProfileCambioViewModel by hiltNavGraphViewModels(R.id.tutor_profile_cambio_flow)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view rather than window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SyntaxTheme {
                    val state by viewModel.expandedFieldUiState.collectAsState()
                    // A null state leaves the content empty instead of failing; the screen appears
                    // once the state is set.
                    state?.let { ExpandProfileFieldScreen(state = it) }
                }
            }
        }
    }
}
