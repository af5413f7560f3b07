/*
 * Builds SocialLoginButtonsViewModel for Dagger. The factory holds one Provider for each
 * dependency of the view model. Each get() call resolves all eighteen providers and hands the
 * results to newInstance, which calls the view model's constructor. The constructor is private, so
 * the static create method is the only way to build the factory; it stores the eighteen providers
 * in final fields that never change afterwards. newInstance can also be called on its own with
 * already-built objects, skipping the providers. create, the constructor, get and newInstance all
 * pass arguments by position in one order, and that order must match the view model's constructor.
 */
package com.quavavex.feature.onboarding.viewmodel;

import com.quavavex.data.emailpreference.EmailPreferenceRepository;
import com.quavavex.domain.paidtrial.CreateStudentOnboardingUseCase;
import com.quavavex.environment.Environment;
import com.quavavex.feature.onboarding.AuthMethodProvider;
import com.quavavex.feature.onboarding.AuthTracker;
import com.quavavex.feature.onboarding.domain.CreateFacebookOAuthUseCase;
import com.quavavex.feature.onboarding.domain.CreateGoogleOAuthUseCase;
import com.quavavex.feature.onboarding.domain.CreateWeChatOAuthUseCase;
import com.quavavex.feature.onboarding.domain.PostHogUserUniqueIdAction;
import com.quavavex.feature.onboarding.domain.UpdateFacebookOAuthUseCase;
import com.quavavex.feature.onboarding.domain.UpdateGoogleOAuthUseCase;
import com.quavavex.feature.onboarding.domain.UpdateWeChatOAuthUseCase;
import com.quavavex.feature.onboarding.navigation.OnboardingRouter;
import com.quavavex.legacycommon.LoginManager;
import com.quavavex.social.google.GoogleSignInManager;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Dagger's Factory, so the graph can use it as a source of SocialLoginButtonsViewModel
 * objects. Apart from the providers it keeps no state, and it never holds on to a view model it
 * has built.
 */
public final class SocialLoginButtonsViewModel_Factory implements Factory<SocialLoginButtonsViewModel> {
  /**
   * Each field holds a provider, not a value, so nothing is resolved until get() runs. Whether a
   * provider hands back a shared or a new object is up to that provider, not this class.
   */
  private final Provider<Environment> environmentProvider;

  private final Provider<GoogleSignInManager> googleSignInManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<OnboardingRouter> routerProvider;

  private final Provider<CreateStudentOnboardingUseCase> createStudentOnboardingUseCaseProvider;

  /**
   * The Create and Update use cases come in pairs for Google, Facebook and WeChat, six providers
   * in all. Each one feeds its own position in newInstance, so moving one means moving it in every
   * argument list below.
   */
  private final Provider<CreateGoogleOAuthUseCase> createGoogleOAuthUseCaseProvider;

  private final Provider<CreateFacebookOAuthUseCase> createFacebookOAuthUseCaseProvider;

  private final Provider<CreateWeChatOAuthUseCase> createWeChatOAuthUseCaseProvider;

  private final Provider<UpdateGoogleOAuthUseCase> updateGoogleOAuthUseCaseProvider;

  private final Provider<UpdateFacebookOAuthUseCase> updateFacebookOAuthUseCaseProvider;

  private final Provider<UpdateWeChatOAuthUseCase> updateWeChatOAuthUseCaseProvider;

  /**
   * OAuthErrorCodeMapper needs no import because it sits in this same package as the factory.
   */
  private final Provider<OAuthErrorCodeMapper> oAuthErrorCodeMapperProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<EmailPreferenceRepository> emailPreferenceRepositoryProvider;

  private final Provider<PostHogUserUniqueIdAction> postHogUserUniqueIdActionProvider;

  /**
   * This field lacks the Provider suffix the others carry, but it is still a Provider like them.
   * get() calls authMethodProvider.get() to obtain the AuthMethodProvider instance.
   */
  private final Provider<AuthMethodProvider> authMethodProvider;

