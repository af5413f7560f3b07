/*
 * Dagger module that makes UserPaymentInfoRemoteDataSourceImpl the object injected for
 * UserPaymentInfoRemoteDataSource.
 */
package com.quavavex.data.userpaymentinfo.di

import com.quavavex.data.userpaymentinfo.UserPaymentInfoRemoteDataSource
import com.quavavex.data.userpaymentinfo.UserPaymentInfoRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class UserPaymentInfoDataModule {
    /**
     * The binding carries no scope, so scoping depends only on the implementation class.
     */
    @Binds
    internal abstract fun bindUserPaymentInfoRemoteDataSource(impl: UserPaymentInfoRemoteDataSourceImpl): UserPaymentInfoRemoteDataSource
}
