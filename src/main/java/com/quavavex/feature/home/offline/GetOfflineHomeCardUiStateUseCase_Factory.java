/*
 * Builds GetOfflineHomeCardUiStateUseCase instances for Dagger: get() resolves the network monitor
 * and dispatcher providers and passes them to newInstance, which calls the constructor, while
 * create() stores the two providers.
 */
package com.quavavex.feature.home.offline;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.network.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetOfflineHomeCardUiStateUseCase_Factory implements Factory<GetOfflineHomeCardUiStateUseCase> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private GetOfflineHomeCardUiStateUseCase_Factory(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetOfflineHomeCardUiStateUseCase get() {
    // Both providers are queried on every call, so repeated get() calls return distinct use cases.
    return newInstance(networkMonitorProvider.get(), dispatcherProvider.get());
  }

  public static GetOfflineHomeCardUiStateUseCase_Factory create(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetOfflineHomeCardUiStateUseCase_Factory(networkMonitorProvider, dispatcherProvider);
  }

  /**
   * Callers that already hold a NetworkMonitor and a DispatcherProvider can build the use case
   * here without providers.
   */
  public static GetOfflineHomeCardUiStateUseCase newInstance(NetworkMonitor networkMonitor,
      DispatcherProvider dispatcher) {
    return new GetOfflineHomeCardUiStateUseCase(networkMonitor, dispatcher);
  }
}
