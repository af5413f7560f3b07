/*
 * Hilt wiring for experiments. The key provider and the remote source are bound to their
 * implementations as singletons. The repository has no @Inject constructor, so a companion
 * @Provides method builds it by hand from those two and a CoroutineScope.
 */
package com.quavavex.data.experiment.di

import com.quavavex.data.experiment.ExperimentKeyProvider
import com.quavavex.data.experiment.ExperimentKeyProviderImpl
import com.quavavex.data.experiment.ExperimentRemoteDataSource
import com.quavavex.data.experiment.ExperimentRemoteDataSourceImpl
import com.quavavex.data.experiment.ExperimentRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
abstract class ExperimentDataModule {
    @Binds
    @Singleton
    internal abstract fun bindExperimentKeyProvider(impl: ExperimentKeyProviderImpl): ExperimentKeyProvider

    @Binds
    @Singleton
    internal abstract fun bindExperimentRemoteDataSource(impl: ExperimentRemoteDataSourceImpl): ExperimentRemoteDataSource

    companion object {
        /**
         * Being a singleton, the one repository keeps the injected CoroutineScope, and every
         * background key fetch started by fetchExperimentKey launches in that scope.
         */
        @Provides
        @Singleton
        @JvmName("provideExperimentRepository\$experiment")
        internal fun provideExperimentRepository(
            coroutineScope: CoroutineScope,
            experimentKeyProvider: ExperimentKeyProvider,
            remoteDataSource: ExperimentRemoteDataSource,
        ): ExperimentRepository = ExperimentRepository(coroutineScope, experimentKeyProvider, remoteDataSource)
    }
}
