/*
 * Dagger module that supplies GoogleTranslationRemoteDataSourceImpl wherever
 * GoogleTranslationRemoteDataSource is injected.
 */
package com.quavavex.data.googletranslation.di

import com.quavavex.data.googletranslation.GoogleTranslationRemoteDataSource
import com.quavavex.data.googletranslation.GoogleTranslationRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class GoogleTranslationDataModule {

    /**
     * Binds needs no body, because Dagger builds the injectable implementation itself.
     */
    @Binds
    internal abstract fun bindGoogleTranslationRemoteDataSource(
        impl: GoogleTranslationRemoteDataSourceImpl,
    ): GoogleTranslationRemoteDataSource
}
