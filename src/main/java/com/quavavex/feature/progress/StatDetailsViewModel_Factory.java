/*
 * Supplies StatDetailsViewModel instances for Dagger from four providers: a SavedStateHandle, a
 * factory of StudentActivityStatBreakdownDataLoader, a ResourceManager and a DispatcherProvider.
 * create stores the providers, and get resolves them in that order and passes the values to
 * newInstance, which calls the view model constructor. As in the dashboard grid loader, the view
 * model receives the breakdown loader factory rather than a built loader.
 */
package com.quavavex.feature.progress;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.domain.progress.StudentActivityStatBreakdownDataLoader;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StatDetailsViewModel_Factory implements Factory<StatDetailsViewModel> {
  /**
   * Yields the SavedStateHandle that becomes the first constructor argument; get resolves it
   * before the other three.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StudentActivityStatBreakdownDataLoader.Factory> studentActivityStatBreakdownDataLoaderFactoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * A Dagger Provider whose value is itself a DispatcherProvider; get unwraps it once per call.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private StatDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StudentActivityStatBreakdownDataLoader.Factory> studentActivityStatBreakdownDataLoaderFactoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.studentActivityStatBreakdownDataLoaderFactoryProvider = studentActivityStatBreakdownDataLoaderFactoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StatDetailsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), studentActivityStatBreakdownDataLoaderFactoryProvider.get(), resourceManagerProvider.get(), dispatcherProvider.get());
  }

  /**
   * The only public way to build this factory, since the constructor is private.
   */
  public static StatDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StudentActivityStatBreakdownDataLoader.Factory> studentActivityStatBreakdownDataLoaderFactoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new StatDetailsViewModel_Factory(savedStateHandleProvider, studentActivityStatBreakdownDataLoaderFactoryProvider, resourceManagerProvider, dispatcherProvider);
  }

  public static StatDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      StudentActivityStatBreakdownDataLoader.Factory studentActivityStatBreakdownDataLoaderFactory,
      ResourceManager resourceManager, DispatcherProvider dispatcherProvider) {
    return new StatDetailsViewModel(savedStateHandle, studentActivityStatBreakdownDataLoaderFactory, resourceManager, dispatcherProvider);
  }
}
