/*
 * Lets Dagger satisfy FacebookManager requests with FacebookManagerImpl, whose injectable
 * constructor takes no arguments.
 */
package com.quavavex.social.facebook.di

import com.quavavex.social.facebook.FacebookManager
import com.quavavex.social.facebook.FacebookManagerImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class FacebookManagerModule {

    @Binds
    internal abstract fun bindFacebookManager(manager: FacebookManagerImpl): FacebookManager
}
