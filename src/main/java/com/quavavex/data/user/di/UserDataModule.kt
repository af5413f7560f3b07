/*
 * Lets Dagger hand out UserRemoteDataSourceImpl wherever UserRemoteDataSource is asked for, with
 * no scope on the binding.
 */
package com.quavavex.data.user.di

import com.quavavex.data.user.UserRemoteDataSource
import com.quavavex.data.user.UserRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class UserDataModule {
    @Binds
    internal abstract fun bindUserRemoteDataSource(impl: UserRemoteDataSourceImpl): UserRemoteDataSource
}
