/*
 * Creates ReauthSessionCreatorImpl objects from three injected providers: environment, environment
 * variables and dispatcher. create wraps the providers, and get resolves each one and passes them
 * through newInstance to the constructor, producing a new object per call.
 */
package com.quavavex.subfeature.accountreauth;

import com.quavavex.environment.Environment;
import com.quavavex.environmentvars.EnvironmentVars;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReauthSessionCreatorImpl_Factory implements Factory<ReauthSessionCreatorImpl> {
  private final Provider<Environment> environmentProvider;

  private final Provider<EnvironmentVars> environmentVarsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private ReauthSessionCreatorImpl_Factory(Provider<Environment> environmentProvider,
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.environmentProvider = environmentProvider;
    this.environmentVarsProvider = environmentVarsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ReauthSessionCreatorImpl get() {
    // Each call resolves all three providers again, so the scoping of those bindings decides
    // whether dependencies are shared across the created objects.
    return newInstance(environmentProvider.get(), environmentVarsProvider.get(), dispatcherProvider.get());
  }

  public static ReauthSessionCreatorImpl_Factory create(
      Provider<Environment> environmentProvider,
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ReauthSessionCreatorImpl_Factory(environmentProvider, environmentVarsProvider, dispatcherProvider);
  }

  /**
   * Direct constructor call with resolved values, usable without providers, for example from tests
   * or other code that already holds the dependencies.
   */
  public static ReauthSessionCreatorImpl newInstance(Environment environment,
      EnvironmentVars environmentVars, DispatcherProvider dispatcherProvider) {
    return new ReauthSessionCreatorImpl(environment, environmentVars, dispatcherProvider);
  }
}
