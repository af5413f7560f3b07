/*
 * Supplies captcha dependencies to Dagger: the remote data source interface resolves to its
 * implementation, and the repository is built on that source.
 */
package com.quavavex.data.captcha.di

import com.quavavex.data.captcha.CaptchaRemoteDataSource
import com.quavavex.data.captcha.CaptchaRemoteDataSourceImpl
import com.quavavex.data.captcha.CaptchaRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class CaptchaDataModule {
    @Binds
    internal abstract fun bindCaptchaDataSource(dataSourceImpl: CaptchaRemoteDataSourceImpl): CaptchaRemoteDataSource

    companion object {
        /**
         * No scope annotation is present, so Dagger builds a new repository for each request.
         */
        @Provides
        @JvmName("provideCaptchaRepository\$captcha")
        internal fun provideCaptchaRepository(
            dataSource: CaptchaRemoteDataSource,
        ) = CaptchaRepository(dataSource)
    }
}
