/*
 * Internal Hilt module that binds LessonPlanRemoteDataSourceImpl as the LessonPlanRemoteDataSource
 * in the singleton component.
 */
package com.quavavex.data.lessonplan.di

import com.quavavex.data.lessonplan.LessonPlanRemoteDataSource
import com.quavavex.data.lessonplan.LessonPlanRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class LessonPlanDataModule {
    @Binds
    @Singleton
    internal abstract fun bindLessonPlanRemoteDataSource(impl: LessonPlanRemoteDataSourceImpl): LessonPlanRemoteDataSource
}
