/*
 * Dagger factory that builds an OnboardingResource from a Context provider and an Environment
 * provider. create wraps the two providers, and each get call reads both, context first, then
 * passes them to newInstance for a new object.
 */
package com.quavavex.feature.onboarding;

import android.content.Context;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingResource_Factory implements Factory<OnboardingResource> {
  private final Provider<Context> contextProvider;

  private final Provider<Environment> environmentProvider;

  private OnboardingResource_Factory(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public OnboardingResource get() {
    // Nothing is cached here, so two get calls construct two separate OnboardingResource objects.
    return newInstance(contextProvider.get(), environmentProvider.get());
  }

  public static OnboardingResource_Factory create(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider) {
    return new OnboardingResource_Factory(contextProvider, environmentProvider);
  }

  public static OnboardingResource newInstance(Context context, Environment environment) {
    return new OnboardingResource(context, environment);
  }
}
