/*
 * Supplies Dagger with a LearnCoordinator, built by CoordinatorModule.INSTANCE from a user session
 * manager and a learn navigator that get() resolves from stored providers. create wraps the
 * providers without calling them.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.LearnCoordinator;
import com.quavavex.navigationimpl.navigators.LearnNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideLearnCoordinatorFactory implements Factory<LearnCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<LearnNavigator> navigatorProvider;

  private CoordinatorModule_ProvideLearnCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LearnNavigator> navigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public LearnCoordinator get() {
    // Each call resolves both providers again, session first and navigator second, so the factory
    // holds no coordinator of its own between calls.
    return provideLearnCoordinator(userSessionManagerProvider.get(), navigatorProvider.get());
  }

  public static CoordinatorModule_ProvideLearnCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LearnNavigator> navigatorProvider) {
    return new CoordinatorModule_ProvideLearnCoordinatorFactory(userSessionManagerProvider, navigatorProvider);
  }

  public static LearnCoordinator provideLearnCoordinator(UserSessionManager userSessionManager,
      LearnNavigator navigator) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller; any other value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideLearnCoordinator(userSessionManager, navigator));
  }
}
