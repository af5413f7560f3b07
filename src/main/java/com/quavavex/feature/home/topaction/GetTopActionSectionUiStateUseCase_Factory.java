/*
 * Assembles GetTopActionSectionUiStateUseCase from nine providers: resources, a router,
 * dispatchers, the session manager, the IELTS mock-test loader, an experiment factory, logging,
 * the search-filter action and the search-filter state holder. create stores the providers without
 * calling them, so no dependency is resolved when the factory is made. get() resolves every
 * provider at call time and passes the results by position to newInstance, which invokes the use
 * case constructor. The loader argument is the type that GetIeltsMockTestsLeftDataLoader_Factory
 * produces, so building this use case can pull in that loader's three dependencies as well.
 */
package com.quavavex.feature.home.topaction;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.data.searchfilter.SearchFilterStateHolder;
import com.quavavex.domain.searchfilter.SetSearchFilterAction;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.experiment.ExperimentUseCase;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTopActionSectionUiStateUseCase_Factory implements Factory<GetTopActionSectionUiStateUseCase> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<TopActionSectionRouter> routerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Yields the loader whose own dependencies are the session manager, user repository and
   * dispatcher provider, as wired in GetIeltsMockTestsLeftDataLoader_Factory.
   */
  private final Provider<GetIeltsMockTestsLeftDataLoader> getIeltsMockTestsLeftDataLoaderProvider;

  /**
   * Supplies the nested ExperimentUseCase.Factory type, not an ExperimentUseCase instance, and
   * that factory is what the use case constructor receives.
   */
  private final Provider<ExperimentUseCase.Factory> experimentFactoryProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  /**
   * Named searchFilterActionProvider here but fed into the setSearchFilterAction parameter of
   * newInstance. The names differ, but it is the same value.
   */
  private final Provider<SetSearchFilterAction> searchFilterActionProvider;

  private final Provider<SearchFilterStateHolder> searchFilterStateHolderProvider;

  /**
   * Private, so create is the only way to obtain this factory. It stores the nine providers and
   * calls none of them.
   */
  private GetTopActionSectionUiStateUseCase_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<TopActionSectionRouter> routerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GetIeltsMockTestsLeftDataLoader> getIeltsMockTestsLeftDataLoaderProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<SetSearchFilterAction> searchFilterActionProvider,
      Provider<SearchFilterStateHolder> searchFilterStateHolderProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.routerProvider = routerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.getIeltsMockTestsLeftDataLoaderProvider = getIeltsMockTestsLeftDataLoaderProvider;
    this.experimentFactoryProvider = experimentFactoryProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.searchFilterActionProvider = searchFilterActionProvider;
    this.searchFilterStateHolderProvider = searchFilterStateHolderProvider;
  }

  @Override
  public GetTopActionSectionUiStateUseCase get() {
    // The nine get() calls run left to right in constructor-parameter order. If one provider
    // throws, the rest are not reached and no use case is built. Nothing is cached, so two calls
    // to this method yield two separate use case objects.
    return newInstance(resourceManagerProvider.get(), routerProvider.get(), dispatcherProvider.get(), userSessionManagerProvider.get(), getIeltsMockTestsLeftDataLoaderProvider.get(), experimentFactoryProvider.get(), loggingManagerProvider.get(), searchFilterActionProvider.get(), searchFilterStateHolderProvider.get());
  }

  public static GetTopActionSectionUiStateUseCase_Factory create(
      Provider<ResourceManager> resourceManagerProvider, Provider<TopActionSectionRouter> routerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GetIeltsMockTestsLeftDataLoader> getIeltsMockTestsLeftDataLoaderProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<SetSearchFilterAction> searchFilterActionProvider,
      Provider<SearchFilterStateHolder> searchFilterStateHolderProvider) {
    return new GetTopActionSectionUiStateUseCase_Factory(resourceManagerProvider, routerProvider, dispatcherProvider, userSessionManagerProvider, getIeltsMockTestsLeftDataLoaderProvider, experimentFactoryProvider, loggingManagerProvider, searchFilterActionProvider, searchFilterStateHolderProvider);
  }

  /**
   * Takes the nine resolved dependencies directly and bypasses the providers. Each parameter has
   * its own type, so an argument placed in the wrong slot fails to compile instead of being
   * miswired.
   */
  public static GetTopActionSectionUiStateUseCase newInstance(ResourceManager resourceManager,
      TopActionSectionRouter router, DispatcherProvider dispatcher,
      UserSessionManager userSessionManager,
      GetIeltsMockTestsLeftDataLoader getIeltsMockTestsLeftDataLoader,
      ExperimentUseCase.Factory experimentFactory, LoggingManager loggingManager,
      SetSearchFilterAction setSearchFilterAction,
      SearchFilterStateHolder searchFilterStateHolder) {
    return new GetTopActionSectionUiStateUseCase(resourceManager, router, dispatcher, userSessionManager, getIeltsMockTestsLeftDataLoader, experimentFactory, loggingManager, setSearchFilterAction, searchFilterStateHolder);
  }
}
