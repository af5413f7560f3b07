/*
 * Supplies GetPaidTrialCardUiStateUseCase to Dagger from six providers. They include a
 * PaidTrialStateDataLoader, which this package's own factory builds, plus tutor and lesson
 * repositories and a ResourceManager. create holds the providers. get resolves each one and passes
 * the values to newInstance, which calls the constructor. Unlike the onboarding factories, the
 * dispatcher comes first and the router second, matching this use case's constructor.
 */
package com.quavavex.feature.home.paidtrialupsell;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPaidTrialCardUiStateUseCase_Factory implements Factory<GetPaidTrialCardUiStateUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PaidTrialUpsellCardRouter> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<PaidTrialStateDataLoader> paidTrialStateDataLoaderProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  /**
   * Private, so create is the sole entry point. The providers stored here are not invoked until
   * get runs.
   */
  private GetPaidTrialCardUiStateUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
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
  public GetPaidTrialCardUiStateUseCase get() {
    // Resolution follows the constructor order: dispatcher, router, resources, state loader,
    // tutors, lessons. A failure in any provider propagates, and no use case is returned.
    return newInstance(dispatcherProvider.get(), routerProvider.get(), resourceManagerProvider.get(), paidTrialStateDataLoaderProvider.get(), tutorRepositoryProvider.get(), lessonV2RepositoryProvider.get());
  }

  public static GetPaidTrialCardUiStateUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PaidTrialUpsellCardRouter> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<PaidTrialStateDataLoader> paidTrialStateDataLoaderProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider) {
    return new GetPaidTrialCardUiStateUseCase_Factory(dispatcherProvider, routerProvider, resourceManagerProvider, paidTrialStateDataLoaderProvider, tutorRepositoryProvider, lessonV2RepositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved and forwards them by position to the constructor.
   * The order of these parameters must stay in step with the constructor.
   */
  public static GetPaidTrialCardUiStateUseCase newInstance(DispatcherProvider dispatcher,
      PaidTrialUpsellCardRouter router, ResourceManager resourceManager,
      PaidTrialStateDataLoader paidTrialStateDataLoader, TutorRepository tutorRepository,
      LessonV2Repository lessonV2Repository) {
    return new GetPaidTrialCardUiStateUseCase(dispatcher, router, resourceManager, paidTrialStateDataLoader, tutorRepository, lessonV2Repository);
  }
}
