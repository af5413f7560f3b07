/*
 * Dagger wiring for lesson intents. LessonIntentApiServiceImpl answers every
 * LessonIntentApiService injection, and the component keeps a single Status JsonAdapter.
 */
package com.quavavex.service.lessonintent.di

import com.quavavex.service.lessonintent.LessonIntentApiService
import com.quavavex.service.lessonintent.LessonIntentApiServiceImpl
import com.quavavex.service.lessonintent.models.Status
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal abstract class LessonIntentServiceModule {
    @Binds
    internal abstract fun bindLessonIntentApiService(impl: LessonIntentApiServiceImpl): LessonIntentApiService

    companion object {
        /**
         * Goes into the app's Moshi, so that a status the app doesn't know reads as UNKNOWN.
         */
        @Provides
        @Singleton
        @JvmName("provideLessonIntentStatusJsonAdapter\$lesson_intent")
        internal fun provideLessonIntentStatusJsonAdapter(): JsonAdapter<Status> =
            EnumJsonAdapter.create(Status::class.java).withUnknownFallback(Status.UNKNOWN)
    }
}
