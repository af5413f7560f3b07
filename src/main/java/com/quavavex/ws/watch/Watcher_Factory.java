/*
 * Builds Watcher instances for Dagger from six dependencies: a WatchableRegister.Factory, a
 * dispatcher provider, a reconnect handler, a websocket text connection, an endpoint string and a
 * WatchableProvider. The factory keeps one Provider per dependency and resolves them only when
 * get() runs. It then passes the values, in constructor order, through newInstance to the Watcher
 * constructor. create() is the only way to obtain the factory because the constructor is private.
 */
package com.quavavex.ws.watch;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.network.websocket.ReconnectHandler;
import com.quavavex.network.websocket.WebsocketTextStreamableConnection;
import com.quavavex.ws.watch.watchable.WatchableProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Watcher_Factory implements Factory<Watcher> {
  private final Provider<WatchableRegister.Factory> watchableRegisterFactoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ReconnectHandler> reconnectHandlerProvider;

  private final Provider<WebsocketTextStreamableConnection> connectionProvider;

  private final Provider<String> endpointProvider;

  private final Provider<WatchableProvider> watchableProvider;

  private Watcher_Factory(Provider<WatchableRegister.Factory> watchableRegisterFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ReconnectHandler> reconnectHandlerProvider,
      Provider<WebsocketTextStreamableConnection> connectionProvider,
      Provider<String> endpointProvider, Provider<WatchableProvider> watchableProvider) {
    this.watchableRegisterFactoryProvider = watchableRegisterFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.reconnectHandlerProvider = reconnectHandlerProvider;
    this.connectionProvider = connectionProvider;
    this.endpointProvider = endpointProvider;
    this.watchableProvider = watchableProvider;
  }

  @Override
  public Watcher get() {
    // Every call resolves all six providers and constructs a new Watcher, so this factory never
    // hands out the same instance twice.
    return newInstance(watchableRegisterFactoryProvider.get(), dispatcherProvider.get(), reconnectHandlerProvider.get(), connectionProvider.get(), endpointProvider.get(), watchableProvider.get());
  }

  public static Watcher_Factory create(
      Provider<WatchableRegister.Factory> watchableRegisterFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ReconnectHandler> reconnectHandlerProvider,
      Provider<WebsocketTextStreamableConnection> connectionProvider,
      Provider<String> endpointProvider, Provider<WatchableProvider> watchableProvider) {
    return new Watcher_Factory(watchableRegisterFactoryProvider, dispatcherProvider, reconnectHandlerProvider, connectionProvider, endpointProvider, watchableProvider);
  }

  /**
   * Forwards already-resolved values straight to the Watcher constructor in the same order,
   * skipping the providers entirely; get() relies on this, so the two parameter lists must change
   * together with the constructor.
   */
  public static Watcher newInstance(WatchableRegister.Factory watchableRegisterFactory,
      DispatcherProvider dispatcherProvider, ReconnectHandler reconnectHandler,
      WebsocketTextStreamableConnection connection, String endpoint,
      WatchableProvider watchableProvider) {
    return new Watcher(watchableRegisterFactory, dispatcherProvider, reconnectHandler, connection, endpoint, watchableProvider);
  }
}
