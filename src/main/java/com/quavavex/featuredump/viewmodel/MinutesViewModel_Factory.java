/*
 * Creates MinutesViewModel instances from eight injected providers and resolves them only when get
 * is called. get queries each provider in constructor order and passes the values to newInstance,
 * the one place where the MinutesViewModel constructor is called; every get call yields a new view
 * model.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.analytics.AnalyticEventHandler;
import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.featuredump.navigation.routers.MinutesRouter;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.experiment.ExperimentUseCase;
import com.quavavex.legacycommon.subscribe.SubscriptionPathProvider;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MinutesViewModel_Factory implements Factory<MinutesViewModel> {
  private final Provider<MinutesRouter> routerProvider;

  /**
   * Supplies an androidx SavedStateHandle, the key-value state container that lifecycle view
   * models use to keep values across process recreation; like every other dependency, it is
   * resolved at each get call.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * The product of this provider is itself a SubscriptionPathProvider; dispatcherProvider and
   * DispatcherProvider follow the same pattern.
   */
  private final Provider<SubscriptionPathProvider> subscriptionPathProvider;

  private final Provider<AnalyticEventHandler> analyticEventHandlerProvider;

  /**
   * The view model receives the nested ExperimentUseCase.Factory type, not an ExperimentUseCase
   * itself.
   */
  private final Provider<ExperimentUseCase.Factory> experimentFactoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  /**
   * Stores the providers without checking them for null, so a null provider surfaces only as a
   * NullPointerException on the first get.
   */
  private MinutesViewModel_Factory(Provider<MinutesRouter> routerProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SubscriptionPathProvider> subscriptionPathProvider,
      Provider<AnalyticEventHandler> analyticEventHandlerProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LoggingManager> loggingManagerProvider) {
    this.routerProvider = routerProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.subscriptionPathProvider = subscriptionPathProvider;
    this.analyticEventHandlerProvider = analyticEventHandlerProvider;
    this.experimentFactoryProvider = experimentFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggingManagerProvider = loggingManagerProvider;
  }

  @Override
  public MinutesViewModel get() {
    // Arguments are evaluated left to right, so the router provider is asked first and the logging
    // provider last; an exception from any provider stops construction before the later providers
    // run.
    return newInstance(routerProvider.get(), stateHandleProvider.get(), userSessionManagerProvider.get(), subscriptionPathProvider.get(), analyticEventHandlerProvider.get(), experimentFactoryProvider.get(), dispatcherProvider.get(), loggingManagerProvider.get());
  }

  public static MinutesViewModel_Factory create(Provider<MinutesRouter> routerProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SubscriptionPathProvider> subscriptionPathProvider,
      Provider<AnalyticEventHandler> analyticEventHandlerProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LoggingManager> loggingManagerProvider) {
    return new MinutesViewModel_Factory(routerProvider, stateHandleProvider, userSessionManagerProvider, subscriptionPathProvider, analyticEventHandlerProvider, experimentFactoryProvider, dispatcherProvider, loggingManagerProvider);
  }

  public static MinutesViewModel newInstance(MinutesRouter router, SavedStateHandle stateHandle,
      UserSessionManager userSessionManager, SubscriptionPathProvider subscriptionPathProvider,
      AnalyticEventHandler analyticEventHandler, ExperimentUseCase.Factory experimentFactory,
      DispatcherProvider dispatcherProvider, LoggingManager loggingManager) {
    // Values are matched to constructor parameters by position, so this order must stay aligned
    // with the MinutesViewModel parameter list.
    return new MinutesViewModel(router, stateHandle, userSessionManager, subscriptionPathProvider, analyticEventHandler, experimentFactory, dispatcherProvider, loggingManager);
  }
}
