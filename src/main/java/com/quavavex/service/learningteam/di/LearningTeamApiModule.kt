/*
 * Dagger module that binds LearningTeamApiServiceImpl to its interface and creates LearningTeamApi
 * from the injected Retrofit.
 */
package com.quavavex.service.learningteam.di

import com.quavavex.service.learningteam.LearningTeamApi
import com.quavavex.service.learningteam.LearningTeamApiService
import com.quavavex.service.learningteam.LearningTeamApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class LearningTeamApiModule {
    @Binds
    internal abstract fun bindLearningTeamApiService(impl: LearningTeamApiServiceImpl): LearningTeamApiService

    companion object {
        /**
         * The JvmName sets the JVM method name that the factory class calls.
         */
        @Provides
        @JvmName("provideLearningTeamApi\$learning_team")
        internal fun provideLearningTeamApi(retrofit: Retrofit): LearningTeamApi = retrofit.create(LearningTeamApi::class.java)
    }
}
