/*
 * Shows a lesson's slides as a vertical, scrollable list of images loaded from URLs, under a
 * centred app bar whose back icon pops the navigation stack. All content comes from the view
 * model's uiState, whose title, loading flag and URL list drive the bar, a centred spinner and the
 * image rows. The Compose UI is built in onCreateView, and onViewCreated then reads initialize
 * from the view model.
 */
package com.quavavex.featuredump.courses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.compose.AsyncImage
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.featuredump.viewmodel.BrowseSlidesViewModel
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.QuavavexProgressIndicator
import com.quavavex.uicomponent.TitleAlign
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt entry point lets the viewModels() delegate below obtain an injected
 * BrowseSlidesViewModel.
 */
@AndroidEntryPoint
class BrowseLessonSlidesFragment : Hilt_BrowseLessonSlidesFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives view recreation
     * and configuration changes.
     */
    private val viewModel: BrowseSlidesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
        // outlive onDestroyView while the fragment waits on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Each new uiState emission recomposes the screen with the fresh title, loading flag
            // and URL list.
            val state by viewModel.uiState.collectAsState()

            Scaffold(
                modifier = Modifier.background(Colors.gray100),
                topBar = {
                    AppBar(
                        title = state.title,
                        align = TitleAlign.Center,
                        containerColor = Colors.gray100,
                        onNavIconClick = { findNavController().popBackStack() }
                    )
                }
            ) { paddingValues ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The spinner is drawn in the same Box as the list rather than in place of it,
                    // so any rows already present stay visible while loading.
                    if (state.isLoading) {
                        QuavavexProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.Center),
                            size = 48.dp
                        )
                    }
                    // The list has no fillMaxSize, so it only takes the height of its rows. Being
                    // declared after the spinner, it draws over it where they overlap.
                    LazyColumn(
                        modifier = Modifier
                            .padding(vertical = Spacing.spacing300),
                        verticalArrangement = Arrangement.spacedBy(Spacing.spacing300)
                    ) {
                        // The border and the clip share one shape so the outline and the rounded
                        // corners line up.
                        val shape: RoundedCornerShape =
                            RoundedCornerShape(CornerRounding.radius_medium)
                        // Each URL becomes one row, keyed by position, so duplicate URLs show
                        // twice and an empty list shows nothing. Per image, the outer horizontal
                        // padding sits outside the border, and the small inner padding sits inside
                        // the clipped frame.
                        items(
                            items = state.urls,
                        ) { imageUrl ->
                            AsyncImage(
                                model = imageUrl,
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = Spacing.spacing400)
                                    .border(
                                        width = 1.dp,
                                        color = Colors.gray370,
                                        shape = shape
                                    )
                                    .clip(shape)
                                    .padding(Spacing.spacing100)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports this screen to the base class as LESSON_PLAN_DETAILS.
     */
    override val surfaceTag: SurfaceTag = SurfaceTag.LESSON_PLAN_DETAILS

    /**
     * Runs after onCreateView has returned the ComposeView. super is called first, before the view
     * model is touched.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.initialize
    }
}
