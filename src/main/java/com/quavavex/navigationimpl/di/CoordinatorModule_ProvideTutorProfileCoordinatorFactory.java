/*
 * Assembles a TutorProfileCoordinator from nine dependencies: session and student balance
 * managers, the environment, a navigator, three other coordinators, an application coroutine scope
 * and a dispatcher provider. create stores one Provider per dependency. get() resolves all nine
 * and passes them, in a fixed order, through the static provide method to
 * CoordinatorModule.INSTANCE, which builds the coordinator. A null from the module is rejected
 * before it reaches the graph.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.navigationimpl.coordinators.CoursesCoordinator;
import com.quavavex.navigationimpl.coordinators.ReservationCoordinator;
import com.quavavex.navigationimpl.coordinators.ScheduleLessonV2Coordinator;
import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator;
import com.quavavex.navigationimpl.navigators.TutorProfileNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoordinatorModule_ProvideTutorProfileCoordinatorFactory implements Factory<TutorProfileCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<TutorProfileNavigator> tutorProfileNavigatorProvider;

  /**
   * Three of the dependencies are themselves coordinators, so resolving this factory also resolves
   * whatever those Providers need.
   */
  private final Provider<ReservationCoordinator> reservationCoordinatorProvider;

  /**
   * Named coursesTabCoordinatorProvider although its type is CoursesCoordinator. The same name is
   * used for the matching parameter of provideTutorProfileCoordinator below.
   */
  private final Provider<CoursesCoordinator> coursesTabCoordinatorProvider;

  private final Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider;

  /**
   * The coroutine scope and dispatcher provider are passed straight on to the module; this class
   * launches no coroutines itself.
   */
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The private constructor is reached only through create. Parameter order must match the fields,
   * but all nine types differ, so a swapped argument fails to compile rather than wiring the wrong
   * object.
   */
  private CoordinatorModule_ProvideTutorProfileCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<TutorProfileNavigator> tutorProfileNavigatorProvider,
      Provider<ReservationCoordinator> reservationCoordinatorProvider,
      Provider<CoursesCoordinator> coursesTabCoordinatorProvider,
      Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
    this.environmentProvider = environmentProvider;
    this.tutorProfileNavigatorProvider = tutorProfileNavigatorProvider;
    this.reservationCoordinatorProvider = reservationCoordinatorProvider;
    this.coursesTabCoordinatorProvider = coursesTabCoordinatorProvider;
    this.scheduleLessonV2CoordinatorProvider = scheduleLessonV2CoordinatorProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TutorProfileCoordinator get() {
    // All nine Providers are asked in argument order, left to right, before the module method
    // runs. If the fifth one (reservation coordinator) throws, the first four values have already
    // been resolved and the module is never called.
    return provideTutorProfileCoordinator(userSessionManagerProvider.get(), studentBalanceManagerProvider.get(), environmentProvider.get(), tutorProfileNavigatorProvider.get(), reservationCoordinatorProvider.get(), coursesTabCoordinatorProvider.get(), scheduleLessonV2CoordinatorProvider.get(), applicationCoroutineScopeProvider.get(), dispatcherProvider.get());
  }

  /**
   * Takes the nine Providers in the same order as the constructor and returns a new factory on
   * each call.
   */
  public static CoordinatorModule_ProvideTutorProfileCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<TutorProfileNavigator> tutorProfileNavigatorProvider,
      Provider<ReservationCoordinator> reservationCoordinatorProvider,
      Provider<CoursesCoordinator> coursesTabCoordinatorProvider,
      Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CoordinatorModule_ProvideTutorProfileCoordinatorFactory(userSessionManagerProvider, studentBalanceManagerProvider, environmentProvider, tutorProfileNavigatorProvider, reservationCoordinatorProvider, coursesTabCoordinatorProvider, scheduleLessonV2CoordinatorProvider, applicationCoroutineScopeProvider, dispatcherProvider);
  }

  public static TutorProfileCoordinator provideTutorProfileCoordinator(
      UserSessionManager userSessionManager, StudentBalanceManager studentBalanceManager,
      Environment environment, TutorProfileNavigator tutorProfileNavigator,
      ReservationCoordinator reservationCoordinator, CoursesCoordinator coursesTabCoordinator,
      ScheduleLessonV2Coordinator scheduleLessonV2Coordinator,
      CoroutineScope applicationCoroutineScope, DispatcherProvider dispatcherProvider) {
    // Delegates to CoordinatorModule.INSTANCE with the arguments unchanged and turns a null result
    // into a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideTutorProfileCoordinator(userSessionManager, studentBalanceManager, environment, tutorProfileNavigator, reservationCoordinator, coursesTabCoordinator, scheduleLessonV2Coordinator, applicationCoroutineScope, dispatcherProvider));
  }
}
