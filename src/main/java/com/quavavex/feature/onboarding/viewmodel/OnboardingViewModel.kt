package com.quavavex.feature.onboarding.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.domain.clientappconfig.ShowEmailOptOutDataLoader
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Shared by the screens of the onboarding_flow graph: whether the marketing email checkbox is shown
 * and whether the user ticked it. The screens add it as an observer of their view's lifecycle; the
 * first creation starts loading the opt-out option.
 */
@HiltViewModel
class OnboardingViewModel @Inject constructor(
    resourceManager: ResourceManager,
    private val showEmailOptOutDataLoader: ShowEmailOptOutDataLoader,
) : ViewModel(), DefaultLifecycleObserver {

    data class OnboardingUiState(
        val showEmailOptOutCheckbox: Boolean = false,
        val isEmailOptInChecked: Boolean = false,
        val emailOptOutText: String = "",
    )

    private val _uiState = MutableStateFlow(
        OnboardingUiState(emailOptOutText = resourceManager.getString(R.string.signup_checkbox_optional_email))
    )
    val uiState: StateFlow<OnboardingUiState> = _uiState.asStateFlow()

    private var loadJob: Job? = null

    override fun onCreate(owner: LifecycleOwner) {
        if (loadJob != null) return
        loadJob = showEmailOptOutDataLoader.load(Unit, false)
            .onEach { option ->
                _uiState.update { it.copy(showEmailOptOutCheckbox = option?.showEmailOptOut == true) }
            }
            .launchIn(viewModelScope)
    }

    fun onEmailOptInChange(checked: Boolean) {
        _uiState.update { it.copy(isEmailOptInChecked = checked) }
    }
}
