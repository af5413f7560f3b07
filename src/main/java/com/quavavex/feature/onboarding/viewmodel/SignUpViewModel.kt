/*
 * State is seeded from resources and the PrivacyProvider. init then copies each value from the
 * Turkish policy loader into requiresTermsAgreement. onEvent turns each of the two taps into a
 * router call and changes no state.
 */
package com.quavavex.feature.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.domain.clientappconfig.TurkeyPrivacyPolicyCheckDataLoader
import com.quavavex.feature.onboarding.navigation.OnboardingRouter
import com.quavavex.privacyapi.PrivacyProvider
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The legacy sign-up screen: the legal documents, whether their terms must be accepted first
 * (where the Turkish privacy policy applies), and the routes to email sign-up and log-in.
 */
@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val router: OnboardingRouter,
    privacyProvider: PrivacyProvider,
    resourceManager: ResourceManager,
    turkeyPrivacyPolicyCheckDataLoader: TurkeyPrivacyPolicyCheckDataLoader,
) : ViewModel() {

    /**
     * requiresTermsAgreement stays false until the loader first emits.
     */
    data class UiState(
        val legalDocumentText: String,
        val privacyPolicyUrl: String,
        val userAgreementUrl: String,
        val showOverview: Boolean,
        val requiresTermsAgreement: Boolean = false,
    )

    private val _uiState = MutableStateFlow(
        UiState(
            legalDocumentText = resourceManager.getString(R.string.legal_document_message),
            privacyPolicyUrl = privacyProvider.privacyUrl,
            userAgreementUrl = privacyProvider.agreementUrl,
            showOverview = privacyProvider.showOverView,
        )
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Each emission replaces the flag, so a later load can turn it on or off. Collection ends when
     * viewModelScope is cleared.
     */
    init {
        turkeyPrivacyPolicyCheckDataLoader.load(Unit, false)
            .onEach { required -> _uiState.update { it.copy(requiresTermsAgreement = required) } }
            .launchIn(viewModelScope)
    }

    /**
     * The when covers each SignUpEvent subclass, so a new event needs its own branch here.
     */
    fun onEvent(event: SignUpEvent) {
        when (event) {
            is SignUpEvent.SignUpWithEmailClicked -> router.goToSignUpWithEmail()
            is SignUpEvent.LoginClicked -> router.goToLoginPage()
        }
    }
}
