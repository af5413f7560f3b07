/*
 * Drives the phone-code verification screen for both sign-up and login. Seven MutableStateFlows
 * hold the screen's pieces and are merged into one UiState, which also carries the callbacks the
 * UI invokes. A submitted code first triggers the send-code request to learn whether a captcha is
 * needed; if so, a captcha builder is published whose listener resumes the same path with its
 * token. Sign-up creates an account and then a session, while login creates a session directly.
 * After login, sign-up also saves the email opt-in, may create student onboarding, and navigates
 * to the add-email step.
 */
package com.quavavex.feature.onboarding.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R.string as StringR
import com.quavavex.data.core.Result
import com.quavavex.data.emailpreference.EmailPreferenceRepository
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.captcha.CaptchaUseCase
import com.quavavex.domain.captcha.isCaptchaRequiredError
import com.quavavex.domain.paidtrial.CreateStudentOnboardingUseCase
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.feature.onboarding.VerificationType
import com.quavavex.feature.onboarding.VerifyPhoneNumberFragmentArgs
import com.quavavex.feature.onboarding.domain.CreateSessionWithPhoneUseCase
import com.quavavex.feature.onboarding.domain.PostHogUserUniqueIdAction
import com.quavavex.feature.onboarding.formatPhoneNumber
import com.quavavex.feature.onboarding.navigation.OnboardingRouter
import com.quavavex.legacycommon.LoginManager
import com.quavavex.legacycommon.model.Session
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.lib.coroutine.utils.combine
import com.quavavex.utils.ResourceManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

