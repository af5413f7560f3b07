/*
 * Builds AccountReauthViewModel instances for dependency injection by holding one provider per
 * constructor dependency and resolving them all when an instance is requested. The constructor is
 * private, so callers obtain the factory through create and then call get each time a view model
 * is needed. get pulls a value from every provider and hands them to newInstance, which calls the
 * constructor directly. The nine providers, the create parameters, the newInstance parameters and
 * the constructor arguments all share one order, so adding or reordering a dependency means
 * updating all four places together.
 */
package com.quavavex.subfeature.accountreauth;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.data.user.UserRepository;
import com.quavavex.domain.captcha.CaptchaUseCase;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.social.wechat.WXApiProvider;
import com.quavavex.social.wechat.domain.RequestWechatAccessTokenUseCase;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountReauthViewModel_Factory implements Factory<AccountReauthViewModel> {
  /**
   * Supplies the saved-state handle passed first to the view model; it is read on every get call
   * rather than cached in this factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CaptchaUseCase> captchaUseCaseProvider;

  /**
   * Named wxApiProvider although it is a Provider of WXApiProvider; its get yields the
   * WXApiProvider itself, which goes to the constructor unchanged as the fifth argument.
   */
  private final Provider<WXApiProvider> wxApiProvider;

  private final Provider<RequestWechatAccessTokenUseCase> requestWechatAccessTokenProvider;

  private final Provider<ReauthSessionCreator> sessionCreatorProvider;

  private final Provider<ReauthSessionStore> sessionStoreProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private AccountReauthViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CaptchaUseCase> captchaUseCaseProvider, Provider<WXApiProvider> wxApiProvider,
      Provider<RequestWechatAccessTokenUseCase> requestWechatAccessTokenProvider,
      Provider<ReauthSessionCreator> sessionCreatorProvider,
      Provider<ReauthSessionStore> sessionStoreProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.captchaUseCaseProvider = captchaUseCaseProvider;
    this.wxApiProvider = wxApiProvider;
    this.requestWechatAccessTokenProvider = requestWechatAccessTokenProvider;
    this.sessionCreatorProvider = sessionCreatorProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public AccountReauthViewModel get() {
    // Resolves all nine providers in constructor order on each call, so two calls give two
    // separate view model objects even when some providers return shared dependencies.
    return newInstance(savedStateHandleProvider.get(), userSessionManagerProvider.get(), userRepositoryProvider.get(), captchaUseCaseProvider.get(), wxApiProvider.get(), requestWechatAccessTokenProvider.get(), sessionCreatorProvider.get(), sessionStoreProvider.get(), resourceManagerProvider.get());
  }

  public static AccountReauthViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CaptchaUseCase> captchaUseCaseProvider, Provider<WXApiProvider> wxApiProvider,
      Provider<RequestWechatAccessTokenUseCase> requestWechatAccessTokenProvider,
      Provider<ReauthSessionCreator> sessionCreatorProvider,
      Provider<ReauthSessionStore> sessionStoreProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new AccountReauthViewModel_Factory(savedStateHandleProvider, userSessionManagerProvider, userRepositoryProvider, captchaUseCaseProvider, wxApiProvider, requestWechatAccessTokenProvider, sessionCreatorProvider, sessionStoreProvider, resourceManagerProvider);
  }

  /**
   * Calls the constructor directly with already-resolved dependencies, so callers or tests can
   * build a view model without any providers.
   */
  public static AccountReauthViewModel newInstance(SavedStateHandle savedStateHandle,
      UserSessionManager userSessionManager, UserRepository userRepository,
      CaptchaUseCase captchaUseCase, WXApiProvider wxApiProvider,
      RequestWechatAccessTokenUseCase requestWechatAccessTokenUseCase,
      ReauthSessionCreator sessionCreator, ReauthSessionStore sessionStore,
      ResourceManager resourceManager) {
    return new AccountReauthViewModel(savedStateHandle, userSessionManager, userRepository, captchaUseCase, wxApiProvider, requestWechatAccessTokenUseCase, sessionCreator, sessionStore, resourceManager);
  }
}
