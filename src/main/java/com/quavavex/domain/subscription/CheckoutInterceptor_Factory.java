/*
 * Supplies CheckoutInterceptor objects to Dagger: create stores four providers, and each get()
 * pulls a Context, CoroutineScope, Environment and FeatureFlagManager from them and passes them to
 * newInstance, which calls the constructor. How long each dependency lives is decided by the
 * providers given to create, not here.
 */
package com.quavavex.domain.subscription;

import android.content.Context;

import com.quavavex.environment.Environment;
import com.quavavex.provider.featureflag.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CheckoutInterceptor_Factory implements Factory<CheckoutInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private CheckoutInterceptor_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Environment> environmentProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.environmentProvider = environmentProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  /**
   * Reads every provider on each call and returns a new interceptor, never a cached one; an
   * exception from a provider propagates and nothing is built.
   */
  @Override
  public CheckoutInterceptor get() {
    return newInstance(contextProvider.get(), coroutineScopeProvider.get(), environmentProvider.get(), featureFlagManagerProvider.get());
  }

  /**
   * The only way to get a factory, since the constructor is private; the providers are kept as
   * given.
   */
  public static CheckoutInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Environment> environmentProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new CheckoutInterceptor_Factory(contextProvider, coroutineScopeProvider, environmentProvider, featureFlagManagerProvider);
  }

  public static CheckoutInterceptor newInstance(Context context, CoroutineScope coroutineScope,
      Environment environment, FeatureFlagManager featureFlagManager) {
    return new CheckoutInterceptor(context, coroutineScope, environment, featureFlagManager);
  }
}
