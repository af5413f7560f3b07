/*
 * Hosts the avatar grid in a ComposeView and turns a tap on an avatar into an AvatarClicked event
 * on the view model that the add-kid steps share. Back leaves through the nav controller.
 */
package com.quavavex.featuredump.kids

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.quavavex.featuredump.R
import com.quavavex.featuredump.kids.viewmodel.AddKidEvent
import com.quavavex.featuredump.kids.viewmodel.AddKidViewModel
import com.quavavex.featuredump.navGraphHiltViewModels
import com.quavavex.legacycommon.KidAvatarsHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks the avatar of the kid being added; the choice goes back to the first step.
 */
@AndroidEntryPoint
class AvatarSelectionFragment : Hilt_AvatarSelectionFragment() {

    /**
     * The same add_kid_flow graph id is passed by EnglishLevelFragment, so both fragments read and
     * write one view model.
     */
    private val viewModel: AddKidViewModel by navGraphHiltViewModels(R.id.add_kid_flow)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // ComposeView detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AvatarSelectionScreen(
                avatars = KidAvatarsHelper.AVATAR_IDS,
                onAvatarSelected = { viewModel.onEvent(AddKidEvent.AvatarClicked(it)) },
                onExitClick = { findNavController().navigateUp() },
            )
        }
    }
}
