package com.quavavex.message.count.di

import com.quavavex.message.count.MessageCountObserver
import com.quavavex.message.count.MessageCountObserverImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class MessageCountModule {
    /**
     * One observer, so a refresh asked for by a screen reaches the unread count.
     */
    @Binds
    @Singleton
    abstract fun bindPuffinMessage(impl: MessageCountObserverImpl): MessageCountObserver
}
