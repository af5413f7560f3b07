/*
 * Wires group-lesson invitations into Dagger: StudentGroupLessonInvitationApiServiceImpl serves as
 * the StudentGroupLessonInvitationApiService, and the StudentGroupLessonInvitationApi proxy is
 * created from Retrofit.
 */
package com.quavavex.service.studentgrouplessoninvitation.di

import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitationApi
import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitationApiService
import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitationApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class StudentGroupLessonInvitationModule {

    /**
     * This binding is unscoped, so each injection gets a new implementation instance. Those
     * instances still share the one singleton API proxy.
     */
    @Binds
    internal abstract fun bindStudentGroupLessonInvitationApiService(
        impl: StudentGroupLessonInvitationApiServiceImpl
    ): StudentGroupLessonInvitationApiService

    companion object {
        @Provides
        @Singleton
        @JvmName("provideStudentGroupLessonInvitationApi\$student_group_lesson_invitation")
        internal fun provideStudentGroupLessonInvitationApi(retrofit: Retrofit): StudentGroupLessonInvitationApi =
            retrofit.create(StudentGroupLessonInvitationApi::class.java)
    }
}
