/*
 * Creates ClassroomObserverImpl instances that need one value supplied at call time, a
 * WebsocketWatchable, alongside two injected dependencies. It does not implement Factory because
 * its get takes an argument. The caller provides the watchable, and the stored providers fill in
 * the user session manager and dispatcher provider on each call.
 */
package com.quavavex.classroom;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.ws.watch.watchable.WebsocketWatchable;

import dagger.internal.Provider;

public final class ClassroomObserverImpl_Factory {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private ClassroomObserverImpl_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The watchable is passed through unchanged as the first constructor argument, and every call
   * builds a separate observer bound to the watchable it was given.
   */
  public ClassroomObserverImpl get(WebsocketWatchable watchable) {
    return newInstance(watchable, userSessionManagerProvider.get(), dispatcherProvider.get());
  }

  public static ClassroomObserverImpl_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ClassroomObserverImpl_Factory(userSessionManagerProvider, dispatcherProvider);
  }

  public static ClassroomObserverImpl newInstance(WebsocketWatchable watchable,
      UserSessionManager userSessionManager, DispatcherProvider dispatcherProvider) {
    return new ClassroomObserverImpl(watchable, userSessionManager, dispatcherProvider);
  }
}
