/*
 * Creates WechatConnectionUseCase objects for Dagger from a user repository provider and a
 * dispatcher provider stored by create(). Each get() resolves both and calls the constructor
 * through newInstance(), so no use case object is shared between calls.
 */
package com.quavavex.social.wechat.domain;

import com.quavavex.data.user.UserRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WechatConnectionUseCase_Factory implements Factory<WechatConnectionUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  /**
   * Holds a provider of DispatcherProvider, not of a dispatcher, so the use case receives the
   * DispatcherProvider object rather than any single dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private WechatConnectionUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WechatConnectionUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static WechatConnectionUseCase_Factory create(
      Provider<UserRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new WechatConnectionUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static WechatConnectionUseCase newInstance(UserRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new WechatConnectionUseCase(repository, dispatcherProvider);
  }
}
