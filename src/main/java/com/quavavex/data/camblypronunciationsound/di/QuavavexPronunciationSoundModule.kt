/*
 * Binds the pronunciation sound data source to its implementation in the singleton component.
 */
package com.quavavex.data.camblypronunciationsound.di

import com.quavavex.data.camblypronunciationsound.QuavavexPronunciationSoundRemoteDataSource
import com.quavavex.data.camblypronunciationsound.QuavavexPronunciationSoundRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class QuavavexPronunciationSoundModule {

    /**
     * Has no scope annotation, so whether an instance is reused depends on the implementation
     * class.
     */
    @Binds
    internal abstract fun bindQuavavexPronunciationSoundRemoteDataSource(
        impl: QuavavexPronunciationSoundRemoteDataSourceImpl
    ): QuavavexPronunciationSoundRemoteDataSource
}
