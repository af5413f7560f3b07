/*
 * Produces an IeltsPlanUtilizationRouter from a TutorProfileCoordinator and a
 * SettingsTabCoordinator. The two providers are stored by create and resolved together on each
 * get, tutor profile first. The static method forwards both coordinators to RouterModule.INSTANCE
 * and throws if the module yields null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.ieltsplanutilization.IeltsPlanUtilizationRouter;
import com.quavavex.navigationimpl.coordinators.SettingsTabCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideIeltsPlanUtilizationRouter$navigation_implFactory implements Factory<IeltsPlanUtilizationRouter> {
  private final Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider;

  /**
   * The name omits Tab, but the type is SettingsTabCoordinator, matching the other factories.
   */
  private final Provider<SettingsTabCoordinator> settingsCoordinatorProvider;

  private RouterModule_ProvideIeltsPlanUtilizationRouter$navigation_implFactory(
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider) {
    this.tutorProfileCoordinatorProvider = tutorProfileCoordinatorProvider;
    this.settingsCoordinatorProvider = settingsCoordinatorProvider;
  }

  @Override
  public IeltsPlanUtilizationRouter get() {
    // Both coordinators are resolved on each call, in parameter order. The router is rebuilt
    // through the module every time rather than stored here.
    return provideIeltsPlanUtilizationRouter$navigation_impl(tutorProfileCoordinatorProvider.get(), settingsCoordinatorProvider.get());
  }

  /**
   * Argument order follows the constructor: tutor profile provider first, settings provider
   * second.
   */
  public static RouterModule_ProvideIeltsPlanUtilizationRouter$navigation_implFactory create(
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider) {
    return new RouterModule_ProvideIeltsPlanUtilizationRouter$navigation_implFactory(tutorProfileCoordinatorProvider, settingsCoordinatorProvider);
  }

  public static IeltsPlanUtilizationRouter provideIeltsPlanUtilizationRouter$navigation_impl(
      TutorProfileCoordinator tutorProfileCoordinator,
      SettingsTabCoordinator settingsCoordinator) {
    // A null from the module raises a NullPointerException instead of returning, so consumers may
    // treat the router as non-null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideIeltsPlanUtilizationRouter$navigation_impl(tutorProfileCoordinator, settingsCoordinator));
  }
}
