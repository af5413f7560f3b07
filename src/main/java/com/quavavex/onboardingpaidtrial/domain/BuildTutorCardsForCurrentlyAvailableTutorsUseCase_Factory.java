/*
 * Builds BuildTutorCardsForCurrentlyAvailableTutorsUseCase objects by holding five providers and
 * resolving them only when an instance is requested. A caller obtains the factory through create,
 * then calls get, which takes one value from each provider and passes them to newInstance, which
 * runs the use case constructor. The only state kept between calls is the stored providers.
 */
package com.quavavex.onboardingpaidtrial.domain;

import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRepository;
import com.quavavex.domain.tutor.BuildTutorCardUiStateUseCase;
import com.quavavex.domain.tutor.GetTutorsAndProfilesUseCase;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuildTutorCardsForCurrentlyAvailableTutorsUseCase_Factory implements Factory<BuildTutorCardsForCurrentlyAvailableTutorsUseCase> {
  /**
   * The fields hold providers rather than resolved values, so no lookup happens until get runs;
   * each final field is set once in the constructor.
   */
  private final Provider<NuxOnboardingResponseRepository> nuxOnboardingResponseRepositoryProvider;

  private final Provider<GetTutorsAndProfilesUseCase> getTutorsAndProfilesUseCaseProvider;

  private final Provider<BuildTutorCardUiStateUseCase> buildTutorCardUiStateUseCaseProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The constructor is private, so create is the only way to obtain the factory. It stores the
   * providers without calling them and checks none for null, so a null provider only fails later,
   * with a NullPointerException in get.
   */
  private BuildTutorCardsForCurrentlyAvailableTutorsUseCase_Factory(
      Provider<NuxOnboardingResponseRepository> nuxOnboardingResponseRepositoryProvider,
      Provider<GetTutorsAndProfilesUseCase> getTutorsAndProfilesUseCaseProvider,
      Provider<BuildTutorCardUiStateUseCase> buildTutorCardUiStateUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.nuxOnboardingResponseRepositoryProvider = nuxOnboardingResponseRepositoryProvider;
    this.getTutorsAndProfilesUseCaseProvider = getTutorsAndProfilesUseCaseProvider;
    this.buildTutorCardUiStateUseCaseProvider = buildTutorCardUiStateUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call queries every provider again and returns a new use case, because newInstance always
   * calls the constructor. Java evaluates the five get calls left to right, and if any of them
   * throws, no use case is built.
   */
  @Override
  public BuildTutorCardsForCurrentlyAvailableTutorsUseCase get() {
    return newInstance(nuxOnboardingResponseRepositoryProvider.get(), getTutorsAndProfilesUseCaseProvider.get(), buildTutorCardUiStateUseCaseProvider.get(), resourceManagerProvider.get(), dispatcherProvider.get());
  }

  public static BuildTutorCardsForCurrentlyAvailableTutorsUseCase_Factory create(
      Provider<NuxOnboardingResponseRepository> nuxOnboardingResponseRepositoryProvider,
      Provider<GetTutorsAndProfilesUseCase> getTutorsAndProfilesUseCaseProvider,
      Provider<BuildTutorCardUiStateUseCase> buildTutorCardUiStateUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BuildTutorCardsForCurrentlyAvailableTutorsUseCase_Factory(nuxOnboardingResponseRepositoryProvider, getTutorsAndProfilesUseCaseProvider, buildTutorCardUiStateUseCaseProvider, resourceManagerProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from values the caller already holds, bypassing the providers; the
   * arguments reach the constructor unchanged.
   */
  public static BuildTutorCardsForCurrentlyAvailableTutorsUseCase newInstance(
      NuxOnboardingResponseRepository nuxOnboardingResponseRepository,
      GetTutorsAndProfilesUseCase getTutorsAndProfilesUseCase,
      BuildTutorCardUiStateUseCase buildTutorCardUiStateUseCase,
      ResourceManager resourceManager, DispatcherProvider dispatcherProvider) {
    return new BuildTutorCardsForCurrentlyAvailableTutorsUseCase(nuxOnboardingResponseRepository, getTutorsAndProfilesUseCase, buildTutorCardUiStateUseCase, resourceManager, dispatcherProvider);
  }
}
