/*
 * Binds only the remote source; SprigRepository is built through its own inject constructor.
 */
package com.quavavex.data.sprig.di

import com.quavavex.data.sprig.SprigRemoteDataSource
import com.quavavex.data.sprig.SprigRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class SprigDataModule {
    @Binds
    internal abstract fun bindSprigRemoteDataSource(impl: SprigRemoteDataSourceImpl): SprigRemoteDataSource
}
