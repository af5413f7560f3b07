/*
 * Creates RequestSmsCodeUseCase instances from four providers: user repository, resource manager,
 * coroutine dispatcher provider and user session manager. create keeps the providers. get()
 * resolves them from left to right and passes the values through newInstance to the use case
 * constructor, so every call returns a new use case.
 */
package com.quavavex.feature.phoneverification;

import com.quavavex.data.user.UserRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestSmsCodeUseCase_Factory implements Factory<RequestSmsCodeUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Named dispatcherProvider but holds a Provider<DispatcherProvider>. Its get() returns the
   * DispatcherProvider handed to the use case, not a dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private RequestSmsCodeUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public RequestSmsCodeUseCase get() {
    return newInstance(userRepositoryProvider.get(), resourceManagerProvider.get(), dispatcherProvider.get(), userSessionManagerProvider.get());
  }

  public static RequestSmsCodeUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new RequestSmsCodeUseCase_Factory(userRepositoryProvider, resourceManagerProvider, dispatcherProvider, userSessionManagerProvider);
  }

  /**
   * The parameter order differs from VerifySmsCodeUseCase_Factory, which takes the dispatcher
   * provider first, so the two constructors cannot be called with the same argument list.
   */
  public static RequestSmsCodeUseCase newInstance(UserRepository userRepository,
      ResourceManager resourceManager, DispatcherProvider dispatcherProvider,
      UserSessionManager userSessionManager) {
    return new RequestSmsCodeUseCase(userRepository, resourceManager, dispatcherProvider, userSessionManager);
  }
}
