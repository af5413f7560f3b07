/*
 * Creates PlatformServiceImpl by constructor injection. get() resolves a PlatformApi and a
 * ClientAppApi from the providers given to create() and passes them to newInstance(), which calls
 * the constructor.
 */
package com.quavavex.service.platform;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlatformServiceImpl_Factory implements Factory<PlatformServiceImpl> {
  private final Provider<PlatformApi> platformApiProvider;

  private final Provider<ClientAppApi> clientAppApiProvider;

  private PlatformServiceImpl_Factory(Provider<PlatformApi> platformApiProvider,
      Provider<ClientAppApi> clientAppApiProvider) {
    this.platformApiProvider = platformApiProvider;
    this.clientAppApiProvider = clientAppApiProvider;
  }

  @Override
  public PlatformServiceImpl get() {
    // Both providers are queried on every call, platformApiProvider first, and a new service
    // object is built each time because this factory keeps no instance.
    return newInstance(platformApiProvider.get(), clientAppApiProvider.get());
  }

  public static PlatformServiceImpl_Factory create(Provider<PlatformApi> platformApiProvider,
      Provider<ClientAppApi> clientAppApiProvider) {
    return new PlatformServiceImpl_Factory(platformApiProvider, clientAppApiProvider);
  }

  public static PlatformServiceImpl newInstance(PlatformApi platformApi,
      ClientAppApi clientAppApi) {
    return new PlatformServiceImpl(platformApi, clientAppApi);
  }
}
