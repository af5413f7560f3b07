/*
 * Supplies SentryProviderChinaImpl instances as a Factory, so the dependency graph can request one
 * through get with no arguments. Each get resolves the Context, Environment and EnvironmentVars
 * providers in that order and passes the results to newInstance, which only invokes the
 * constructor. create is the only way to build the factory, because its constructor is private.
 */
package com.quavavex.tracking.sentry.china;

import android.content.Context;

import com.quavavex.environment.Environment;
import com.quavavex.environmentvars.EnvironmentVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SentryProviderChinaImpl_Factory implements Factory<SentryProviderChinaImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<EnvironmentVars> environmentVarsProvider;

  private SentryProviderChinaImpl_Factory(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider,
      Provider<EnvironmentVars> environmentVarsProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
    this.environmentVarsProvider = environmentVarsProvider;
  }

  /**
   * Nothing is cached here: every call builds a new SentryProviderChinaImpl and queries all three
   * providers again.
   */
  @Override
  public SentryProviderChinaImpl get() {
    return newInstance(contextProvider.get(), environmentProvider.get(), environmentVarsProvider.get());
  }

  public static SentryProviderChinaImpl_Factory create(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider,
      Provider<EnvironmentVars> environmentVarsProvider) {
    return new SentryProviderChinaImpl_Factory(contextProvider, environmentProvider, environmentVarsProvider);
  }

  /**
   * Usable without providers, for example when a test already holds a Context, an Environment and
   * an EnvironmentVars.
   */
  public static SentryProviderChinaImpl newInstance(Context context, Environment environment,
      EnvironmentVars environmentVars) {
    return new SentryProviderChinaImpl(context, environment, environmentVars);
  }
}
