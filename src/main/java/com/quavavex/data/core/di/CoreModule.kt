/*
 * Hilt binding that makes ErrorResponseHandlerImpl the app-wide ErrorResponseHandler. @Singleton
 * makes every injection point share one handler and its Moshi adapter.
 */
package com.quavavex.data.core.di

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.ErrorResponseHandlerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CoreModule {

    @Binds
    @Singleton
    internal abstract fun bindErrorResponseHandler(impl: ErrorResponseHandlerImpl): ErrorResponseHandler
}
