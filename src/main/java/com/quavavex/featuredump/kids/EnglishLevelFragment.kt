/*
 * Shows the English level step with the shared add-kid view model. Picking a level forwards an
 * event and enables the add button; pressing the button sends the create event and locks it. While
 * the view exists, effects from the view model are collected. A NetworkError unlocks the button
 * and shows a toast, so the user can try again.
 */
package com.quavavex.featuredump.kids

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quavavex.featuredump.R
import com.quavavex.featuredump.kids.viewmodel.AddKidEffect
import com.quavavex.featuredump.kids.viewmodel.AddKidEvent
import com.quavavex.featuredump.kids.viewmodel.AddKidViewModel
import com.quavavex.featuredump.navGraphHiltViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Last step of adding a kid: the kid's English level, then the kid is created.
 */
@AndroidEntryPoint
class EnglishLevelFragment : Hilt_EnglishLevelFragment() {

    private val viewModel: AddKidViewModel by navGraphHiltViewModels(R.id.add_kid_flow)

    /**
     * Kept on the fragment rather than in the composition because the effect collector clears it.
     * Being Compose state, clearing it recomposes the screen with the button enabled again.
     */
    private var addPressed by mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The add button waits for a level, and stays off once pressed until an error comes
            // back.
            var levelChosen by remember { mutableStateOf(viewModel.selectedEnglishLevel != null) }
            // levelChosen is seeded from selectedEnglishLevel, so a level already held by the view
            // model enables the button when this content is composed afresh. Traced: no level
            // gives false; a level with no press gives true; after a press it stays false until
            // NetworkError resets addPressed.
            EnglishLevelScreen(
                firstName = viewModel.firstName.orEmpty(),
                displayedSnippets = viewModel.displayedSnippets,
                onLevelSelected = {
                    viewModel.onEvent(AddKidEvent.EnglishLevelClicked(it))
                    levelChosen = true
                },
                onExitClick = { findNavController().navigateUp() },
                isEnabled = levelChosen && !addPressed,
                onAddKidClick = {
                    addPressed = true
                    viewModel.onEvent(AddKidEvent.AddKidButtonClicked)
                },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so collection stops when the view is destroyed and starts
        // again with a new view. Effects other than NetworkError are ignored here.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effect.collect { effect ->
                if (effect == AddKidEffect.NetworkError) {
                    addPressed = false
                    Toast.makeText(requireContext(), com.quavavex.common.R.string.network_error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
