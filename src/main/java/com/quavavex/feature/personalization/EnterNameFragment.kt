/*
 * Shows EnterNameScreen in a ComposeView fed by the view model's uiState and name flows,
 * forwarding typing and the next tap. Errors arrive as a flag in uiState; when the flag is raised,
 * the fragment shows a toast and tells the view model that the error was shown.
 */
package com.quavavex.feature.personalization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.common.R
import com.quavavex.feature.personalization.ui.EnterNameScreen
import com.quavavex.feature.personalization.viewmodel.EnterNameViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The name step. Back is swallowed: the account exists already, so there is no going back to
 * sign-up.
 */
@AndroidEntryPoint
class EnterNameFragment : Hilt_EnterNameFragment() {

    override val surfaceTag: SurfaceTag = SurfaceTag.ONBOARDING_ENTER_NAME

    private val viewModel: EnterNameViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty callback owned by this fragment: it consumes back while the fragment is at
        // least started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            val uiState by viewModel.uiState.collectAsState()
            val name by viewModel.name.collectAsState()
            // Keyed on hasError, so the effect runs again only when the flag changes; a later
            // error can only toast if the flag was reset in between.
            LaunchedEffect(uiState.hasError) {
                if (uiState.hasError) {
                    Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                    viewModel.onErrorShown()
                }
            }
            EnterNameScreen(
                uiState = uiState,
                name = name,
                onNameChange = viewModel::onNameChange,
                onNextClick = viewModel::onNextClick,
            )
        }
    }
}
