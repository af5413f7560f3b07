/*
 * Builds the page as a Compose view. It has an app bar whose back icon navigates up using the
 * injected AppBarConfiguration, and below it PrivacyPolicyScreen, driven by a view model scoped to
 * this fragment.
 */
package com.quavavex.settings.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.quavavex.common.R
import com.quavavex.settings.list.viewmodel.PrivacyPolicyViewModel
import com.quavavex.uicomponent.AppBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The privacy policy page of the about-us list, loaded from the server's legal document template.
 */
@AndroidEntryPoint
class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment() {

    /**
     * Set by the generated injector through inject(). Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    /**
     * Created on first access and kept in the fragment's ViewModelStore, so the loaded document
     * URL survives configuration changes.
     */
    private val viewModel: PrivacyPolicyViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, so the UI
            // follows the fragment's view lifecycle rather than window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Column {
                    AppBar(
                        title = stringResource(R.string.privacy_policy),
                        onNavIconClick = { findNavController().navigateUp(appBarConfig) },
                    )
                    PrivacyPolicyScreen(viewModel = viewModel)
                }
            }
        }
}
