/*
 * Binds UserFeedbackServiceImpl as the singleton UserFeedbackService and creates a singleton
 * UserFeedbackApi from Retrofit. UserFeedbackApi declares no calls, but the impl's constructor
 * asks for it, so this provider is needed for the graph to build.
 */
package com.quavavex.service.userfeedback.di

import com.quavavex.service.userfeedback.UserFeedbackApi
import com.quavavex.service.userfeedback.UserFeedbackService
import com.quavavex.service.userfeedback.UserFeedbackServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class UserFeedbackServiceModule {

    @Binds
    @Singleton
    internal abstract fun bindUserFeedbackService(impl: UserFeedbackServiceImpl): UserFeedbackService

    companion object {
        @Provides
        @Singleton
        @JvmName("provideUserFeedbackApi\$user_feedback")
        internal fun provideUserFeedbackApi(retrofit: Retrofit): UserFeedbackApi =
            retrofit.create(UserFeedbackApi::class.java)
    }
}
