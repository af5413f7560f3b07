/*
 * Supplies RefreshTokenUseCase instances to Dagger. The three providers given to create or to the
 * constructor are held in fields. Each get() takes a current value from every provider and passes
 * them to newInstance, which calls the RefreshTokenUseCase constructor. Nothing is cached here, so
 * every get() builds a new use case.
 */
package com.quavavex.featuredump.classroom.usecase;

import com.quavavex.data.chat.ChatRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenUseCase_Factory implements Factory<RefreshTokenUseCase> {
  private final Provider<ChatRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  public RefreshTokenUseCase_Factory(Provider<ChatRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.authRoleProvider = authRoleProvider;
  }

  @Override
  public RefreshTokenUseCase get() {
    // The providers are asked for values only at this point, not at construction, so each get()
    // receives whatever instances the providers return at that moment.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), authRoleProvider.get());
  }

  public static RefreshTokenUseCase_Factory create(
      Provider<ChatRepository> repositoryProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    return new RefreshTokenUseCase_Factory(repositoryProvider, dispatcherProvider, authRoleProvider);
  }

  public static RefreshTokenUseCase newInstance(ChatRepository repository,
      DispatcherProvider dispatcherProvider, AuthRoleProvider authRoleProvider) {
    return new RefreshTokenUseCase(repository, dispatcherProvider, authRoleProvider);
  }
}
