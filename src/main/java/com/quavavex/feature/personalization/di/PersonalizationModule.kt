package com.quavavex.feature.personalization.di

import com.quavavex.feature.personalization.navigation.SignupCompleteNotifier
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PersonalizationModule {
    /**
     * One notifier for the app, so the flow that completes sign-up and the screen that waits for it
     * share the signal.
     */
    @Provides
    @Singleton
    fun provideSignupCompleteNotifier(): SignupCompleteNotifier = SignupCompleteNotifier()
}
