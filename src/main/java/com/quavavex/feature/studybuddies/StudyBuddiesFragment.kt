/*
 * Hosts the study buddies screen in Compose. It collects the view model's state, shows each error
 * message as a short toast, and draws an app bar above either a spinner or the pager of pages. The
 * app bar's back icon pops the navigation back stack directly instead of going through the view
 * model.
 */
package com.quavavex.feature.studybuddies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quavavex.common.R
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.TitleAlign
import com.quavavex.uicomponent.studybuddies.StudyBuddiesPager
import dagger.hilt.android.AndroidEntryPoint

/**
 * The student's study buddies, the invitations between them and other students, and the students
 * they met lately in group lessons.
 */
@AndroidEntryPoint
class StudyBuddiesFragment : Hilt_StudyBuddiesFragment() {

    private val viewModel: StudyBuddiesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            SyntaxTheme {
                val uiState by viewModel.uiState.collectAsState()
                // LaunchedEffect keyed on the message runs once per distinct message, then calls
                // onErrorShown to set it to null. Because the effect leaves composition, a later
                // error with the same text starts a new effect and shows again.
                uiState.errorMessage?.let { message ->
                    LaunchedEffect(message) {
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                        uiState.onErrorShown()
                    }
                }
                // The app bar stays above whichever content follows, including while loading.
                Column(modifier = Modifier.fillMaxSize()) {
                    AppBar(
                        title = stringResource(R.string.study_buddies),
                        align = TitleAlign.Center,
                        type = AppBarNavType.Back,
                        onNavIconClick = { findNavController().popBackStack() },
                    )
                    // Loading takes precedence over content. When loading is done and no pages
                    // exist, only the app bar is drawn.
                    if (uiState.isLoading) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Loading(size = LoadingSize.Large)
                        }
                    } else if (uiState.pages.isNotEmpty()) {
                        StudyBuddiesPager(pages = uiState.pages)
                    }
                }
            }
        }
    }
}
