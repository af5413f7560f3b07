/*
 * Hilt module that binds two interfaces to their concrete implementations in the application-wide
 * singleton component, so every injection site for either interface receives one shared instance.
 */
package com.quavavex.featuredump.di

import com.quavavex.featuredump.NotificationReceiverChinaImpl
import com.quavavex.featuredump.message.MessageCountObserver
import com.quavavex.featuredump.message.MessageCountObserverImpl
import com.quavavex.notification.NotificationReceiver

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Dagger module to provide interface implementations.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MainModule {
    /**
     * Any class injecting MessageCountObserver gets the same MessageCountObserverImpl instance.
     */
    @Binds
    @Singleton
    internal abstract fun bindPuffinMessage(impl: MessageCountObserverImpl): MessageCountObserver

    @Binds
    @Singleton
    internal abstract fun bindNotificationReceiver(impl: NotificationReceiverChinaImpl): NotificationReceiver
}
