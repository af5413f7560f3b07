/*
 * Builds PreviousGoogleSignInProvider objects from an Android Context. create() wraps the Context
 * provider in a new factory. Each get() resolves the Context and constructs a new
 * PreviousGoogleSignInProvider through newInstance().
 */
package com.quavavex.social.google;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreviousGoogleSignInProvider_Factory implements Factory<PreviousGoogleSignInProvider> {
  private final Provider<Context> contextProvider;

  private PreviousGoogleSignInProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreviousGoogleSignInProvider get() {
    return newInstance(contextProvider.get());
  }

  public static PreviousGoogleSignInProvider_Factory create(Provider<Context> contextProvider) {
    return new PreviousGoogleSignInProvider_Factory(contextProvider);
  }

  /**
   * Static so the object can be built directly from a Context without a provider.
   */
  public static PreviousGoogleSignInProvider newInstance(Context context) {
    return new PreviousGoogleSignInProvider(context);
  }
}
