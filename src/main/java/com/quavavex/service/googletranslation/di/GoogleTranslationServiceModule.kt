/*
 * Wires the Google translation service into Dagger. Requests for GoogleTranslationApiService get
 * one shared GoogleTranslationApiServiceImpl, and GoogleTranslationApi is built once from the
 * Retrofit instance that another module in the same graph must supply.
 */
package com.quavavex.service.googletranslation.di

import com.quavavex.service.googletranslation.GoogleTranslationApi
import com.quavavex.service.googletranslation.GoogleTranslationApiService
import com.quavavex.service.googletranslation.GoogleTranslationApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class GoogleTranslationServiceModule {
    @Binds
    @Singleton
    internal abstract fun bindGoogleTranslationApiService(
        impl: GoogleTranslationApiServiceImpl
    ): GoogleTranslationApiService

    companion object {
        @Provides
        @Singleton
        @JvmName("provideGoogleTranslationApi\$google_translation")
        internal fun provideGoogleTranslationApi(
            retrofit: Retrofit
        ): GoogleTranslationApi {
            // Retrofit builds the implementation from the interface's annotations, using this
            // Retrofit instance's base URL and converters.
            return retrofit.create(GoogleTranslationApi::class.java)
        }
    }
}
