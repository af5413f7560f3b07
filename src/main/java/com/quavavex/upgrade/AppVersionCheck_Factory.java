/*
 * Builds AppVersionCheck instances for the dependency graph. The factory holds one Provider per
 * constructor dependency, and each get() call pulls a value from every provider and hands them to
 * newInstance, which calls the constructor. The constructor is private, so create() is the way to
 * obtain a factory, while newInstance can be called directly with ready-made dependencies. The six
 * providers are its only state, so whether the dependencies are shared between results depends on
 * how those providers are scoped.
 */
package com.quavavex.upgrade;

import com.quavavex.domain.platform.EnsureClientAppRegisteredUseCase;
import com.quavavex.domain.platform.GetVersionSupportUseCase;
import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.AppInfoProvider;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppVersionCheck_Factory implements Factory<AppVersionCheck> {
  private final Provider<AppUpgrade> appUpgradeProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<GetVersionSupportUseCase> getVersionSupportUseCaseProvider;

  private final Provider<EnsureClientAppRegisteredUseCase> ensureClientAppRegisteredUseCaseProvider;

  /**
   * Named appInfoProvider, not appInfoProviderProvider: it is a Provider wrapping an
   * AppInfoProvider, so get() unwraps it once.
   */
  private final Provider<AppInfoProvider> appInfoProvider;

  /**
   * Likewise a Provider wrapping a DispatcherProvider, not the DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private AppVersionCheck_Factory(Provider<AppUpgrade> appUpgradeProvider,
      Provider<Environment> environmentProvider,
      Provider<GetVersionSupportUseCase> getVersionSupportUseCaseProvider,
      Provider<EnsureClientAppRegisteredUseCase> ensureClientAppRegisteredUseCaseProvider,
      Provider<AppInfoProvider> appInfoProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.appUpgradeProvider = appUpgradeProvider;
    this.environmentProvider = environmentProvider;
    this.getVersionSupportUseCaseProvider = getVersionSupportUseCaseProvider;
    this.ensureClientAppRegisteredUseCaseProvider = ensureClientAppRegisteredUseCaseProvider;
    this.appInfoProvider = appInfoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AppVersionCheck get() {
    // Each provider is asked once per call, in constructor-parameter order. A new AppVersionCheck
    // is built every time because this factory never caches its result.
    return newInstance(appUpgradeProvider.get(), environmentProvider.get(), getVersionSupportUseCaseProvider.get(), ensureClientAppRegisteredUseCaseProvider.get(), appInfoProvider.get(), dispatcherProvider.get());
  }

  /**
   * Providers are stored as given, with no null check, so a null provider only fails when get()
   * dereferences it.
   */
  public static AppVersionCheck_Factory create(Provider<AppUpgrade> appUpgradeProvider,
      Provider<Environment> environmentProvider,
      Provider<GetVersionSupportUseCase> getVersionSupportUseCaseProvider,
      Provider<EnsureClientAppRegisteredUseCase> ensureClientAppRegisteredUseCaseProvider,
      Provider<AppInfoProvider> appInfoProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new AppVersionCheck_Factory(appUpgradeProvider, environmentProvider, getVersionSupportUseCaseProvider, ensureClientAppRegisteredUseCaseProvider, appInfoProvider, dispatcherProvider);
  }

  /**
   * Argument order must match the AppVersionCheck constructor. Here appInfoProvider and
   * dispatcherProvider are plain dependencies and are passed through unchanged.
   */
  public static AppVersionCheck newInstance(AppUpgrade appUpgrade, Environment environment,
      GetVersionSupportUseCase getVersionSupportUseCase,
      EnsureClientAppRegisteredUseCase ensureClientAppRegisteredUseCase,
      AppInfoProvider appInfoProvider, DispatcherProvider dispatcherProvider) {
    return new AppVersionCheck(appUpgrade, environment, getVersionSupportUseCase, ensureClientAppRegisteredUseCase, appInfoProvider, dispatcherProvider);
  }
}
