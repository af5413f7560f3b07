/*
 * Supplies QuavavexVocabApi to Dagger, implemented by the injected Retrofit; being unscoped, the
 * provider runs again at each injection.
 */
package com.quavavex.service.camblyvocab.di

import com.quavavex.service.camblyvocab.QuavavexVocabApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class QuavavexVocabModule {
    companion object {
        @Provides
        fun provideQuavavexVocabApi(retrofit: Retrofit): QuavavexVocabApi =
            retrofit.create(QuavavexVocabApi::class.java)
    }
}
