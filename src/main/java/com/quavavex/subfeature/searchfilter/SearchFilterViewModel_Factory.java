/*
 * Builds SearchFilterViewModel instances for Dagger from six dependency providers. create stores
 * the providers in fields, and get resolves each one once per call and hands the results to
 * newInstance, which calls the view model constructor. The factory keeps no state between calls
 * beyond the stored providers, so each get returns a new view model.
 */
package com.quavavex.subfeature.searchfilter;

import com.quavavex.domain.algolia.GetFiltersUseCase;
import com.quavavex.domain.searchfilter.SearchFilterDataLoader;
import com.quavavex.domain.searchfilter.SetSearchFilterAction;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SearchFilterViewModel_Factory implements Factory<SearchFilterViewModel> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SearchFilterDataLoader> searchFilterDataLoaderProvider;

  private final Provider<SetSearchFilterAction> setSearchFilterActionProvider;

  private final Provider<SearchFilterRouter> searchFilterRouterProvider;

  private final Provider<GetFiltersUseCase> getFiltersUseCaseProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Private, so instances come only from create; the fields are final and set once here, so the
   * factory never changes which providers it uses.
   */
  private SearchFilterViewModel_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SearchFilterDataLoader> searchFilterDataLoaderProvider,
      Provider<SetSearchFilterAction> setSearchFilterActionProvider,
      Provider<SearchFilterRouter> searchFilterRouterProvider,
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.searchFilterDataLoaderProvider = searchFilterDataLoaderProvider;
    this.setSearchFilterActionProvider = setSearchFilterActionProvider;
    this.searchFilterRouterProvider = searchFilterRouterProvider;
    this.getFiltersUseCaseProvider = getFiltersUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public SearchFilterViewModel get() {
    // Providers are asked in parameter order, left to right, so the CoroutineScope is obtained
    // first and the ResourceManager last. An exception from one provider stops the later ones from
    // being called, and no view model is built.
    return newInstance(coroutineScopeProvider.get(), searchFilterDataLoaderProvider.get(), setSearchFilterActionProvider.get(), searchFilterRouterProvider.get(), getFiltersUseCaseProvider.get(), resourceManagerProvider.get());
  }

  public static SearchFilterViewModel_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SearchFilterDataLoader> searchFilterDataLoaderProvider,
      Provider<SetSearchFilterAction> setSearchFilterActionProvider,
      Provider<SearchFilterRouter> searchFilterRouterProvider,
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new SearchFilterViewModel_Factory(coroutineScopeProvider, searchFilterDataLoaderProvider, setSearchFilterActionProvider, searchFilterRouterProvider, getFiltersUseCaseProvider, resourceManagerProvider);
  }

  /**
   * Lets a caller build the view model from ready objects, skipping the providers; the arguments
   * go to the constructor unchanged and unchecked.
   */
  public static SearchFilterViewModel newInstance(CoroutineScope coroutineScope,
      SearchFilterDataLoader searchFilterDataLoader,
      SetSearchFilterAction setSearchFilterAction, SearchFilterRouter searchFilterRouter,
      GetFiltersUseCase getFiltersUseCase, ResourceManager resourceManager) {
    return new SearchFilterViewModel(coroutineScope, searchFilterDataLoader, setSearchFilterAction, searchFilterRouter, getFiltersUseCase, resourceManager);
  }
}
