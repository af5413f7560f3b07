/*
 * Binds the balance remote source and the balance manager to their implementations.
 */
package com.quavavex.data.studentbalance.di

import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.data.studentbalance.StudentBalanceManagerImpl
import com.quavavex.data.studentbalance.StudentBalanceRemoteDataSource
import com.quavavex.data.studentbalance.StudentBalanceRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class StudentBalanceModule {
    @Binds
    internal abstract fun bindRemoteDataSource(impl: StudentBalanceRemoteDataSourceImpl): StudentBalanceRemoteDataSource

    /**
     * The Singleton scope means every injection of StudentBalanceManager in this component shares
     * one instance, so any state it holds is shared as well.
     */
    @Binds
    @Singleton
    internal abstract fun bindStudentBalanceManager(impl: StudentBalanceManagerImpl): StudentBalanceManager
}
