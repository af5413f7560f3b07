/*
 * Lists the IELTS question groups under an app bar. The fragment-scoped view model supplies null
 * while loading, shown as a full-size spinner, and then a list. Tapping a group asks the view
 * model to open its question, and the bar's icon navigates up.
 */
package com.quavavex.settings.discovery.ielts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.quavavex.settings.discovery.R
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsGroupsViewModel
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.QuavavexLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IeltsQuestionGroupsFragment : Hilt_IeltsQuestionGroupsFragment() {

    private val viewModel: IeltsGroupsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the ComposeView detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collected only while the view lifecycle is at least STARTED.
                val groups by viewModel.groups.collectAsStateWithLifecycle()
                Column {
                    AppBar(
                        title = stringResource(R.string.ielts_ai_title),
                        onNavIconClick = { findNavController().navigateUp() },
                    )
                    // Copied to a local because a delegated property can't be smart-cast to
                    // non-null.
                    val loaded = groups
                    if (loaded == null) {
                        QuavavexLoading(Modifier.fillMaxSize())
                    } else {
                        LazyColumn {
                            // An empty list, which the view model gives on failure, renders as an
                            // empty column.
                            items(loaded) { group ->
                                QuestionItem(group, modifier = Modifier.padding(vertical = 8.dp), onClick = viewModel::onGroupClick)
                            }
                        }
                    }
                }
            }
        }
}
