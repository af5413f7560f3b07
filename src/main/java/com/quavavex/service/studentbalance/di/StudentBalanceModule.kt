/*
 * Wires student balance into Dagger: StudentBalanceApiServiceImpl serves as the
 * StudentBalanceApiService, and one StudentBalanceApi proxy is created from the app's Retrofit.
 */
package com.quavavex.service.studentbalance.di

import com.quavavex.service.studentbalance.StudentBalanceApi
import com.quavavex.service.studentbalance.StudentBalanceApiService
import com.quavavex.service.studentbalance.StudentBalanceApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class StudentBalanceModule {

    /**
     * This binding has no scope, so each injection of the service gets a new
     * StudentBalanceApiServiceImpl. Only the API proxy below is a singleton.
     */
    @Binds
    internal abstract fun bindStudentBalanceApiService(impl: StudentBalanceApiServiceImpl): StudentBalanceApiService

    companion object {
        @Provides
        @Singleton
        @JvmName("provideStudentBalanceApi\$student_balance")
        internal fun provideStudentBalanceApi(retrofit: Retrofit): StudentBalanceApi =
            retrofit.create(StudentBalanceApi::class.java)
    }
}