  private final Provider<AuthTracker> authTrackerProvider;

  /**
   * Supplies the CoroutineScope that newInstance passes to the view model as its applicationScope
   * argument.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * Stores each argument without a null check. A null provider therefore fails only later, with a
   * NullPointerException, when get() dereferences it.
   */
  private SocialLoginButtonsViewModel_Factory(Provider<Environment> environmentProvider,
      Provider<GoogleSignInManager> googleSignInManagerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<OnboardingRouter> routerProvider,
      Provider<CreateStudentOnboardingUseCase> createStudentOnboardingUseCaseProvider,
      Provider<CreateGoogleOAuthUseCase> createGoogleOAuthUseCaseProvider,
      Provider<CreateFacebookOAuthUseCase> createFacebookOAuthUseCaseProvider,
      Provider<CreateWeChatOAuthUseCase> createWeChatOAuthUseCaseProvider,
      Provider<UpdateGoogleOAuthUseCase> updateGoogleOAuthUseCaseProvider,
      Provider<UpdateFacebookOAuthUseCase> updateFacebookOAuthUseCaseProvider,
      Provider<UpdateWeChatOAuthUseCase> updateWeChatOAuthUseCaseProvider,
      Provider<OAuthErrorCodeMapper> oAuthErrorCodeMapperProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<EmailPreferenceRepository> emailPreferenceRepositoryProvider,
      Provider<PostHogUserUniqueIdAction> postHogUserUniqueIdActionProvider,
      Provider<AuthMethodProvider> authMethodProvider, Provider<AuthTracker> authTrackerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.environmentProvider = environmentProvider;
    this.googleSignInManagerProvider = googleSignInManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.routerProvider = routerProvider;
    this.createStudentOnboardingUseCaseProvider = createStudentOnboardingUseCaseProvider;
    this.createGoogleOAuthUseCaseProvider = createGoogleOAuthUseCaseProvider;
    this.createFacebookOAuthUseCaseProvider = createFacebookOAuthUseCaseProvider;
    this.createWeChatOAuthUseCaseProvider = createWeChatOAuthUseCaseProvider;
    this.updateGoogleOAuthUseCaseProvider = updateGoogleOAuthUseCaseProvider;
    this.updateFacebookOAuthUseCaseProvider = updateFacebookOAuthUseCaseProvider;
    this.updateWeChatOAuthUseCaseProvider = updateWeChatOAuthUseCaseProvider;
    this.oAuthErrorCodeMapperProvider = oAuthErrorCodeMapperProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.emailPreferenceRepositoryProvider = emailPreferenceRepositoryProvider;
    this.postHogUserUniqueIdActionProvider = postHogUserUniqueIdActionProvider;
    this.authMethodProvider = authMethodProvider;
    this.authTrackerProvider = authTrackerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  /**
   * Resolves every provider afresh on each call and builds a new view model. Two calls give two
   * distinct view models and make 36 provider calls in total, 18 per call.
   */
  @Override
  public SocialLoginButtonsViewModel get() {
    // Java evaluates these arguments left to right. If one provider throws, the providers after it
    // are not called and newInstance never runs, so no partly built view model escapes.
    return newInstance(environmentProvider.get(), googleSignInManagerProvider.get(), loginManagerProvider.get(), routerProvider.get(), createStudentOnboardingUseCaseProvider.get(), createGoogleOAuthUseCaseProvider.get(), createFacebookOAuthUseCaseProvider.get(), createWeChatOAuthUseCaseProvider.get(), updateGoogleOAuthUseCaseProvider.get(), updateFacebookOAuthUseCaseProvider.get(), updateWeChatOAuthUseCaseProvider.get(), oAuthErrorCodeMapperProvider.get(), resourceManagerProvider.get(), emailPreferenceRepositoryProvider.get(), postHogUserUniqueIdActionProvider.get(), authMethodProvider.get(), authTrackerProvider.get(), applicationScopeProvider.get());
  }

  /**
   * Static entry point used in place of the private constructor. It does no validation and
   * forwards the eighteen providers in the same order it receives them.
   */
  public static SocialLoginButtonsViewModel_Factory create(
      Provider<Environment> environmentProvider,
      Provider<GoogleSignInManager> googleSignInManagerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<OnboardingRouter> routerProvider,
      Provider<CreateStudentOnboardingUseCase> createStudentOnboardingUseCaseProvider,
      Provider<CreateGoogleOAuthUseCase> createGoogleOAuthUseCaseProvider,
      Provider<CreateFacebookOAuthUseCase> createFacebookOAuthUseCaseProvider,
      Provider<CreateWeChatOAuthUseCase> createWeChatOAuthUseCaseProvider,
      Provider<UpdateGoogleOAuthUseCase> updateGoogleOAuthUseCaseProvider,
      Provider<UpdateFacebookOAuthUseCase> updateFacebookOAuthUseCaseProvider,
      Provider<UpdateWeChatOAuthUseCase> updateWeChatOAuthUseCaseProvider,
      Provider<OAuthErrorCodeMapper> oAuthErrorCodeMapperProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<EmailPreferenceRepository> emailPreferenceRepositoryProvider,
      Provider<PostHogUserUniqueIdAction> postHogUserUniqueIdActionProvider,
      Provider<AuthMethodProvider> authMethodProvider, Provider<AuthTracker> authTrackerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new SocialLoginButtonsViewModel_Factory(environmentProvider, googleSignInManagerProvider, loginManagerProvider, routerProvider, createStudentOnboardingUseCaseProvider, createGoogleOAuthUseCaseProvider, createFacebookOAuthUseCaseProvider, createWeChatOAuthUseCaseProvider, updateGoogleOAuthUseCaseProvider, updateFacebookOAuthUseCaseProvider, updateWeChatOAuthUseCaseProvider, oAuthErrorCodeMapperProvider, resourceManagerProvider, emailPreferenceRepositoryProvider, postHogUserUniqueIdActionProvider, authMethodProvider, authTrackerProvider, applicationScopeProvider);
  }

  /**
   * Builds the view model straight from resolved objects, so get() and any caller that already
   * holds the dependencies use the same construction path. Its parameter order mirrors the view
   * model's constructor. If that constructor is reordered, this method and get() must be reordered
   * to match.
   */
  public static SocialLoginButtonsViewModel newInstance(Environment environment,
      GoogleSignInManager googleSignInManager, LoginManager loginManager,
      OnboardingRouter router,
      CreateStudentOnboardingUseCase createStudentOnboardingUseCase,
      CreateGoogleOAuthUseCase createGoogleOAuthUseCase,
      CreateFacebookOAuthUseCase createFacebookOAuthUseCase,
      CreateWeChatOAuthUseCase createWeChatOAuthUseCase,
      UpdateGoogleOAuthUseCase updateGoogleOAuthUseCase,
      UpdateFacebookOAuthUseCase updateFacebookOAuthUseCase,
      UpdateWeChatOAuthUseCase updateWeChatOAuthUseCase, OAuthErrorCodeMapper oAuthErrorCodeMapper,
      ResourceManager resourceManager, EmailPreferenceRepository emailPreferenceRepository,
      PostHogUserUniqueIdAction postHogUserUniqueIdAction, AuthMethodProvider authMethodProvider,
      AuthTracker authTracker, CoroutineScope applicationScope) {
    // Returns a new object on every call; the factory neither caches it nor keeps a reference to
    // it.
    return new SocialLoginButtonsViewModel(environment, googleSignInManager, loginManager, router, createStudentOnboardingUseCase, createGoogleOAuthUseCase, createFacebookOAuthUseCase, createWeChatOAuthUseCase, updateGoogleOAuthUseCase, updateFacebookOAuthUseCase, updateWeChatOAuthUseCase, oAuthErrorCodeMapper, resourceManager, emailPreferenceRepository, postHogUserUniqueIdAction, authMethodProvider, authTracker, applicationScope);
  }
}
