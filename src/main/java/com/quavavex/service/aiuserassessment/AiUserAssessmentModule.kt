/*
 * Binds AiUserAssessmentService to AiUserAssessmentServiceImpl and creates AiUserAssessmentApi
 * from Retrofit; HiltWrapper_AiUserAssessmentModule includes this module.
 */
package com.quavavex.service.aiuserassessment

import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class AiUserAssessmentModule {
    @Binds
    internal abstract fun bindAiUserAssessmentService(impl: AiUserAssessmentServiceImpl): AiUserAssessmentService

    companion object {
        @Provides
        @JvmName("provideAiUserAssessmentApi\$ai_user_assessment")
        internal fun provideAiUserAssessmentApi(retrofit: Retrofit): AiUserAssessmentApi =
            retrofit.create(AiUserAssessmentApi::class.java)
    }
}
