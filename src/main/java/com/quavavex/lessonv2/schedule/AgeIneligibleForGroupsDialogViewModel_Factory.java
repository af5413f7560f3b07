/*
 * Supplies AgeIneligibleForGroupsDialogViewModel instances to Dagger. Its only dependency is a
 * ResourceManager, taken from the stored provider when get() runs and handed to newInstance, which
 * calls the constructor.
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
public final class AgeIneligibleForGroupsDialogViewModel_Factory implements Factory<AgeIneligibleForGroupsDialogViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private AgeIneligibleForGroupsDialogViewModel_Factory(
      Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public AgeIneligibleForGroupsDialogViewModel get() {
    // Resolves the ResourceManager at each request, not when create builds the factory.
    return newInstance(resourceManagerProvider.get());
  }

  public static AgeIneligibleForGroupsDialogViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new AgeIneligibleForGroupsDialogViewModel_Factory(resourceManagerProvider);
  }

  // Same construction path, without a provider.
  public static AgeIneligibleForGroupsDialogViewModel newInstance(ResourceManager resourceManager) {
    return new AgeIneligibleForGroupsDialogViewModel(resourceManager);
  }
}
