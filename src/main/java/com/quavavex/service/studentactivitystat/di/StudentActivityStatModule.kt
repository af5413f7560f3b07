/*
 * Dagger module whose only binding is a singleton StudentActivityStatApi created by Retrofit. It
 * is included through HiltWrapper_StudentActivityStatModule.
 */
package com.quavavex.service.studentactivitystat.di

import com.quavavex.service.studentactivitystat.StudentActivityStatApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class StudentActivityStatModule {

    companion object {
        @Provides
        @Singleton
        fun provideStudentActivityStatApi(retrofit: Retrofit): StudentActivityStatApi =
            retrofit.create(StudentActivityStatApi::class.java)
    }
}
