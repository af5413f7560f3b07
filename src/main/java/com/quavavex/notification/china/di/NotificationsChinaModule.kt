/*
 * Binds the push interfaces to their JPush-backed classes for the whole app. The receiver and the
 * setup are app-wide singletons; the other two bindings are unscoped.
 */
package com.quavavex.notification.china.di

import com.quavavex.notification.NotificationRegistration
import com.quavavex.notification.NotificationSetup
import com.quavavex.notification.china.ChinaNotificationSetup
import com.quavavex.notification.china.JPushProvider
import com.quavavex.notification.china.JPushProviderImpl
import com.quavavex.notification.china.NotificationReceiver
import com.quavavex.notification.china.NotificationReceiverChinaImpl
import com.quavavex.notification.china.NotificationRegistrationChinaImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Push through JPush. The receiver is a singleton, so the token that JPush hands it reaches every
 * collector of the registration.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class NotificationsChinaModule {
    /**
     * One shared receiver instance for the app.
     */
    @Binds
    @Singleton
    internal abstract fun bindNotificationReceiver(impl: NotificationReceiverChinaImpl): NotificationReceiver

    /**
     * One setup instance, so the push service is set up through a single object.
     */
    @Binds
    @Singleton
    internal abstract fun bindNotificationSetup(impl: ChinaNotificationSetup): NotificationSetup

    /**
     * Unscoped, so each injection may get a new provider.
     */
    @Binds
    internal abstract fun bindJPushProvider(impl: JPushProviderImpl): JPushProvider

    /**
     * Unscoped as well; the token still comes from the shared receiver.
     */
    @Binds
    internal abstract fun bindNotificationRegistration(impl: NotificationRegistrationChinaImpl): NotificationRegistration
}
