/*
 * Builds GoogleSignInManagerImpl objects, each depending only on a GoogleSignInClientProvider.
 * create() stores that provider. Every get() resolves it afresh and passes the value to
 * newInstance(). The factory keeps no instance of its own, so reuse is decided by whatever
 * provider was supplied.
 */
package com.quavavex.social.google;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleSignInManagerImpl_Factory implements Factory<GoogleSignInManagerImpl> {
  private final Provider<GoogleSignInClientProvider> googleSignInClientProvider;

  private GoogleSignInManagerImpl_Factory(
      Provider<GoogleSignInClientProvider> googleSignInClientProvider) {
    this.googleSignInClientProvider = googleSignInClientProvider;
  }

  @Override
  public GoogleSignInManagerImpl get() {
    return newInstance(googleSignInClientProvider.get());
  }

  public static GoogleSignInManagerImpl_Factory create(
      Provider<GoogleSignInClientProvider> googleSignInClientProvider) {
    return new GoogleSignInManagerImpl_Factory(googleSignInClientProvider);
  }

  /**
   * Static constructor wrapper, usable when the client provider is already available.
   */
  public static GoogleSignInManagerImpl newInstance(
      GoogleSignInClientProvider googleSignInClientProvider) {
    return new GoogleSignInManagerImpl(googleSignInClientProvider);
  }
}
