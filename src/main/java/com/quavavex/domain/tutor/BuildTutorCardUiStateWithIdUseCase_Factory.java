/*
 * Assembles BuildTutorCardUiStateWithIdUseCase objects from five providers: the tutor and tutor
 * profile repositories, a BuildTutorCardUiStateUseCase, a ResourceManager and a
 * TutorPlatformProvider. create() stores them, and get() reads each one once per call and forwards
 * the values to newInstance. newInstance passes them unchanged to the constructor. The argument
 * order is the same in create(), the private constructor, get() and newInstance, so adding or
 * moving a dependency means changing all four together.
 */
package com.quavavex.domain.tutor;

import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.tutorprofile.TutorProfileRepository;
import com.quavavex.domain.tutorplatform.TutorPlatformProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuildTutorCardUiStateWithIdUseCase_Factory implements Factory<BuildTutorCardUiStateWithIdUseCase> {
  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<TutorProfileRepository> tutorProfileRepositoryProvider;

  /**
   * When this provider is a BuildTutorCardUiStateUseCase_Factory, every get() here also builds a
   * fresh inner use case, since that factory constructs a new one per call.
   */
  private final Provider<BuildTutorCardUiStateUseCase> buildTutorCardUiStateUseCaseProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<TutorPlatformProvider> tutorPlatformProvider;

  private BuildTutorCardUiStateWithIdUseCase_Factory(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<TutorProfileRepository> tutorProfileRepositoryProvider,
      Provider<BuildTutorCardUiStateUseCase> buildTutorCardUiStateUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.tutorProfileRepositoryProvider = tutorProfileRepositoryProvider;
    this.buildTutorCardUiStateUseCaseProvider = buildTutorCardUiStateUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.tutorPlatformProvider = tutorPlatformProvider;
  }

  @Override
  public BuildTutorCardUiStateWithIdUseCase get() {
    // Arguments are evaluated left to right, so the two repositories are fetched before the inner
    // use case, resource manager and platform provider. None of these values is cached between
    // calls.
    return newInstance(tutorRepositoryProvider.get(), tutorProfileRepositoryProvider.get(), buildTutorCardUiStateUseCaseProvider.get(), resourceManagerProvider.get(), tutorPlatformProvider.get());
  }

  public static BuildTutorCardUiStateWithIdUseCase_Factory create(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<TutorProfileRepository> tutorProfileRepositoryProvider,
      Provider<BuildTutorCardUiStateUseCase> buildTutorCardUiStateUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TutorPlatformProvider> tutorPlatformProvider) {
    return new BuildTutorCardUiStateWithIdUseCase_Factory(tutorRepositoryProvider, tutorProfileRepositoryProvider, buildTutorCardUiStateUseCaseProvider, resourceManagerProvider, tutorPlatformProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build the use case without going through
   * providers.
   */
  public static BuildTutorCardUiStateWithIdUseCase newInstance(TutorRepository tutorRepository,
      TutorProfileRepository tutorProfileRepository,
      BuildTutorCardUiStateUseCase buildTutorCardUiStateUseCase, ResourceManager resourceManager,
      TutorPlatformProvider tutorPlatformProvider) {
    return new BuildTutorCardUiStateWithIdUseCase(tutorRepository, tutorProfileRepository, buildTutorCardUiStateUseCase, resourceManager, tutorPlatformProvider);
  }
}
