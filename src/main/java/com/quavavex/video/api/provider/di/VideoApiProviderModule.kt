/*
 * Binds VideoPlatformStore as an app-wide singleton, so every injection shares one store and its
 * per-lesson platforms.
 */
package com.quavavex.video.api.provider.di

import com.quavavex.video.api.provider.VideoPlatformStore
import com.quavavex.video.api.provider.VideoPlatformStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class VideoApiProviderModule {
    @Binds
    @Singleton
    internal abstract fun bindVideoPlatformStore(impl: VideoPlatformStoreImpl): VideoPlatformStore
}
