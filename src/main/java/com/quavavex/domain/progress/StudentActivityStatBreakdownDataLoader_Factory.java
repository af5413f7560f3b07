/*
 * Builds StudentActivityStatBreakdownDataLoader objects from a repository provider and a session
 * manager provider. create stores the providers, get resolves both, and newInstance calls the
 * loader constructor. A new loader is returned on every get call.
 */
package com.quavavex.domain.progress;

import com.quavavex.data.studentactivitystat.StudentActivityStatRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Provider;

public final class StudentActivityStatBreakdownDataLoader_Factory {
  private final Provider<StudentActivityStatRepository> studentActivityStatRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private StudentActivityStatBreakdownDataLoader_Factory(
      Provider<StudentActivityStatRepository> studentActivityStatRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.studentActivityStatRepositoryProvider = studentActivityStatRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  /**
   * Each call resolves both providers again, repository first, matching the constructor order.
   */
  public StudentActivityStatBreakdownDataLoader get() {
    return newInstance(studentActivityStatRepositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static StudentActivityStatBreakdownDataLoader_Factory create(
      Provider<StudentActivityStatRepository> studentActivityStatRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new StudentActivityStatBreakdownDataLoader_Factory(studentActivityStatRepositoryProvider, userSessionManagerProvider);
  }

  public static StudentActivityStatBreakdownDataLoader newInstance(
      StudentActivityStatRepository studentActivityStatRepository,
      UserSessionManager userSessionManager) {
    return new StudentActivityStatBreakdownDataLoader(studentActivityStatRepository, userSessionManager);
  }
}
