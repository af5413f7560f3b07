/*
 * Runs the phone-number sign-up and login screen: it loads the sign-up config, turns its regions
 * into dial-code choices, checks and formats the typed number, and asks the server to send a
 * verification code. Separate MutableStateFlows hold each piece of input and status, and uiState
 * merges them into one UiState that the screen reads. Reading initialize starts the loading, and
 * uiState shows only its loading value until a country index and a config result have arrived. On
 * send, the number is checked, turned into E.164 form and, if the server wants a captcha, sent
 * only after the captcha listener returns a token; otherwise it is sent straight away and the
 * router opens verification on success.
 */
package com.quavavex.feature.onboarding.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.captcha.CaptchaUseCase
import com.quavavex.feature.onboarding.PhoneNumberSignUpFragmentArgs
import com.quavavex.feature.onboarding.VerificationType
import com.quavavex.feature.onboarding.formatPhoneNumber
import com.quavavex.feature.onboarding.navigation.OnboardingRouter
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.lib.coroutine.utils.combine
import com.quavavex.privacyapi.PrivacyProvider
import com.quavavex.service.user.SignupConfig
import com.quavavex.utils.ResourceManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

@Suppress("TooManyFunctions")
class PhoneNumberSignUpViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    private val router: OnboardingRouter,
    privacyProvider: PrivacyProvider,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val userRepository: UserRepository,
    private val captchaUseCase: CaptchaUseCase,
    private val dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Comes from the saved-state navigation arguments; its verificationType picks the title,
     * whether the SMS disclaimer shows, and which repository call sends the code.
     */
    private val args: PhoneNumberSignUpFragmentArgs = PhoneNumberSignUpFragmentArgs.fromSavedStateHandle(
        savedStateHandle,
    )
    /**
     * Stays null until loadData sets it to 0, and uiState filters out null, so no full state is
     * built before then; a set value must be a valid position in the country list.
     */
    private val selectedCountryCodeIndex = MutableStateFlow<Int?>(null)
    private val phoneNumber = MutableStateFlow("")
    private val isSubmitting = MutableStateFlow(false)
    /**
     * A non-null builder tells the screen to open the captcha; onCaptchaShown sets it back to null
     * so the same captcha is not shown twice.
     */
    private val showCaptcha = MutableStateFlow<CaptchaConfiguration.Builder?>(null)
    /**
     * Set by a failed check or a failed send, and cleared by initialize's collector each time
     * phoneNumber changes.
     */
    private val phoneNumberValidationError = MutableStateFlow<String?>(null)
    private val errorMessage = MutableStateFlow<String?>(null)
    private val isLoading = MutableStateFlow(true)
    /**
     * Null until loadData stores the first config emission; filterNotNull keeps
     * countryCodeListResult silent until then.
     */
    private val configResult = MutableStateFlow<Result<SignupConfig>?>(null)

    // Pairs of region code and dial code, taken from the sign-up config
    @Suppress("UNCHECKED_CAST")
    private val countryCodeListResult: Flow<Result<ImmutableList<Pair<String, String>>>> =
        configResult.filterNotNull().map { result ->
            if (result is Result.Success) {
                // Each region key becomes a region and dial-code pair; for example the key "GB"
                // gives the country code 44 from PhoneNumberUtil and so the pair ("GB", "+44"), in
                // the order the map gives its keys.
                Result.Success(
                    result.data.phone.regionCodeInformation.keys.map { countryCode ->
                        countryCode to "+${phoneNumberUtil.getCountryCodeForRegion(countryCode)}"
                    }.toImmutableList(),
                )
            } else {
                // A result that is not a success is passed on unchanged; the cast is unchecked, so
                // nothing is converted here.
                result as Result<ImmutableList<Pair<String, String>>>
            }
        }

    /**
     * Builds a new UiState whenever any input flow emits; with SharingStarted.Lazily, collection
     * starts at the first subscriber and the state stays UiState(isLoading = true) until the first
     * merged value arrives.
     */
    val uiState: StateFlow<UiState> = combine(
        selectedCountryCodeIndex.filterNotNull(),
        phoneNumber,
        isSubmitting,
        showCaptcha,
        phoneNumberValidationError,
        errorMessage,
        isLoading,
        countryCodeListResult,
    ) { selectedIndex,
        phoneNumber,
        submitting,
        showCaptcha,
        phoneNumberValidationError,
        errorMessage,
        isLoading,
        countryCodeList,
        ->
        (countryCodeList as? Result.Success)?.let { countryList ->
            val selectedCountry = countryList.data[selectedIndex]

            // PhoneNumberUtil may have no example mobile number for a region and return null, in
            // which case the placeholder below is an empty string.
            val exampleNumberForType = phoneNumberUtil.getExampleNumberForType(
                selectedCountry.first,
                PhoneNumberUtil.PhoneNumberType.MOBILE,
            )
            // the sign up form shows the disclaimer
            val showSmsDisclaimer = args.verificationType == VerificationType.SIGN_UP
            val legalDocumentText = resourceManager.getString(R.string.legal_document_message)
            val privacyUrl = privacyProvider.privacyUrl
            val agreementUrl = privacyProvider.agreementUrl
            val showOverView = privacyProvider.showOverView
            // nationalNumber leaves out the dial code, so the hint shows only the digits the user
            // types.
            val placeHolder = exampleNumberForType?.nationalNumber?.toString().orEmpty()
            UiState(
                isLoading = isLoading,
                legalDocumentText = legalDocumentText,
                privacyPolicyUrl = privacyUrl,
                userAgreementUrl = agreementUrl,
                showOverview = showOverView,
                selectedCountryCodeIndex = selectedIndex,
                mobilePhoneNumberPlaceholder = placeHolder,
                mobilePhoneNumber = phoneNumberUtil.formatPhoneNumber(
                    phoneNumber = phoneNumber,
                    country = selectedCountry.first,
                ),
                onMobilePhoneChange = ::onPhoneNumberChanged,
                countryCodeList = countryList.data,
                onCountryCodeSelected = ::onCountryCodeSelect,
                showCaptcha = showCaptcha,
                phoneNumberValidationError = phoneNumberValidationError,
                errorMessage = errorMessage,
                title = if (args.verificationType == VerificationType.SIGN_UP) {
                    resourceManager.getString(R.string.phone_number_signup_screen_title)
                } else {
                    resourceManager.getString(R.string.phone_number_login_screen_title)
                },
                isSubmitting = submitting,
                showSmsDisclaimer = showSmsDisclaimer,
            )
        } ?: run {
            // A config that did not load sets the generic server error and clears loading and
            // submitting, then shows an empty default state; this runs again each time another
            // input re-triggers the merge.
            showErrorMessage()
            UiState()
        }
    }.stateIn(
        scope = viewModelScope + dispatcherProvider.default(),
        started = SharingStarted.Lazily,
        initialValue = UiState(isLoading = true),
    )

    /**
     * Lazy, so only the first read starts loading and the collector that clears validation errors;
     * later reads return the same Job (the collector's, not loadData's) without starting anything
     * again.
     */
    val initialize: Job by lazy {
        loadData()
        phoneNumber.onEach {
            phoneNumberValidationError.value = null
        }.launchIn(viewModelScope)
    }

    private fun loadData(): Job {
        return viewModelScope.launch {
            // Only the first config emission is kept; later emissions from the repository are
            // ignored.
            val jobA = launch {
                configResult.value = userRepository.getSignupConfig().first()
            }
            val jobB = launch {
                selectedCountryCodeIndex.value = 0
            }
            // Loading ends only when both the config and the starting index are set, so the screen
            // does not leave loading with half its data.
            joinAll(jobA, jobB)
            isLoading.value = false
        }
    }

    fun onPhoneNumberChanged(
        phoneNumber: TextFieldValue,
    ) {
        // Only the raw text is kept; uiState formats it for the selected country each time it is
        // rebuilt.
        this.phoneNumber.value = phoneNumber.text
    }

    fun onSendCodeClicked(
        countryWithCode: Pair<String, String>,
        phoneNumber: String,
    ) {
        val countryCode = countryWithCode.first
        val dialCodeCountry = countryWithCode.second
        // reject numbers that cannot be valid for the selected country
        if (!phoneNumberUtil.isPossibleNumber(phoneNumber, countryCode)) {
            phoneNumberValidationError.value = resourceManager.getString(
                R.string.phone_verification_error_comon,
            )
            return
        }

        // The dial code is put in front of the typed digits before parsing; for example "+44" and
        // "7400123456" with region "GB" give the E.164 string "+447400123456".
        val formattedPhoneNumber = phoneNumberUtil.format(
            phoneNumberUtil.parse(
                "$dialCodeCountry$phoneNumber",
                countryWithCode.first,
            ),
            PhoneNumberUtil.PhoneNumberFormat.E164,
        )
        checkForCaptcha(formattedPhoneNumber, countryCode)
    }

    fun submitSendCode(
        formattedPhoneNumber: String,
        captchaToken: String?,
        country: String,
    ) {
        // Set before the coroutine starts so the screen can show progress at once; it is reset
        // after the call whatever the result.
        isSubmitting.value = true
        viewModelScope.launch {
            val result = when (args.verificationType) {
                VerificationType.SIGN_UP -> userRepository.phoneNumberVerificationCodeSendSignupCode(
                    phoneNumber = formattedPhoneNumber,
                    captchaToken = captchaToken,
                )

                VerificationType.LOGIN -> userRepository.phoneNumberVerificationCodeSendOneTimeCode(
                    phoneNumber = formattedPhoneNumber,
                    captchaToken = captchaToken,
                )
            }
            isSubmitting.value = false
            when (result) {
                is Result.Success -> {
                    // With no captcha the token is null and goes to the router as an empty string.
                    router.goToPhoneNumberVerification(
                        formattedPhoneNumber,
                        captchaToken.orEmpty(),
                        country,
                        args.verificationType,
                    )
                }

                is Result.ApiError -> {
                    // The server's own error text is shown if it has one; otherwise the generic
                    // phone-verification error is shown.
                    phoneNumberValidationError.value =
                        result.error?.error
                            ?: resourceManager.getString(
                                R.string.phone_verification_error_comon,
                            )
                }

                else -> {
                    phoneNumberValidationError.value = resourceManager.getString(
                        R.string.phone_verification_error_comon,
                    )
                }
            }
        }
    }

    /**
     * The screen calls this once it has opened the captcha, so the one-shot request is used up.
     */
    fun onCaptchaShown() {
        showCaptcha.value = null
    }

    /**
     * Clears the one-shot error after the screen has shown it.
     */
    fun onErrorMessageShown() {
        errorMessage.value = null
    }

    private fun showCaptcha(formattedPhoneNumber: String, country: String) {
        // The listener holds this number and country, so a solved captcha sends the code for
        // exactly the number that was checked.
        showCaptcha.value = captchaUseCase.captchaConfigurationBuilder()
            .listener(
                createCaptchaListener(formattedPhoneNumber, country),
            )
        isLoading.value = false
    }

    private fun checkForCaptcha(
        formattedPhoneNumber: String,
        country: String,
    ) {
        viewModelScope.launch {
            withContext(dispatcherProvider.default()) {
                // A captcha is shown only when the check succeeds with true; a false value or a
                // failed check sends the code with no token.
                if ((captchaUseCase.isCaptchaRequired().first() as? Result.Success)?.data == true) {
                    showCaptcha(formattedPhoneNumber, country)
                } else {
                    submitSendCode(formattedPhoneNumber, null, country)
                }
            }
        }
    }

    private fun onCountryCodeSelect(
        newCountryCodeIndex: Int,
    ) {
        // No range check is made here; uiState indexes the country list with this value directly.
        this.selectedCountryCodeIndex.value = newCountryCodeIndex
    }

    private fun showErrorMessage(
        errorMessage: String? = null,
    ) {
        // With no message given, the generic server error is used; submitting and loading are
        // cleared so the screen does not stay blocked.
        this.errorMessage.value = errorMessage ?: resourceManager.getString(R.string.server_error)
        isSubmitting.value = false
        isLoading.value = false
    }

    @VisibleForTesting
    internal fun createCaptchaListener(
        formattedPhoneNumber: String,
        country: String,
    ) = object : CaptchaListener {
        // Only the token is used, passed on as the captcha token; result and msg are ignored.
        override fun onValidate(result: String, token: String, msg: String) {
            viewModelScope.launch {
                submitSendCode(
                    formattedPhoneNumber = formattedPhoneNumber,
                    captchaToken = token,
                    country = country,
                )
            }
        }

        // Any captcha error code shows the generic server error rather than the captcha's own
        // message.
        override fun onError(code: Int, message: String?) {
            showErrorMessage()
        }

        override fun onCaptchaShow() {
            // no op
        }

        override fun onClose(closeType: Captcha.CloseType?) {
            // no op
        }
    }

    /**
     * The defaults describe an empty screen, used before data loads and when the config fails; the
     * callbacks let the screen send input back to this view model.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val showLegalDoc: Boolean = false,
        val legalDocumentText: String = "",
        val privacyPolicyUrl: String = "",
        val userAgreementUrl: String = "",
        val showOverview: Boolean = false,
        val selectedCountryCodeIndex: Int = 0,
        val mobilePhoneNumberPlaceholder: String = "",
        val mobilePhoneNumber: String = "",
        val onMobilePhoneChange: (TextFieldValue) -> Unit = {},
        val countryCodeList: ImmutableList<Pair<String, String>> = persistentListOf(),
        val onCountryCodeSelected: (Int) -> Unit = {},
        val showCaptcha: CaptchaConfiguration.Builder? = null,
        val phoneNumberValidationError: String? = null,
        val errorMessage: String? = null,
        val title: String = "",
        val isSubmitting: Boolean = false,
        val showSmsDisclaimer: Boolean = false,
    )
}
