/*
 * Shows how the lesson ended as a Compose screen, and sends both the continue button and the
 * system back press to the view model's onContinue. The view model owns the text and the loading
 * flag. The fragment only collects that state and draws it, so all routing after the classroom
 * starts from one method, whose loading guard stops a second press from routing twice.
 */
package com.quavavex.classroom.postclassroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexButton
import dagger.hilt.android.AndroidEntryPoint

/**
 * The screen after the classroom: how the lesson ended, and the way on to the after-lesson prompts.
 * Back goes the same way as the button, so the classroom is not opened again.
 */
@AndroidEntryPoint
class LessonEndedFragment : Hilt_LessonEndedFragment() {

    /**
     * Scoped to this fragment, so the state and an onContinue already under way outlive a rebuild
     * of the view but not the fragment itself.
     */
    private val viewModel: LessonEndedViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties the composition's lifetime to the fragment's view lifecycle, so it is disposed
            // when that view is destroyed and not merely when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SyntaxTheme {
                    // Starts from the flow's current value and recomposes on each new state, such
                    // as isLoading turning true after a press.
                    val uiState by viewModel.uiState.collectAsState()
                    Column(
                        modifier = Modifier.fillMaxSize().background(Colors.white).padding(Spacing.spacing600),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(text = uiState.title, color = Colors.black, style = Typography.Size500.bold())
                        Spacer(Modifier.height(Spacing.spacing400))
                        Text(text = uiState.message, color = Colors.gray700, style = Typography.Size300.regular())
                        Spacer(Modifier.height(Spacing.spacing600))
                        // Shows loading while onContinue fetches the prompts; a press in that time
                        // returns at once in the view model.
                        QuavavexButton(
                            text = uiState.continueLabel,
                            loading = uiState.isLoading,
                            modifier = Modifier.fillMaxWidth(),
                            onClick = viewModel::onContinue,
                        )
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against the view lifecycle, so it goes away with the view. While the view
        // exists, back calls onContinue in place of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onContinue() }
    }
}
