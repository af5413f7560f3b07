/*
 * Provides UpgradeTierViewModel instances to Dagger, combining a resource manager, a tutoring tier
 * router and a tutor repository. get reads the three providers in that order and passes the values
 * to newInstance, which invokes the view model constructor. No instance is kept, so every get
 * builds a new one.
 */
package com.quavavex.subfeature.tutoringtier;

import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpgradeTierViewModel_Factory implements Factory<UpgradeTierViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<TutoringTierRouter> routerProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  // Private, so only create builds the factory; the providers are stored without checks.
  private UpgradeTierViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<TutoringTierRouter> routerProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.routerProvider = routerProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
  }

  @Override
  public UpgradeTierViewModel get() {
    return newInstance(resourceManagerProvider.get(), routerProvider.get(), tutorRepositoryProvider.get());
  }

  public static UpgradeTierViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TutoringTierRouter> routerProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    return new UpgradeTierViewModel_Factory(resourceManagerProvider, routerProvider, tutorRepositoryProvider);
  }

  // Takes ready instances in constructor order, bypassing the providers.
  public static UpgradeTierViewModel newInstance(ResourceManager resourceManager,
      TutoringTierRouter router, TutorRepository tutorRepository) {
    return new UpgradeTierViewModel(resourceManager, router, tutorRepository);
  }
}
