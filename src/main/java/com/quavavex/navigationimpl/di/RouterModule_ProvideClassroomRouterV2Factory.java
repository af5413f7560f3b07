/*
 * Supplies a ClassroomLoadingV2Router from five coordinators: classroom V2, phone verification,
 * root, tutor profile and tutors tab. The private constructor and create keep the five providers
 * in that order, and get resolves them and passes the results to the static provide method. That
 * method calls RouterModule.INSTANCE.provideClassroomRouterV2 with the same order and throws a
 * NullPointerException on a null result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.classroom.ClassroomLoadingV2Router;
import com.quavavex.navigationimpl.coordinators.ClassroomV2Coordinator;
import com.quavavex.navigationimpl.coordinators.PhoneVerificationCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorsTabCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideClassroomRouterV2Factory implements Factory<ClassroomLoadingV2Router> {
  /**
   * Typed for ClassroomV2Coordinator despite the generic name; it supplies the module's first
   * argument.
   */
  private final Provider<ClassroomV2Coordinator> coordinatorProvider;

  private final Provider<PhoneVerificationCoordinator> phoneVerificationCoordinatorProvider;

  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private final Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider;

  private final Provider<TutorsTabCoordinator> tutorsTabCoordinatorProvider;

  /**
   * All five providers are stored as given, and nothing is resolved until get runs.
   */
  private RouterModule_ProvideClassroomRouterV2Factory(
      Provider<ClassroomV2Coordinator> coordinatorProvider,
      Provider<PhoneVerificationCoordinator> phoneVerificationCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider,
      Provider<TutorsTabCoordinator> tutorsTabCoordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.phoneVerificationCoordinatorProvider = phoneVerificationCoordinatorProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.tutorProfileCoordinatorProvider = tutorProfileCoordinatorProvider;
    this.tutorsTabCoordinatorProvider = tutorsTabCoordinatorProvider;
  }

  @Override
  public ClassroomLoadingV2Router get() {
    // Each get resolves all five coordinators left to right and keeps nothing between calls. An
    // exception in any provider aborts the call before the module method runs.
    return provideClassroomRouterV2(coordinatorProvider.get(), phoneVerificationCoordinatorProvider.get(), rootCoordinatorProvider.get(), tutorProfileCoordinatorProvider.get(), tutorsTabCoordinatorProvider.get());
  }

  /**
   * This is the only way to obtain the factory, since the constructor is private. The providers
   * must be passed in the same order as the fields.
   */
  public static RouterModule_ProvideClassroomRouterV2Factory create(
      Provider<ClassroomV2Coordinator> coordinatorProvider,
      Provider<PhoneVerificationCoordinator> phoneVerificationCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider,
      Provider<TutorsTabCoordinator> tutorsTabCoordinatorProvider) {
    return new RouterModule_ProvideClassroomRouterV2Factory(coordinatorProvider, phoneVerificationCoordinatorProvider, rootCoordinatorProvider, tutorProfileCoordinatorProvider, tutorsTabCoordinatorProvider);
  }

  /**
   * Can be called directly with five coordinators already built, which bypasses the providers but
   * not the null check.
   */
  public static ClassroomLoadingV2Router provideClassroomRouterV2(
      ClassroomV2Coordinator coordinator,
      PhoneVerificationCoordinator phoneVerificationCoordinator,
      RootCoordinator rootCoordinator, TutorProfileCoordinator tutorProfileCoordinator,
      TutorsTabCoordinator tutorsTabCoordinator) {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideClassroomRouterV2(coordinator, phoneVerificationCoordinator, rootCoordinator, tutorProfileCoordinator, tutorsTabCoordinator));
  }
}
