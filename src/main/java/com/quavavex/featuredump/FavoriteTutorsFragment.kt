/*
 * Composes the saved-tutors screen from FavoriteTutorsViewModel. Its uiState drives
 * FavoriteTutorScreen, and the three clicks go to view model methods as references, so this
 * fragment holds none of their logic. The title comes from BookmarkUtil's string resource.
 * Colors.gray100 is used for both the app bar and the screen background, so the two read as one
 * surface.
 */
package com.quavavex.featuredump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quavavex.featuredump.viewmodel.FavoriteTutorsViewModel
import com.quavavex.syntax.theme.Colors
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.BookmarkUtil
import com.quavavex.uicomponent.TitleAlign
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The tutors the student saved; unsaving one takes it off the list.
 */
@AndroidEntryPoint
class FavoriteTutorsFragment : Hilt_FavoriteTutorsFragment() {

    /**
     * Supplies only the title's string resource.
     */
    @Inject
    lateinit var bookmarkUtil: BookmarkUtil

    /**
     * The view model is scoped to this fragment, so uiState survives a recreated view.
     */
    private val viewModel: FavoriteTutorsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view lifecycle, not with the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        viewModel.initialize
        setContent {
            // Each new uiState value recomposes the list, including a tutor removed after being
            // unsaved.
            val uiState by viewModel.uiState.collectAsState()
            Column {
                // Up navigation here uses the nav controller's default behaviour, with no
                // AppBarConfiguration.
                AppBar(
                    title = stringResource(bookmarkUtil.bookmarkStringRes),
                    align = TitleAlign.Center,
                    containerColor = Colors.gray100,
                    onNavIconClick = { findNavController().navigateUp() },
                )
                FavoriteTutorScreen(
                    modifier = Modifier.background(Colors.gray100),
                    uiState = uiState,
                    onViewTutorsClick = viewModel::onViewTutorsClick,
                    onTutorClick = viewModel::onTutorClick,
                    onFavoriteClicked = viewModel::onFavoriteClick,
                )
            }
        }
    }
}
