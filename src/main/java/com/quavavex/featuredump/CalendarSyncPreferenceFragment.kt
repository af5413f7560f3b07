/*
 * Shows the calendar sync settings as Compose content inside a fragment. The fragment's view is a
 * bare ComposeView. Its content collects the view model's calendarSyncState and renders it through
 * CalendarSyncScreen inside a Scaffold with an app bar and a snackbar host. Whenever the state's
 * snack event changes to a non-null value, a short snackbar shows the state's message. The app
 * bar's navigation icon navigates up.
 */
package com.quavavex.featuredump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.featuredump.viewmodel.CalendarSyncPreferenceViewModel
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarSyncPreferenceFragment : Hilt_CalendarSyncPreferenceFragment() {

    override val surfaceTag: SurfaceTag = SurfaceTag.CALENDAR_SYNC

    private val viewModel: CalendarSyncPreferenceViewModel by viewModels()

    /**
     * The view is created empty, and onViewCreated casts it back to ComposeView to set its
     * content, so it must stay a ComposeView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view as ComposeView).apply {
            // Ties disposal of the composition to the view tree lifecycle, which ends with the
            // fragment's view rather than the fragment. This matters when the fragment sits on the
            // back stack without a view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.calendarSyncState.collectAsState()

                val scaffoldState = rememberScaffoldState()
                val snackHostState = remember { SnackbarHostState() }

                // The effect is keyed on the event, so it reruns only when the event value
                // changes, not on every recomposition. A null event or a null message shows
                // nothing. showSnackbar suspends until dismissal, and a new event cancels the
                // pending one.
                LaunchedEffect(state.showSnackEvent) {
                    if (state.showSnackEvent != null) {
                        state.message?.let {
                            snackHostState.showSnackbar(
                                message = it,
                                duration = SnackbarDuration.Short
                            )
                        }
                    }
                }

                Scaffold(
                    scaffoldState = scaffoldState,
                    topBar = {
                        AppBar(
                            title = getString(com.quavavex.common.R.string.sync_calendar),
                            style = Typography.Size300.medium(),
                            onNavIconClick = { this@CalendarSyncPreferenceFragment.findNavController().navigateUp() }
                        )
                       },
                    snackbarHost = { SnackbarHost(snackHostState) },
                    content = { paddingValues ->
                        val state by viewModel.calendarSyncState.collectAsState()
                        CalendarSyncScreen(
                            uiState = state,
                            modifier = Modifier.padding(paddingValues)
                        )
                    }
                )
            }
        }
    }

}
