/*
 * Provides PuffinMessageApi to Dagger as one singleton Retrofit proxy built from the shared
 * Retrofit instance. This module binds no service wrapper for it.
 */
package com.quavavex.service.puffinmessage.di

import com.quavavex.service.puffinmessage.PuffinMessageApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
abstract class PuffinMessageModule {

    companion object {
        @Provides
        @Singleton
        @JvmName("providePuffinMessageApi\$puffin_message")
        internal fun providePuffinMessageApi(retrofit: Retrofit): PuffinMessageApi =
            retrofit.create(PuffinMessageApi::class.java)
    }
}
