/*
 * Turns a flow of results into a flow of Unit: collecting it copies each successful state into the
 * view model's _uiState.
 */
package com.quavavex.feature.camai.snacks

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StudentSkillPracticeSettingUiStateFlow(
    private val flow: Flow<Result<StudentSkillPracticeSettingsUiState>>,
    private val viewModel: StudentSkillPracticeSettingViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) =
        flow.collect { result ->
            if (result is Result.Success) {
                viewModel._uiState.value = result.data
            }
            // Emits for every upstream result, even when it is not a success, so the collector
            // still gets a signal.
            collector.emit(Unit)
        }
}
