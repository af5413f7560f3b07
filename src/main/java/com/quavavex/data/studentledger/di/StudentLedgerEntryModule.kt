/*
 * Binds the ledger remote source and provides the repository as a singleton, so every injection in
 * the component shares one repository over the bound source.
 */
package com.quavavex.data.studentledger.di

import com.quavavex.data.studentledger.StudentLedgerEntryRemoteDataSource
import com.quavavex.data.studentledger.StudentLedgerEntryRemoteDataSourceImpl
import com.quavavex.data.studentledger.StudentLedgerEntryRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class StudentLedgerEntryModule {
    @Binds
    internal abstract fun bindRemoteDataSource(impl: StudentLedgerEntryRemoteDataSourceImpl): StudentLedgerEntryRemoteDataSource

    companion object {
        /**
         * The repository holds nothing but its remote source, so this singleton shares that
         * reference and caches no data.
         */
        @Provides
        @Singleton
        @JvmName("provideStudentLedgerEntryRepository\$student_ledger")
        internal fun provideStudentLedgerEntryRepository(
            remoteDataSource: StudentLedgerEntryRemoteDataSource,
        ): StudentLedgerEntryRepository = StudentLedgerEntryRepository(remoteDataSource)
    }
}
