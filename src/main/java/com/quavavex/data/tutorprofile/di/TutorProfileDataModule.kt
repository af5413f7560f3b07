/*
 * Wires the tutor profile data layer for Dagger. TutorProfileRemoteDataSourceImpl is bound as the
 * one TutorProfileRemoteDataSource, and a single TutorProfileRepository is built from it and the
 * injected CoroutineScope, which is the scope the repository's cache mediator runs in.
 */
package com.quavavex.data.tutorprofile.di

import com.quavavex.data.tutorprofile.TutorProfileRemoteDataSource
import com.quavavex.data.tutorprofile.TutorProfileRemoteDataSourceImpl
import com.quavavex.data.tutorprofile.TutorProfileRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
abstract class TutorProfileDataModule {
    @Binds
    @Singleton
    internal abstract fun bindTutorProfileRemoteDataSource(impl: TutorProfileRemoteDataSourceImpl): TutorProfileRemoteDataSource

    companion object {
        /**
         * The factory calls this method by its JvmName, so change both together.
         */
        @Provides
        @Singleton
        @JvmName("provideTutorProfileRepository\$tutor_profile")
        internal fun provideTutorProfileRepository(
            coroutineScope: CoroutineScope,
            remoteDataSource: TutorProfileRemoteDataSource,
        ): TutorProfileRepository = TutorProfileRepository(coroutineScope, remoteDataSource)
    }
}
