/*
 * Constructs a new WebViewViewModel on every get call from four providers, one of which supplies
 * the SavedStateHandle handed to the constructor. create captures the providers, get resolves
 * them, and newInstance performs the constructor call.
 */
package com.quavavex.feature.webview;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.payment.AlipayUrlHandler;
import com.quavavex.utils.LocaleProvider;
import com.quavavex.utils.StudentDashboardUrlHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<AlipayUrlHandler> alipayUrlHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<StudentDashboardUrlHandler> studentDashboardUrlHandlerProvider;

  private WebViewViewModel_Factory(Provider<AlipayUrlHandler> alipayUrlHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<StudentDashboardUrlHandler> studentDashboardUrlHandlerProvider) {
    this.alipayUrlHandlerProvider = alipayUrlHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.localeProvider = localeProvider;
    this.studentDashboardUrlHandlerProvider = studentDashboardUrlHandlerProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Providers are resolved left to right in constructor order; the SavedStateHandle is fetched
    // anew on each call, so each view model gets whatever that provider returns at that moment.
    return newInstance(alipayUrlHandlerProvider.get(), savedStateHandleProvider.get(), localeProvider.get(), studentDashboardUrlHandlerProvider.get());
  }

  public static WebViewViewModel_Factory create(
      Provider<AlipayUrlHandler> alipayUrlHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<StudentDashboardUrlHandler> studentDashboardUrlHandlerProvider) {
    return new WebViewViewModel_Factory(alipayUrlHandlerProvider, savedStateHandleProvider, localeProvider, studentDashboardUrlHandlerProvider);
  }

  /**
   * Direct constructor path for callers that hold the four objects; no argument is checked for
   * null.
   */
  public static WebViewViewModel newInstance(AlipayUrlHandler alipayUrlHandler,
      SavedStateHandle savedStateHandle, LocaleProvider localeProvider,
      StudentDashboardUrlHandler studentDashboardUrlHandler) {
    return new WebViewViewModel(alipayUrlHandler, savedStateHandle, localeProvider, studentDashboardUrlHandler);
  }
}
