/*
 * Binds FacebookManagerChinaImpl as the FacebookManager in the Hilt singleton component, so every
 * injection of the interface receives the do-nothing class.
 */
package com.quavavex.social.facebook.china.di

import com.quavavex.social.facebook.FacebookManager
import com.quavavex.social.facebook.china.FacebookManagerChinaImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class FacebookManagerModule {
    @Binds
    internal abstract fun bindFacebookManager(impl: FacebookManagerChinaImpl): FacebookManager
}
