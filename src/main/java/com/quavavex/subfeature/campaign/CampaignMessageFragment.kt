/*
 * Hosts a Compose screen in a fragment. The fragment's view is a ComposeView that wraps
 * CampaignMessageScreen in the app theme and a Scaffold with a back-navigating bar, and passes it
 * this fragment's view model.
 */
package com.quavavex.subfeature.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.TitleAlign
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt supplies the dependencies that viewModels() needs to build the view model.
 */
@AndroidEntryPoint
class CampaignMessageFragment : Hilt_CampaignMessageFragment() {

  private val viewModel: CampaignMessageViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return ComposeView(requireContext()).apply {
      // The composition is disposed with the fragment's view lifecycle rather than with the
      // fragment itself.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        SyntaxTheme {
          // The Scaffold's inner padding goes to the screen so its content clears the top bar.
          Scaffold(
            topBar = {
              AppBar(
                title = "",
                align = TitleAlign.Center,
                onNavIconClick = { findNavController().navigateUp() },
              )
            }
          ) { paddingValues ->
            CampaignMessageScreen(
              viewModel = viewModel,
              modifier = Modifier.padding(paddingValues),
            )
          }
        }
      }
    }
  }
}
