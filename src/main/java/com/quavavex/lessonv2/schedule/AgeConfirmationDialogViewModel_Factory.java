/*
 * Creates AgeConfirmationDialogViewModel objects for Dagger from two providers, one for
 * ResourceManager and one for UpdateGroupsSelfVerificationUseCase. create captures both providers,
 * get() resolves them in order and forwards the values to newInstance, and newInstance is the
 * single place that calls the view model's constructor.
 */
package com.quavavex.lessonv2.schedule;

import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AgeConfirmationDialogViewModel_Factory implements Factory<AgeConfirmationDialogViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<UpdateGroupsSelfVerificationUseCase> updateGroupsSelfVerificationUseCaseProvider;

  private AgeConfirmationDialogViewModel_Factory(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<UpdateGroupsSelfVerificationUseCase> updateGroupsSelfVerificationUseCaseProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.updateGroupsSelfVerificationUseCaseProvider = updateGroupsSelfVerificationUseCaseProvider;
  }

  @Override
  public AgeConfirmationDialogViewModel get() {
    // Arguments go to newInstance in constructor order, resources first and then the use case; the
    // two provider types differ, so a swap here would not compile.
    return newInstance(resourceManagerProvider.get(), updateGroupsSelfVerificationUseCaseProvider.get());
  }

  public static AgeConfirmationDialogViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<UpdateGroupsSelfVerificationUseCase> updateGroupsSelfVerificationUseCaseProvider) {
    return new AgeConfirmationDialogViewModel_Factory(resourceManagerProvider, updateGroupsSelfVerificationUseCaseProvider);
  }

  // Can be called without Dagger, for example in tests, by passing ready objects.
  public static AgeConfirmationDialogViewModel newInstance(ResourceManager resourceManager,
      UpdateGroupsSelfVerificationUseCase updateGroupsSelfVerificationUseCase) {
    return new AgeConfirmationDialogViewModel(resourceManager, updateGroupsSelfVerificationUseCase);
  }
}
