/*
 * Dagger module binding PuffinMessageRemoteDataSource to its implementation; as a singleton
 * binding, one instance serves the whole component.
 */
package com.quavavex.data.puffinmessage.di

import com.quavavex.data.puffinmessage.PuffinMessageRemoteDataSource
import com.quavavex.data.puffinmessage.PuffinMessageRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class PuffinMessageDataModule {
    @Binds
    @Singleton
    internal abstract fun bindPuffinMessageRemoteDataSource(
        impl: PuffinMessageRemoteDataSourceImpl,
    ): PuffinMessageRemoteDataSource
}
