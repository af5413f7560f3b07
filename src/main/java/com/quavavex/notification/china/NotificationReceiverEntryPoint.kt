/*
 * Hilt entry point that lets classes without injection, such as JPushReceiver, reach the singleton
 * NotificationReceiver.
 */
package com.quavavex.notification.china

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface NotificationReceiverEntryPoint {
    val receiver: NotificationReceiver
}
