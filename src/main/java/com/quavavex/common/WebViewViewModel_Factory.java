/*
 * Supplies WebViewViewModel objects for Dagger by reading a UserSessionManager and a
 * SavedStateHandle from their Providers on each get() call. It passes them to newInstance, which
 * calls the ViewModel constructor, and nothing is cached, so each call yields a new ViewModel.
 */
package com.quavavex.common;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WebViewViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Both Providers are queried on every call, so each ViewModel gets whichever SavedStateHandle
    // its Provider hands out at that moment.
    return newInstance(userSessionManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static WebViewViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WebViewViewModel_Factory(userSessionManagerProvider, savedStateHandleProvider);
  }

  public static WebViewViewModel newInstance(UserSessionManager userSessionManager,
      SavedStateHandle savedStateHandle) {
    return new WebViewViewModel(userSessionManager, savedStateHandle);
  }
}
