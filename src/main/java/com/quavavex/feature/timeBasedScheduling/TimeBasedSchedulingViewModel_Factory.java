/*
 * Supplies TimeBasedSchedulingViewModel instances to Dagger from three providers: a search-filter
 * action, an ExperimentUseCase.Factory and a router. create stores the providers, and each get()
 * resolves them in that order and passes the results through newInstance to the constructor.
 */
package com.quavavex.feature.timeBasedScheduling;

import com.quavavex.domain.searchfilter.SetSearchFilterAction;
import com.quavavex.legacycommon.experiment.ExperimentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeBasedSchedulingViewModel_Factory implements Factory<TimeBasedSchedulingViewModel> {
  private final Provider<SetSearchFilterAction> setSearchFilterActionProvider;

  /**
   * Holds a provider of the ExperimentUseCase.Factory type, not of an ExperimentUseCase; the view
   * model receives the factory itself.
   */
  private final Provider<ExperimentUseCase.Factory> experimentFactoryProvider;

  private final Provider<TimeBasedSchedulingRouter> routerProvider;

  private TimeBasedSchedulingViewModel_Factory(
      Provider<SetSearchFilterAction> setSearchFilterActionProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<TimeBasedSchedulingRouter> routerProvider) {
    this.setSearchFilterActionProvider = setSearchFilterActionProvider;
    this.experimentFactoryProvider = experimentFactoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TimeBasedSchedulingViewModel get() {
    // Each call makes a new view model; a provider that throws stops the later ones from being
    // resolved.
    return newInstance(setSearchFilterActionProvider.get(), experimentFactoryProvider.get(), routerProvider.get());
  }

  public static TimeBasedSchedulingViewModel_Factory create(
      Provider<SetSearchFilterAction> setSearchFilterActionProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<TimeBasedSchedulingRouter> routerProvider) {
    return new TimeBasedSchedulingViewModel_Factory(setSearchFilterActionProvider, experimentFactoryProvider, routerProvider);
  }

  public static TimeBasedSchedulingViewModel newInstance(
      SetSearchFilterAction setSearchFilterAction,
      ExperimentUseCase.Factory experimentFactory, TimeBasedSchedulingRouter router) {
    return new TimeBasedSchedulingViewModel(setSearchFilterAction, experimentFactory, router);
  }
}
