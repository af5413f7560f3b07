package com.quavavex.lib.coroutine.di

import com.quavavex.lib.coroutine.dispatcher.DefaultDispatcherProvider
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
abstract class CoreDomainModule {

    @Binds
    @Singleton
    internal abstract fun bindDispatcher(impl: DefaultDispatcherProvider): DispatcherProvider

    companion object {
        /**
         * An uncaught failure in the application scope is logged and leaves the scope running.
         */
        @Provides
        @Singleton
        @JvmName("provideCoroutineExceptionHandler\$lib_coroutine")
        internal fun provideCoroutineExceptionHandler(): CoroutineExceptionHandler =
            CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }

        /**
         * Lives as long as the process. The SupervisorJob keeps one failed child from cancelling
         * the others.
         */
        @Provides
        @Singleton
        @JvmName("provideApplicationCoroutineScope\$lib_coroutine")
        internal fun provideApplicationCoroutineScope(
            exceptionHandler: CoroutineExceptionHandler,
        ): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default + exceptionHandler)
    }
}
