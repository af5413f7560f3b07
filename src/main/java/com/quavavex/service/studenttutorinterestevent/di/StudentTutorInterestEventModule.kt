/*
 * Sets up Dagger for the interest-event service. The Retrofit interface is built once per
 * component, and the service interface is bound to its implementation.
 */
package com.quavavex.service.studenttutorinterestevent.di

import com.quavavex.service.studenttutorinterestevent.StudentTutorInterestEventApi
import com.quavavex.service.studenttutorinterestevent.StudentTutorInterestEventApiService
import com.quavavex.service.studenttutorinterestevent.StudentTutorInterestEventApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class StudentTutorInterestEventModule {

    /**
     * This binding has no scope, so each injection gets a new implementation instance, but all of
     * them share the singleton API proxy.
     */
    @Binds
    internal abstract fun bindStudentTutorInterestEventApiService(
        impl: StudentTutorInterestEventApiServiceImpl
    ): StudentTutorInterestEventApiService

    companion object {
        @Provides
        @Singleton
        @JvmName("provideStudentTutorInterestEventApi\$student_tutor_interest_events")
        internal fun provideStudentTutorInterestEventApi(retrofit: Retrofit): StudentTutorInterestEventApi =
            retrofit.create(StudentTutorInterestEventApi::class.java)
    }
}
