/*
 * Supplies TickerHandler to Dagger. create wraps a provider of the application CoroutineScope.
 * Each get() reads that scope and passes it to newInstance, which constructs a new TickerHandler
 * around it.
 */
package com.quavavex.lib.coroutine;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TickerHandler_Factory implements Factory<TickerHandler> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  private TickerHandler_Factory(Provider<CoroutineScope> applicationScopeProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public TickerHandler get() {
    return newInstance(applicationScopeProvider.get());
  }

  public static TickerHandler_Factory create(
      Provider<CoroutineScope> applicationScopeProvider) {
    return new TickerHandler_Factory(applicationScopeProvider);
  }

  public static TickerHandler newInstance(CoroutineScope applicationScope) {
    return new TickerHandler(applicationScope);
  }
}
