/*
 * Sets up Dagger for study-buddy invitations, with one Retrofit proxy per component and a binding
 * from the service interface to its implementation.
 */
package com.quavavex.service.studybuddyinvitation.di

import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitationApi
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitationApiService
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitationApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class StudyBuddyInvitationModule {

    /**
     * This binding has no scope, so each injection of StudyBuddyInvitationApiService gets a new
     * implementation, and all of them share the same proxy.
     */
    @Binds
    internal abstract fun bindStudyBuddyInvitationApiService(
        impl: StudyBuddyInvitationApiServiceImpl
    ): StudyBuddyInvitationApiService

    companion object {
        @Provides
        @Singleton
        @JvmName("provideStudyBuddyInvitationApi\$study_buddy_invitation")
        internal fun provideStudyBuddyInvitationApi(retrofit: Retrofit): StudyBuddyInvitationApi =
            retrofit.create(StudyBuddyInvitationApi::class.java)
    }
}
