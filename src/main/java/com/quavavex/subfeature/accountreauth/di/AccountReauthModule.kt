/*
 * Binds the re-authentication interfaces to their implementations: ReauthSessionCreatorImpl signs
 * in again and ReauthSessionStoreImpl adopts the resulting session. With no InstallIn, these
 * bindings apply only where a component includes this module.
 */
package com.quavavex.subfeature.accountreauth.di

import com.quavavex.subfeature.accountreauth.ReauthSessionCreator
import com.quavavex.subfeature.accountreauth.ReauthSessionCreatorImpl
import com.quavavex.subfeature.accountreauth.ReauthSessionStore
import com.quavavex.subfeature.accountreauth.ReauthSessionStoreImpl
import dagger.Binds
import dagger.Module

@Module
abstract class AccountReauthModule {
    @Binds
    internal abstract fun bindReauthSessionCreator(impl: ReauthSessionCreatorImpl): ReauthSessionCreator

    @Binds
    internal abstract fun bindReauthSessionStore(impl: ReauthSessionStoreImpl): ReauthSessionStore
}
