/*
 * Creates DiscoveryApiServiceImpl for Dagger. On each get it pulls a DiscoveryApi from the held
 * provider and passes it to the constructor through newInstance.
 */
package com.quavavex.service.discovery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryApiServiceImpl_Factory implements Factory<DiscoveryApiServiceImpl> {
  private final Provider<DiscoveryApi> discoveryApiProvider;

  public DiscoveryApiServiceImpl_Factory(Provider<DiscoveryApi> discoveryApiProvider) {
    this.discoveryApiProvider = discoveryApiProvider;
  }

  @Override
  public DiscoveryApiServiceImpl get() {
    return newInstance(discoveryApiProvider.get());
  }

  public static DiscoveryApiServiceImpl_Factory create(Provider<DiscoveryApi> discoveryApiProvider) {
    return new DiscoveryApiServiceImpl_Factory(discoveryApiProvider);
  }

  /**
   * Bypasses the provider, so a caller that already holds a DiscoveryApi can build the service
   * directly.
   */
  public static DiscoveryApiServiceImpl newInstance(DiscoveryApi discoveryApi) {
    return new DiscoveryApiServiceImpl(discoveryApi);
  }
}
