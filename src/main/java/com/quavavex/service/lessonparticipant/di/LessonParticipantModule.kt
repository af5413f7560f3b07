/*
 * Binds the lesson participant service interface to its implementation. It also supplies the
 * Retrofit proxy for the participant API and the Moshi adapter for participant outcomes.
 */
package com.quavavex.service.lessonparticipant.di

import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.service.lessonparticipant.LessonParticipantApi
import com.quavavex.service.lessonparticipant.LessonParticipantApiService
import com.quavavex.service.lessonparticipant.LessonParticipantApiServiceImpl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
internal abstract class LessonParticipantModule {

    /**
     * This binding has no scope, so the service's lifetime follows
     * LessonParticipantApiServiceImpl's own binding.
     */
    @Binds
    internal abstract fun bindLessonParticipantApiService(
        impl: LessonParticipantApiServiceImpl
    ): LessonParticipantApiService

    companion object {
        @Provides
        @JvmName("provideLessonParticipantApi\$lesson_participant")
        internal fun provideLessonParticipantApi(retrofit: Retrofit): LessonParticipantApi = retrofit.create()

        /**
         * Keyed by LessonParticipant.Outcome in the app's Moshi: an unknown outcome reads as UNKNOWN.
         */
        @Provides
        @Singleton
        @JvmName("provideLessonParticipantOutcomeEnumJsonAdapter\$lesson_participant")
        internal fun provideLessonParticipantOutcomeEnumJsonAdapter(): JsonAdapter<LessonParticipant.Outcome> =
            EnumJsonAdapter.create(LessonParticipant.Outcome::class.java)
                .withUnknownFallback(LessonParticipant.Outcome.UNKNOWN)
    }
}
