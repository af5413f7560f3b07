/*
 * Dagger module for study buddy invitations: it binds the remote source to its implementation and
 * provides the local source as an InMemoryCache.
 */
package com.quavavex.data.studybuddyinvitation.di

import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.studybuddyinvitation.StudyBuddyInvitationRemoteDataSource
import com.quavavex.data.studybuddyinvitation.StudyBuddyInvitationRemoteDataSourceImpl
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitation
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class StudyBuddyInvitationModule {
    @Binds
    internal abstract fun bindRemoteDataSource(
        impl: StudyBuddyInvitationRemoteDataSourceImpl,
    ): StudyBuddyInvitationRemoteDataSource

    /**
     * Providers in the companion let Dagger call them without an instance of the abstract module.
     */
    companion object {
        /**
         * Invitations are kept in memory only.
         */
        @Provides
        fun provideStudyBuddyInvitationLocalDataSource(): LocalDataSource<String, StudyBuddyInvitation> = InMemoryCache()
    }
}
