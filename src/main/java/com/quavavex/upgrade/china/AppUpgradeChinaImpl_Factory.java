/*
 * Assembles AppUpgradeChinaImpl from five dependencies, each held behind its own Provider: the
 * environment, app info, local storage, the update-required prompt and APK downloads. create()
 * captures the providers. get() resolves all five in constructor order and delegates to
 * newInstance, which calls the constructor, so each get() yields a new AppUpgradeChinaImpl.
 */
package com.quavavex.upgrade.china;

import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.AppInfoProvider;
import com.quavavex.storage.LocalStorage;
import com.quavavex.upgrade.UpdateRequiredPrompt;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppUpgradeChinaImpl_Factory implements Factory<AppUpgradeChinaImpl> {
  private final Provider<Environment> environmentProvider;

  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<UpdateRequiredPrompt> updateRequiredPromptProvider;

  /**
   * Typed to the ApkDownloads interface rather than ApkDownloadsImpl, so the instance passed in is
   * whatever the graph binds to that interface.
   */
  private final Provider<ApkDownloads> apkDownloadsProvider;

  private AppUpgradeChinaImpl_Factory(Provider<Environment> environmentProvider,
      Provider<AppInfoProvider> appInfoProvider, Provider<LocalStorage> localStorageProvider,
      Provider<UpdateRequiredPrompt> updateRequiredPromptProvider,
      Provider<ApkDownloads> apkDownloadsProvider) {
    this.environmentProvider = environmentProvider;
    this.appInfoProvider = appInfoProvider;
    this.localStorageProvider = localStorageProvider;
    this.updateRequiredPromptProvider = updateRequiredPromptProvider;
    this.apkDownloadsProvider = apkDownloadsProvider;
  }

  @Override
  public AppUpgradeChinaImpl get() {
    // Providers are resolved left to right. If any of them throws, no AppUpgradeChinaImpl is built
    // and the exception propagates to the caller.
    return newInstance(environmentProvider.get(), appInfoProvider.get(), localStorageProvider.get(), updateRequiredPromptProvider.get(), apkDownloadsProvider.get());
  }

  public static AppUpgradeChinaImpl_Factory create(Provider<Environment> environmentProvider,
      Provider<AppInfoProvider> appInfoProvider, Provider<LocalStorage> localStorageProvider,
      Provider<UpdateRequiredPrompt> updateRequiredPromptProvider,
      Provider<ApkDownloads> apkDownloadsProvider) {
    return new AppUpgradeChinaImpl_Factory(environmentProvider, appInfoProvider, localStorageProvider, updateRequiredPromptProvider, apkDownloadsProvider);
  }

  /**
   * Callable without the graph by passing the five dependencies in exactly this order, which
   * mirrors the constructor.
   */
  public static AppUpgradeChinaImpl newInstance(Environment environment,
      AppInfoProvider appInfoProvider, LocalStorage localStorage,
      UpdateRequiredPrompt updateRequiredPrompt, ApkDownloads apkDownloads) {
    return new AppUpgradeChinaImpl(environment, appInfoProvider, localStorage, updateRequiredPrompt, apkDownloads);
  }
}
