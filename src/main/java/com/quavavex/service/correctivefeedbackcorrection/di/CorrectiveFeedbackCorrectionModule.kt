/*
 * Gives Dagger the CorrectiveFeedbackCorrectionApi, which Retrofit creates from the interface.
 */
package com.quavavex.service.correctivefeedbackcorrection.di

import com.quavavex.service.correctivefeedbackcorrection.CorrectiveFeedbackCorrectionApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class CorrectiveFeedbackCorrectionModule {
    companion object {
        /**
         * JvmName fixes the JVM method name, so Java code such as Dagger's generated factories
         * sees this exact name.
         */
        @Provides
        @JvmName("provideCorrectiveFeedbackCorrectionApi\$corrective_feedback_correction")
        internal fun provideCorrectiveFeedbackCorrectionApi(retrofit: Retrofit): CorrectiveFeedbackCorrectionApi =
            retrofit.create(CorrectiveFeedbackCorrectionApi::class.java)
    }
}
