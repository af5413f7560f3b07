/*
 * Builds GoogleSignInClientProviderImpl objects from an Android Context and a
 * GoogleSignInOptionsProvider. create() wraps the two providers in a new factory. Each get()
 * resolves both providers and passes the values to newInstance(). No result is cached, so each
 * get() makes a new client provider.
 */
package com.quavavex.social.google;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleSignInClientProviderImpl_Factory implements Factory<GoogleSignInClientProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GoogleSignInOptionsProvider> googleSignInOptionsProvider;

  private GoogleSignInClientProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<GoogleSignInOptionsProvider> googleSignInOptionsProvider) {
    this.contextProvider = contextProvider;
    this.googleSignInOptionsProvider = googleSignInOptionsProvider;
  }

  @Override
  public GoogleSignInClientProviderImpl get() {
    // The Context is resolved first and the options provider second, matching the constructor
    // parameter order.
    return newInstance(contextProvider.get(), googleSignInOptionsProvider.get());
  }

  public static GoogleSignInClientProviderImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<GoogleSignInOptionsProvider> googleSignInOptionsProvider) {
    return new GoogleSignInClientProviderImpl_Factory(contextProvider, googleSignInOptionsProvider);
  }

  /**
   * Lets callers with a ready Context and options provider construct the object without going
   * through Provider wrappers.
   */
  public static GoogleSignInClientProviderImpl newInstance(Context context,
      GoogleSignInOptionsProvider googleSignInOptionsProvider) {
    return new GoogleSignInClientProviderImpl(context, googleSignInOptionsProvider);
  }
}
