/*
 * Builds ClientAppIdHeaderInterceptorImpl from a ClientAppIdStore and an AppInfoProvider. create
 * keeps both providers. Each get() resolves the store first and the app info second, then passes
 * them to newInstance, which calls the constructor without caching anything.
 */
package com.quavavex.quavavex;

import com.quavavex.data.platform.ClientAppIdStore;
import com.quavavex.legacycommon.AppInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ClientAppIdHeaderInterceptorImpl_Factory implements Factory<ClientAppIdHeaderInterceptorImpl> {
  private final Provider<ClientAppIdStore> clientAppIdStoreProvider;

  // Despite the name, this is a Provider of AppInfoProvider. Its get() returns the AppInfoProvider
  // object itself.
  private final Provider<AppInfoProvider> appInfoProvider;

  private ClientAppIdHeaderInterceptorImpl_Factory(
      Provider<ClientAppIdStore> clientAppIdStoreProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    this.clientAppIdStoreProvider = clientAppIdStoreProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public ClientAppIdHeaderInterceptorImpl get() {
    // If resolving the store throws, the app info provider is never asked and no interceptor is
    // created.
    return newInstance(clientAppIdStoreProvider.get(), appInfoProvider.get());
  }

  public static ClientAppIdHeaderInterceptorImpl_Factory create(
      Provider<ClientAppIdStore> clientAppIdStoreProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    return new ClientAppIdHeaderInterceptorImpl_Factory(clientAppIdStoreProvider, appInfoProvider);
  }

  // Takes ready objects and skips the providers. It applies no null checks.
  public static ClientAppIdHeaderInterceptorImpl newInstance(
      ClientAppIdStore clientAppIdStore, AppInfoProvider appInfoProvider) {
    return new ClientAppIdHeaderInterceptorImpl(clientAppIdStore, appInfoProvider);
  }
}
