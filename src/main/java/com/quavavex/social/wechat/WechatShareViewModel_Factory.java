/*
 * Builds WechatShareViewModel objects from a user session manager, a coroutine dispatcher
 * provider, the WeChat API provider and a SavedStateHandle. create() stores the four providers.
 * Each get() resolves them and forwards the values to newInstance(), which calls the constructor.
 * The factory caches nothing, so each get() produces a new view model with whatever
 * SavedStateHandle the provider returns at that moment.
 */
package com.quavavex.social.wechat;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WechatShareViewModel_Factory implements Factory<WechatShareViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<WXApiProvider> wxApiProvider;

  /**
   * Provider for the androidx SavedStateHandle, which carries a view model's saved key-value
   * state. The view model receives whatever handle this provider returns when get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private WechatShareViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<WXApiProvider> wxApiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.wxApiProvider = wxApiProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WechatShareViewModel get() {
    // Argument order matches the constructor: session manager, dispatcher provider, WeChat API
    // provider, then saved state handle.
    return newInstance(userSessionManagerProvider.get(), dispatcherProvider.get(), wxApiProvider.get(), savedStateHandleProvider.get());
  }

  public static WechatShareViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<WXApiProvider> wxApiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WechatShareViewModel_Factory(userSessionManagerProvider, dispatcherProvider, wxApiProvider, savedStateHandleProvider);
  }

  /**
   * Static so callers holding the four values can construct the view model without providers.
   */
  public static WechatShareViewModel newInstance(UserSessionManager userSessionManager,
      DispatcherProvider dispatcherProvider, WXApiProvider wxApiProvider,
      SavedStateHandle savedStateHandle) {
    return new WechatShareViewModel(userSessionManager, dispatcherProvider, wxApiProvider, savedStateHandle);
  }
}
