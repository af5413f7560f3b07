/*
 * Builds SetSprigAttrUseCase objects from a SprigRepository, an AuthRoleProvider and a
 * UserSessionManager, each taken from its own stored provider. create() captures the three
 * providers. Each get() call resolves them in constructor order and constructs a new use case
 * through newInstance().
 */
package com.quavavex.analytics.gst;

import com.quavavex.data.sprig.SprigRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetSprigAttrUseCase_Factory implements Factory<SetSprigAttrUseCase> {
  private final Provider<SprigRepository> sprigRepositoryProvider;

  /**
   * Holds a Provider whose get() returns an AuthRoleProvider instance; it is asked once per get()
   * call of this factory.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private SetSprigAttrUseCase_Factory(Provider<SprigRepository> sprigRepositoryProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.sprigRepositoryProvider = sprigRepositoryProvider;
    this.authRoleProvider = authRoleProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public SetSprigAttrUseCase get() {
    // Repository first, role provider second, session manager third; if any provider throws, no
    // use case is built.
    return newInstance(sprigRepositoryProvider.get(), authRoleProvider.get(), userSessionManagerProvider.get());
  }

  public static SetSprigAttrUseCase_Factory create(
      Provider<SprigRepository> sprigRepositoryProvider, Provider<AuthRoleProvider> authRoleProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new SetSprigAttrUseCase_Factory(sprigRepositoryProvider, authRoleProvider, userSessionManagerProvider);
  }

  public static SetSprigAttrUseCase newInstance(SprigRepository sprigRepository,
      AuthRoleProvider authRoleProvider, UserSessionManager userSessionManager) {
    return new SetSprigAttrUseCase(sprigRepository, authRoleProvider, userSessionManager);
  }
}
