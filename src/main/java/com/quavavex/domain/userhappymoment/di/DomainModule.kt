/*
 * Makes a request for the interface factory resolve to the assisted factory that Dagger generates
 * for the implementation, app-wide.
 */
package com.quavavex.domain.userhappymoment.di

import com.quavavex.domain.userhappymoment.UserHappyMomentObserver
import com.quavavex.domain.userhappymoment.UserHappyMomentObserverImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DomainModule {
    /**
     * No body is needed; Dagger supplies the generated factory.
     */
    @Binds
    abstract fun bindUserHappyMomentObserverFactory(impl: UserHappyMomentObserverImpl.Factory): UserHappyMomentObserver.Factory
}
