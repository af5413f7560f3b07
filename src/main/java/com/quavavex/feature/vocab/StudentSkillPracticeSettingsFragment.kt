/*
 * Shows the skill practice settings screen in Compose, under the vocabulary surface tag. The view
 * model's uiState drives the screen. Loading starts once the view exists, and
 * updateSettingsIfNecessary is called when the view is torn down.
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
import androidx.fragment.app.viewModels
import com.quavavex.analytics.tags.SurfaceTag
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudentSkillPracticeSettingsFragment: Hilt_StudentSkillPracticeSettingsFragment() {

    override val surfaceTag: SurfaceTag
        get() = SurfaceTag.VOCABULARY

    private val viewModel: StudentSkillPracticeSettingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not the
            // fragment itself, which keeps it in step with onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.uiState.collectAsState()
                StudentSkillPracticeSettingsScreen(
                    data = state
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, including when the fragment stays in the back stack and
        // only its view is destroyed.
        viewModel.updateSettingsIfNecessary()
    }

}
