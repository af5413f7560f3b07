/*
 * Registers curriculum dependencies with Dagger: CurriculumApiService resolves to
 * CurriculumApiServiceImpl, and Retrofit creates the CurriculumApi that the Impl needs.
 */
package com.quavavex.service.curriculum.di

import com.quavavex.service.curriculum.CurriculumApi
import com.quavavex.service.curriculum.CurriculumApiService
import com.quavavex.service.curriculum.CurriculumApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal abstract class CurriculumServiceModule {
    /**
     * Binds adds no code; it maps the interface to the injectable Impl.
     */
    @Binds
    internal abstract fun bindCurriculumApiService(impl: CurriculumApiServiceImpl): CurriculumApiService

    companion object {
        @Provides
        @JvmName("provideCurriculumApi\$curriculum")
        internal fun provideCurriculumApi(retrofit: Retrofit): CurriculumApi = retrofit.create(CurriculumApi::class.java)
    }
}
