/*
 * Creates UserStateUseCase instances from a DispatcherProvider, a UserSessionManager and a
 * ChinaUserRepository. The factory keeps the three providers given to create. On each get it
 * resolves them and passes them to newInstance, which calls the constructor.
 */
package com.quavavex.settings.discovery;

import com.quavavex.data.user.china.ChinaUserRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserStateUseCase_Factory implements Factory<UserStateUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Although named userRepositoryProvider, it supplies the ChinaUserRepository type specifically,
   * which is what the UserStateUseCase constructor takes.
   */
  private final Provider<ChinaUserRepository> userRepositoryProvider;

  private UserStateUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ChinaUserRepository> userRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserStateUseCase get() {
    // Resolves the three providers on each call, and no instance is kept between calls.
    return newInstance(dispatcherProvider.get(), userSessionManagerProvider.get(), userRepositoryProvider.get());
  }

  public static UserStateUseCase_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ChinaUserRepository> userRepositoryProvider) {
    return new UserStateUseCase_Factory(dispatcherProvider, userSessionManagerProvider, userRepositoryProvider);
  }

  /**
   * Static entry for building the use case from values that are already resolved, without going
   * through any provider.
   */
  public static UserStateUseCase newInstance(DispatcherProvider dispatcherProvider,
      UserSessionManager userSessionManager, ChinaUserRepository userRepository) {
    return new UserStateUseCase(dispatcherProvider, userSessionManager, userRepository);
  }
}
