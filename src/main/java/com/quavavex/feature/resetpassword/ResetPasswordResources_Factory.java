/*
 * Builds ResetPasswordResources for Dagger from a Context and an Environment held behind
 * providers. create wraps the two providers, and each get() resolves both and hands them to
 * newInstance, which calls the constructor.
 */
package com.quavavex.feature.resetpassword;

import android.content.Context;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetPasswordResources_Factory implements Factory<ResetPasswordResources> {
  private final Provider<Context> contextProvider;

  private final Provider<Environment> environmentProvider;

  private ResetPasswordResources_Factory(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ResetPasswordResources get() {
    // The context provider is resolved before the environment provider, matching the constructor's
    // argument order, and every call yields a new resources object.
    return newInstance(contextProvider.get(), environmentProvider.get());
  }

  public static ResetPasswordResources_Factory create(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider) {
    return new ResetPasswordResources_Factory(contextProvider, environmentProvider);
  }

  public static ResetPasswordResources newInstance(Context context, Environment environment) {
    return new ResetPasswordResources(context, environment);
  }
}
