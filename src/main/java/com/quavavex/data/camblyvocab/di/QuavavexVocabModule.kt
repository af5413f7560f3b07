/*
 * Binds the vocab data source as an app-wide singleton; the module is internal, and
 * HiltWrapper_QuavavexVocabModule includes it.
 */
package com.quavavex.data.camblyvocab.di

import com.quavavex.data.camblyvocab.QuavavexVocabRemoteDataSource
import com.quavavex.data.camblyvocab.QuavavexVocabRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class QuavavexVocabModule {

    @Binds
    @Singleton
    internal abstract fun bindQuavavexVocabRemoteDataSource(
        impl: QuavavexVocabRemoteDataSourceImpl
    ): QuavavexVocabRemoteDataSource
}
