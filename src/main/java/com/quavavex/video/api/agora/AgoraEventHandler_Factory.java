/*
 * Supplies AgoraEventHandler objects to Dagger: the factory holds one DispatcherProvider provider
 * and, on each get(), reads it and hands the result to newInstance, which invokes the constructor.
 */
package com.quavavex.video.api.agora;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgoraEventHandler_Factory implements Factory<AgoraEventHandler> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public AgoraEventHandler_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AgoraEventHandler get() {
    return newInstance(dispatcherProvider.get());
  }

  public static AgoraEventHandler_Factory create(Provider<DispatcherProvider> dispatcherProvider) {
    return new AgoraEventHandler_Factory(dispatcherProvider);
  }

  /**
   * Static, so a caller that already holds a DispatcherProvider can build a handler without
   * wrapping it in a Provider.
   */
  public static AgoraEventHandler newInstance(DispatcherProvider dispatcherProvider) {
    return new AgoraEventHandler(dispatcherProvider);
  }
}
