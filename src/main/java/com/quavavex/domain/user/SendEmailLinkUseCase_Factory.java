/*
 * Supplies SendEmailLinkUseCase objects. On each get call it resolves a DispatcherProvider and a
 * UserRepository from stored providers and passes them to newInstance, which calls the
 * constructor. The dispatcher comes first here, the reverse of the order
 * ResetPasswordAction_Factory uses, so the arguments must follow this class's own constructor
 * order.
 */
package com.quavavex.domain.user;

import com.quavavex.data.user.UserRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendEmailLinkUseCase_Factory implements Factory<SendEmailLinkUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private SendEmailLinkUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SendEmailLinkUseCase get() {
    // Each call yields a new use case, and the dispatcher provider is queried before the
    // repository provider.
    return newInstance(dispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static SendEmailLinkUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SendEmailLinkUseCase_Factory(dispatcherProvider, userRepositoryProvider);
  }

  public static SendEmailLinkUseCase newInstance(DispatcherProvider dispatcherProvider,
      UserRepository userRepository) {
    return new SendEmailLinkUseCase(dispatcherProvider, userRepository);
  }
}
