/*
 * Supplies a MainRouter by fetching eight navigation coordinators from their providers and passing
 * them to RouterModule.provideRootRouter. The factory is built only through create, which stores
 * the eight providers. get() then resolves every provider and calls the static provideRootRouter.
 * That method delegates to RouterModule.INSTANCE and rejects a null result. Nothing is cached
 * here, so each get() call asks every provider again and calls the module method again.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.MainRouter;
import com.quavavex.navigationimpl.coordinators.AiAssessmentsCoordinator;
import com.quavavex.navigationimpl.coordinators.CoursesCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.navigationimpl.coordinators.SettingsTabCoordinator;
import com.quavavex.navigationimpl.coordinators.StudyBuddiesCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorsTabCoordinator;
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideRootRouterFactory implements Factory<MainRouter> {
  /**
   * Providers are held rather than resolved coordinators, so no coordinator is requested until
   * get() runs; each field is final and set once in the constructor.
   */
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private final Provider<SettingsTabCoordinator> settingsTabCoordinatorProvider;

  private final Provider<CoursesCoordinator> coursesCoordinatorProvider;

  private final Provider<TutorsTabCoordinator> tutorsTabCoordinatorProvider;

  private final Provider<StudyBuddiesCoordinator> studyBuddiesCoordinatorProvider;

  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  private final Provider<AiAssessmentsCoordinator> aiAssessmentsCoordinatorProvider;

  private final Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider;

  /**
   * Private so that create is the only way to build the factory; the providers are stored as given
   * without a null check, so a null provider only fails later, when get() calls it.
   */
  private RouterModule_ProvideRootRouterFactory(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsTabCoordinatorProvider,
      Provider<CoursesCoordinator> coursesCoordinatorProvider,
      Provider<TutorsTabCoordinator> tutorsTabCoordinatorProvider,
      Provider<StudyBuddiesCoordinator> studyBuddiesCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider,
      Provider<AiAssessmentsCoordinator> aiAssessmentsCoordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.settingsTabCoordinatorProvider = settingsTabCoordinatorProvider;
    this.coursesCoordinatorProvider = coursesCoordinatorProvider;
    this.tutorsTabCoordinatorProvider = tutorsTabCoordinatorProvider;
    this.studyBuddiesCoordinatorProvider = studyBuddiesCoordinatorProvider;
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
    this.aiAssessmentsCoordinatorProvider = aiAssessmentsCoordinatorProvider;
    this.tutorProfileCoordinatorProvider = tutorProfileCoordinatorProvider;
  }

  @Override
  public MainRouter get() {
    // Java evaluates arguments left to right, so coordinators are requested in field order, root
    // first and tutor profile last; if one provider throws, the later ones are never asked and no
    // router is built.
    return provideRootRouter(rootCoordinatorProvider.get(), settingsTabCoordinatorProvider.get(), coursesCoordinatorProvider.get(), tutorsTabCoordinatorProvider.get(), studyBuddiesCoordinatorProvider.get(), webViewCoordinatorProvider.get(), aiAssessmentsCoordinatorProvider.get(), tutorProfileCoordinatorProvider.get());
  }

  public static RouterModule_ProvideRootRouterFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<SettingsTabCoordinator> settingsTabCoordinatorProvider,
      Provider<CoursesCoordinator> coursesCoordinatorProvider,
      Provider<TutorsTabCoordinator> tutorsTabCoordinatorProvider,
      Provider<StudyBuddiesCoordinator> studyBuddiesCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider,
      Provider<AiAssessmentsCoordinator> aiAssessmentsCoordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider) {
    return new RouterModule_ProvideRootRouterFactory(rootCoordinatorProvider, settingsTabCoordinatorProvider, coursesCoordinatorProvider, tutorsTabCoordinatorProvider, studyBuddiesCoordinatorProvider, webViewCoordinatorProvider, aiAssessmentsCoordinatorProvider, tutorProfileCoordinatorProvider);
  }

  /**
   * Static so that code already holding the eight coordinators can build the router without
   * providers; the parameter order must match RouterModule.provideRootRouter, and because all
   * eight types differ, a swapped argument fails to compile instead of wiring the wrong
   * coordinator.
   */
  public static MainRouter provideRootRouter(RootCoordinator rootCoordinator,
      SettingsTabCoordinator settingsTabCoordinator, CoursesCoordinator coursesCoordinator,
      TutorsTabCoordinator tutorsTabCoordinator, StudyBuddiesCoordinator studyBuddiesCoordinator,
      WebViewCoordinator webViewCoordinator, AiAssessmentsCoordinator aiAssessmentsCoordinator,
      TutorProfileCoordinator tutorProfileCoordinator) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null and throws a
    // NullPointerException when the module returns null, so a MainRouter from here is never null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideRootRouter(rootCoordinator, settingsTabCoordinator, coursesCoordinator, tutorsTabCoordinator, studyBuddiesCoordinator, webViewCoordinator, aiAssessmentsCoordinator, tutorProfileCoordinator));
  }
}
