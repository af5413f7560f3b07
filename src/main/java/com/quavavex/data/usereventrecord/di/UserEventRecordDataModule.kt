/*
 * Lets Dagger hand out UserEventRecordRemoteDataSourceImpl wherever
 * UserEventRecordRemoteDataSource is asked for, with no scope on the binding.
 */
package com.quavavex.data.usereventrecord.di

import com.quavavex.data.usereventrecord.UserEventRecordRemoteDataSource
import com.quavavex.data.usereventrecord.UserEventRecordRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class UserEventRecordDataModule {
    @Binds
    internal abstract fun bindUserEventRecordRemoteDataSource(impl: UserEventRecordRemoteDataSourceImpl): UserEventRecordRemoteDataSource
}
