/*
 * Binds each Google sign-in interface to its implementation as a singleton, so every caller of
 * GoogleSignInManager in the component shares one manager and its one lazily fetched client. The
 * methods are named provide, but as @Binds methods they only map an interface to its
 * implementation and have no body.
 */
package com.quavavex.social.google.di

import com.quavavex.social.google.GoogleSignInClientProvider
import com.quavavex.social.google.GoogleSignInClientProviderImpl
import com.quavavex.social.google.GoogleSignInManager
import com.quavavex.social.google.GoogleSignInManagerImpl
import com.quavavex.social.google.GoogleSignInOptionsProvider
import com.quavavex.social.google.GoogleSignInOptionsProviderImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class GoogleSignInModule {

    @Singleton
    @Binds
    abstract fun provideGoogleSignManager(impl: GoogleSignInManagerImpl): GoogleSignInManager

    @Singleton
    @Binds
    abstract fun provideGoogleSignInClient(impl: GoogleSignInClientProviderImpl): GoogleSignInClientProvider

    @Singleton
    @Binds
    abstract fun provideGoogleSignInOptions(impl: GoogleSignInOptionsProviderImpl): GoogleSignInOptionsProvider
}
