/*
 * Dagger module for recently met students: the remote source binding and the repository are both
 * singletons, so the component holds one repository around one shared remote source.
 */
package com.quavavex.data.recentlymetstudent.di

import com.quavavex.data.recentlymetstudent.RecentlyMetStudentRemoteDataSource
import com.quavavex.data.recentlymetstudent.RecentlyMetStudentRemoteDataSourceImpl
import com.quavavex.data.recentlymetstudent.RecentlyMetStudentRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
abstract class RecentlyMetStudentModule {
    @Binds
    @Singleton
    internal abstract fun bindRemoteDataSource(impl: RecentlyMetStudentRemoteDataSourceImpl): RecentlyMetStudentRemoteDataSource

    companion object {
        @Provides
        @Singleton
        @JvmName("provideRecentlyMetStudentRepository\$recently_met_student")
        internal fun provideRecentlyMetStudentRepository(
            remoteDataSource: RecentlyMetStudentRemoteDataSource,
            coroutineScope: CoroutineScope,
        ): RecentlyMetStudentRepository = RecentlyMetStudentRepository(coroutineScope, remoteDataSource)
    }
}
