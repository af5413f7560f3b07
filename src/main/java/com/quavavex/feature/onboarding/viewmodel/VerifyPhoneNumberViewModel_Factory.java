/*
 * Builds VerifyPhoneNumberViewModel for Dagger from fourteen providers held in final fields.
 * create wires them in through the private constructor, get() resolves all fourteen on each call,
 * and newInstance passes the resolved objects to the view model's constructor in the same
 * positional order. A SavedStateHandle is among them and is obtained through its provider like
 * every other dependency. The libphonenumber PhoneNumberUtil is likewise passed in rather than
 * built inside the view model. newInstance can be used on its own with ready-made objects.
 */
package com.quavavex.feature.onboarding.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.data.emailpreference.EmailPreferenceRepository;
import com.quavavex.data.user.UserRepository;
import com.quavavex.domain.captcha.CaptchaUseCase;
import com.quavavex.domain.paidtrial.CreateStudentOnboardingUseCase;
import com.quavavex.environment.Environment;
import com.quavavex.feature.onboarding.domain.CreateSessionWithPhoneUseCase;
import com.quavavex.feature.onboarding.domain.PostHogUserUniqueIdAction;
import com.quavavex.feature.onboarding.navigation.OnboardingRouter;
import com.quavavex.legacycommon.LoginManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Dagger's Factory. It holds only providers and keeps no view model it has built.
 */
public final class VerifyPhoneNumberViewModel_Factory implements Factory<VerifyPhoneNumberViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<CreateStudentOnboardingUseCase> createStudentOnboardingUseCaseProvider;

  private final Provider<OnboardingRouter> routerProvider;

  /**
   * The SavedStateHandle arrives through a provider like every other dependency, so the factory
   * itself has no tie to saved state. Whatever handle the provider returns goes straight into the
   * view model.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CaptchaUseCase> captchaUseCaseProvider;

  /**
   * The field name leaves out WithPhone, but it holds the CreateSessionWithPhoneUseCase provider
   * that feeds the createSessionWithPhoneUseCase parameter of newInstance.
   */
  private final Provider<CreateSessionWithPhoneUseCase> createSessionUseCaseProvider;

  private final Provider<PostHogUserUniqueIdAction> postHogUserUniqueIdActionProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<EmailPreferenceRepository> emailPreferenceRepositoryProvider;

  /**
   * This is a Provider of DispatcherProvider, not itself a DispatcherProvider. get() unwraps it
   * before the view model sees it.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  /**
   * Private, so create is the only way to build the factory. Providers are stored without checks,
   * so a null one fails with a NullPointerException at the first get().
   */
  private VerifyPhoneNumberViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<CreateStudentOnboardingUseCase> createStudentOnboardingUseCaseProvider,
      Provider<OnboardingRouter> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CaptchaUseCase> captchaUseCaseProvider,
      Provider<CreateSessionWithPhoneUseCase> createSessionUseCaseProvider,
      Provider<PostHogUserUniqueIdAction> postHogUserUniqueIdActionProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<EmailPreferenceRepository> emailPreferenceRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.environmentProvider = environmentProvider;
    this.createStudentOnboardingUseCaseProvider = createStudentOnboardingUseCaseProvider;
    this.routerProvider = routerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.captchaUseCaseProvider = captchaUseCaseProvider;
    this.createSessionUseCaseProvider = createSessionUseCaseProvider;
    this.postHogUserUniqueIdActionProvider = postHogUserUniqueIdActionProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.emailPreferenceRepositoryProvider = emailPreferenceRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  /**
   * Each call resolves all fourteen providers in argument order and returns a fresh view model, so
   * three calls make 42 provider calls and produce three distinct objects. If a provider throws,
   * the call stops before the view model is built.
   */
  @Override
  public VerifyPhoneNumberViewModel get() {
    return newInstance(resourceManagerProvider.get(), environmentProvider.get(), createStudentOnboardingUseCaseProvider.get(), routerProvider.get(), savedStateHandleProvider.get(), userRepositoryProvider.get(), captchaUseCaseProvider.get(), createSessionUseCaseProvider.get(), postHogUserUniqueIdActionProvider.get(), loginManagerProvider.get(), emailPreferenceRepositoryProvider.get(), dispatcherProvider.get(), applicationScopeProvider.get(), phoneNumberUtilProvider.get());
  }

  /**
   * Forwards its fourteen providers unchanged, and in the same order, to the private constructor.
   */
  public static VerifyPhoneNumberViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<CreateStudentOnboardingUseCase> createStudentOnboardingUseCaseProvider,
      Provider<OnboardingRouter> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CaptchaUseCase> captchaUseCaseProvider,
      Provider<CreateSessionWithPhoneUseCase> createSessionUseCaseProvider,
      Provider<PostHogUserUniqueIdAction> postHogUserUniqueIdActionProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<EmailPreferenceRepository> emailPreferenceRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new VerifyPhoneNumberViewModel_Factory(resourceManagerProvider, environmentProvider, createStudentOnboardingUseCaseProvider, routerProvider, savedStateHandleProvider, userRepositoryProvider, captchaUseCaseProvider, createSessionUseCaseProvider, postHogUserUniqueIdActionProvider, loginManagerProvider, emailPreferenceRepositoryProvider, dispatcherProvider, applicationScopeProvider, phoneNumberUtilProvider);
  }

  /**
   * Mirrors the view model's constructor position by position and can be used without Dagger when
   * the objects are already at hand. Any change to that constructor's parameters must be made here
   * and in get(), in the same order.
   */
  public static VerifyPhoneNumberViewModel newInstance(ResourceManager resourceManager,
      Environment environment,
      CreateStudentOnboardingUseCase createStudentOnboardingUseCase, OnboardingRouter router,
      SavedStateHandle savedStateHandle, UserRepository userRepository,
      CaptchaUseCase captchaUseCase,
      CreateSessionWithPhoneUseCase createSessionWithPhoneUseCase,
      PostHogUserUniqueIdAction postHogUserUniqueIdAction, LoginManager loginManager,
      EmailPreferenceRepository emailPreferenceRepository, DispatcherProvider dispatcherProvider,
      CoroutineScope applicationScope, PhoneNumberUtil phoneNumberUtil) {
    // Returns a new instance on each call and keeps no reference to it.
    return new VerifyPhoneNumberViewModel(resourceManager, environment, createStudentOnboardingUseCase, router, savedStateHandle, userRepository, captchaUseCase, createSessionWithPhoneUseCase, postHogUserUniqueIdAction, loginManager, emailPreferenceRepository, dispatcherProvider, applicationScope, phoneNumberUtil);
  }
}
