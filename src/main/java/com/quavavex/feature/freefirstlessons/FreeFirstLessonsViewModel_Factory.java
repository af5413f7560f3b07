/*
 * Supplies FreeFirstLessonsViewModel to Dagger. create captures six providers, including one for a
 * SavedStateHandle, and get() resolves all of them in parameter order before newInstance passes
 * them to the view model constructor. The factory keeps no state between calls beyond the stored
 * providers, so each get() produces a distinct view model from whatever the providers return at
 * that moment.
 */
package com.quavavex.feature.freefirstlessons;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.WebViewUrlProvider;
import com.quavavex.utils.LocaleProvider;
import com.quavavex.utils.StudentDashboardUrlHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FreeFirstLessonsViewModel_Factory implements Factory<FreeFirstLessonsViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<WebViewUrlProvider> webViewUrlProvider;

  private final Provider<FreeFirstLessonsRouter> routerProvider;

  /**
   * This provider is resolved once per get(), so each view model receives the handle its provider
   * yields for that request rather than one cached by this factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<StudentDashboardUrlHandler> studentDashboardUrlHandlerProvider;

  /**
   * The constructor is private, so callers must go through create. Nothing is null-checked, so a
   * null provider fails only when get() dereferences it.
   */
  private FreeFirstLessonsViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<WebViewUrlProvider> webViewUrlProvider,
      Provider<FreeFirstLessonsRouter> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<LocaleProvider> localeProvider,
      Provider<StudentDashboardUrlHandler> studentDashboardUrlHandlerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.webViewUrlProvider = webViewUrlProvider;
    this.routerProvider = routerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.localeProvider = localeProvider;
    this.studentDashboardUrlHandlerProvider = studentDashboardUrlHandlerProvider;
  }

  @Override
  public FreeFirstLessonsViewModel get() {
    // The six provider calls run left to right. An exception from the sixth, the dashboard URL
    // handler provider, stops construction after the first five have already been resolved, and no
    // view model is returned.
    return newInstance(userSessionManagerProvider.get(), webViewUrlProvider.get(), routerProvider.get(), savedStateHandleProvider.get(), localeProvider.get(), studentDashboardUrlHandlerProvider.get());
  }

  public static FreeFirstLessonsViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<WebViewUrlProvider> webViewUrlProvider,
      Provider<FreeFirstLessonsRouter> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<LocaleProvider> localeProvider,
      Provider<StudentDashboardUrlHandler> studentDashboardUrlHandlerProvider) {
    return new FreeFirstLessonsViewModel_Factory(userSessionManagerProvider, webViewUrlProvider, routerProvider, savedStateHandleProvider, localeProvider, studentDashboardUrlHandlerProvider);
  }

  /**
   * This method can be used directly with ready dependencies, for example in tests or manual
   * wiring. It adds no checks of its own and always constructs a new view model.
   */
  public static FreeFirstLessonsViewModel newInstance(UserSessionManager userSessionManager,
      WebViewUrlProvider webViewUrlProvider, FreeFirstLessonsRouter router,
      SavedStateHandle savedStateHandle, LocaleProvider localeProvider,
      StudentDashboardUrlHandler studentDashboardUrlHandler) {
    return new FreeFirstLessonsViewModel(userSessionManager, webViewUrlProvider, router, savedStateHandle, localeProvider, studentDashboardUrlHandler);
  }
}
