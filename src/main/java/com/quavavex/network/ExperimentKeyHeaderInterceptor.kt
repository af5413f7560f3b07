/*
 * An OkHttp interceptor declared as an interface, so the authed and unauthed Retrofit providers
 * both depend on this type rather than on a concrete class.
 */
package com.quavavex.network

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor

interface ExperimentKeyHeaderInterceptor : Interceptor {
    /**
     * Lets code outside Hilt injection get the singleton interceptor.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ExperimentKeyHeaderInterceptorEntryPoint {
        fun experimentKeyHeaderInterceptor(): ExperimentKeyHeaderInterceptor
    }
}
