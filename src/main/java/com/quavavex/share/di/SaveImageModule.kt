/*
 * Binds SaveImageImpl as the ImageSaver for Dagger, so injection points can depend on the
 * interface alone.
 */
package com.quavavex.share.di

import com.quavavex.share.ImageSaver
import com.quavavex.share.SaveImageImpl
import dagger.Binds
import dagger.Module

@Module
abstract class SaveImageModule {

    @Binds
    internal abstract fun provideImageSaver(
        imageSaveImageImpl: SaveImageImpl
    ): ImageSaver
}
