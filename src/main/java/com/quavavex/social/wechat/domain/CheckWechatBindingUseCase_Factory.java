/*
 * Supplies CheckWechatBindingUseCase to Dagger by collecting seven dependency providers at
 * create() time and resolving all of them on each get(). Data moves from create() into the fields,
 * then through get() and newInstance() into the use case constructor. Nothing is cached between
 * calls, so every get() yields a separate use case object. The fields, the create() parameters and
 * the newInstance() parameters share one order, and that order is the order in which newInstance()
 * passes the arguments to the constructor.
 */
package com.quavavex.social.wechat.domain;

import com.quavavex.data.user.UserRepository;
import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.experiment.ExperimentUseCase;
import com.quavavex.social.wechat.WXApiProvider;
import com.quavavex.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CheckWechatBindingUseCase_Factory implements Factory<CheckWechatBindingUseCase> {
  /**
   * Supplies the coroutine scope that is passed first to the use case; get() resolves it again on
   * every call rather than keeping one scope in this factory.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<WXApiProvider> wxApiProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Yields ExperimentUseCase.Factory, so the built use case receives that factory object itself
   * rather than an ExperimentUseCase instance.
   */
  private final Provider<ExperimentUseCase.Factory> experimentFactoryProvider;

  /**
   * Private, so instances come only through create(); it just stores the providers and resolves
   * none of them.
   */
  private CheckWechatBindingUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider, Provider<WXApiProvider> wxApiProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.repositoryProvider = repositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.environmentProvider = environmentProvider;
    this.wxApiProvider = wxApiProvider;
    this.localStorageProvider = localStorageProvider;
    this.experimentFactoryProvider = experimentFactoryProvider;
  }

  @Override
  public CheckWechatBindingUseCase get() {
    // All seven provider get() calls run before construction, in field order, and if any of them
    // throws, no use case is built.
    return newInstance(coroutineScopeProvider.get(), repositoryProvider.get(), userSessionManagerProvider.get(), environmentProvider.get(), wxApiProvider.get(), localStorageProvider.get(), experimentFactoryProvider.get());
  }

  public static CheckWechatBindingUseCase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider, Provider<UserRepository> repositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider, Provider<WXApiProvider> wxApiProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider) {
    return new CheckWechatBindingUseCase_Factory(coroutineScopeProvider, repositoryProvider, userSessionManagerProvider, environmentProvider, wxApiProvider, localStorageProvider, experimentFactoryProvider);
  }

  public static CheckWechatBindingUseCase newInstance(CoroutineScope coroutineScope,
      UserRepository repository, UserSessionManager userSessionManager, Environment environment,
      WXApiProvider wxApiProvider, LocalStorage localStorage,
      ExperimentUseCase.Factory experimentFactory) {
    return new CheckWechatBindingUseCase(coroutineScope, repository, userSessionManager, environment, wxApiProvider, localStorage, experimentFactory);
  }
}
