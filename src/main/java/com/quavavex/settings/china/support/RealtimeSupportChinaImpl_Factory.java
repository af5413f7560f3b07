/*
 * Builds RealtimeSupportChinaImpl objects from five dependencies: an Android Context, a
 * CoroutineScope, EnvironmentVars, a UserRepository and a UserSessionManager. create wraps five
 * providers in a factory, and get resolves each one and passes the results in that fixed order to
 * newInstance, which calls the constructor directly. newInstance can also be called on its own
 * with values that are already resolved, bypassing the providers.
 */
package com.quavavex.settings.china.support;

import android.content.Context;

import com.quavavex.data.user.UserRepository;
import com.quavavex.environmentvars.EnvironmentVars;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RealtimeSupportChinaImpl_Factory implements Factory<RealtimeSupportChinaImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<EnvironmentVars> environmentVarsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Private; create is the only way in. The providers are kept as given and read only when get is
   * called.
   */
  private RealtimeSupportChinaImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.environmentVarsProvider = environmentVarsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public RealtimeSupportChinaImpl get() {
    // Each call asks all five providers afresh and constructs a new RealtimeSupportChinaImpl.
    // Whether the dependencies themselves are shared between calls depends on the providers passed
    // to create.
    return newInstance(contextProvider.get(), coroutineScopeProvider.get(), environmentVarsProvider.get(), userRepositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static RealtimeSupportChinaImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new RealtimeSupportChinaImpl_Factory(contextProvider, coroutineScopeProvider, environmentVarsProvider, userRepositoryProvider, userSessionManagerProvider);
  }

  /**
   * The argument order matches the RealtimeSupportChinaImpl constructor, and the values are passed
   * through unchanged with no checks here.
   */
  public static RealtimeSupportChinaImpl newInstance(Context context,
      CoroutineScope coroutineScope, EnvironmentVars environmentVars,
      UserRepository userRepository, UserSessionManager userSessionManager) {
    return new RealtimeSupportChinaImpl(context, coroutineScope, environmentVars, userRepository, userSessionManager);
  }
}
