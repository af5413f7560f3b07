/*
 * Supplies ResetPasswordAction objects. create keeps a UserRepository provider and a
 * DispatcherProvider provider, and each get call resolves both and forwards them to newInstance,
 * which invokes the constructor. Callers that hold ready objects can call newInstance directly.
 */
package com.quavavex.domain.user;

import com.quavavex.data.user.UserRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetPasswordAction_Factory implements Factory<ResetPasswordAction> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The field is itself a Provider of DispatcherProvider; get calls its get to obtain the
   * DispatcherProvider that is passed on.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private ResetPasswordAction_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ResetPasswordAction get() {
    // Each call constructs a new action, with the repository resolved before the dispatcher.
    return newInstance(userRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ResetPasswordAction_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ResetPasswordAction_Factory(userRepositoryProvider, dispatcherProvider);
  }

  public static ResetPasswordAction newInstance(UserRepository userRepository,
      DispatcherProvider dispatcherProvider) {
    return new ResetPasswordAction(userRepository, dispatcherProvider);
  }
}
