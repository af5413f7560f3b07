/*
 * Shows the onboarding modal as a Compose dialog fragment backed by a Hilt view model. The
 * greeting name comes from the view model. Each action first dismisses the dialog and then asks
 * the view model to route, while a plain dismissal routes nowhere.
 */
package com.quavavex.feature.home.onboardingmodal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * The onboarding modal; each of its actions closes it before leading on.
 */
@AndroidEntryPoint
class OnboardingModalDialogFragment : Hilt_OnboardingModalDialogFragment() {

    private val viewModel: OnboardingModalViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition with the view's lifecycle rather than on window detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            OnboardingModal(
                displayName = viewModel.displayName,
                onDismiss = ::dismiss,
                onFindTutor = { dismiss(); viewModel.onFindTutor() },
                onChooseCourse = { dismiss(); viewModel.onChooseCourse() },
                onSubscribe = { dismiss(); viewModel.onSubscribe() },
            )
        }
    }
}
