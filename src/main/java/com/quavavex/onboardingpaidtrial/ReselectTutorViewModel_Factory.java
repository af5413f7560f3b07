/*
 * Builds ReselectTutorViewModel objects for Dagger from nine providers. They cover reservation,
 * on-demand paid trial lessons, tutor card building, start time lookup, resources, paid trial
 * info, dispatchers and routing. The constructor and create only store the providers. get resolves
 * all nine in a fixed order and passes them to newInstance, which calls the view model constructor
 * in the same order. The final provider fields are the only state.
 */
package com.quavavex.onboardingpaidtrial;

import com.quavavex.domain.lesson.MakeReservationUseCase;
import com.quavavex.domain.ondemand.CreateOnDemandLessonV2PaidTrialUseCase;
import com.quavavex.domain.paidtrial.GetPaidTrialInfoUseCase;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.onboardingpaidtrial.domain.BuildTutorCardsForCurrentlyAvailableTutorsUseCase;
import com.quavavex.onboardingpaidtrial.domain.BuildTutorCardsForSpecificTimeUseCase;
import com.quavavex.onboardingpaidtrial.domain.FetchValidStartTimeForPaidTrialUseCase;
import com.quavavex.onboardingpaidtrial.navigation.OnboardingPaidTrialRouter;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReselectTutorViewModel_Factory implements Factory<ReselectTutorViewModel> {
  /**
   * All nine dependency types differ, so an argument placed in the wrong slot of newInstance or
   * the constructor fails compilation rather than reaching the view model.
   */
  private final Provider<MakeReservationUseCase> makeReservationUseCaseProvider;

  private final Provider<CreateOnDemandLessonV2PaidTrialUseCase> createOnDemandLessonV2PaidTrialUseCaseProvider;

  private final Provider<BuildTutorCardsForCurrentlyAvailableTutorsUseCase> buildTutorCardsForCurrentlyAvailableTutorsUseCaseProvider;

  private final Provider<BuildTutorCardsForSpecificTimeUseCase> buildTutorCardsForSpecificTimeUseCaseProvider;

  private final Provider<FetchValidStartTimeForPaidTrialUseCase> fetchValidStartTimeForPaidTrialUseCaseProvider;

  /**
   * ResourceManager comes sixth in every argument list here, between the start time use case and
   * the paid trial info use case.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<GetPaidTrialInfoUseCase> getPaidTrialInfoUseCaseProvider;

  /**
   * Each get call obtains the DispatcherProvider from this provider and passes it as the eighth
   * constructor argument.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The router is the last argument in get, create and newInstance alike.
   */
  private final Provider<OnboardingPaidTrialRouter> routerProvider;

  /**
   * Stores the nine providers without calling any of them, so building the factory never creates a
   * use case or the view model.
   */
  public ReselectTutorViewModel_Factory(
      Provider<MakeReservationUseCase> makeReservationUseCaseProvider,
      Provider<CreateOnDemandLessonV2PaidTrialUseCase> createOnDemandLessonV2PaidTrialUseCaseProvider,
      Provider<BuildTutorCardsForCurrentlyAvailableTutorsUseCase> buildTutorCardsForCurrentlyAvailableTutorsUseCaseProvider,
      Provider<BuildTutorCardsForSpecificTimeUseCase> buildTutorCardsForSpecificTimeUseCaseProvider,
      Provider<FetchValidStartTimeForPaidTrialUseCase> fetchValidStartTimeForPaidTrialUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetPaidTrialInfoUseCase> getPaidTrialInfoUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<OnboardingPaidTrialRouter> routerProvider) {
    this.makeReservationUseCaseProvider = makeReservationUseCaseProvider;
    this.createOnDemandLessonV2PaidTrialUseCaseProvider = createOnDemandLessonV2PaidTrialUseCaseProvider;
    this.buildTutorCardsForCurrentlyAvailableTutorsUseCaseProvider = buildTutorCardsForCurrentlyAvailableTutorsUseCaseProvider;
    this.buildTutorCardsForSpecificTimeUseCaseProvider = buildTutorCardsForSpecificTimeUseCaseProvider;
    this.fetchValidStartTimeForPaidTrialUseCaseProvider = fetchValidStartTimeForPaidTrialUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.getPaidTrialInfoUseCaseProvider = getPaidTrialInfoUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ReselectTutorViewModel get() {
    // All nine providers are called on every request, and each call constructs a separate
    // ReselectTutorViewModel; if any provider throws, the whole construction stops.
    return newInstance(makeReservationUseCaseProvider.get(), createOnDemandLessonV2PaidTrialUseCaseProvider.get(), buildTutorCardsForCurrentlyAvailableTutorsUseCaseProvider.get(), buildTutorCardsForSpecificTimeUseCaseProvider.get(), fetchValidStartTimeForPaidTrialUseCaseProvider.get(), resourceManagerProvider.get(), getPaidTrialInfoUseCaseProvider.get(), dispatcherProvider.get(), routerProvider.get());
  }

  /**
   * Returns a new factory each time; it does nothing beyond the constructor.
   */
  public static ReselectTutorViewModel_Factory create(
      Provider<MakeReservationUseCase> makeReservationUseCaseProvider,
      Provider<CreateOnDemandLessonV2PaidTrialUseCase> createOnDemandLessonV2PaidTrialUseCaseProvider,
      Provider<BuildTutorCardsForCurrentlyAvailableTutorsUseCase> buildTutorCardsForCurrentlyAvailableTutorsUseCaseProvider,
      Provider<BuildTutorCardsForSpecificTimeUseCase> buildTutorCardsForSpecificTimeUseCaseProvider,
      Provider<FetchValidStartTimeForPaidTrialUseCase> fetchValidStartTimeForPaidTrialUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetPaidTrialInfoUseCase> getPaidTrialInfoUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<OnboardingPaidTrialRouter> routerProvider) {
    return new ReselectTutorViewModel_Factory(makeReservationUseCaseProvider, createOnDemandLessonV2PaidTrialUseCaseProvider, buildTutorCardsForCurrentlyAvailableTutorsUseCaseProvider, buildTutorCardsForSpecificTimeUseCaseProvider, fetchValidStartTimeForPaidTrialUseCaseProvider, resourceManagerProvider, getPaidTrialInfoUseCaseProvider, dispatcherProvider, routerProvider);
  }

  /**
   * Lets callers that already hold the nine dependencies build the view model directly, without
   * going through the providers.
   */
  public static ReselectTutorViewModel newInstance(MakeReservationUseCase makeReservationUseCase,
      CreateOnDemandLessonV2PaidTrialUseCase createOnDemandLessonV2PaidTrialUseCase,
      BuildTutorCardsForCurrentlyAvailableTutorsUseCase buildTutorCardsForCurrentlyAvailableTutorsUseCase,
      BuildTutorCardsForSpecificTimeUseCase buildTutorCardsForSpecificTimeUseCase,
      FetchValidStartTimeForPaidTrialUseCase fetchValidStartTimeForPaidTrialUseCase,
      ResourceManager resourceManager, GetPaidTrialInfoUseCase getPaidTrialInfoUseCase,
      DispatcherProvider dispatcherProvider, OnboardingPaidTrialRouter router) {
    return new ReselectTutorViewModel(makeReservationUseCase, createOnDemandLessonV2PaidTrialUseCase, buildTutorCardsForCurrentlyAvailableTutorsUseCase, buildTutorCardsForSpecificTimeUseCase, fetchValidStartTimeForPaidTrialUseCase, resourceManager, getPaidTrialInfoUseCase, dispatcherProvider, router);
  }
}
