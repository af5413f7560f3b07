/*
 * Provides LevelSortingQuestionListApiService straight from Retrofit, with no implementation class
 * in between. The binding is unscoped, so each injection gets a new proxy.
 */
package com.quavavex.service.levelsortingquestion.di

import com.quavavex.service.levelsortingquestion.LevelSortingQuestionListApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal abstract class LevelSortingQuestionListModule {

    companion object {
        @Provides
        @JvmName("provideLevelSortingQuestionListApi\$level_sorting_question_list")
        internal fun provideLevelSortingQuestionListApi(retrofit: Retrofit): LevelSortingQuestionListApiService =
            retrofit.create(LevelSortingQuestionListApiService::class.java)
    }
}
