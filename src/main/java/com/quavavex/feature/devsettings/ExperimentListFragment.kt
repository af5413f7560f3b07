/*
 * Shows every experiment with its server value and a three-way choice: the server's value, forced
 * on or forced off. The fragment collects the view model's item list into a private composable. A
 * radio click only calls back to the view model, and the selection moves once the new override
 * reaches the list.
 */
package com.quavavex.feature.devsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quavavex.legacycommon.experiment.ExperimentOverride
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.RadioButtonRow
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.ImmutableList

/**
 * Lists the experiments and lets a developer force one on or off on this device.
 */
@AndroidEntryPoint
class ExperimentListFragment : Hilt_ExperimentListFragment() {

    private val viewModel: ExperimentListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Starts from the view model's initial list, in which every server value and
                // override is null.
                val items by viewModel.items.collectAsState()
                ExperimentListScreen(
                    items = items,
                    onBack = { findNavController().navigateUp() },
                    onOverrideSelected = viewModel::onOverrideSelected,
                )
            }
        }
}

/**
 * Stateless: it renders the given items and reports each choice as the experiment name plus the
 * chosen override, where null means the server's value.
 */
@Composable
private fun ExperimentListScreen(
    items: ImmutableList<ExperimentListViewModel.ExperimentItem>,
    onBack: () -> Unit,
    onOverrideSelected: (String, ExperimentOverride?) -> Unit,
) {
    Scaffold(
        topBar = { AppBar(title = "Experiments", onNavIconClick = onBack) },
    ) { paddingValues ->
        LazyColumn(modifier = Modifier.padding(paddingValues)) {
            // Keying by name keeps each row's state with its experiment when the list is replaced;
            // LazyColumn requires the names to be unique.
            items(items, key = { it.name }) { item ->
                Column(modifier = Modifier.fillMaxWidth().padding(Spacing.spacing400)) {
                    Text(text = item.name, style = Typography.Size200.semiBold())
                    // A null server value reads as unknown, whether it has not loaded yet or was
                    // not found.
                    Text(
                        text = "Server: ${item.serverValue ?: "unknown"}",
                        color = SyntaxTheme.colors.textSecondary,
                        style = Typography.Size100.regular(),
                    )
                    Column(modifier = Modifier.padding(top = Spacing.spacing200)) {
                        // Null selects Server, OVERRIDE_TRUE selects On and OVERRIDE_FALSE selects
                        // Off; each click passes that same value back.
                        RadioButtonRow(text = "Server", selected = item.override == null, onClick = { onOverrideSelected(item.name, null) })
                        RadioButtonRow(text = "On", selected = item.override == ExperimentOverride.OVERRIDE_TRUE, onClick = { onOverrideSelected(item.name, ExperimentOverride.OVERRIDE_TRUE) })
                        RadioButtonRow(text = "Off", selected = item.override == ExperimentOverride.OVERRIDE_FALSE, onClick = { onOverrideSelected(item.name, ExperimentOverride.OVERRIDE_FALSE) })
                    }
                }
                // Drawn after each experiment's column, so a divider also follows the last row.
                Divider()
            }
        }
    }
}
