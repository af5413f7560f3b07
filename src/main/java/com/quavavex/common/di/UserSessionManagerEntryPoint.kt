/*
 * Hilt entry point that lets code outside injected classes fetch UserSessionManager from the
 * application-level SingletonComponent.
 */
package com.quavavex.common.di

import com.quavavex.common.UserSessionManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface UserSessionManagerEntryPoint {
    fun get(): UserSessionManager
}
