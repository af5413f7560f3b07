/*
 * Supplies the Dagger bindings for corrective feedback: the Retrofit interface and a Status
 * adapter.
 */
package com.quavavex.service.correctivefeedback.di

import com.quavavex.service.correctivefeedback.CorrectiveFeedback
import com.quavavex.service.correctivefeedback.CorrectiveFeedbackApi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class CorrectiveFeedbackModule {
    companion object {
        /**
         * Retrofit builds the implementation from the interface's annotations.
         */
        @Provides
        @JvmName("provideCorrectiveFeedbackApi\$corrective_feedback")
        internal fun provideCorrectiveFeedbackApi(retrofit: Retrofit): CorrectiveFeedbackApi =
            retrofit.create(CorrectiveFeedbackApi::class.java)

        /**
         * Status strings other than pending, completed and unknown decode to UNKNOWN instead of
         * throwing; for example, "failed" reads as UNKNOWN.
         */
        @Provides
        @JvmName("provideStatusEnumJsonAdapter\$corrective_feedback")
        internal fun provideStatusEnumJsonAdapter(): JsonAdapter<CorrectiveFeedback.Status> =
            EnumJsonAdapter.create(CorrectiveFeedback.Status::class.java)
                .withUnknownFallback(CorrectiveFeedback.Status.UNKNOWN)
    }
}
