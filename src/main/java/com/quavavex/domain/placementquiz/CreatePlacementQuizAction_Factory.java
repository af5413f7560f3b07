/*
 * Builds CreatePlacementQuizAction objects for Dagger from three providers. create stores the
 * providers, get pulls one value from each, and newInstance passes those values to the action's
 * constructor. Nothing is cached here, so every get call returns a new action, and any sharing of
 * its dependencies is decided by the providers passed in.
 */
package com.quavavex.domain.placementquiz;

import com.quavavex.data.user.UserRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreatePlacementQuizAction_Factory implements Factory<CreatePlacementQuizAction> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private so that instances come only through create; the three providers are stored as given
   * and never replaced.
   */
  private CreatePlacementQuizAction_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreatePlacementQuizAction get() {
    // Providers are queried in constructor-parameter order, and one that throws stops construction
    // before the action exists.
    return newInstance(userRepositoryProvider.get(), userSessionManagerProvider.get(), dispatcherProvider.get());
  }

  public static CreatePlacementQuizAction_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CreatePlacementQuizAction_Factory(userRepositoryProvider, userSessionManagerProvider, dispatcherProvider);
  }

  public static CreatePlacementQuizAction newInstance(UserRepository userRepository,
      UserSessionManager userSessionManager, DispatcherProvider dispatcherProvider) {
    return new CreatePlacementQuizAction(userRepository, userSessionManager, dispatcherProvider);
  }
}
