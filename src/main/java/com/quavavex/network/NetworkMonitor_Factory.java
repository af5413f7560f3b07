/*
 * Supplies NetworkMonitor objects to Dagger. Each one is built around the Android
 * ConnectivityManager that its provider returns when get runs.
 */
package com.quavavex.network;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkMonitor_Factory implements Factory<NetworkMonitor> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private NetworkMonitor_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkMonitor get() {
    // Returns a new NetworkMonitor on every call, fetching the ConnectivityManager again each
    // time.
    return newInstance(connectivityManagerProvider.get());
  }

  public static NetworkMonitor_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkMonitor_Factory(connectivityManagerProvider);
  }

  // Lets callers that already hold a ConnectivityManager build the monitor without going through
  // providers.
  public static NetworkMonitor newInstance(ConnectivityManager connectivityManager) {
    return new NetworkMonitor(connectivityManager);
  }
}
