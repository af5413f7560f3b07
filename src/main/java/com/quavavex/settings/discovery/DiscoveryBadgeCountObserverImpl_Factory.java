/*
 * Produces DiscoveryBadgeCountObserverImpl instances from a DiscoveryBadgeManager and
 * LocalStorage. The factory stores both providers it receives from create. Each get resolves them
 * in that order and passes them to newInstance, which calls the constructor.
 */
package com.quavavex.settings.discovery;

import com.quavavex.settings.DiscoveryBadgeManager;
import com.quavavex.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiscoveryBadgeCountObserverImpl_Factory implements Factory<DiscoveryBadgeCountObserverImpl> {
  private final Provider<DiscoveryBadgeManager> discoveryBadgeManagerProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Private constructor; the providers are held as given and are not resolved until get.
   */
  private DiscoveryBadgeCountObserverImpl_Factory(
      Provider<DiscoveryBadgeManager> discoveryBadgeManagerProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.discoveryBadgeManagerProvider = discoveryBadgeManagerProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public DiscoveryBadgeCountObserverImpl get() {
    // Resolves both providers on each call, so every call yields a separate observer object.
    return newInstance(discoveryBadgeManagerProvider.get(), localStorageProvider.get());
  }

  public static DiscoveryBadgeCountObserverImpl_Factory create(
      Provider<DiscoveryBadgeManager> discoveryBadgeManagerProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new DiscoveryBadgeCountObserverImpl_Factory(discoveryBadgeManagerProvider, localStorageProvider);
  }

  public static DiscoveryBadgeCountObserverImpl newInstance(
      DiscoveryBadgeManager discoveryBadgeManager, LocalStorage localStorage) {
    return new DiscoveryBadgeCountObserverImpl(discoveryBadgeManager, localStorage);
  }
}
