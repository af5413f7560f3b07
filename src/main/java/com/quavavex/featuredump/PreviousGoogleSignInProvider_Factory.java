/*
 * Builds a PreviousGoogleSignInProvider by asking the context provider for a Context on each get
 * call, so each call yields a new instance. newInstance lets a caller build one from a Context it
 * already holds.
 */
package com.quavavex.featuredump;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviousGoogleSignInProvider_Factory implements Factory<PreviousGoogleSignInProvider> {
  private final Provider<Context> contextProvider;

  public PreviousGoogleSignInProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreviousGoogleSignInProvider get() {
    return newInstance(contextProvider.get());
  }

  public static PreviousGoogleSignInProvider_Factory create(Provider<Context> contextProvider) {
    return new PreviousGoogleSignInProvider_Factory(contextProvider);
  }

  public static PreviousGoogleSignInProvider newInstance(Context context) {
    return new PreviousGoogleSignInProvider(context);
  }
}
