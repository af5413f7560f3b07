/*
 * Produces ThankYouViewModel objects from three providers: an after-chat prompt router, a user
 * session manager and a SavedStateHandle. Each get call fetches one value from each provider, in
 * that order, and constructs a new view model through newInstance.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.featuredump.navigation.routers.AfterChatPromptRouter;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThankYouViewModel_Factory implements Factory<ThankYouViewModel> {
  private final Provider<AfterChatPromptRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * The SavedStateHandle comes from its own provider, so each get call passes whatever handle that
   * provider returns at that moment into the new view model.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ThankYouViewModel_Factory(Provider<AfterChatPromptRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ThankYouViewModel get() {
    // If any of the three provider calls throws, the exception propagates and no ThankYouViewModel
    // is created.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static ThankYouViewModel_Factory create(Provider<AfterChatPromptRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ThankYouViewModel_Factory(routerProvider, userSessionManagerProvider, savedStateHandleProvider);
  }

  public static ThankYouViewModel newInstance(AfterChatPromptRouter router,
      UserSessionManager userSessionManager, SavedStateHandle savedStateHandle) {
    return new ThankYouViewModel(router, userSessionManager, savedStateHandle);
  }
}
