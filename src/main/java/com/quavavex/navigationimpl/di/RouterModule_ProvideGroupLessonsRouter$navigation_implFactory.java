/*
 * Supplies a GroupLessonsRouter built by
 * RouterModule.INSTANCE.provideGroupLessonsRouter$navigation_impl from a LearnCoordinator, a
 * ScheduleLessonV2Coordinator and a RootCoordinator. create stores one provider for each. Every
 * get call resolves all three in that order and hands them to the static method of the same name,
 * which throws if the module returns null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.learn.navigation.GroupLessonsRouter;
import com.quavavex.navigationimpl.coordinators.LearnCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.navigationimpl.coordinators.ScheduleLessonV2Coordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideGroupLessonsRouter$navigation_implFactory implements Factory<GroupLessonsRouter> {
  /**
   * The three provider fields are set once in the private constructor, and their order mirrors the
   * module method's parameters.
   */
  private final Provider<LearnCoordinator> learnCoordinatorProvider;

  private final Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider;

  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private RouterModule_ProvideGroupLessonsRouter$navigation_implFactory(
      Provider<LearnCoordinator> learnCoordinatorProvider,
      Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider) {
    this.learnCoordinatorProvider = learnCoordinatorProvider;
    this.scheduleLessonV2CoordinatorProvider = scheduleLessonV2CoordinatorProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
  }

  @Override
  public GroupLessonsRouter get() {
    // Makes three lookups per call. An exception from an earlier provider stops the later ones
    // from being asked, and no router is produced.
    return provideGroupLessonsRouter$navigation_impl(learnCoordinatorProvider.get(), scheduleLessonV2CoordinatorProvider.get(), rootCoordinatorProvider.get());
  }

  public static RouterModule_ProvideGroupLessonsRouter$navigation_implFactory create(
      Provider<LearnCoordinator> learnCoordinatorProvider,
      Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider) {
    return new RouterModule_ProvideGroupLessonsRouter$navigation_implFactory(learnCoordinatorProvider, scheduleLessonV2CoordinatorProvider, rootCoordinatorProvider);
  }

  public static GroupLessonsRouter provideGroupLessonsRouter$navigation_impl(
      LearnCoordinator learnCoordinator, ScheduleLessonV2Coordinator scheduleLessonV2Coordinator,
      RootCoordinator rootCoordinator) {
    // Arguments reach the module in the order learn, ScheduleLessonV2, root, and the result must
    // be non-null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideGroupLessonsRouter$navigation_impl(learnCoordinator, scheduleLessonV2Coordinator, rootCoordinator));
  }
}
