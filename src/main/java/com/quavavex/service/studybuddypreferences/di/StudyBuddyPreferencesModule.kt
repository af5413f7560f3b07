/*
 * Sets up Dagger for preferences. The Retrofit proxy is created once per component, and the
 * service implementation is bound as a Singleton too.
 */
package com.quavavex.service.studybuddypreferences.di

import com.quavavex.service.studybuddypreferences.StudyBuddyPreferencesApi
import com.quavavex.service.studybuddypreferences.StudyBuddyPreferencesApiService
import com.quavavex.service.studybuddypreferences.StudyBuddyPreferencesApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class StudyBuddyPreferencesModule {

    /**
     * Singleton scope means callers within one component share a single implementation instance.
     */
    @Binds
    @Singleton
    internal abstract fun bindStudyBuddyPreferencesApiService(
        impl: StudyBuddyPreferencesApiServiceImpl
    ): StudyBuddyPreferencesApiService

    companion object {
        /**
         * The proxy takes its base URL and converters from the Retrofit instance that the
         * component provides.
         */
        @Provides
        @Singleton
        @JvmName("provideStudyBuddyPreferencesApi\$study_buddy_preferences")
        internal fun provideStudyBuddyPreferencesApi(retrofit: Retrofit): StudyBuddyPreferencesApi =
            retrofit.create(StudyBuddyPreferencesApi::class.java)
    }
}