class VerifyPhoneNumberViewModel
@Inject
constructor(
  private val resourceManager: ResourceManager,
  private val environment: Environment,
  private val createStudentOnboardingUseCase: CreateStudentOnboardingUseCase,
  private val router: OnboardingRouter,
  savedStateHandle: SavedStateHandle,
  private val userRepository: UserRepository,
  private val captchaUseCase: CaptchaUseCase,
  private val createSessionUseCase: CreateSessionWithPhoneUseCase,
  private val postHogUserUniqueIdAction: PostHogUserUniqueIdAction,
  private val loginManager: LoginManager,
  private val emailPreferenceRepository: EmailPreferenceRepository,
  private val dispatcherProvider: DispatcherProvider,
  private val applicationScope: CoroutineScope,
  private val phoneNumberUtil: PhoneNumberUtil,
) : ViewModel() {

  // Bundles display values with callbacks. Callbacks default to no-ops and isLoading defaults to
  // false, so the initial value built in stateIn sets them explicitly. canResendVerificationCode
  // is true only when the countdown reads 0.
  data class UiState(
    val isLoading: Boolean = false,
    val canResendVerificationCode: Boolean = false,
    val enterCodeInstructionText: String,
    val onResendClick: () -> Unit = {},
    val canResendCodeText: String? = null,
    val verificationValidationError: String? = null,
    val submitVerificationCode: (verificationCode: String) -> Unit = {},
    val showCaptcha: CaptchaConfiguration.Builder? = null,
    val errorMessage: String? = null,
    val textFieldValue: String = "",
    val onVerificationCodeChange: (String) -> Unit = {},
    val isVerifying: Boolean = false,
  )

  // Supplies phoneNumber, country and verificationType. verificationType selects the send-code
  // endpoint, the account-or-session branch and the navigation after login.
  private val args = VerifyPhoneNumberFragmentArgs.fromSavedStateHandle(savedStateHandle)

  // Used both for the first countdown and for every restart on resend.
  private var maxTimerDurationInSeconds: Int = DEFAULT_TIMER_DURATION_IN_SECONDS
  // Starts at 0, so a combined state emitted before the first timer tick reports resending as
  // allowed.
  private val timerSecondsLeft = MutableStateFlow(0)

  private val isVerifying = MutableStateFlow(false)

  private val textFieldValue = MutableStateFlow("")
  private val showCaptcha = MutableStateFlow<CaptchaConfiguration.Builder?>(null)
  private val errorMessage = MutableStateFlow<String?>(null)
  private val verificationValidationError = MutableStateFlow<String?>(null)
  // Starts true and is cleared by loadData once the timer is launched, or by showCaptcha or
  // showErrorMessage.
  private val isLoading = MutableStateFlow(true)

  // With SharingStarted.Lazily, the upstream combine starts at the first subscriber and then stays
  // active for the life of viewModelScope. The initialValue is shown until the combined flow first
  // emits.
  val uiState: StateFlow<UiState> =
      combine(
          timerSecondsLeft,
          isVerifying,
          textFieldValue,
          showCaptcha,
          errorMessage,
          verificationValidationError,
          isLoading,
      ) { secondsLeft, verifying, fieldValue, captcha, error, validationError, loading ->
            UiState(
                isLoading = loading,
                canResendVerificationCode = secondsLeft == 0,
                enterCodeInstructionText =
                  resourceManager.getString(
                    StringR.phone_number_verification_enter_code,
                    phoneNumberUtil.formatPhoneNumber(args.phoneNumber, args.country),
                  ),
                onResendClick = ::resendVerificationCode,
                canResendCodeText =
                  if (secondsLeft > 0) {
                      // For example, with 45 seconds left this formats the resent-in string with
                      // 45. At 0 the text becomes null and resending is allowed.
                      resourceManager.getString(
                          StringR.phone_number_verification_gets_resent_in,
                          secondsLeft,
                      )
                  } else {
                      null
                  },
                verificationValidationError = validationError,
                submitVerificationCode = ::submitVerificationCode,
                showCaptcha = captcha,
                errorMessage = error,
                textFieldValue = fieldValue,
                onVerificationCodeChange = ::onVerificationCodeChange,
                isVerifying = verifying,
            )
          }
          .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue =
              UiState(
                isLoading = true,
                enterCodeInstructionText =
                  resourceManager.getString(
                    StringR.phone_number_verification_enter_code,
                    phoneNumberUtil.formatPhoneNumber(args.phoneNumber, args.country),
                  ),
                onResendClick = ::resendVerificationCode,
                submitVerificationCode = ::submitVerificationCode,
              ),
          )

  // Written by setMarketingEmailOptIn and read only after a successful sign-up login in
  // handleLoginNavigation.
  private var optInToMarketingEmail: Boolean = false

  // lazy makes the body run once however often initialize is read, so the watcher and timer are
  // never started twice. The value is the Job returned by loadData. The watcher sees the
  // StateFlow's current empty value first, and a StateFlow does not re-emit a value equal to the
  // current one.
  val initialize by lazy {
    textFieldValue
      .onEach { verificationCode ->
        if (verificationCode.length >= 4) {
          // Automatic submission waits for four characters, while submitVerificationCode itself
          // accepts three, so a three-character code is sent only through the explicit submit
          // callback.
          submitVerificationCode(verificationCode)
        }
      }
      .launchIn(viewModelScope)

    loadData()
  }

  private fun loadData() =
    viewModelScope.launch {
      withContext(dispatcherProvider.default()) {
        // The launch returns at once because the countdown runs in its own coroutine in
        // viewModelScope, so loading is cleared right after the timer starts.
        timerJob = startCodeResendTimer(maxTimerDurationInSeconds)
        isLoading.value = false
      }
    }

  // Kept so resendVerificationCode can cancel the running countdown first; two live loops would
  // otherwise overwrite timerSecondsLeft alternately.
  private var timerJob: Job? = null

  private fun onVerificationCodeChange(verificationCode: String) {
    textFieldValue.value = verificationCode
  }

  private fun startCodeResendTimer(timerDurationInSeconds: Int) =
    viewModelScope.launch(dispatcherProvider.default()) {
      // downTo is inclusive. For 60 this writes 61 values, from 60 to 0, one second apart, and the
      // final write of 0 enables resend.
      for (i in timerDurationInSeconds downTo 0) {
        timerSecondsLeft.value = i
        // wait one second before the next emit
        delay(TimeUnit.SECONDS.toMillis(1))
      }
    }

  private fun submitVerificationCode(verificationCode: String) {
    // Set before the length check so the UI shows progress at once. The short-code branch resets
    // it.
    isVerifying.value = true
    if (verificationCode.length >= 3) {
      checkForCaptcha(phoneNumber = args.phoneNumber, verificationCode = verificationCode)
    } else {
      verificationValidationError.value =
        resourceManager.getString(StringR.phone_verification_error_invalid_code)
      isVerifying.value = false
    }
  }

  private fun checkForCaptcha(phoneNumber: String, verificationCode: String) {
    viewModelScope.launch {
      withContext(dispatcherProvider.default()) {
        // call the (resend) endpoint to see if captcha is needed.
        val result = sendVerificationCode(phoneNumber)
        when {
          // isVerifying stays true here until the captcha listener validates or the user closes
          // it.
          isCaptchaRequiredError(result) -> {
            showCaptcha(phoneNumber, verificationCode)
          }
          // Prefers the server's error text and falls back to the generic invalid-code string when
          // the error body is null.
          result is Result.ApiError<*> -> {
            verificationValidationError.value =
              result.error?.error
                ?: resourceManager.getString(StringR.phone_verification_error_invalid_code)
            isVerifying.value = false
          }
          else -> onValidation(phoneNumber, verificationCode, captcha = "")
        }
      }
    }
  }

  // The UI calls this after consuming the captcha builder, so later state emissions do not present
  // it again.
  fun onCaptchaShown() {
    showCaptcha.value = null
  }

  fun onErrorMessageShown() {
    errorMessage.value = null
  }

  // The listener captures this phone number and code, so a successful captcha resumes verification
  // with the same inputs.
  private fun showCaptcha(phoneNumber: String, verificationCode: String) {
    showCaptcha.value =
      captchaUseCase.captchaConfigurationBuilder().listener(
        createCaptchaListener(phoneNumber, verificationCode)
      )
    isLoading.value = false
  }

  // Callers without a captcha pass an empty token; the captcha listener passes its token.
  private fun onValidation(phoneNumber: String, verificationCode: String, captcha: String) {
    when (args.verificationType) {
      VerificationType.SIGN_UP -> createAccount(phoneNumber, verificationCode, captcha)
      VerificationType.LOGIN -> createSession(phoneNumber, verificationCode, captcha)
    }
  }

  private fun createAccount(phoneNumber: String, verificationCode: String, captcha: String) {
    viewModelScope.launch {
      when (
        val createAccountResult =
          userRepository.createAccountWithPhone(
            phoneNumber = args.phoneNumber,
            verificationCode = verificationCode,
            captchaToken = captcha,
            accountTypes = listOf("student-en"),
          )
      ) {
        is Result.Success -> {
          // Account linking runs fire-and-forget, and session creation does not wait for it.
          val userId = createAccountResult.data.userId
          linkUserToDistinctId(userId)
          // After sign-up, the same code and captcha token are reused to log in.
          createSession(
            phoneNumber = phoneNumber,
            verificationCode = verificationCode,
            captcha = captcha,
          )
        }
        is Result.ApiError -> {
          isVerifying.value = false
          // The server can still require a captcha at this stage, which sends the flow back
          // through the captcha listener.
          if (isCaptchaRequiredError(createAccountResult)) {
            showCaptcha(phoneNumber, verificationCode)
          } else {
            verificationValidationError.value =
              createAccountResult.error?.error
                ?: resourceManager.getString(StringR.phone_verification_error_invalid_code)
          }
        }
        else -> {
          // Covers results that are neither Success nor ApiError.
          isVerifying.value = false
          verificationValidationError.value =
            resourceManager.getString(StringR.phone_verification_error_invalid_code)
        }
      }
    }
  }

  private fun linkUserToDistinctId(userId: String) {
    // Runs in applicationScope so linking can finish even after this view model is cleared. A
    // failure is only logged.
    applicationScope.launch {
      val result = postHogUserUniqueIdAction.execute(userId)
      if (result !is Result.Success<*>) {
        Timber.e("Failed to link user $userId to distinct id")
      }
    }
  }

  private fun createSession(phoneNumber: String, verificationCode: String, captcha: String) {
    viewModelScope.launch {
      // Only the first emission of the use case's flow is used.
      when (
        val createSessionResult =
          createSessionUseCase
            .invoke(
              phoneNumber = phoneNumber,
              verificationCode = verificationCode,
              captchaToken = captcha,
            )
            .first()
      ) {
        is Result.Success -> {
          // If the session data is null, nothing further happens and isVerifying remains true.
          createSessionResult.data?.let { session -> handleLoginNavigation(session) }
        }
        is Result.ApiError -> {
          verificationValidationError.value =
            createSessionResult.error?.error
              ?: resourceManager.getString(StringR.phone_verification_error_invalid_code)
          isVerifying.value = false
        }
        else -> {
          verificationValidationError.value =
            resourceManager.getString(StringR.phone_verification_error_invalid_code)
          isVerifying.value = false
        }
      }
    }
  }

  // The send result is ignored. The timer restarts synchronously, before the request completes.
  private fun resendVerificationCode() {
    viewModelScope.launch {
      withContext(dispatcherProvider.default()) {
        sendVerificationCode(args.phoneNumber)
      }
    }
    timerJob?.cancel()
    timerJob = startCodeResendTimer(maxTimerDurationInSeconds)
  }

  // Sign-up and log-in codes come from different endpoints; neither request carries a captcha.
  private suspend fun sendVerificationCode(phoneNumber: String) =
    when (args.verificationType) {
      // The second argument is passed as null to both endpoints.
      VerificationType.SIGN_UP -> userRepository.phoneNumberVerificationCodeSendSignupCode(phoneNumber, null)
      VerificationType.LOGIN -> userRepository.phoneNumberVerificationCodeSendOneTimeCode(phoneNumber, null)
    }

  // Resets both progress flags so the screen leaves its busy state. A null message falls back to
  // the server_error string.
  private fun showErrorMessage(errorMessage: String? = null) {
    this.errorMessage.value =
      errorMessage ?: resourceManager.getString(StringR.server_error)
    isVerifying.value = false
    isLoading.value = false
  }

  fun setMarketingEmailOptIn(optIn: Boolean) {
    optInToMarketingEmail = optIn
  }

  private fun handleLoginNavigation(session: Session) {
    viewModelScope.launch {
      // Only login asks the login manager to go home; sign-up continues with the steps below.
      loginManager.login(
        session = session,
        navigateToHomeOnLogin = args.verificationType == VerificationType.LOGIN,
      )
      if (args.verificationType == VerificationType.SIGN_UP) {
        // Set the email opt-in status
        if (optInToMarketingEmail) {
          // Saved in applicationScope so the request can finish after the screen navigates away;
          // nothing is sent when the opt-in is false.
          applicationScope.launch {
            emailPreferenceRepository.setEmailOptSettings(
              emailOptIn = true,
            )
          }
        }

        // On the Kids platform, onboarding creation is skipped and the flow goes straight to the
        // add-email step.
        val isKids = environment.platform == Platform.Kids
        val shouldCreateOnboarding = !isKids
        if (shouldCreateOnboarding) {
          when (
            val createStudentOnboardingResult =
              createStudentOnboardingUseCase.execute()
          ) {
            is Result.Success -> {
              // Always navigate
              router.goToAddEmail()
            }
            else -> {
              // An onboarding failure shows the generic error but does not block navigation.
              showErrorMessage()
              // Always navigate
              router.goToAddEmail()
            }
          }
        } else {
          router.goToAddEmail()
        }
      }
    }
  }

  // onValidate ignores result and msg and uses only the token. onError shows the generic server
  // error.
  internal fun createCaptchaListener(phoneNumber: String, verificationCode: String): CaptchaListener {
    return object : CaptchaListener {
      override fun onValidate(result: String, token: String, msg: String) {
        viewModelScope.launch {
          onValidation(phoneNumber, verificationCode, captcha = token)
        }
      }

      override fun onClose(closeType: Captcha.CloseType?) {
        // Only a user-initiated close ends verifying; other close types leave isVerifying
        // unchanged.
        if (closeType == Captcha.CloseType.USER_CLOSE) {
          isVerifying.value = false
        }
      }

      override fun onError(code: Int, message: String?) {
        // hit some error with captcha sdk,
        showErrorMessage()
      }

      override fun onCaptchaShow() {
        // no-op
      }
    }
  }

  companion object {
    /**
     * Seconds the user must wait before resending a code.
     */
    private const val DEFAULT_TIMER_DURATION_IN_SECONDS = 60
  }
}
