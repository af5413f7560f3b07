/*
 * Builds SettingsItemManagerChinaImpl from five providers: a SettingsItemProvider, an
 * AboutUsItemsProvider, a UserSessionManager, a DispatcherProvider and a CoroutineScope. The graph
 * calls create with those providers. Each get then resolves all five and passes them to
 * newInstance, which calls the constructor in the same order. Every get returns a new manager, and
 * any sharing of the scope or session manager comes from the providers, not from this factory.
 */
package com.quavavex.settings.china;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.settings.AboutUsItemsProvider;
import com.quavavex.settings.SettingsItemProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsItemManagerChinaImpl_Factory implements Factory<SettingsItemManagerChinaImpl> {
  // Provider fields stay unresolved, so nothing is created until get runs.
  private final Provider<SettingsItemProvider> settingsItemProvider;

  private final Provider<AboutUsItemsProvider> aboutUsItemsProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  // Which CoroutineScope arrives here depends on the graph binding. The factory only forwards it
  // as the last constructor argument.
  private final Provider<CoroutineScope> applicationScopeProvider;

  private SettingsItemManagerChinaImpl_Factory(
      Provider<SettingsItemProvider> settingsItemProvider,
      Provider<AboutUsItemsProvider> aboutUsItemsProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.settingsItemProvider = settingsItemProvider;
    this.aboutUsItemsProvider = aboutUsItemsProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public SettingsItemManagerChinaImpl get() {
    // There are five separate provider lookups per call, so an unscoped provider gives each
    // manager its own new dependency.
    return newInstance(settingsItemProvider.get(), aboutUsItemsProvider.get(), userSessionManagerProvider.get(), dispatcherProvider.get(), applicationScopeProvider.get());
  }

  public static SettingsItemManagerChinaImpl_Factory create(
      Provider<SettingsItemProvider> settingsItemProvider,
      Provider<AboutUsItemsProvider> aboutUsItemsProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new SettingsItemManagerChinaImpl_Factory(settingsItemProvider, aboutUsItemsProvider, userSessionManagerProvider, dispatcherProvider, applicationScopeProvider);
  }

  public static SettingsItemManagerChinaImpl newInstance(
      SettingsItemProvider settingsItemProvider, AboutUsItemsProvider aboutUsItemsProvider,
      UserSessionManager userSessionManager, DispatcherProvider dispatcherProvider,
      CoroutineScope applicationScope) {
    // Constructor order is settings items, about-us items, session manager, dispatchers, scope.
    // Keep get and create in step with any change to it.
    return new SettingsItemManagerChinaImpl(settingsItemProvider, aboutUsItemsProvider, userSessionManager, dispatcherProvider, applicationScope);
  }
}
