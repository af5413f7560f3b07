/*
 * Provides one ServerEnvironment for the app's lifetime, chosen at first injection. Later changes
 * to the developer settings do not alter the instance already provided.
 */
package com.quavavex.environment.di

import com.quavavex.environment.BuildType
import com.quavavex.environment.Environment
import com.quavavex.environment.ServerEnvironment
import com.quavavex.storage.LocalStorage
import com.quavavex.storage.StorageScope
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ServerEnvironmentModule {

    /**
     * In this order: the system property [ServerEnvironment.SERVER_URL_PROPERTY]; the environment
     * chosen in the developer settings (a custom one only with a URL); staging for debug builds and
     * production for the others.
     */
    @Provides
    @Singleton
    fun provideServerEnvironment(localStorage: LocalStorage, environment: Environment): ServerEnvironment {
        // A blank property counts as unset. A set one wins outright, with trailing slashes trimmed
        // by custom.
        System.getProperty(ServerEnvironment.SERVER_URL_PROPERTY)?.takeIf { it.isNotBlank() }?.let { url ->
            return ServerEnvironment.custom(url)
        }
        // An absent or unknown stored key yields null and falls through to the build-type default.
        val chosen = when (localStorage.getString(ServerEnvironment.KEY_SERVER_ENVIRONMENT, null, StorageScope.App)) {
            ServerEnvironment.PRODUCTION.key -> ServerEnvironment.PRODUCTION
            ServerEnvironment.STAGING.key -> ServerEnvironment.STAGING
            // A missing or blank custom URL also yields null, so the build default is used instead
            // of a server with no address.
            ServerEnvironment.CUSTOM.key ->
                localStorage.getString(ServerEnvironment.KEY_CUSTOM_SERVER_URL, null, StorageScope.App)
                    ?.takeIf { it.isNotBlank() }
                    ?.let { ServerEnvironment.custom(it) }
            else -> null
        }
        // The when is exhaustive over the enum, so a new BuildType fails to compile until it is
        // mapped here.
        return chosen ?: when (environment.buildType) {
            BuildType.DEBUG -> ServerEnvironment.STAGING
            BuildType.RELEASE, BuildType.PRODUCTION -> ServerEnvironment.PRODUCTION
        }
    }
}
