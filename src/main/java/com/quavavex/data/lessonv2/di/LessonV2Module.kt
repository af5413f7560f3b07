/*
 * Wires the lesson data layer. It binds the remote implementation as a singleton and builds one
 * LessonV2Repository from the app scope, the remote source, the database-backed lesson source and
 * the storage-backed video session source.
 */
package com.quavavex.data.lessonv2.di

import com.quavavex.data.lessonv2.LessonV2LocalDataSource
import com.quavavex.data.lessonv2.LessonV2RemoteDataSource
import com.quavavex.data.lessonv2.LessonV2RemoteDataSourceImpl
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.lessonv2.LessonV2VideoSessionLocalDataSource
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
abstract class LessonV2Module {
    @Binds
    @Singleton
    internal abstract fun bindLessonV2RemoteDataSource(impl: LessonV2RemoteDataSourceImpl): LessonV2RemoteDataSource

    companion object {
        @Provides
        @Singleton
        @JvmName("provideLessonsV2Repository\$lesson_v2")
        internal fun provideLessonsV2Repository(
            coroutineScope: CoroutineScope,
            remoteDataSource: LessonV2RemoteDataSource,
            localDataSource: LessonV2LocalDataSource,
            videoSessionLocalDataSource: LessonV2VideoSessionLocalDataSource,
        ): LessonV2Repository = LessonV2Repository(coroutineScope, remoteDataSource, localDataSource, videoSessionLocalDataSource)
    }
}
