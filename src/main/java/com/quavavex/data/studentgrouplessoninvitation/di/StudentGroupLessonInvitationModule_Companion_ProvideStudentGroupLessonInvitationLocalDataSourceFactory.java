/*
 * Supplies the invitation local source to Dagger. Both get and the static provider call the
 * module's companion provider and reject a null result, and create hands out one shared factory
 * object.
 */
package com.quavavex.data.studentgrouplessoninvitation.di;

import com.quavavex.data.core.LocalDataSource;
import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitation;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentGroupLessonInvitationModule_Companion_ProvideStudentGroupLessonInvitationLocalDataSourceFactory implements Factory<LocalDataSource<String, StudentGroupLessonInvitation>> {
  @Override
  public LocalDataSource<String, StudentGroupLessonInvitation> get() {
    return provideStudentGroupLessonInvitationLocalDataSource();
  }

  public static StudentGroupLessonInvitationModule_Companion_ProvideStudentGroupLessonInvitationLocalDataSourceFactory create() {
    // The holder class is initialized on first access, so the single factory is created lazily
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static LocalDataSource<String, StudentGroupLessonInvitation> provideStudentGroupLessonInvitationLocalDataSource() {
    // The companion returns a new InMemoryCache on every call, so each get yields a fresh, empty
    // cache.
    return Preconditions.checkNotNullFromProvides(StudentGroupLessonInvitationModule.Companion.provideStudentGroupLessonInvitationLocalDataSource());
  }

  private static final class InstanceHolder {
    static final StudentGroupLessonInvitationModule_Companion_ProvideStudentGroupLessonInvitationLocalDataSourceFactory INSTANCE = new StudentGroupLessonInvitationModule_Companion_ProvideStudentGroupLessonInvitationLocalDataSourceFactory();
  }
}
