/*
 * Builds HomeFeatureFlagUtil objects from local storage, the HomeV2ExperimentUseCase and a
 * CoroutineScope. Each of the three is fetched from its provider only when get() runs. They are
 * passed in that order to newInstance, which constructs a new HomeFeatureFlagUtil.
 */
package com.quavavex.feature.home;

import com.quavavex.feature.home.utils.HomeV2ExperimentUseCase;
import com.quavavex.storage.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HomeFeatureFlagUtil_Factory implements Factory<HomeFeatureFlagUtil> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<HomeV2ExperimentUseCase> homeV2ExperimentUseCaseProvider;

  /**
   * The CoroutineScope comes from its provider on each get(). This factory neither creates, keeps
   * nor cancels it, so the scope's lifetime is set by whatever binding supplies it.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public HomeFeatureFlagUtil_Factory(Provider<LocalStorage> localStorageProvider,
      Provider<HomeV2ExperimentUseCase> homeV2ExperimentUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.localStorageProvider = localStorageProvider;
    this.homeV2ExperimentUseCaseProvider = homeV2ExperimentUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public HomeFeatureFlagUtil get() {
    return newInstance(localStorageProvider.get(), homeV2ExperimentUseCaseProvider.get(), coroutineScopeProvider.get());
  }

  public static HomeFeatureFlagUtil_Factory create(Provider<LocalStorage> localStorageProvider,
      Provider<HomeV2ExperimentUseCase> homeV2ExperimentUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new HomeFeatureFlagUtil_Factory(localStorageProvider, homeV2ExperimentUseCaseProvider, coroutineScopeProvider);
  }

  /**
   * Parameter order is local storage, experiment use case, scope, matching the HomeFeatureFlagUtil
   * constructor call below.
   */
  public static HomeFeatureFlagUtil newInstance(LocalStorage localStorage,
      HomeV2ExperimentUseCase homeV2ExperimentUseCase, CoroutineScope coroutineScope) {
    return new HomeFeatureFlagUtil(localStorage, homeV2ExperimentUseCase, coroutineScope);
  }
}
