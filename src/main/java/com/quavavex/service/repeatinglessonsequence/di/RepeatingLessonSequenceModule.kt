/*
 * Wires repeating lesson sequences for Dagger. The service interface resolves to
 * RepeatingLessonSequenceApiServiceImpl as a singleton, and the Retrofit API is built once from
 * the shared Retrofit instance.
 */
package com.quavavex.service.repeatinglessonsequence.di

import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequenceApi
import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequenceApiService
import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequenceApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class RepeatingLessonSequenceModule {

    @Binds
    @Singleton
    internal abstract fun bindRepeatingLessonSequenceApiService(
        impl: RepeatingLessonSequenceApiServiceImpl
    ): RepeatingLessonSequenceApiService

    companion object {
        @Provides
        @Singleton
        @JvmName("provideRepeatingLessonSequenceApi\$repeatinglessonsequence")
        internal fun provideRepeatingLessonSequenceApi(retrofit: Retrofit): RepeatingLessonSequenceApi =
            retrofit.create(RepeatingLessonSequenceApi::class.java)
    }
}
