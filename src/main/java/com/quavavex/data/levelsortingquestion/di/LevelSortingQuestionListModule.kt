/*
 * Dagger module that binds LevelSortingQuestionListRemoteDataSourceImpl as the abstract source. It
 * has neither @InstallIn nor a scope, so it applies only where a component includes it.
 */
package com.quavavex.data.levelsortingquestion.di

import com.quavavex.data.levelsortingquestion.LevelSortingQuestionListRemoteDataSource
import com.quavavex.data.levelsortingquestion.LevelSortingQuestionListRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class LevelSortingQuestionListModule {
    @Binds
    internal abstract fun bindLevelSortingQuestionListRemoteDataSource(impl: LevelSortingQuestionListRemoteDataSourceImpl): LevelSortingQuestionListRemoteDataSource
}
