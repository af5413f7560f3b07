/*
 * Builds GetUserInfoUseCase objects for Dagger by taking a DispatcherProvider and a
 * ChinaUserRepository from two stored providers and passing them to the use case constructor in
 * that order. create and the constructor only keep the providers. get resolves both providers and
 * hands the results to newInstance, which is also callable with ready-made instances.
 */
package com.quavavex.settings.discovery.studyreport;

import com.quavavex.data.user.china.ChinaUserRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserInfoUseCase_Factory implements Factory<GetUserInfoUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ChinaUserRepository> userRepositoryProvider;

  public GetUserInfoUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ChinaUserRepository> userRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserInfoUseCase get() {
    // Both providers are asked on every call, so each get builds a fresh use case unless a
    // provider caches what it returns.
    return newInstance(dispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static GetUserInfoUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ChinaUserRepository> userRepositoryProvider) {
    return new GetUserInfoUseCase_Factory(dispatcherProvider, userRepositoryProvider);
  }

  public static GetUserInfoUseCase newInstance(DispatcherProvider dispatcherProvider,
      ChinaUserRepository userRepository) {
    return new GetUserInfoUseCase(dispatcherProvider, userRepository);
  }
}
