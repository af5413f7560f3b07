/*
 * Supplies SubGoalsViewModel objects built from five dependencies: the sub-goals update action,
 * the onboarding response repository, the personalization router, the user session manager and the
 * resource manager. The factory comes from create, which only keeps the providers. Values are
 * fetched later, on each get() call, and passed through newInstance to the view model constructor.
 */
package com.quavavex.feature.personalization.viewmodel;

import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRepository;
import com.quavavex.feature.personalization.domain.UpdateSubGoalsAction;
import com.quavavex.feature.personalization.navigation.PersonalizationRouter;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubGoalsViewModel_Factory implements Factory<SubGoalsViewModel> {
  private final Provider<UpdateSubGoalsAction> updateSubGoalsActionProvider;

  private final Provider<NuxOnboardingResponseRepository> nuxOnboardingResponseRepositoryProvider;

  /**
   * PersonalizationRouter is a parameter of all four personalization view model factories in this
   * package, so every one of those view models receives a router.
   */
  private final Provider<PersonalizationRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private SubGoalsViewModel_Factory(Provider<UpdateSubGoalsAction> updateSubGoalsActionProvider,
      Provider<NuxOnboardingResponseRepository> nuxOnboardingResponseRepositoryProvider,
      Provider<PersonalizationRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.updateSubGoalsActionProvider = updateSubGoalsActionProvider;
    this.nuxOnboardingResponseRepositoryProvider = nuxOnboardingResponseRepositoryProvider;
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public SubGoalsViewModel get() {
    // Resolves the providers from the first field to the last. If any of them throws, the later
    // ones are not called and no view model is created.
    return newInstance(updateSubGoalsActionProvider.get(), nuxOnboardingResponseRepositoryProvider.get(), routerProvider.get(), userSessionManagerProvider.get(), resourceManagerProvider.get());
  }

  public static SubGoalsViewModel_Factory create(
      Provider<UpdateSubGoalsAction> updateSubGoalsActionProvider,
      Provider<NuxOnboardingResponseRepository> nuxOnboardingResponseRepositoryProvider,
      Provider<PersonalizationRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new SubGoalsViewModel_Factory(updateSubGoalsActionProvider, nuxOnboardingResponseRepositoryProvider, routerProvider, userSessionManagerProvider, resourceManagerProvider);
  }

  /**
   * A direct-construction path that skips providers. The argument order mirrors the constructor
   * exactly, and each argument is passed on as given, with no null checks.
   */
  public static SubGoalsViewModel newInstance(UpdateSubGoalsAction updateSubGoalsAction,
      NuxOnboardingResponseRepository nuxOnboardingResponseRepository, PersonalizationRouter router,
      UserSessionManager userSessionManager, ResourceManager resourceManager) {
    return new SubGoalsViewModel(updateSubGoalsAction, nuxOnboardingResponseRepository, router, userSessionManager, resourceManager);
  }
}
