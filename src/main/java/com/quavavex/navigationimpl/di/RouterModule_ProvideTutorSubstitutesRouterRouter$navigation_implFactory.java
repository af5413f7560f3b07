/*
 * Supplies a TutorSubstitutesRouter on demand by fetching a ClassroomV2Coordinator from its
 * provider and handing it to the matching method on the RouterModule singleton, with the result
 * checked for null before it is returned.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.tutorsubstitute.TutorSubstitutesRouter;
import com.quavavex.navigationimpl.coordinators.ClassroomV2Coordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideTutorSubstitutesRouterRouter$navigation_implFactory implements Factory<TutorSubstitutesRouter> {
  private final Provider<ClassroomV2Coordinator> classroomV2CoordinatorProvider;

  private RouterModule_ProvideTutorSubstitutesRouterRouter$navigation_implFactory(
      Provider<ClassroomV2Coordinator> classroomV2CoordinatorProvider) {
    this.classroomV2CoordinatorProvider = classroomV2CoordinatorProvider;
  }

  @Override
  public TutorSubstitutesRouter get() {
    // The coordinator is fetched anew on each call and nothing is cached here, so every get()
    // invokes the module method again.
    return provideTutorSubstitutesRouterRouter$navigation_impl(classroomV2CoordinatorProvider.get());
  }

  public static RouterModule_ProvideTutorSubstitutesRouterRouter$navigation_implFactory create(
      Provider<ClassroomV2Coordinator> classroomV2CoordinatorProvider) {
    return new RouterModule_ProvideTutorSubstitutesRouterRouter$navigation_implFactory(classroomV2CoordinatorProvider);
  }

  public static TutorSubstitutesRouter provideTutorSubstitutesRouterRouter$navigation_impl(
      ClassroomV2Coordinator classroomV2Coordinator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideTutorSubstitutesRouterRouter$navigation_impl(classroomV2Coordinator));
  }
}
