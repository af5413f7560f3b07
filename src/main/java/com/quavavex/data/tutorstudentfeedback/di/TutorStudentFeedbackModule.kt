/*
 * Dagger module that binds each remote data source interface to its implementation class, so
 * injecting the interface yields that class; it has no provider methods or state.
 */
package com.quavavex.data.tutorstudentfeedback.di

import com.quavavex.data.tutorstudentfeedback.AiTutorStudentFeedbackRemoteDataSource
import com.quavavex.data.tutorstudentfeedback.AiTutorStudentFeedbackRemoteDataSourceImpl
import com.quavavex.data.tutorstudentfeedback.TutorStudentFeedbackRemoteDataSource
import com.quavavex.data.tutorstudentfeedback.TutorStudentFeedbackRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class TutorStudentFeedbackModule {

    /**
     * The AI variant is bound separately from the plain interface below, which is the one
     * TutorStudentFeedbackRepository injects.
     */
    @Binds
    internal abstract fun bindTutorStudentFeedbackRemoteDataSource(
        impl: AiTutorStudentFeedbackRemoteDataSourceImpl
    ): AiTutorStudentFeedbackRemoteDataSource

    @Binds
    internal abstract fun bindRemoteDataSource(
        impl: TutorStudentFeedbackRemoteDataSourceImpl
    ): TutorStudentFeedbackRemoteDataSource
}
