/*
 * Binds the transcript service to its forwarding implementation and provides the Retrofit API that
 * the implementation forwards to.
 */
package com.quavavex.service.lessontranscript.di

import com.quavavex.service.lessontranscript.LessonTranscriptApi
import com.quavavex.service.lessontranscript.LessonTranscriptApiService
import com.quavavex.service.lessontranscript.LessonTranscriptApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
internal abstract class LessonTranscriptModule {

    /**
     * This binding is unscoped, so each injection gets a new implementation, which holds only the
     * API reference.
     */
    @Binds
    internal abstract fun bindLessonTranscriptApiService(
        impl: LessonTranscriptApiServiceImpl
    ): LessonTranscriptApiService

    companion object {
        @Provides
        @Singleton
        @JvmName("provideTranscriptionApi\$lesson_transcript")
        internal fun provideTranscriptionApi(retrofit: Retrofit): LessonTranscriptApi = retrofit.create()
    }
}
