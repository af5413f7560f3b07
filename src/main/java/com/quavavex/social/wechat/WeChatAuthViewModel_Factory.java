/*
 * Builds WeChatAuthViewModel objects from five providers. They cover environment settings, the
 * user session, the WeChat API provider and the WeChat connection use case. create() stores them.
 * Each get() resolves every provider once, in constructor order, and passes the results to
 * newInstance(). No view model is cached here, so two get() calls give two separate instances.
 */
package com.quavavex.social.wechat;

import com.quavavex.environment.Environment;
import com.quavavex.environmentvars.EnvironmentVars;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.social.wechat.domain.WechatConnectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WeChatAuthViewModel_Factory implements Factory<WeChatAuthViewModel> {
  private final Provider<EnvironmentVars> environmentVarsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Supplies the WeChat API provider interface. WXApiProviderImpl_Factory builds the
   * implementation, but which one arrives here is decided by the bindings that fill this provider.
   */
  private final Provider<WXApiProvider> wxApiProvider;

  private final Provider<WechatConnectionUseCase> wechatConnectionUseCaseProvider;

  private WeChatAuthViewModel_Factory(Provider<EnvironmentVars> environmentVarsProvider,
      Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<WXApiProvider> wxApiProvider,
      Provider<WechatConnectionUseCase> wechatConnectionUseCaseProvider) {
    this.environmentVarsProvider = environmentVarsProvider;
    this.environmentProvider = environmentProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.wxApiProvider = wxApiProvider;
    this.wechatConnectionUseCaseProvider = wechatConnectionUseCaseProvider;
  }

  @Override
  public WeChatAuthViewModel get() {
    // Resolution order matters only to match the constructor: environment vars, environment,
    // session manager, WeChat API, then connection use case. Every call resolves all five even
    // though the view model may not use each one at once.
    return newInstance(environmentVarsProvider.get(), environmentProvider.get(), userSessionManagerProvider.get(), wxApiProvider.get(), wechatConnectionUseCaseProvider.get());
  }

  public static WeChatAuthViewModel_Factory create(
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<WXApiProvider> wxApiProvider,
      Provider<WechatConnectionUseCase> wechatConnectionUseCaseProvider) {
    return new WeChatAuthViewModel_Factory(environmentVarsProvider, environmentProvider, userSessionManagerProvider, wxApiProvider, wechatConnectionUseCaseProvider);
  }

  /**
   * Static so the view model can be built directly from existing dependencies without Provider
   * wrappers.
   */
  public static WeChatAuthViewModel newInstance(EnvironmentVars environmentVars,
      Environment environment, UserSessionManager userSessionManager, WXApiProvider wxApiProvider,
      WechatConnectionUseCase wechatConnectionUseCase) {
    return new WeChatAuthViewModel(environmentVars, environment, userSessionManager, wxApiProvider, wechatConnectionUseCase);
  }
}
