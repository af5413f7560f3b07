/*
 * Binds the unique id provider, Alipay url handler and image saver interfaces to their
 * implementations in the app-wide component.
 */
package com.quavavex.utils.di

import com.quavavex.utils.AlipayUrlHandler
import com.quavavex.utils.AlipayUrlHandlerImpl
import com.quavavex.utils.ImageSaver
import com.quavavex.utils.SaveImageImpl
import com.quavavex.utils.UniqueIdProvider
import com.quavavex.utils.UniqueIdProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class UtilsModule {

    /**
     * These bindings carry no scope here, so whether one instance is shared depends on each
     * implementation's own annotations.
     */
    @Binds
    internal abstract fun bindUniqueIdProvider(impl: UniqueIdProviderImpl): UniqueIdProvider

    @Binds
    internal abstract fun bindAlipayUrlHandler(impl: AlipayUrlHandlerImpl): AlipayUrlHandler

    @Binds
    internal abstract fun bindImageSaver(impl: SaveImageImpl): ImageSaver
}
