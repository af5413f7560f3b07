/*
 * Searches once for an IELTS-approved tutor when created and exposes the outcome as promotion
 * state; tapping a tutor opens its profile through the router.
 */
package com.quavavex.settings.discovery.ielts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.settings.discovery.DiscoveryRouter
import com.quavavex.settings.discovery.ielts.domain.GetIeltsTutorUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** After a practice: a tutor to prepare the speaking test with. */
@HiltViewModel
class IeltsPromotionViewModel @Inject constructor(
    private val router: DiscoveryRouter,
    private val getIeltsTutorUseCase: GetIeltsTutorUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(PromotionUiState())
    val uiState: StateFlow<PromotionUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Replaces the whole state once the search returns. The tutor is null when the search
            // fails or finds no hits, and loading ends either way.
            _uiState.value = PromotionUiState(isLoading = false, tutor = (getIeltsTutorUseCase() as? Result.Success)?.data)
        }
    }

    fun onTutorClick(tutorId: String) = router.openTutorProfile(tutorId)
}
