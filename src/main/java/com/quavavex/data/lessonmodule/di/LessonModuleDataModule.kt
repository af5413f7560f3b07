/*
 * Hilt module that binds LessonModuleRemoteDataSourceImpl as the LessonModuleRemoteDataSource for
 * the singleton component.
 */
package com.quavavex.data.lessonmodule.di

import com.quavavex.data.lessonmodule.LessonModuleRemoteDataSource
import com.quavavex.data.lessonmodule.LessonModuleRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LessonModuleDataModule {
    @Binds
    @Singleton
    internal abstract fun bindLessonModuleRemoteDataSource(impl: LessonModuleRemoteDataSourceImpl): LessonModuleRemoteDataSource
}
