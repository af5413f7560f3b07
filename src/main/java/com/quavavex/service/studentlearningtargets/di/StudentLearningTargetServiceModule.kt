/*
 * Wires learning targets into Dagger: StudentLearningTargetApiServiceImpl serves as the
 * StudentLearningTargetApiService, and a singleton StudentLearningTargetApi is created by
 * Retrofit. The module class is public, while both of its methods are internal.
 */
package com.quavavex.service.studentlearningtargets.di

import com.quavavex.service.studentlearningtargets.StudentLearningTargetApi
import com.quavavex.service.studentlearningtargets.StudentLearningTargetApiService
import com.quavavex.service.studentlearningtargets.StudentLearningTargetApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
abstract class StudentLearningTargetServiceModule {

    /**
     * This binding is unscoped, so every injection of the service builds a new implementation.
     */
    @Binds
    internal abstract fun bindStudentLearningTargetApiService(
        impl: StudentLearningTargetApiServiceImpl
    ): StudentLearningTargetApiService

    companion object {
        @Provides
        @Singleton
        @JvmName("provideStudentLearningTargetApi\$student_learning_targets")
        internal fun provideStudentLearningTargetApi(retrofit: Retrofit): StudentLearningTargetApi =
            retrofit.create(StudentLearningTargetApi::class.java)
    }
}
