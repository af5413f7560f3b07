/*
 * Binds StudentApiServiceImpl as StudentApiService and creates StudentApi from the injected
 * Retrofit. Both are @Singleton, so each component holds one of each. The provider sits in the
 * companion object, which acts as a static provider for this abstract module.
 */
package com.quavavex.service.student.di

import com.quavavex.service.student.StudentApi
import com.quavavex.service.student.StudentApiService
import com.quavavex.service.student.StudentApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
abstract class StudentServiceModule {

    @Binds
    @Singleton
    internal abstract fun bindStudentApiService(impl: StudentApiServiceImpl): StudentApiService

    companion object {
        @Provides
        @Singleton
        @JvmName("provideStudentApi\$student")
        internal fun provideStudentApi(retrofit: Retrofit): StudentApi = retrofit.create(StudentApi::class.java)
    }
}
