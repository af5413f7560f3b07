/*
 * Creates GroupLessonsViewModel objects for Dagger from four Provider handles: the session
 * manager, study buddies card loader, dispatcher and router. create wraps the handles without
 * touching them, and get resolves all four and delegates to newInstance, which calls the view
 * model constructor.
 */
package com.quavavex.feature.learn;

import com.quavavex.feature.learn.navigation.GroupLessonsRouter;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.subfeature.studybuddies.StudyBuddiesCardContentDataLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GroupLessonsViewModel_Factory implements Factory<GroupLessonsViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudyBuddiesCardContentDataLoader> studyBuddiesCardContentDataLoaderProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GroupLessonsRouter> routerProvider;

  private GroupLessonsViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudyBuddiesCardContentDataLoader> studyBuddiesCardContentDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GroupLessonsRouter> routerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studyBuddiesCardContentDataLoaderProvider = studyBuddiesCardContentDataLoaderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public GroupLessonsViewModel get() {
    // A new view model is built on each call; whether the four dependencies are shared between
    // calls depends on what each Provider returns. A failing provider stops the call before the
    // later ones are read.
    return newInstance(userSessionManagerProvider.get(), studyBuddiesCardContentDataLoaderProvider.get(), dispatcherProvider.get(), routerProvider.get());
  }

  public static GroupLessonsViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudyBuddiesCardContentDataLoader> studyBuddiesCardContentDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GroupLessonsRouter> routerProvider) {
    return new GroupLessonsViewModel_Factory(userSessionManagerProvider, studyBuddiesCardContentDataLoaderProvider, dispatcherProvider, routerProvider);
  }

  /**
   * Argument order here, session manager first and router last, must stay aligned with get and
   * with the view model constructor.
   */
  public static GroupLessonsViewModel newInstance(UserSessionManager userSessionManager,
      StudyBuddiesCardContentDataLoader studyBuddiesCardContentDataLoader,
      DispatcherProvider dispatcherProvider, GroupLessonsRouter router) {
    return new GroupLessonsViewModel(userSessionManager, studyBuddiesCardContentDataLoader, dispatcherProvider, router);
  }
}
