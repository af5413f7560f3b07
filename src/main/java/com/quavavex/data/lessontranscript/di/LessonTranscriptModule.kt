/*
 * Hilt module that binds LessonTranscriptRemoteDataSourceImpl as the
 * LessonTranscriptRemoteDataSource for the singleton component.
 */
package com.quavavex.data.lessontranscript.di

import com.quavavex.data.lessontranscript.LessonTranscriptRemoteDataSource
import com.quavavex.data.lessontranscript.LessonTranscriptRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class LessonTranscriptModule {
    /**
     * The binding has no scope annotation, so whether instances are shared depends on the
     * implementation class.
     */
    @Binds
    internal abstract fun bindLessonTranscriptRemoteDataSource(impl: LessonTranscriptRemoteDataSourceImpl): LessonTranscriptRemoteDataSource
}
