/*
 * Builds TutorDiscoveryViewModel instances from twenty-one dependency providers. create stores the
 * providers through the private constructor without resolving them. Each get call resolves every
 * provider once and forwards the values to newInstance, which calls the view model constructor
 * with the same arguments in the same order. Every get call returns a new view model, while
 * whether its dependencies are shared depends on how each provider was bound. The provider fields
 * are final and are never replaced after construction.
 */
package com.quavavex.feature.tutordiscovery.ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.data.searchfilter.SearchFilterStateHolder;
import com.quavavex.domain.algolia.v2.GetFiltersUseCaseV2;
import com.quavavex.domain.searchfilter.SearchFilterDataLoader;
import com.quavavex.domain.studentprofile.ProficiencyMapper;
import com.quavavex.domain.tutor.UpdateFavoriteTutorUseCase;
import com.quavavex.environment.Environment;
import com.quavavex.environment.ServerEnvironment;
import com.quavavex.feature.tutordiscovery.domain.DiscoverTutorsUseCaseV2;
import com.quavavex.feature.tutordiscovery.domain.FixedFilterProvider;
import com.quavavex.feature.tutordiscovery.domain.LessonDurationsProvider;
import com.quavavex.feature.tutordiscovery.domain.SearchTokenProvider;
import com.quavavex.feature.tutordiscovery.navigation.TutorDiscoveryRouter;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.experiment.ExperimentUseCase;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.uicomponent.BookmarkUtil;
import com.quavavex.utils.ResourceManager;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorDiscoveryViewModel_Factory implements Factory<TutorDiscoveryViewModel> {
  /**
   * Fields hold providers rather than values, so no dependency is obtained until get runs, and a
   * provider that fails only shows up at that point.
   */
  private final Provider<TutorDiscoveryRouter> tutorDiscoveryRouterProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DiscoverTutorsUseCaseV2> discoverTutorsUseCaseProvider;

  private final Provider<UpdateFavoriteTutorUseCase> updateFavoriteTutorUseCaseProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Despite its name, this field is a Provider of DispatcherProvider, and get calls its get once
   * to obtain the DispatcherProvider passed on.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetFiltersUseCaseV2> getFiltersUseCaseProvider;

  private final Provider<BookmarkUtil> bookmarkUtilProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  private final Provider<ExperimentUseCase.Factory> experimentFactoryProvider;

  /**
   * Holds a Provider of SearchTokenProvider. Unlike the neighbouring fields its name carries no
   * extra Provider suffix, and the same goes for fixedFilterProvider and lessonDurationsProvider
   * below.
   */
  private final Provider<SearchTokenProvider> searchTokenProvider;

  private final Provider<SearchFilterDataLoader> searchFilterDataLoaderProvider;

  private final Provider<SearchFilterStateHolder> searchFilterStateHolderProvider;

  private final Provider<ProficiencyMapper> proficiencyMapperProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<FixedFilterProvider> fixedFilterProvider;

  private final Provider<LessonDurationsProvider> lessonDurationsProvider;

  private final Provider<Context> contextProvider;

  /**
   * SavedStateHandle arrives through a provider like the other dependencies, so get takes no
   * arguments, and the bound provider decides which handle each new view model receives.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so create is the only way to obtain a factory. get passes resolved values to
   * newInstance by position, so the field order used there has to follow newInstance's parameter
   * list.
   */
  private TutorDiscoveryViewModel_Factory(
      Provider<TutorDiscoveryRouter> tutorDiscoveryRouterProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DiscoverTutorsUseCaseV2> discoverTutorsUseCaseProvider,
      Provider<UpdateFavoriteTutorUseCase> updateFavoriteTutorUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetFiltersUseCaseV2> getFiltersUseCaseProvider,
      Provider<BookmarkUtil> bookmarkUtilProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<SearchTokenProvider> searchTokenProvider,
      Provider<SearchFilterDataLoader> searchFilterDataLoaderProvider,
      Provider<SearchFilterStateHolder> searchFilterStateHolderProvider,
      Provider<ProficiencyMapper> proficiencyMapperProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider, Provider<Moshi> moshiProvider,
      Provider<Environment> environmentProvider, Provider<FixedFilterProvider> fixedFilterProvider,
      Provider<LessonDurationsProvider> lessonDurationsProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.tutorDiscoveryRouterProvider = tutorDiscoveryRouterProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.discoverTutorsUseCaseProvider = discoverTutorsUseCaseProvider;
    this.updateFavoriteTutorUseCaseProvider = updateFavoriteTutorUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getFiltersUseCaseProvider = getFiltersUseCaseProvider;
    this.bookmarkUtilProvider = bookmarkUtilProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.experimentFactoryProvider = experimentFactoryProvider;
    this.searchTokenProvider = searchTokenProvider;
    this.searchFilterDataLoaderProvider = searchFilterDataLoaderProvider;
    this.searchFilterStateHolderProvider = searchFilterStateHolderProvider;
    this.proficiencyMapperProvider = proficiencyMapperProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
    this.moshiProvider = moshiProvider;
    this.environmentProvider = environmentProvider;
    this.fixedFilterProvider = fixedFilterProvider;
    this.lessonDurationsProvider = lessonDurationsProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TutorDiscoveryViewModel get() {
    // Resolves the twenty-one providers left to right, because Java evaluates arguments in that
    // order, and then builds one view model. If a provider throws, the later providers are never
    // called and no view model is created. Two calls to get yield two distinct view models.
    return newInstance(tutorDiscoveryRouterProvider.get(), userSessionManagerProvider.get(), discoverTutorsUseCaseProvider.get(), updateFavoriteTutorUseCaseProvider.get(), resourceManagerProvider.get(), dispatcherProvider.get(), getFiltersUseCaseProvider.get(), bookmarkUtilProvider.get(), loggingManagerProvider.get(), experimentFactoryProvider.get(), searchTokenProvider.get(), searchFilterDataLoaderProvider.get(), searchFilterStateHolderProvider.get(), proficiencyMapperProvider.get(), serverEnvironmentProvider.get(), moshiProvider.get(), environmentProvider.get(), fixedFilterProvider.get(), lessonDurationsProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that only wraps the providers. It calls get on none of them, so building
   * the factory resolves no dependency.
   */
  public static TutorDiscoveryViewModel_Factory create(
      Provider<TutorDiscoveryRouter> tutorDiscoveryRouterProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DiscoverTutorsUseCaseV2> discoverTutorsUseCaseProvider,
      Provider<UpdateFavoriteTutorUseCase> updateFavoriteTutorUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetFiltersUseCaseV2> getFiltersUseCaseProvider,
      Provider<BookmarkUtil> bookmarkUtilProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider,
      Provider<SearchTokenProvider> searchTokenProvider,
      Provider<SearchFilterDataLoader> searchFilterDataLoaderProvider,
      Provider<SearchFilterStateHolder> searchFilterStateHolderProvider,
      Provider<ProficiencyMapper> proficiencyMapperProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider, Provider<Moshi> moshiProvider,
      Provider<Environment> environmentProvider, Provider<FixedFilterProvider> fixedFilterProvider,
      Provider<LessonDurationsProvider> lessonDurationsProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TutorDiscoveryViewModel_Factory(tutorDiscoveryRouterProvider, userSessionManagerProvider, discoverTutorsUseCaseProvider, updateFavoriteTutorUseCaseProvider, resourceManagerProvider, dispatcherProvider, getFiltersUseCaseProvider, bookmarkUtilProvider, loggingManagerProvider, experimentFactoryProvider, searchTokenProvider, searchFilterDataLoaderProvider, searchFilterStateHolderProvider, proficiencyMapperProvider, serverEnvironmentProvider, moshiProvider, environmentProvider, fixedFilterProvider, lessonDurationsProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from values that are already resolved, bypassing the providers entirely.
   * The argument order here must line up with the TutorDiscoveryViewModel constructor.
   */
  public static TutorDiscoveryViewModel newInstance(TutorDiscoveryRouter tutorDiscoveryRouter,
      UserSessionManager userSessionManager, DiscoverTutorsUseCaseV2 discoverTutorsUseCase,
      UpdateFavoriteTutorUseCase updateFavoriteTutorUseCase, ResourceManager resourceManager,
      DispatcherProvider dispatcherProvider, GetFiltersUseCaseV2 getFiltersUseCase,
      BookmarkUtil bookmarkUtil, LoggingManager loggingManager,
      ExperimentUseCase.Factory experimentFactory, SearchTokenProvider searchTokenProvider,
      SearchFilterDataLoader searchFilterDataLoader,
      SearchFilterStateHolder searchFilterStateHolder, ProficiencyMapper proficiencyMapper,
      ServerEnvironment serverEnvironment, Moshi moshi, Environment environment,
      FixedFilterProvider fixedFilterProvider, LessonDurationsProvider lessonDurationsProvider,
      Context context, SavedStateHandle savedStateHandle) {
    // A plain constructor call with no null checks in this method, so any null argument reaches
    // the view model unchanged.
    return new TutorDiscoveryViewModel(tutorDiscoveryRouter, userSessionManager, discoverTutorsUseCase, updateFavoriteTutorUseCase, resourceManager, dispatcherProvider, getFiltersUseCase, bookmarkUtil, loggingManager, experimentFactory, searchTokenProvider, searchFilterDataLoader, searchFilterStateHolder, proficiencyMapper, serverEnvironment, moshi, environment, fixedFilterProvider, lessonDurationsProvider, context, savedStateHandle);
  }
}
