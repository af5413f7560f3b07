/*
 * Shows a list of app languages in a fragment whose whole UI is Compose content hosted in a
 * ComposeView. onViewCreated first calls updateLocales on the view model. It then collects the
 * view model's uiState and redraws the app bar title, the option rows and the check mark each time
 * the state changes. Row taps go back through uiState.onClick, and the app bar's navigation icon
 * pops the navigation stack.
 */
package com.quavavex.featuredump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.featuredump.viewmodel.ChangeAppLanguageViewModel
import com.quavavex.legacycommon.ui.QuavavexFragment
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.TitleAlign
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeAppLanguageFragment : Hilt_ChangeAppLanguageFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * and is cleared when the fragment is finally removed.
     */
    private val viewModel: ChangeAppLanguageViewModel by viewModels()

    override val surfaceTag = SurfaceTag.CHANGE_APP_LANGUAGE

    /**
     * Returns an empty ComposeView with no layout inflation; onViewCreated casts the view back to
     * ComposeView to set its content, so the two must stay in step.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext())

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including a return from the back stack, before the content
        // starts collecting uiState.
        viewModel.updateLocales()

        (view as ComposeView).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so it is released when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState triggers a recomposition on each new uiState emission.
                val uiState by viewModel.uiState.collectAsState()
                Scaffold(topBar = {
                    AppBar(
                        title = uiState.title,
                        onNavIconClick = { findNavController().navigateUp() },
                        align = TitleAlign.Center,
                        containerColor = Colors.gray100
                    )
                }) {
                    // padding(it) applies the Scaffold's content insets so the first row is not
                    // drawn under the app bar.
                    LazyColumn(modifier = Modifier
                        .fillMaxSize()
                        .background(Colors.gray100)
                        .padding(it)
                    ) {
                        // The index is ignored; each option becomes one clickable row followed by
                        // a divider.
                        itemsIndexed(uiState.options) { _, language ->
                            Row(
                                modifier = Modifier
                                    .clickable { uiState.onClick(language) }
                                    .padding(Spacing.spacing400),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A zero width plus weight(1f) gives the text all space left over,
                                // which keeps the check icon at the row's end and wraps long
                                // names.
                                Text(
                                    text = language.display,
                                    modifier = Modifier.width(0.dp).weight(1f)
                                )
                                // Mark the currently selected language
                                if (uiState.current?.tag == language.tag) {
                                    // Matching is by tag, not by object, and a null current shows
                                    // no check anywhere; a null contentDescription leaves the icon
                                    // unannounced by screen readers.
                                    Icon(
                                        imageVector = ImageVector.vectorResource(com.quavavex.uicomponent.R.drawable.ic_green_check),
                                        contentDescription = null
                                    )
                                }
                            }
                            // Drawn after every row, including the last one.
                            Divider()
                        }
                    }
                }
            }
        }
    }
}
