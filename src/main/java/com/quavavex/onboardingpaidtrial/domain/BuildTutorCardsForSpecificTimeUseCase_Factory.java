/*
 * Builds BuildTutorCardsForSpecificTimeUseCase objects from five providers that are stored at
 * construction and resolved only on demand. The flow runs from create, which wraps the providers,
 * to get, which pulls one value from each provider, to newInstance, which calls the use case
 * constructor with those values in parameter order.
 */
package com.quavavex.onboardingpaidtrial.domain;

import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRepository;
import com.quavavex.domain.tutor.BuildTutorCardUiStateUseCase;
import com.quavavex.domain.tutor.GetTutorsAndProfilesUseCase;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuildTutorCardsForSpecificTimeUseCase_Factory implements Factory<BuildTutorCardsForSpecificTimeUseCase> {
  private final Provider<NuxOnboardingResponseRepository> nuxOnboardingResponseRepositoryProvider;

  private final Provider<GetTutorsAndProfilesUseCase> getTutorsAndProfilesUseCaseProvider;

  private final Provider<BuildTutorCardUiStateUseCase> buildTutorCardUiStateUseCaseProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The constructor only assigns the fields. Because it is private, callers must use create, and
   * no provider is called yet.
   */
  private BuildTutorCardsForSpecificTimeUseCase_Factory(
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
   * A fresh use case comes back on every call, because newInstance always uses new. Whether the
   * dependencies inside are shared between calls depends on how each provider is scoped. A
   * provider that throws stops the build before the constructor runs.
   */
  @Override
  public BuildTutorCardsForSpecificTimeUseCase get() {
    return newInstance(nuxOnboardingResponseRepositoryProvider.get(), getTutorsAndProfilesUseCaseProvider.get(), buildTutorCardUiStateUseCaseProvider.get(), resourceManagerProvider.get(), dispatcherProvider.get());
  }

  /**
   * All five provider types differ, so passing them in the wrong order would not compile.
   */
  public static BuildTutorCardsForSpecificTimeUseCase_Factory create(
      Provider<NuxOnboardingResponseRepository> nuxOnboardingResponseRepositoryProvider,
      Provider<GetTutorsAndProfilesUseCase> getTutorsAndProfilesUseCaseProvider,
      Provider<BuildTutorCardUiStateUseCase> buildTutorCardUiStateUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BuildTutorCardsForSpecificTimeUseCase_Factory(nuxOnboardingResponseRepositoryProvider, getTutorsAndProfilesUseCaseProvider, buildTutorCardUiStateUseCaseProvider, resourceManagerProvider, dispatcherProvider);
  }

  /**
   * This is the plain construction path, for callers that already have the dependencies and want
   * to skip the providers. It performs no null checks.
   */
  public static BuildTutorCardsForSpecificTimeUseCase newInstance(
      NuxOnboardingResponseRepository nuxOnboardingResponseRepository,
      GetTutorsAndProfilesUseCase getTutorsAndProfilesUseCase,
      BuildTutorCardUiStateUseCase buildTutorCardUiStateUseCase, ResourceManager resourceManager,
      DispatcherProvider dispatcherProvider) {
    return new BuildTutorCardsForSpecificTimeUseCase(nuxOnboardingResponseRepository, getTutorsAndProfilesUseCase, buildTutorCardUiStateUseCase, resourceManager, dispatcherProvider);
  }
}
