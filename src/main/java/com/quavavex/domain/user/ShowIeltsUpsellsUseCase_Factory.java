/*
 * Supplies ShowIeltsUpsellsUseCase objects from three providers: a UserSessionManager, a
 * UserRepository and a DispatcherProvider. create stores them. get resolves all three on each call
 * in that order and hands them to newInstance, which calls the constructor in the same order.
 * Every get call produces a new use case object.
 */
package com.quavavex.domain.user;

import com.quavavex.data.user.UserRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowIeltsUpsellsUseCase_Factory implements Factory<ShowIeltsUpsellsUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory, and the three
   * final fields are fixed once set.
   */
  private ShowIeltsUpsellsUseCase_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ShowIeltsUpsellsUseCase get() {
    return newInstance(userSessionManagerProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ShowIeltsUpsellsUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ShowIeltsUpsellsUseCase_Factory(userSessionManagerProvider, userRepositoryProvider, dispatcherProvider);
  }

  /**
   * The parameter order mirrors the constructor: session manager, repository, dispatcher. get and
   * create follow the same order, so a change to the constructor needs all three updated.
   */
  public static ShowIeltsUpsellsUseCase newInstance(UserSessionManager userSessionManager,
      UserRepository userRepository, DispatcherProvider dispatcherProvider) {
    return new ShowIeltsUpsellsUseCase(userSessionManager, userRepository, dispatcherProvider);
  }
}
