/*
 * Wires the tutor feedback options client into Dagger: a Retrofit proxy for
 * TutorFeedbackOptionsApi backs TutorFeedbackOptionsApiServiceImpl, which is handed out wherever
 * TutorFeedbackOptionsApiService is requested, with one instance of each per component under
 * @Singleton.
 */
package com.quavavex.service.tutorfeedbackoptions.di

import com.quavavex.service.tutorfeedbackoptions.TutorFeedbackOptionsApi
import com.quavavex.service.tutorfeedbackoptions.TutorFeedbackOptionsApiService
import com.quavavex.service.tutorfeedbackoptions.TutorFeedbackOptionsApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class TutorFeedbackOptionsServiceModule {

    @Binds
    @Singleton
    internal abstract fun bindTutorFeedbackOptionsApiService(
        impl: TutorFeedbackOptionsApiServiceImpl
    ): TutorFeedbackOptionsApiService

    companion object {
        /**
         * The JVM name is pinned to the exact name the factory class calls through Companion, so a
         * rename must change both together.
         */
        @Provides
        @Singleton
        @JvmName("provideTutorFeedbackOptionsApi\$tutor_feedback_options")
        internal fun provideTutorFeedbackOptionsApi(retrofit: Retrofit): TutorFeedbackOptionsApi =
            retrofit.create(TutorFeedbackOptionsApi::class.java)
    }
}
