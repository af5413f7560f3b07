/*
 * Creates PhoneNumberSignUpViewModel instances from eight providers, including a libphonenumber
 * PhoneNumberUtil, a DispatcherProvider and an AndroidX SavedStateHandle. create stores the
 * providers in final fields, and each get resolves all eight left to right and passes the values
 * positionally to newInstance, which calls the constructor. Only the provider references persist
 * between calls, so each view model is a new object wired to whatever the providers return at that
 * moment.
 */
package com.quavavex.feature.onboarding.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.data.user.UserRepository;
import com.quavavex.domain.captcha.CaptchaUseCase;
import com.quavavex.feature.onboarding.navigation.OnboardingRouter;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.privacyapi.PrivacyProvider;
import com.quavavex.utils.ResourceManager;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneNumberSignUpViewModel_Factory implements Factory<PhoneNumberSignUpViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<OnboardingRouter> routerProvider;

  private final Provider<PrivacyProvider> privacyProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CaptchaUseCase> captchaUseCaseProvider;

  // dispatcherProvider is a Provider of DispatcherProvider; its get yields the DispatcherProvider
  // instance that the view model receives.
  private final Provider<DispatcherProvider> dispatcherProvider;

  // The SavedStateHandle is obtained from its provider on each get, like every other dependency;
  // this factory neither creates nor stores a handle itself.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private PhoneNumberSignUpViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<OnboardingRouter> routerProvider, Provider<PrivacyProvider> privacyProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CaptchaUseCase> captchaUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.routerProvider = routerProvider;
    this.privacyProvider = privacyProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.captchaUseCaseProvider = captchaUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PhoneNumberSignUpViewModel get() {
    // If a provider throws, the ones after it are not called. For example, a failing user
    // repository provider leaves the captcha, dispatcher and saved state providers untouched.
    return newInstance(resourceManagerProvider.get(), routerProvider.get(), privacyProvider.get(), phoneNumberUtilProvider.get(), userRepositoryProvider.get(), captchaUseCaseProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static PhoneNumberSignUpViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider, Provider<OnboardingRouter> routerProvider,
      Provider<PrivacyProvider> privacyProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CaptchaUseCase> captchaUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PhoneNumberSignUpViewModel_Factory(resourceManagerProvider, routerProvider, privacyProvider, phoneNumberUtilProvider, userRepositoryProvider, captchaUseCaseProvider, dispatcherProvider, savedStateHandleProvider);
  }

  // The parameter order (resource manager, router, privacy provider, phone number util, user
  // repository, captcha use case, dispatcher provider, saved state handle) must match both the
  // constructor and get.
  public static PhoneNumberSignUpViewModel newInstance(ResourceManager resourceManager,
      OnboardingRouter router, PrivacyProvider privacyProvider, PhoneNumberUtil phoneNumberUtil,
      UserRepository userRepository, CaptchaUseCase captchaUseCase,
      DispatcherProvider dispatcherProvider, SavedStateHandle savedStateHandle) {
    return new PhoneNumberSignUpViewModel(resourceManager, router, privacyProvider, phoneNumberUtil, userRepository, captchaUseCase, dispatcherProvider, savedStateHandle);
  }
}
