/*
 * Wires the GPT translation service into Dagger. GptTranslationApiService resolves to one shared
 * GptTranslationApiServiceImpl, and GptTranslationApi is created once from the Retrofit instance
 * that another module supplies.
 */
package com.quavavex.service.gpttranslations.di

import com.quavavex.service.gpttranslations.GptTranslationApi
import com.quavavex.service.gpttranslations.GptTranslationApiService
import com.quavavex.service.gpttranslations.GptTranslationApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class GptTranslationServiceModule {
    @Binds
    @Singleton
    internal abstract fun bindGptTranslationApiService(
        impl: GptTranslationApiServiceImpl
    ): GptTranslationApiService

    companion object {
        @Provides
        @Singleton
        @JvmName("provideGptTranslationApi\$gpt_translations")
        internal fun provideGptTranslationApi(
            retrofit: Retrofit
        ): GptTranslationApi {
            // With singleton scope, this Retrofit proxy is built once and reused at every
            // injection site.
            return retrofit.create(GptTranslationApi::class.java)
        }
    }
}
