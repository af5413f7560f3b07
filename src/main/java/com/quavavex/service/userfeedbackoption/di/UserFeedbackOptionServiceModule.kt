/*
 * Provides one shared UserFeedbackOptionService, backed by UserFeedbackOptionServiceImpl, and one
 * shared UserFeedbackOptionApi created by Retrofit. The singleton scope means the Retrofit proxy
 * is built once per component. The impl's constructor needs the API, so both bindings must be
 * installed together.
 */
package com.quavavex.service.userfeedbackoption.di

import com.quavavex.service.userfeedbackoption.UserFeedbackOptionApi
import com.quavavex.service.userfeedbackoption.UserFeedbackOptionService
import com.quavavex.service.userfeedbackoption.UserFeedbackOptionServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class UserFeedbackOptionServiceModule {

    @Binds
    @Singleton
    internal abstract fun bindUserFeedbackOptionService(impl: UserFeedbackOptionServiceImpl): UserFeedbackOptionService

    companion object {
        @Provides
        @Singleton
        @JvmName("provideUserFeedbackOptionApi\$user_feedback_option")
        internal fun provideUserFeedbackOptionApi(retrofit: Retrofit): UserFeedbackOptionApi =
            retrofit.create(UserFeedbackOptionApi::class.java)
    }
}
