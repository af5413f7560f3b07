/*
 * Builds ClientAppIdStore for Dagger from a LocalStorage provider and a ServerEnvironment
 * provider. create holds both providers. get resolves local storage first, then the server
 * environment, and newInstance hands them to the constructor in that order. Nothing is cached, so
 * each get returns a new store unless the component scopes this binding.
 */
package com.quavavex.data.platform;

import com.quavavex.environment.ServerEnvironment;
import com.quavavex.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClientAppIdStore_Factory implements Factory<ClientAppIdStore> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private ClientAppIdStore_Factory(Provider<LocalStorage> localStorageProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    this.localStorageProvider = localStorageProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  @Override
  public ClientAppIdStore get() {
    // The order of resolution matches the constructor's parameter order.
    return newInstance(localStorageProvider.get(), serverEnvironmentProvider.get());
  }

  public static ClientAppIdStore_Factory create(Provider<LocalStorage> localStorageProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    return new ClientAppIdStore_Factory(localStorageProvider, serverEnvironmentProvider);
  }

  public static ClientAppIdStore newInstance(LocalStorage localStorage,
      ServerEnvironment serverEnvironment) {
    return new ClientAppIdStore(localStorage, serverEnvironment);
  }
}
