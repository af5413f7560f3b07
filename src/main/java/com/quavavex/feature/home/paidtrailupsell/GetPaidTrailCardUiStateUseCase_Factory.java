/*
 * Creates GetPaidTrailCardUiStateUseCase objects for Dagger from six dependency providers. The
 * constructor and create() only store the providers; get() resolves all six in constructor order
 * and passes them to newInstance(), which calls the use case constructor. Nothing is memoised, so
 * each get() returns a distinct use case, and any sharing of the repositories or of the
 * PaidTrialStateDataLoader comes from how those providers are scoped.
 */
package com.quavavex.feature.home.paidtrailupsell;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetPaidTrailCardUiStateUseCase_Factory implements Factory<GetPaidTrailCardUiStateUseCase> {
  // Fields stay unresolved until get(), so constructing the factory triggers no dependency
  // creation.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PaidTrialUpsellCardRouter> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<PaidTrialStateDataLoader> paidTrialStateDataLoaderProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  // Provider arguments are stored as they are; none are checked or resolved here.
  public GetPaidTrailCardUiStateUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<PaidTrialUpsellCardRouter> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<PaidTrialStateDataLoader> paidTrialStateDataLoaderProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.paidTrialStateDataLoaderProvider = paidTrialStateDataLoaderProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
  }

  @Override
  public GetPaidTrailCardUiStateUseCase get() {
    return newInstance(dispatcherProvider.get(), routerProvider.get(), resourceManagerProvider.get(), paidTrialStateDataLoaderProvider.get(), tutorRepositoryProvider.get(), lessonV2RepositoryProvider.get());
  }

  // Static factory used by generated components; identical in effect to the public constructor.
  public static GetPaidTrailCardUiStateUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PaidTrialUpsellCardRouter> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<PaidTrialStateDataLoader> paidTrialStateDataLoaderProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider) {
    return new GetPaidTrailCardUiStateUseCase_Factory(dispatcherProvider, routerProvider, resourceManagerProvider, paidTrialStateDataLoaderProvider, tutorRepositoryProvider, lessonV2RepositoryProvider);
  }

  // Builds the use case from dependencies the caller already holds, without touching any provider;
  // argument order matches the use case constructor.
  public static GetPaidTrailCardUiStateUseCase newInstance(DispatcherProvider dispatcherProvider,
      PaidTrialUpsellCardRouter router, ResourceManager resourceManager,
      PaidTrialStateDataLoader paidTrialStateDataLoader, TutorRepository tutorRepository,
      LessonV2Repository lessonV2Repository) {
    return new GetPaidTrailCardUiStateUseCase(dispatcherProvider, router, resourceManager, paidTrialStateDataLoader, tutorRepository, lessonV2Repository);
  }
}
