/*
 * Wires the tutor-student feedback services into Dagger. The two service interfaces are bound to
 * their implementations, and the two API interfaces are built from the shared Retrofit instance.
 * Every binding is a singleton, so a component installing this module hands out one instance of
 * each service and one Retrofit proxy of each API.
 */
package com.quavavex.service.tutorstudentfeedback.di

import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedbackApi
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedbackApiService
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedbackApiServiceImpl
import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedbackApi
import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedbackApiService
import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedbackApiServiceImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
internal abstract class TutorStudentFeedbackModule {

    @Binds
    @Singleton
    internal abstract fun bindTutorStudentFeedbackApiService(
        impl: TutorStudentFeedbackApiServiceImpl
    ): TutorStudentFeedbackApiService

    @Binds
    @Singleton
    internal abstract fun bindAiTutorStudentFeedbackApiService(
        impl: AiTutorStudentFeedbackApiServiceImpl
    ): AiTutorStudentFeedbackApiService

    companion object {
        /**
         * Retrofit.create builds a proxy from the interface's annotations. The JvmName spells out
         * the mangled form Kotlin gives internal members of the tutor_student_feedback module.
         */
        @Provides
        @Singleton
        @JvmName("provideTutorStudentFeedbackApi\$tutor_student_feedback")
        internal fun provideTutorStudentFeedbackApi(retrofit: Retrofit): TutorStudentFeedbackApi =
            retrofit.create(TutorStudentFeedbackApi::class.java)

        @Provides
        @Singleton
        @JvmName("provideAiTutorStudentFeedbackApi\$tutor_student_feedback")
        internal fun provideAiTutorStudentFeedbackApi(retrofit: Retrofit): AiTutorStudentFeedbackApi =
            retrofit.create(AiTutorStudentFeedbackApi::class.java)
    }
}
