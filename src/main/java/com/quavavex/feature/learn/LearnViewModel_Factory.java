/*
 * Supplies LearnViewModel instances to Dagger from three Provider handles, the dispatcher, session
 * manager and sections loader, which create stores and get resolves before calling newInstance.
 */
package com.quavavex.feature.learn;

import com.quavavex.feature.learn.domain.LearnUiStateSectionsDataLoader;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LearnViewModel_Factory implements Factory<LearnViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<LearnUiStateSectionsDataLoader> sectionsDataLoaderProvider;

  private LearnViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LearnUiStateSectionsDataLoader> sectionsDataLoaderProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.sectionsDataLoaderProvider = sectionsDataLoaderProvider;
  }

  @Override
  public LearnViewModel get() {
    // Resolves the dispatcher first, then the session manager, then the sections loader; each call
    // yields a separate view model.
    return newInstance(dispatcherProvider.get(), userSessionManagerProvider.get(), sectionsDataLoaderProvider.get());
  }

  public static LearnViewModel_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LearnUiStateSectionsDataLoader> sectionsDataLoaderProvider) {
    return new LearnViewModel_Factory(dispatcherProvider, userSessionManagerProvider, sectionsDataLoaderProvider);
  }

  /**
   * Constructs the view model from objects already in hand, with no provider lookup and no null
   * checks.
   */
  public static LearnViewModel newInstance(DispatcherProvider dispatcherProvider,
      UserSessionManager userSessionManager,
      LearnUiStateSectionsDataLoader sectionsDataLoader) {
    return new LearnViewModel(dispatcherProvider, userSessionManager, sectionsDataLoader);
  }
}
