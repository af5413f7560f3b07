/*
 * Shows the substitute tutor list in a Compose view fed by TutorSubstitutesViewModel's state, and
 * loads that list once when the fragment is first created. A tutor tap and the retry button go to
 * the view model, while leave and back pop the back stack. An error message in the state shows as
 * a toast and is then cleared through the view model.
 */
package com.quavavex.feature.tutorsubstitute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quavavex.syntax.theme.SyntaxTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Offered when the booked tutor didn't show up: other tutors free right now, one of whom the
 * student can call instead.
 */
@AndroidEntryPoint
class TutorSubstitutesFragment : Hilt_TutorSubstitutesFragment() {

    private val viewModel: TutorSubstitutesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on the first creation. After recreation with saved state, the list isn't
        // requested again from here.
        if (savedInstanceState == null) viewModel.loadTutorSubstitute()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            SyntaxTheme {
                val state by viewModel.uiState.collectAsState()
                // Keyed on the message, so each new message starts one toast. Clearing it
                // afterwards keeps recomposition from showing it again.
                state.errorMessage?.let { message ->
                    LaunchedEffect(message) {
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                        viewModel.onErrorMessageShown()
                    }
                }
                TutorSubstitutesScreen(
                    state = state,
                    onTutorClick = viewModel::onCallNowClicked,
                    onButtonClick = viewModel::loadTutorSubstitute,
                    onLeaveClick = { findNavController().popBackStack() },
                    onBackClick = { findNavController().popBackStack() },
                )
            }
        }
    }
}
