/*
 * Builds OnboardingViewModel instances from a resource manager provider and a provider of the
 * email opt-out data loader. create stores both; get resolves the resource manager first, then the
 * loader, and hands both to newInstance, which calls the constructor.
 */
package com.quavavex.feature.onboarding.viewmodel;

import com.quavavex.domain.clientappconfig.ShowEmailOptOutDataLoader;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ShowEmailOptOutDataLoader> showEmailOptOutDataLoaderProvider;

  // Private constructor. Both providers are stored unchecked, so a null one surfaces only as a
  // NullPointerException in get.
  private OnboardingViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<ShowEmailOptOutDataLoader> showEmailOptOutDataLoaderProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.showEmailOptOutDataLoaderProvider = showEmailOptOutDataLoaderProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(resourceManagerProvider.get(), showEmailOptOutDataLoaderProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ShowEmailOptOutDataLoader> showEmailOptOutDataLoaderProvider) {
    return new OnboardingViewModel_Factory(resourceManagerProvider, showEmailOptOutDataLoaderProvider);
  }

  // Usable without providers; the two arguments go to the constructor in this order.
  public static OnboardingViewModel newInstance(ResourceManager resourceManager,
      ShowEmailOptOutDataLoader showEmailOptOutDataLoader) {
    return new OnboardingViewModel(resourceManager, showEmailOptOutDataLoader);
  }
}
