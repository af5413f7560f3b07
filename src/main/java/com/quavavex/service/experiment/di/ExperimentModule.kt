/*
 * Registers experiment wiring with Dagger: ExperimentService resolves to ExperimentServiceImpl,
 * and both Retrofit interfaces that it depends on are created here.
 */
package com.quavavex.service.experiment.di

import com.quavavex.service.experiment.ExperimentApi
import com.quavavex.service.experiment.ExperimentKeyApi
import com.quavavex.service.experiment.ExperimentService
import com.quavavex.service.experiment.ExperimentServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class ExperimentModule {
    /**
     * Binds maps the interface to the Impl, whose constructor needs the two APIs provided below.
     */
    @Binds
    internal abstract fun bindExperimentService(impl: ExperimentServiceImpl): ExperimentService

    companion object {
        /**
         * Takes the Retrofit from the graph and lets it generate the implementation of
         * ExperimentApi.
         */
        @Provides
        @JvmName("provideExperimentApi\$experiment")
        internal fun provideExperimentApi(retrofit: Retrofit): ExperimentApi = retrofit.create(ExperimentApi::class.java)

        /**
         * Built on the Retrofit without credentials: the key is asked for before sign-in.
         */
        @Provides
        @JvmName("provideExperimentKeyApi\$experiment")
        internal fun provideExperimentKeyApi(retrofit: Retrofit): ExperimentKeyApi =
            retrofit.create(ExperimentKeyApi::class.java)
    }
}
