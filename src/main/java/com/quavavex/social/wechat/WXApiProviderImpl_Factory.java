/*
 * Builds WXApiProviderImpl objects from three injected providers: the Android Context,
 * EnvironmentVars and Environment. create() stores the providers in fields. Each get() reads all
 * three once and passes the values to newInstance(), which calls the constructor. Nothing is
 * cached, so each get() yields a new WXApiProviderImpl unless something outside this factory
 * scopes the binding.
 */
package com.quavavex.social.wechat;

import android.content.Context;

import com.quavavex.environment.Environment;
import com.quavavex.environmentvars.EnvironmentVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WXApiProviderImpl_Factory implements Factory<WXApiProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentVars> environmentVarsProvider;

  private final Provider<Environment> environmentProvider;

  private WXApiProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<Environment> environmentProvider) {
    this.contextProvider = contextProvider;
    this.environmentVarsProvider = environmentVarsProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public WXApiProviderImpl get() {
    // Argument order is fixed by the constructor: context, then environment variables, then
    // environment.
    return newInstance(contextProvider.get(), environmentVarsProvider.get(), environmentProvider.get());
  }

  public static WXApiProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<Environment> environmentProvider) {
    return new WXApiProviderImpl_Factory(contextProvider, environmentVarsProvider, environmentProvider);
  }

  /**
   * Static path for building the WeChat API provider from already-resolved values.
   */
  public static WXApiProviderImpl newInstance(Context context, EnvironmentVars environmentVars,
      Environment environment) {
    return new WXApiProviderImpl(context, environmentVars, environment);
  }
}
