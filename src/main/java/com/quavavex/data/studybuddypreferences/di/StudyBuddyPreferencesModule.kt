/*
 * Dagger module that makes StudyBuddyPreferencesRemoteDataSourceImpl the object injected for
 * StudyBuddyPreferencesRemoteDataSource.
 */
package com.quavavex.data.studybuddypreferences.di

import com.quavavex.data.studybuddypreferences.StudyBuddyPreferencesRemoteDataSource
import com.quavavex.data.studybuddypreferences.StudyBuddyPreferencesRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class StudyBuddyPreferencesModule {
    @Binds
    internal abstract fun bindStudyBuddyPreferencesRemoteDataSource(impl: StudyBuddyPreferencesRemoteDataSourceImpl): StudyBuddyPreferencesRemoteDataSource
}
