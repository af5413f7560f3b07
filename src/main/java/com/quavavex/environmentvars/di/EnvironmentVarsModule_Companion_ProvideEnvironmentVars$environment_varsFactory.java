/*
 * Supplies EnvironmentVars to Dagger through the companion object of EnvironmentVarsModule. Each
 * get resolves an EnvironmentVars.Factory and an Environment from the stored providers.
 * provideEnvironmentVars$environment_vars then passes both to the companion method and returns its
 * result after a null check.
 */
package com.quavavex.environmentvars.di;

import com.quavavex.environment.Environment;
import com.quavavex.environmentvars.EnvironmentVars;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EnvironmentVarsModule_Companion_ProvideEnvironmentVars$environment_varsFactory implements Factory<EnvironmentVars> {
  private final Provider<EnvironmentVars.Factory> factoryProvider;

  private final Provider<Environment> environmentProvider;

  private EnvironmentVarsModule_Companion_ProvideEnvironmentVars$environment_varsFactory(
      Provider<EnvironmentVars.Factory> factoryProvider,
      Provider<Environment> environmentProvider) {
    this.factoryProvider = factoryProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public EnvironmentVars get() {
    // The providers are read on every call, so this factory adds no caching of its own; any reuse
    // depends on how the providers are bound.
    return provideEnvironmentVars$environment_vars(factoryProvider.get(), environmentProvider.get());
  }

  public static EnvironmentVarsModule_Companion_ProvideEnvironmentVars$environment_varsFactory create(
      Provider<EnvironmentVars.Factory> factoryProvider,
      Provider<Environment> environmentProvider) {
    return new EnvironmentVarsModule_Companion_ProvideEnvironmentVars$environment_varsFactory(factoryProvider, environmentProvider);
  }

  public static EnvironmentVars provideEnvironmentVars$environment_vars(EnvironmentVars.Factory factory,
      Environment environment) {
    // A null from the companion method raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(EnvironmentVarsModule.Companion.provideEnvironmentVars$environment_vars(factory, environment));
  }
}
