/*
 * Dagger module that makes UserLessonStatsRemoteDataSourceImpl the object injected wherever
 * UserLessonStatsRemoteDataSource is requested.
 */
package com.quavavex.data.userlessonstats.di

import com.quavavex.data.userlessonstats.UserLessonStatsRemoteDataSource
import com.quavavex.data.userlessonstats.UserLessonStatsRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class UserLessonStatsModule {
    /**
     * The binding has no scope annotation of its own, unlike the whiteboard binding.
     */
    @Binds
    internal abstract fun bindUserLessonStatsRemoteDataSource(impl: UserLessonStatsRemoteDataSourceImpl): UserLessonStatsRemoteDataSource
}
