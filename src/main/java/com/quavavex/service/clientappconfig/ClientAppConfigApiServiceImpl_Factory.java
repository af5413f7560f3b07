/*
 * Creates ClientAppConfigApiServiceImpl objects for Dagger: get resolves the stored
 * ClientAppConfigApi provider and passes it to newInstance, which invokes the constructor, so each
 * get produces a separate service. create just wraps the provider, deferring its resolution until
 * get, and newInstance accepts an already built ClientAppConfigApi.
 */
package com.quavavex.service.clientappconfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClientAppConfigApiServiceImpl_Factory implements Factory<ClientAppConfigApiServiceImpl> {
  private final Provider<ClientAppConfigApi> configApiProvider;

  private ClientAppConfigApiServiceImpl_Factory(
      Provider<ClientAppConfigApi> configApiProvider) {
    this.configApiProvider = configApiProvider;
  }

  @Override
  public ClientAppConfigApiServiceImpl get() {
    return newInstance(configApiProvider.get());
  }

  public static ClientAppConfigApiServiceImpl_Factory create(
      Provider<ClientAppConfigApi> configApiProvider) {
    return new ClientAppConfigApiServiceImpl_Factory(configApiProvider);
  }

  public static ClientAppConfigApiServiceImpl newInstance(ClientAppConfigApi configApi) {
    return new ClientAppConfigApiServiceImpl(configApi);
  }
}
