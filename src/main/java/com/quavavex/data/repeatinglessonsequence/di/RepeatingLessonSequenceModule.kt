/*
 * Dagger module for repeating lesson sequences: the remote source binding is unscoped while the
 * repository is a singleton.
 */
package com.quavavex.data.repeatinglessonsequence.di

import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRemoteDataSource
import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRemoteDataSourceImpl
import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class RepeatingLessonSequenceModule {
    @Binds
    internal abstract fun bindRemoteDataSource(
        impl: RepeatingLessonSequenceRemoteDataSourceImpl,
    ): RepeatingLessonSequenceRemoteDataSource

    companion object {
        /**
         * Called once per component, so the singleton repository keeps the one remote source it
         * was built with, even though that binding is unscoped.
         */
        @Provides
        @Singleton
        @JvmName("provideRepeatingLessonSequenceRepository\$repeatinglessonsequence")
        internal fun provideRepeatingLessonSequenceRepository(
            remoteDataSource: RepeatingLessonSequenceRemoteDataSource,
        ): RepeatingLessonSequenceRepository = RepeatingLessonSequenceRepository(remoteDataSource)
    }
}
