/*
 * Creates HappeningNowUiStateUseCase instances for Dagger from seven providers, covering
 * dispatching, the joinable-first-lesson loader, lesson plans, title text, user data, resources
 * and the upcoming-lessons router. create() stores the providers in a private instance. Each get()
 * resolves all seven in constructor order and calls newInstance(), which builds a new use case.
 * Each of the seven parameters has a distinct type, so passing arguments in the wrong order fails
 * to compile rather than quietly swapping dependencies.
 */
package com.quavavex.feature.home.happeningnow;

import com.quavavex.data.lessonplan.LessonPlanRepository;
import com.quavavex.data.user.UserRepository;
import com.quavavex.domain.lesson.GetJoinableFirstLessonDataLoader;
import com.quavavex.domain.lesson.HappeningNowTitleProvider;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.subfeature.reservation.UpcomingLessonsRouter;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HappeningNowUiStateUseCase_Factory implements Factory<HappeningNowUiStateUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetJoinableFirstLessonDataLoader> getJoinableFirstLessonDataLoaderProvider;

  private final Provider<LessonPlanRepository> lessonPlanRepositoryProvider;

  /**
   * Unlike the other fields, this name has no extra Provider suffix. It still wraps a
   * HappeningNowTitleProvider, and calling get() on it yields that title provider itself.
   */
  private final Provider<HappeningNowTitleProvider> happeningNowTitleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Supplies UpcomingLessonsRouter from the reservation subfeature package. Despite the generic
   * field name, it is not a router local to this feature.
   */
  private final Provider<UpcomingLessonsRouter> routerProvider;

  /**
   * Private constructor. All seven references are assigned as given and never reassigned, because
   * the fields are final.
   */
  private HappeningNowUiStateUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetJoinableFirstLessonDataLoader> getJoinableFirstLessonDataLoaderProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider,
      Provider<HappeningNowTitleProvider> happeningNowTitleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<UpcomingLessonsRouter> routerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getJoinableFirstLessonDataLoaderProvider = getJoinableFirstLessonDataLoaderProvider;
    this.lessonPlanRepositoryProvider = lessonPlanRepositoryProvider;
    this.happeningNowTitleProvider = happeningNowTitleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public HappeningNowUiStateUseCase get() {
    // Seven provider lookups per call, evaluated left to right, dispatcher first and router last.
    // A failure partway stops the remaining lookups, and no use case is returned.
    return newInstance(dispatcherProvider.get(), getJoinableFirstLessonDataLoaderProvider.get(), lessonPlanRepositoryProvider.get(), happeningNowTitleProvider.get(), userRepositoryProvider.get(), resourceManagerProvider.get(), routerProvider.get());
  }

  public static HappeningNowUiStateUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetJoinableFirstLessonDataLoader> getJoinableFirstLessonDataLoaderProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider,
      Provider<HappeningNowTitleProvider> happeningNowTitleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<UpcomingLessonsRouter> routerProvider) {
    return new HappeningNowUiStateUseCase_Factory(dispatcherProvider, getJoinableFirstLessonDataLoaderProvider, lessonPlanRepositoryProvider, happeningNowTitleProvider, userRepositoryProvider, resourceManagerProvider, routerProvider);
  }

  /**
   * Lets tests or other wiring pass ready objects directly. The argument order here mirrors the
   * use case's constructor exactly.
   */
  public static HappeningNowUiStateUseCase newInstance(DispatcherProvider dispatcherProvider,
      GetJoinableFirstLessonDataLoader getJoinableFirstLessonDataLoader,
      LessonPlanRepository lessonPlanRepository, HappeningNowTitleProvider happeningNowTitleProvider,
      UserRepository userRepository, ResourceManager resourceManager,
      UpcomingLessonsRouter router) {
    return new HappeningNowUiStateUseCase(dispatcherProvider, getJoinableFirstLessonDataLoader, lessonPlanRepository, happeningNowTitleProvider, userRepository, resourceManager, router);
  }
}
