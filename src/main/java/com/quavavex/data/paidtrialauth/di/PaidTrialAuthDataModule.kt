/*
 * Dagger module that binds the paid trial auth data source contract to
 * PaidTrialAuthDataSourceImpl, so injecting the interface yields that implementation.
 */
package com.quavavex.data.paidtrialauth.di

import com.quavavex.data.paidtrialauth.PaidTrialAuthDataSource
import com.quavavex.data.paidtrialauth.PaidTrialAuthDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class PaidTrialAuthDataModule {
    @Binds
    internal abstract fun bindPaidTrialAuthDataSource(impl: PaidTrialAuthDataSourceImpl): PaidTrialAuthDataSource
}
