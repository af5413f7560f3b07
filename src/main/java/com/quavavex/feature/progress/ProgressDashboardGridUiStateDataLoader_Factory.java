/*
 * Supplies ProgressDashboardGridUiStateDataLoader instances for Dagger from two providers, one for
 * a factory of StudentActivityStatBreakdownDataLoader and one for ResourceManager. The constructor
 * is private, so create is the only way to build this class. get then resolves both providers and
 * hands the values to newInstance, which calls the loader's constructor.
 */
package com.quavavex.feature.progress;

import com.quavavex.domain.progress.StudentActivityStatBreakdownDataLoader;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgressDashboardGridUiStateDataLoader_Factory implements Factory<ProgressDashboardGridUiStateDataLoader> {
  /**
   * This provider yields a factory type, so the built loader receives that factory rather than a
   * breakdown loader instance.
   */
  private final Provider<StudentActivityStatBreakdownDataLoader.Factory> statBreakdownDataLoaderFactoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private ProgressDashboardGridUiStateDataLoader_Factory(
      Provider<StudentActivityStatBreakdownDataLoader.Factory> statBreakdownDataLoaderFactoryProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.statBreakdownDataLoaderFactoryProvider = statBreakdownDataLoaderFactoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ProgressDashboardGridUiStateDataLoader get() {
    // Java evaluates arguments left to right, so the breakdown factory provider is resolved before
    // the resource manager on each call.
    return newInstance(statBreakdownDataLoaderFactoryProvider.get(), resourceManagerProvider.get());
  }

  public static ProgressDashboardGridUiStateDataLoader_Factory create(
      Provider<StudentActivityStatBreakdownDataLoader.Factory> statBreakdownDataLoaderFactoryProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new ProgressDashboardGridUiStateDataLoader_Factory(statBreakdownDataLoaderFactoryProvider, resourceManagerProvider);
  }

  public static ProgressDashboardGridUiStateDataLoader newInstance(
      StudentActivityStatBreakdownDataLoader.Factory statBreakdownDataLoaderFactory,
      ResourceManager resourceManager) {
    return new ProgressDashboardGridUiStateDataLoader(statBreakdownDataLoaderFactory, resourceManager);
  }
}
