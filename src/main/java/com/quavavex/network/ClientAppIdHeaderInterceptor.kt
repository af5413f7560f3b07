/*
 * Declares an OkHttp interceptor type plus a Hilt singleton-component entry point for fetching its
 * bound instance where constructor injection is unavailable.
 */
package com.quavavex.network

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import okhttp3.Interceptor

interface ClientAppIdHeaderInterceptor : Interceptor {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ClientAppIdHeaderInterceptorEntryPoint {
        fun clientAppIdHeaderInterceptor(): ClientAppIdHeaderInterceptor
    }
}
