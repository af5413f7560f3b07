/*
 * Dagger module that supplies GptTranslationDataSourceImpl wherever GptTranslationDataSource is
 * requested for injection.
 */
package com.quavavex.data.gpttranslations.di

import com.quavavex.data.gpttranslations.GptTranslationDataSource
import com.quavavex.data.gpttranslations.GptTranslationDataSourceImpl

import dagger.Binds
import dagger.Module

@Module
abstract class GptTranslationModule {

    @Binds
    internal abstract fun bindGptTranslationDataSource(
        impl: GptTranslationDataSourceImpl
    ): GptTranslationDataSource
}
