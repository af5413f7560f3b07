/*
 * Builds TutorRatingCoordinator objects for Dagger from seven dependency providers. create stores
 * the providers. get resolves each one in field order and passes the results to newInstance, which
 * calls the coordinator constructor directly. The factory keeps no coordinator of its own, so each
 * get call produces a new coordinator unless something outside this class caches it.
 */
package com.quavavex.navigationimpl.coordinators;

import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.navigationimpl.navigators.TutorRatingNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TutorRatingCoordinator_Factory implements Factory<TutorRatingCoordinator> {
  /**
   * The provider fields are final and set once in the constructor. Their order matches the
   * TutorRatingCoordinator constructor parameters, and newInstance relies on that match by
   * position.
   */
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider;

  private final Provider<TutorRatingNavigator> navigatorProvider;

  /**
   * The constructor is private, so instances come only from create. The providers are stored
   * without null checks, so a null provider shows up later as a NullPointerException inside get.
   */
  private TutorRatingCoordinator_Factory(
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider,
      Provider<TutorRatingNavigator> navigatorProvider) {
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
    this.environmentProvider = environmentProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.scheduleLessonV2CoordinatorProvider = scheduleLessonV2CoordinatorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public TutorRatingCoordinator get() {
    // Java evaluates arguments left to right, so the providers are queried in this order. If one
    // provider throws, the later providers are never asked and no coordinator is built.
    return newInstance(applicationCoroutineScopeProvider.get(), dispatcherProvider.get(), studentBalanceManagerProvider.get(), environmentProvider.get(), userSessionManagerProvider.get(), scheduleLessonV2CoordinatorProvider.get(), navigatorProvider.get());
  }

  public static TutorRatingCoordinator_Factory create(
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider,
      Provider<TutorRatingNavigator> navigatorProvider) {
    return new TutorRatingCoordinator_Factory(applicationCoroutineScopeProvider, dispatcherProvider, studentBalanceManagerProvider, environmentProvider, userSessionManagerProvider, scheduleLessonV2CoordinatorProvider, navigatorProvider);
  }

  /**
   * Lets a caller that already holds the seven values build a coordinator without going through
   * providers. No validation happens here; the values go straight to the constructor.
   */
  public static TutorRatingCoordinator newInstance(CoroutineScope applicationCoroutineScope,
      DispatcherProvider dispatcherProvider, StudentBalanceManager studentBalanceManager,
      Environment environment, UserSessionManager userSessionManager,
      ScheduleLessonV2Coordinator scheduleLessonV2Coordinator, TutorRatingNavigator navigator) {
    return new TutorRatingCoordinator(applicationCoroutineScope, dispatcherProvider, studentBalanceManager, environment, userSessionManager, scheduleLessonV2Coordinator, navigator);
  }
}
