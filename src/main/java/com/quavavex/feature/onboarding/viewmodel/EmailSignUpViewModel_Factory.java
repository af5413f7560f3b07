/*
 * Builds EmailSignUpViewModel instances for a dependency graph that resolves objects through
 * Provider handles. The fourteen providers passed to create are kept in final fields. Each call to
 * get asks every provider for its current value in a fixed order and hands the results to
 * newInstance, which calls the view model constructor directly. Apart from those provider
 * references, no state is shared between calls, so whether two view models share a dependency
 * depends only on what each provider returns. newInstance can also be called on its own with
 * dependencies that have already been built.
 */
package com.quavavex.feature.onboarding.viewmodel;

import com.quavavex.data.emailpreference.EmailPreferenceRepository;
import com.quavavex.domain.captcha.CaptchaUseCase;
import com.quavavex.domain.clientappconfig.TurkeyPrivacyPolicyCheckDataLoader;
import com.quavavex.domain.paidtrial.CreateStudentOnboardingUseCase;
import com.quavavex.environment.Environment;
import com.quavavex.feature.onboarding.OnboardingResource;
import com.quavavex.feature.onboarding.domain.CreateAccountUseCase;
import com.quavavex.feature.onboarding.domain.CreateSessionUseCase;
import com.quavavex.feature.onboarding.domain.PostHogUserUniqueIdAction;
import com.quavavex.feature.onboarding.navigation.OnboardingRouter;
import com.quavavex.legacycommon.LoginManager;
import com.quavavex.privacyapi.PrivacyProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * These suppressions cover the whole class, so unchecked or raw-type uses and references to Kotlin
 * internal declarations raise no warnings here; they change no behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmailSignUpViewModel_Factory implements Factory<EmailSignUpViewModel> {
  // Each provider field matches one constructor parameter of EmailSignUpViewModel. The fields are
  // final and assigned once, so the set of sources cannot change after create returns.
  private final Provider<OnboardingRouter> routerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<CaptchaUseCase> captchaUseCaseProvider;

  private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  private final Provider<CreateSessionUseCase> createSessionUseCaseProvider;

  private final Provider<OnboardingResource> onboardingResourceProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CreateStudentOnboardingUseCase> createStudentOnboardingUseCaseProvider;

  private final Provider<TurkeyPrivacyPolicyCheckDataLoader> turkeyPrivacyPolicyCheckDataLoaderProvider;

  private final Provider<PostHogUserUniqueIdAction> postHogUserUniqueIdActionProvider;

  private final Provider<PrivacyProvider> privacyProvider;

  private final Provider<EmailPreferenceRepository> emailPreferenceRepositoryProvider;

  // The coroutine scope is passed through like any other dependency; this class neither starts nor
  // cancels work on it.
  private final Provider<CoroutineScope> applicationScopeProvider;

  // The constructor is private, so create is the only way to obtain a factory. The arguments are
  // stored without null checks, so a null provider only fails later, with a NullPointerException
  // when get dereferences it.
  private EmailSignUpViewModel_Factory(Provider<OnboardingRouter> routerProvider,
      Provider<Environment> environmentProvider, Provider<CaptchaUseCase> captchaUseCaseProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<CreateSessionUseCase> createSessionUseCaseProvider,
      Provider<OnboardingResource> onboardingResourceProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<CreateStudentOnboardingUseCase> createStudentOnboardingUseCaseProvider,
      Provider<TurkeyPrivacyPolicyCheckDataLoader> turkeyPrivacyPolicyCheckDataLoaderProvider,
      Provider<PostHogUserUniqueIdAction> postHogUserUniqueIdActionProvider,
      Provider<PrivacyProvider> privacyProvider,
      Provider<EmailPreferenceRepository> emailPreferenceRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.routerProvider = routerProvider;
    this.environmentProvider = environmentProvider;
    this.captchaUseCaseProvider = captchaUseCaseProvider;
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
    this.createSessionUseCaseProvider = createSessionUseCaseProvider;
    this.onboardingResourceProvider = onboardingResourceProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.createStudentOnboardingUseCaseProvider = createStudentOnboardingUseCaseProvider;
    this.turkeyPrivacyPolicyCheckDataLoaderProvider = turkeyPrivacyPolicyCheckDataLoaderProvider;
    this.postHogUserUniqueIdActionProvider = postHogUserUniqueIdActionProvider;
    this.privacyProvider = privacyProvider;
    this.emailPreferenceRepositoryProvider = emailPreferenceRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public EmailSignUpViewModel get() {
    // Java evaluates these arguments left to right, so the router provider is called first and the
    // application scope provider last. If any provider throws, the later ones are not called and
    // no view model is built. Every call creates a new EmailSignUpViewModel: two get calls yield
    // two distinct objects even when each provider returns the same instances.
    return newInstance(routerProvider.get(), environmentProvider.get(), captchaUseCaseProvider.get(), createAccountUseCaseProvider.get(), createSessionUseCaseProvider.get(), onboardingResourceProvider.get(), resourceManagerProvider.get(), loginManagerProvider.get(), createStudentOnboardingUseCaseProvider.get(), turkeyPrivacyPolicyCheckDataLoaderProvider.get(), postHogUserUniqueIdActionProvider.get(), privacyProvider.get(), emailPreferenceRepositoryProvider.get(), applicationScopeProvider.get());
  }

  // Takes the providers in the same order as the constructor and returns a new factory on each
  // call. It does not call any provider, so nothing is resolved until get runs.
  public static EmailSignUpViewModel_Factory create(Provider<OnboardingRouter> routerProvider,
      Provider<Environment> environmentProvider, Provider<CaptchaUseCase> captchaUseCaseProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<CreateSessionUseCase> createSessionUseCaseProvider,
      Provider<OnboardingResource> onboardingResourceProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<CreateStudentOnboardingUseCase> createStudentOnboardingUseCaseProvider,
      Provider<TurkeyPrivacyPolicyCheckDataLoader> turkeyPrivacyPolicyCheckDataLoaderProvider,
      Provider<PostHogUserUniqueIdAction> postHogUserUniqueIdActionProvider,
      Provider<PrivacyProvider> privacyProvider,
      Provider<EmailPreferenceRepository> emailPreferenceRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new EmailSignUpViewModel_Factory(routerProvider, environmentProvider, captchaUseCaseProvider, createAccountUseCaseProvider, createSessionUseCaseProvider, onboardingResourceProvider, resourceManagerProvider, loginManagerProvider, createStudentOnboardingUseCaseProvider, turkeyPrivacyPolicyCheckDataLoaderProvider, postHogUserUniqueIdActionProvider, privacyProvider, emailPreferenceRepositoryProvider, applicationScopeProvider);
  }

  // Builds the view model from ready values without touching any provider; get uses this same path
  // after resolving each dependency.
  public static EmailSignUpViewModel newInstance(OnboardingRouter router, Environment environment,
      CaptchaUseCase captchaUseCase, CreateAccountUseCase createAccountUseCase,
      CreateSessionUseCase createSessionUseCase, OnboardingResource onboardingResource,
      ResourceManager resourceManager, LoginManager loginManager,
      CreateStudentOnboardingUseCase createStudentOnboardingUseCase,
      TurkeyPrivacyPolicyCheckDataLoader turkeyPrivacyPolicyCheckDataLoader,
      PostHogUserUniqueIdAction postHogUserUniqueIdAction, PrivacyProvider privacyProvider,
      EmailPreferenceRepository emailPreferenceRepository, CoroutineScope applicationScope) {
    // Arguments are positional and must follow the constructor's parameter order. Adding, removing
    // or reordering a dependency means changing the fields, the constructor, create, get and this
    // call together.
    return new EmailSignUpViewModel(router, environment, captchaUseCase, createAccountUseCase, createSessionUseCase, onboardingResource, resourceManager, loginManager, createStudentOnboardingUseCase, turkeyPrivacyPolicyCheckDataLoader, postHogUserUniqueIdAction, privacyProvider, emailPreferenceRepository, applicationScope);
  }
}
