/*
 * Fills the loggingManager field of an already constructed ClassroomLoadingFragment with a
 * LoggingManager taken from a Dagger provider. injectMembers resolves the provider and hands the
 * value to injectLoggingManager.
 */
package com.quavavex.classroom.loading;

import com.quavavex.analytics.logging.LoggingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ClassroomLoadingFragment_MembersInjector implements MembersInjector<ClassroomLoadingFragment> {
  private final Provider<LoggingManager> loggingManagerProvider;

  private ClassroomLoadingFragment_MembersInjector(
      Provider<LoggingManager> loggingManagerProvider) {
    this.loggingManagerProvider = loggingManagerProvider;
  }

  @Override
  public void injectMembers(ClassroomLoadingFragment instance) {
    injectLoggingManager(instance, loggingManagerProvider.get());
  }

  public static MembersInjector<ClassroomLoadingFragment> create(
      Provider<LoggingManager> loggingManagerProvider) {
    return new ClassroomLoadingFragment_MembersInjector(loggingManagerProvider);
  }

  /**
   * Assigns the field directly rather than through a setter, so loggingManager on the fragment
   * must stay visible to this package. Until this runs, the field keeps whatever value it had
   * before.
   */
  public static void injectLoggingManager(ClassroomLoadingFragment instance,
      LoggingManager loggingManager) {
    instance.loggingManager = loggingManager;
  }
}
