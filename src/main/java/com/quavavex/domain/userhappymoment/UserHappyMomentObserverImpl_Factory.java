/*
 * Builds UserHappyMomentObserverImpl objects. One argument, the WebsocketWatchable, comes from the
 * caller at call time, and the other two come from stored providers. Unlike the other factories
 * here, it does not implement Factory, because its get takes a parameter. get resolves the
 * dispatcher and repository providers and passes all three values to newInstance.
 */
package com.quavavex.domain.userhappymoment;

import com.quavavex.data.userhappymoment.UserHappyMomentRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.ws.watch.watchable.WebsocketWatchable;

import dagger.internal.Provider;

public final class UserHappyMomentObserverImpl_Factory {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserHappyMomentRepository> repositoryProvider;

  private UserHappyMomentObserverImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserHappyMomentRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The watchable is passed through as given. Each call builds a new observer, so callers with
   * different watchables get separate observers.
   */
  public UserHappyMomentObserverImpl get(WebsocketWatchable watchable) {
    return newInstance(watchable, dispatcherProvider.get(), repositoryProvider.get());
  }

  public static UserHappyMomentObserverImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserHappyMomentRepository> repositoryProvider) {
    return new UserHappyMomentObserverImpl_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * The watchable comes first here, ahead of the two injected values, matching the constructor
   * order.
   */
  public static UserHappyMomentObserverImpl newInstance(WebsocketWatchable watchable,
      DispatcherProvider dispatcherProvider, UserHappyMomentRepository repository) {
    return new UserHappyMomentObserverImpl(watchable, dispatcherProvider, repository);
  }
}
