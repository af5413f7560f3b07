/*
 * Creates ReauthSessionStoreImpl objects from an Android context, the user session manager, a
 * dispatcher provider and a coroutine scope. create wraps the four providers; get resolves them in
 * constructor order and passes them to newInstance, which invokes the constructor and returns a
 * new object on each call.
 */
package com.quavavex.subfeature.accountreauth;

import android.content.Context;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ReauthSessionStoreImpl_Factory implements Factory<ReauthSessionStoreImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Supplies the CoroutineScope that newInstance passes as applicationScope, the last constructor
   * argument.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private ReauthSessionStoreImpl_Factory(Provider<Context> contextProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.contextProvider = contextProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public ReauthSessionStoreImpl get() {
    // Resolves context, session manager, dispatcher and scope in that order on every call; the
    // order matches the parameters of newInstance.
    return newInstance(contextProvider.get(), userSessionManagerProvider.get(), dispatcherProvider.get(), applicationScopeProvider.get());
  }

  public static ReauthSessionStoreImpl_Factory create(Provider<Context> contextProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new ReauthSessionStoreImpl_Factory(contextProvider, userSessionManagerProvider, dispatcherProvider, applicationScopeProvider);
  }

  /**
   * Bypasses providers entirely; the caller supplies already-built dependencies.
   */
  public static ReauthSessionStoreImpl newInstance(Context context,
      UserSessionManager userSessionManager, DispatcherProvider dispatcherProvider,
      CoroutineScope applicationScope) {
    return new ReauthSessionStoreImpl(context, userSessionManager, dispatcherProvider, applicationScope);
  }
}
