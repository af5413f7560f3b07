/*
 * Hosts a Compose settings screen inside a fragment. The view is a ComposeView that renders
 * StudentSkillPracticeSettingsScreen from the view model's uiState, filling the screen on the
 * theme background and padded for the status and navigation bars. Loading is started once the view
 * exists. When the view is torn down, the view model is asked to save settings if necessary.
 */
package com.quavavex.feature.camai.snacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.syntax.theme.SyntaxTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class StudentSkillPracticeSettingsFragment : Hilt_StudentSkillPracticeSettingsFragment() {
    private val viewModel: StudentSkillPracticeSettingViewModel by viewModels()

    override val surfaceTag: SurfaceTag
        get() = SurfaceTag.VOCABULARY

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so it is released
        // when the view is destroyed rather than lingering with the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Each new uiState value triggers recomposition, so the screen always renders the
            // latest state.
            val uiState = viewModel.uiState.collectAsState()

            StudentSkillPracticeSettingsScreen(
                uiState = uiState.value,
                modifier = Modifier
                    .fillMaxSize()
                    .background(SyntaxTheme.colors.background)
                    .statusBarsPadding()
                    .navigationBarsPadding(),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs every time the view is recreated, such as on return from the back stack, while the
        // same view model instance survives.
        viewModel.loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also runs when the fragment only moves to the back stack, not just when it is finished.
        viewModel.updateSettingsIfNecessary()
    }
}
