/*
 * Keeps the age dialog's state in one StateFlow. A selection stores the chosen index. Confirm
 * marks the state as saving, runs the use case in viewModelScope, and then sets outcome, which the
 * fragment turns into a result.
 */
package com.quavavex.lessonv2.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A selectedIndex of -1 means no option is chosen yet.
 */
data class AgeConfirmationUiState(
    val options: ImmutableList<String>,
    val selectedIndex: Int = -1,
    val isSaving: Boolean = false,
    /** Set once the answer is saved or failed: (isSelfVerifiedForGroups, errorWithVerification). */
    val outcome: Pair<Boolean, Boolean>? = null,
) {
    /**
     * For example, index 1 while not saving enables Confirm; index -1, or any save in progress,
     * disables it.
     */
    val isConfirmEnabled: Boolean get() = selectedIndex >= 0 && !isSaving
}

/**
 * The age question before a first group lesson: the first option says the student is of age, the
 * second that they are not. Confirming saves the answer on the user.
 */
@HiltViewModel
class AgeConfirmationDialogViewModel @Inject constructor(
    resourceManager: ResourceManager,
    private val updateGroupsSelfVerificationUseCase: UpdateGroupsSelfVerificationUseCase,
) : ViewModel() {

    /**
     * The order of the options fixes what an index means: 0 is of age and 1 is under age.
     */
    private val _uiState = MutableStateFlow(
        AgeConfirmationUiState(
            options = persistentListOf(
                resourceManager.getString(R.string.age_confirmation_of_age),
                resourceManager.getString(R.string.age_confirmation_under_age),
            ),
        ),
    )
    val uiState: StateFlow<AgeConfirmationUiState> = _uiState

    /**
     * The index is not range-checked: any index of 0 or more enables Confirm.
     */
    fun onOptionSelected(index: Int) {
        _uiState.update { it.copy(selectedIndex = index) }
    }

    fun onConfirm() {
        val state = _uiState.value
        // Stops a confirm with nothing selected and a second tap during a save.
        if (!state.isConfirmEnabled) return
        val isOfAge = state.selectedIndex == OF_AGE_INDEX
        // Set before the launch, so a repeat call returns at the guard.
        _uiState.update { it.copy(isSaving = true) }
        viewModelScope.launch {
            val result = updateGroupsSelfVerificationUseCase(isOfAge)
            _uiState.update {
                // Any result other than Success sets the error flag; for example, index 1 with a
                // failed save gives (false, true).
                it.copy(isSaving = false, outcome = isOfAge to (result !is Result.Success))
            }
        }
    }

    private companion object {
        const val OF_AGE_INDEX = 0
    }
}
