/*
 * Builds AchievementsDataLoader objects for Dagger from three providers. create stores the
 * providers in final fields, and get resolves the achievements repository, the dispatcher provider
 * and the session manager in that order. newInstance passes these values to the loader
 * constructor. No loader is kept, so each get call returns a new one, and whether its dependencies
 * are shared depends on the providers.
 */
package com.quavavex.domain.progress;

import com.quavavex.data.progress.AchievementsRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AchievementsDataLoader_Factory implements Factory<AchievementsDataLoader> {
  private final Provider<AchievementsRepository> achievementsRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * This parameter order, with the dispatcher before the session manager, differs from the
   * placement quiz factories; create, get and newInstance all follow the same order.
   */
  private AchievementsDataLoader_Factory(
      Provider<AchievementsRepository> achievementsRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.achievementsRepositoryProvider = achievementsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public AchievementsDataLoader get() {
    return newInstance(achievementsRepositoryProvider.get(), dispatcherProvider.get(), userSessionManagerProvider.get());
  }

  public static AchievementsDataLoader_Factory create(
      Provider<AchievementsRepository> achievementsRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new AchievementsDataLoader_Factory(achievementsRepositoryProvider, dispatcherProvider, userSessionManagerProvider);
  }

  public static AchievementsDataLoader newInstance(
      AchievementsRepository achievementsRepository, DispatcherProvider dispatcherProvider,
      UserSessionManager userSessionManager) {
    return new AchievementsDataLoader(achievementsRepository, dispatcherProvider, userSessionManager);
  }
}
