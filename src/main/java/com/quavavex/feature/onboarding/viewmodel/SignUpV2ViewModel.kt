/*
 * Holds the sign-up screen's state in one StateFlow, seeded at construction from the environment's
 * distribution and the privacy provider's URLs and flags. Reading `initialize` fills in the
 * sign-up options in a coroutine and picks the legal document region from locally stored IP data.
 * Click handlers forward straight to the router. `onFailure` puts a warning toast into the same
 * state, and the toast clears itself when its action is tapped.
 */
package com.quavavex.feature.onboarding.viewmodel

import androidx.compose.material.SnackbarDuration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.feature.onboarding.AuthMethod
import com.quavavex.feature.onboarding.AuthMethodProvider
import com.quavavex.feature.onboarding.AuthOptionState
import com.quavavex.feature.onboarding.VerificationType
import com.quavavex.feature.onboarding.logging.LoggingTags
import com.quavavex.feature.onboarding.navigation.OnboardingRouter
import com.quavavex.feature.onboarding.toAuthOptionState
import com.quavavex.legacycommon.LocalStorage
import com.quavavex.legacycommon.model.Ip
import com.quavavex.privacyapi.PrivacyProvider
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ToastSize
import com.quavavex.syntax.components.ToastState
import com.quavavex.syntax.components.ToastType
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class SignUpV2ViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    private val router: OnboardingRouter,
    private val environment: Environment,
    privacyProvider: PrivacyProvider,
    private val authMethodProvider: AuthMethodProvider,
) : ViewModel() {

    /**
     * The China distribution is the only case that hides the kids redirect; `signupOptions` and
     * `legalDocRegion` keep their defaults until `initialize` is read.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            showKidsRedirect = environment.distribution != Distribution.China,
            showSMSSignup = false,
            legalDocumentText = resourceManager.getString(R.string.legal_document_message),
            privacyPolicyUrl = privacyProvider.privacyUrl,
            userAgreementUrl = privacyProvider.agreementUrl,
            showOverview = privacyProvider.showOverView,
        )
    )
    val uiState: StateFlow<UiState>
        get() = _uiState.asStateFlow()

    /**
     * The lazy delegate runs this body once, on the first read, so repeated reads do not reload
     * options or region. The region update runs on the calling thread, while the options arrive
     * later from the launched coroutine.
     */
    val initialize by lazy {
        viewModelScope.launch {
            _uiState.update { it.copy(signupOptions = signupOptionStates()) }
        }
        // Load the stored Ip model to pick the legal document region
        val ipData = LocalStorage.load("Ip", Ip::class.java)
        if (ipData != null) {
            // For example, geoCountry "CN" in a non-China build falls through to OTHER, while "TR"
            // gives TURKEY in any build.
            val legalDocRegion = if (ipData.geoCountry == "CN" && isChinaBuild()) {
                LegalDocRegion.CHINA
            } else if (ipData.geoCountry == "TR") {
                LegalDocRegion.TURKEY
            } else {
                LegalDocRegion.OTHER
            }
            _uiState.update { it.copy(legalDocRegion = legalDocRegion) }
        } else {
            // With no stored Ip, the region is set explicitly to OTHER, the same value as the
            // state's default.
            Timber.i("IP lookup failure")
            _uiState.update { it.copy(legalDocRegion = LegalDocRegion.OTHER) }
        }
    }

    private fun isChinaBuild(): Boolean {
        return environment.distribution == Distribution.China
    }

    /**
     * Keeps the provider's order and turns each method into an option state with its own logging
     * tag and button color.
     */
    private suspend fun signupOptionStates(): ImmutableList<AuthOptionState> {
        return authMethodProvider.provideSignupOptions().map {
            val tag = when (it) {
                is AuthMethod.Google -> LoggingTags.SIGNUP_WITH_GOOGLE
                is AuthMethod.Facebook -> LoggingTags.SIGNUP_WITH_FACEBOOK
                is AuthMethod.WeChat -> LoggingTags.SIGNUP_WITH_WECHAT
                is AuthMethod.Email -> LoggingTags.SIGNUP_WITH_EMAIL
                is AuthMethod.PhoneNumber -> LoggingTags.SIGNUP_WITH_PHONE_NUMBER
            }
            // Email and phone number are drawn as secondary buttons; every other method is drawn
            // as primary.
            val buttonColor = if (it is AuthMethod.Email) {
                ButtonColor.Secondary
            } else if (it is AuthMethod.PhoneNumber) {
                ButtonColor.Secondary
            } else {
                ButtonColor.Primary
            }
            it.toAuthOptionState(tag, buttonColor)
        }.toImmutableList()
    }

    fun onLoginClicked() = router.goToLoginPage.invoke()

    fun onSignUpWithEmailClicked() = router.goToSignUpWithEmail.invoke()

    /**
     * Passes SIGN_UP so the shared phone-number verification flow is started in sign-up mode.
     */
    fun onSignUpWithPhoneNumberClicked() = router.goToSignupWithPhoneNumber.invoke(VerificationType.SIGN_UP)

    /**
     * Any toast already shown is replaced. Because the duration is indefinite, the toast stays
     * until its OK action sets toastState back to null.
     */
    fun onFailure(message: String) {
        _uiState.update {
            it.copy(
                toastState = ToastState(
                    message = message,
                    icon = com.quavavex.syntax.R.drawable.baseline_warning_24,
                    actionText = resourceManager.getString(R.string.okay),
                    actionOnClick = { _uiState.update { state -> state.copy(toastState = null) } },
                    size = ToastSize.MEDIUM,
                    type = ToastType.DESTRUCTIVE,
                    duration = SnackbarDuration.Indefinite,
                )
            )
        }
    }

    /**
     * Only the strings, URLs and overview flag lack defaults, so the view model must supply them
     * when it builds the initial state.
     */
    data class UiState(
        val showKidsRedirect: Boolean = false,
        val showSMSSignup: Boolean = false,
        val toastState: ToastState? = null,
        val legalDocumentText: String,
        val privacyPolicyUrl: String,
        val userAgreementUrl: String,
        val showOverview: Boolean,
        val signupOptions: ImmutableList<AuthOptionState> = persistentListOf(),
        val legalDocRegion: LegalDocRegion = LegalDocRegion.OTHER,
    )
}
