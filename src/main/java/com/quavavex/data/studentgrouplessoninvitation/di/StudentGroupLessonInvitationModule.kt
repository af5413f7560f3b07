/*
 * Binds the invitation remote source to its implementation and supplies the local invitation
 * source as an in-memory cache with String keys.
 */
package com.quavavex.data.studentgrouplessoninvitation.di

import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.studentgrouplessoninvitation.StudentGroupLessonInvitationRemoteDataSource
import com.quavavex.data.studentgrouplessoninvitation.StudentGroupLessonInvitationRemoteDataSourceImpl
import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitation
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class StudentGroupLessonInvitationModule {
    @Binds
    internal abstract fun bindRemoteDataSource(
        impl: StudentGroupLessonInvitationRemoteDataSourceImpl,
    ): StudentGroupLessonInvitationRemoteDataSource

    /**
     * This provider is unscoped and builds a new InMemoryCache on each call. Consumers that are
     * injected separately therefore hold separate caches and do not see each other's entries.
     */
    companion object {
        /**
         * Invitations are kept in memory only.
         */
        @Provides
        fun provideStudentGroupLessonInvitationLocalDataSource(): LocalDataSource<String, StudentGroupLessonInvitation> =
            InMemoryCache()
    }
}
