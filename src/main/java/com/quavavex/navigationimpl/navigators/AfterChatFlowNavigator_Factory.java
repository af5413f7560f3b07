/*
 * Builds an AfterChatFlowNavigator from a CoroutineScope and a DispatcherProvider, each taken from
 * its own provider. get resolves both on every call and hands them to newInstance, so each call
 * constructs a new navigator. newInstance also lets callers construct one from values they already
 * hold.
 */
package com.quavavex.navigationimpl.navigators;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AfterChatFlowNavigator_Factory implements Factory<AfterChatFlowNavigator> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private AfterChatFlowNavigator_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AfterChatFlowNavigator get() {
    // The scope is resolved first and the dispatcher second, matching the constructor's parameter
    // order.
    return newInstance(applicationScopeProvider.get(), dispatcherProvider.get());
  }

  public static AfterChatFlowNavigator_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AfterChatFlowNavigator_Factory(applicationScopeProvider, dispatcherProvider);
  }

  public static AfterChatFlowNavigator newInstance(CoroutineScope applicationScope,
      DispatcherProvider dispatcher) {
    return new AfterChatFlowNavigator(applicationScope, dispatcher);
  }
}
