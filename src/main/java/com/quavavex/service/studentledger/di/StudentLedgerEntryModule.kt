/*
 * Wires the student ledger into Dagger: StudentLedgerEntryApiServiceImpl serves as the
 * StudentLedgerEntryApiService, and the StudentLedgerEntryApi proxy is created from Retrofit.
 */
package com.quavavex.service.studentledger.di

import com.quavavex.service.studentledger.StudentLedgerEntryApi
import com.quavavex.service.studentledger.StudentLedgerEntryApiService
import com.quavavex.service.studentledger.StudentLedgerEntryApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class StudentLedgerEntryModule {

    @Binds
    @Singleton
    internal abstract fun bindStudentLedgerEntryApiService(
        impl: StudentLedgerEntryApiServiceImpl
    ): StudentLedgerEntryApiService

    companion object {
        @Provides
        @Singleton
        @JvmName("provideStudentLedgerEntryApi\$student_ledger")
        internal fun provideStudentLedgerEntryApi(retrofit: Retrofit): StudentLedgerEntryApi =
            retrofit.create(StudentLedgerEntryApi::class.java)
    }
}
