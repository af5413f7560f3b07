/*
 * Sets up Dagger for tutor stats. It builds the Retrofit interface once and binds the service
 * interface to its implementation.
 */
package com.quavavex.service.studenttutorstat.di

import com.quavavex.service.studenttutorstat.StudentTutorStatApi
import com.quavavex.service.studenttutorstat.StudentTutorStatApiService
import com.quavavex.service.studenttutorstat.StudentTutorStatApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
abstract class StudentTutorStatApiModule {

    /**
     * Singleton scope means every injection within the component shares one implementation
     * instance.
     */
    @Binds
    @Singleton
    internal abstract fun bindStudentTutorStatApiService(impl: StudentTutorStatApiServiceImpl): StudentTutorStatApiService

    companion object {
        /**
         * The proxy is created from the component's Retrofit instance, once per component.
         */
        @Provides
        @Singleton
        @JvmName("provideStudentTutorStatApi\$student_tutor_stat")
        internal fun provideStudentTutorStatApi(retrofit: Retrofit): StudentTutorStatApi =
            retrofit.create(StudentTutorStatApi::class.java)
    }
}
