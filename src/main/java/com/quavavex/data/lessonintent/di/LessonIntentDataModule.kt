/*
 * Internal Hilt module that makes LessonIntentRemoteDataSourceImpl the
 * LessonIntentRemoteDataSource for the whole app.
 */
package com.quavavex.data.lessonintent.di

import com.quavavex.data.lessonintent.LessonIntentRemoteDataSource
import com.quavavex.data.lessonintent.LessonIntentRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class LessonIntentDataModule {
    @Binds
    @Singleton
    internal abstract fun bindLessonIntentRemoteDataSource(impl: LessonIntentRemoteDataSourceImpl): LessonIntentRemoteDataSource
}
