/*
 * Builds AllowableDurationInfoListenerImpl objects by combining a lesson id and a classroom id
 * given at call time with three dependencies drawn from Dagger providers. create only stores the
 * providers. Each get call resolves all three providers and forwards everything to newInstance,
 * which calls the constructor.
 */
package com.quavavex.classroom.lobby;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Provider;

public final class AllowableDurationInfoListenerImpl_Factory {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so a factory can only be obtained through create; the providers are kept unresolved
   * until get runs.
   */
  private AllowableDurationInfoListenerImpl_Factory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.authRoleProvider = authRoleProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Both ids are plain strings passed by position, so get("L1", "C1") yields a listener built with
   * lessonId "L1" and classroomId "C1"; passing them the other way round still compiles and
   * silently swaps them.
   */
  public AllowableDurationInfoListenerImpl get(String lessonId, String classroomId) {
    return newInstance(lessonId, classroomId, authRoleProvider.get(), lessonV2RepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AllowableDurationInfoListenerImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AllowableDurationInfoListenerImpl_Factory(authRoleProvider, lessonV2RepositoryProvider, dispatcherProvider);
  }

  public static AllowableDurationInfoListenerImpl newInstance(String lessonId, String classroomId,
      AuthRoleProvider authRoleProvider, LessonV2Repository lessonV2Repository,
      DispatcherProvider dispatcherProvider) {
    return new AllowableDurationInfoListenerImpl(lessonId, classroomId, authRoleProvider, lessonV2Repository, dispatcherProvider);
  }
}
