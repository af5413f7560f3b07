/*
 * Pairs a user session manager with an Android Context to construct share click listeners under
 * Dagger's Factory contract.
 */
package com.quavavex.featuredump;

import android.content.Context;

import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds QuavavexShareClickListener through its constructor, so no field needs to be non-private.
 * Each get() returns a new listener.
 */
public final class QuavavexShareClickListener_Factory implements Factory<QuavavexShareClickListener> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<Context> contextProvider;

  private QuavavexShareClickListener_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Context> contextProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public QuavavexShareClickListener get() {
    // The session manager is fetched before the context, following argument order; which Context
    // arrives depends entirely on how that provider is bound.
    return newInstance(userSessionManagerProvider.get(), contextProvider.get());
  }

  /**
   * The only entry point, since the constructor is private.
   */
  public static QuavavexShareClickListener_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider, Provider<Context> contextProvider) {
    return new QuavavexShareClickListener_Factory(userSessionManagerProvider, contextProvider);
  }

  /**
   * Takes ready objects from callers outside the injection graph; both go straight to the
   * constructor unchecked.
   */
  public static QuavavexShareClickListener newInstance(UserSessionManager userSessionManager,
      Context context) {
    return new QuavavexShareClickListener(userSessionManager, context);
  }
}
