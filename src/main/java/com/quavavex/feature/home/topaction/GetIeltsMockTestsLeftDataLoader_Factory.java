/*
 * Builds GetIeltsMockTestsLeftDataLoader objects from three providers: the session manager, the
 * user repository and the dispatcher provider. create only stores the providers. Each later get()
 * call resolves all three at that moment and hands the results to newInstance, which calls the
 * loader's constructor.
 */
package com.quavavex.feature.home.topaction;

import com.quavavex.data.user.UserRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetIeltsMockTestsLeftDataLoader_Factory implements Factory<GetIeltsMockTestsLeftDataLoader> {
  /**
   * The three provider fields are final and set once, so the factory holds no other state and
   * keeps no loader between calls.
   */
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private GetIeltsMockTestsLeftDataLoader_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetIeltsMockTestsLeftDataLoader get() {
    // Providers are read in the same order as the loader's constructor parameters, so a change to
    // that constructor must be mirrored here and in newInstance. An exception thrown by any
    // provider surfaces from this call.
    return newInstance(userSessionManagerProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetIeltsMockTestsLeftDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new GetIeltsMockTestsLeftDataLoader_Factory(userSessionManagerProvider, userRepositoryProvider, dispatcherProvider);
  }

  /**
   * Takes dependencies that are already resolved and skips the providers entirely, so it can build
   * a loader without a factory instance.
   */
  public static GetIeltsMockTestsLeftDataLoader newInstance(UserSessionManager userSessionManager,
      UserRepository userRepository, DispatcherProvider dispatcher) {
    return new GetIeltsMockTestsLeftDataLoader(userSessionManager, userRepository, dispatcher);
  }
}
