/*
 * Builds the experiment list from two sources: one flow of local overrides per experiment, and a
 * map of server values filled by one-shot reads. The two are combined, so the list is rebuilt
 * whenever either changes. Until the combination first emits, each experiment shows with nothing
 * known.
 */
package com.quavavex.feature.devsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.data.experiment.ExperimentRepository
import com.quavavex.legacycommon.experiment.ExperimentLocalOverrides
import com.quavavex.legacycommon.experiment.ExperimentOverride
import com.quavavex.legacycommon.experiment.Experiments
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The app's experiments, each with the value the server gives this installation and the override
 * set on this device, which wins over it.
 */
@HiltViewModel
class ExperimentListViewModel @Inject constructor(
    private val experimentRepository: ExperimentRepository,
    private val experimentLocalOverrides: ExperimentLocalOverrides,
) : ViewModel() {

    data class ExperimentItem(
        val name: String,
        val serverValue: String?,
        val override: ExperimentOverride?,
    )

    private val serverValues = MutableStateFlow<Map<String, String>>(emptyMap())
    private val _items = MutableStateFlow<ImmutableList<ExperimentItem>>(
        Experiments.Experiment.entries.map { ExperimentItem(it.expName(), null, null) }.toImmutableList(),
    )
    val items: StateFlow<ImmutableList<ExperimentItem>> = _items.asStateFlow()

    init {
        // One override flow per experiment, in the enum's order, so index i below matches entry i.
        val overrides = Experiments.Experiment.entries.map { experiment ->
            experimentLocalOverrides.getLocalOverride(experiment.expName())
        }
        // The inner combine waits until every override flow has emitted once. After that, each
        // override change or newly arrived server value rebuilds the full list.
        combine(combine(overrides) { it.toList() }, serverValues) { overrideList, values ->
            Experiments.Experiment.entries.mapIndexed { index, experiment ->
                ExperimentItem(experiment.expName(), values[experiment.expName()], overrideList[index])
            }.toImmutableList()
        }.onEach { _items.value = it }.launchIn(viewModelScope)

        // Reading the server's value doesn't assign this installation to the experiment.
        Experiments.Experiment.entries.forEach { experiment ->
            viewModelScope.launch {
                val result = experimentRepository.getExperimentParams(experiment.expName(), false).first()
                // Errors and other non-success results are ignored, so that experiment keeps a
                // null server value.
                if (result is Result.Success) {
                    // Stores the parameter found under the experiment's params key as text. A
                    // missing parameter adds nothing, so the item's server value stays null.
                    val value = result.data.result[experiment.paramsKey()]?.toString() ?: return@launch
                    // Each read adds its own entry to a new map, so the results can arrive in any
                    // order.
                    serverValues.value = serverValues.value + (experiment.expName() to value)
                }
            }
        }
    }

    /**
     * A null override removes the one set, so the server's value counts again.
     */
    fun onOverrideSelected(experimentName: String, override: ExperimentOverride?) {
        // The list does not change here; it updates only when the experiment's override flow emits
        // the new value.
        viewModelScope.launch {
            experimentLocalOverrides.setLocalOverride(experimentName, override)
        }
    }
}
