/*
 * Wires the lesson-participant data layer. It binds the remote implementation as a singleton and
 * builds one LessonParticipantRepository from the app CoroutineScope, that remote source and the
 * database-backed local source.
 */
package com.quavavex.data.lessonparticipant.di

import com.quavavex.data.lessonparticipant.LessonParticipantLocalDataSource
import com.quavavex.data.lessonparticipant.LessonParticipantRemoteDataSource
import com.quavavex.data.lessonparticipant.LessonParticipantRemoteDataSourceImpl
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
abstract class DataModule {
    @Binds
    @Singleton
    internal abstract fun bindLessonParticipantRemoteDataSource(impl: LessonParticipantRemoteDataSourceImpl): LessonParticipantRemoteDataSource

    companion object {
        @Provides
        @Singleton
        @JvmName("provideLessonsV2Repository\$lesson_participant")
        internal fun provideLessonsV2Repository(
            coroutineScope: CoroutineScope,
            remoteDataSource: LessonParticipantRemoteDataSource,
            localLessonParticipantDataSource: LessonParticipantLocalDataSource,
        ): LessonParticipantRepository = LessonParticipantRepository(coroutineScope, remoteDataSource, localLessonParticipantDataSource)
    }
}
