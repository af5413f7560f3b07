/*
 * Provides only the Retrofit-made UserEventRecordApi, unscoped, and binds no service type over it,
 * unlike the other feature modules here.
 */
package com.quavavex.service.usereventrecord.di

import com.quavavex.service.usereventrecord.UserEventRecordApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class UserEventRecordServiceModule {

    companion object {
        @Provides
        @JvmName("provideUserEventRecordApi\$user_event_record")
        internal fun provideUserEventRecordApi(retrofit: Retrofit): UserEventRecordApi =
            retrofit.create(UserEventRecordApi::class.java)
    }
}
