/*
 * Wires the ChinaUser data layer for Dagger. ChinaUserRemoteDataSourceImpl is bound as the one
 * ChinaUserRemoteDataSource, and a single ChinaUserRepository is built from it.
 */
package com.quavavex.data.user.china.di

import com.quavavex.data.user.china.ChinaUserRemoteDataSource
import com.quavavex.data.user.china.ChinaUserRemoteDataSourceImpl
import com.quavavex.data.user.china.ChinaUserRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class ChinaUserDataModule {
    @Binds
    @Singleton
    internal abstract fun bindChinaUserRemoteDataSource(impl: ChinaUserRemoteDataSourceImpl): ChinaUserRemoteDataSource

    companion object {
        /**
         * The JvmName gives the JVM method the $user_china suffix instead of the one Kotlin adds
         * to internal names.
         */
        @Provides
        @Singleton
        @JvmName("provideChinaUserRepository\$user_china")
        internal fun provideChinaUserRepository(remoteDataSource: ChinaUserRemoteDataSource): ChinaUserRepository =
            ChinaUserRepository(remoteDataSource)
    }
}
