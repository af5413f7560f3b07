/*
 * Dagger module that provides QuavavexPronunciationSoundApi as a Retrofit proxy; being unscoped,
 * each injection creates a new proxy from the injected Retrofit.
 */
package com.quavavex.service.camblypronunciationsound.di

import com.quavavex.service.camblypronunciationsound.QuavavexPronunciationSoundApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class QuavavexPronunciationSoundModule {
    companion object {
        @Provides
        fun provideQuavavexPronunciationSoundApi(retrofit: Retrofit): QuavavexPronunciationSoundApi =
            retrofit.create(QuavavexPronunciationSoundApi::class.java)
    }
}
