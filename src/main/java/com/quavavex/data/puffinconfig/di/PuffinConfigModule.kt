/*
 * Dagger module binding PuffinConfigRemoteDataSource to its implementation as a singleton, so the
 * whole component shares one remote source.
 */
package com.quavavex.data.puffinconfig.di

import com.quavavex.data.puffinconfig.PuffinConfigRemoteDataSource
import com.quavavex.data.puffinconfig.PuffinConfigRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class PuffinConfigModule {
    @Binds
    @Singleton
    internal abstract fun bindPuffinConfigRemoteDataSource(impl: PuffinConfigRemoteDataSourceImpl): PuffinConfigRemoteDataSource
}
