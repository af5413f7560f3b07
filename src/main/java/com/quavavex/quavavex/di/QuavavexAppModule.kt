/*
 * Dagger bindings that tell the singleton component which app class to hand out for each interface
 * that the lower layers inject; nothing here runs beyond the generated wiring.
 */
package com.quavavex.quavavex.di

import com.quavavex.campaign.messaging.callback.CampaignCallback
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.AppNameProvider
import com.quavavex.network.ClientAppIdHeaderInterceptor
import com.quavavex.network.ExperimentKeyHeaderInterceptor
import com.quavavex.quavavex.CampaignCallbackImpl
import com.quavavex.quavavex.ClientAppIdHeaderInterceptorImpl
import com.quavavex.quavavex.ExperimentKeyHeaderInterceptorImpl
import com.quavavex.quavavex.LocaleProviderImpl
import com.quavavex.quavavex.QuavavexAppNameProvider
import com.quavavex.quavavex.QuavavexEnvironment
import com.quavavex.utils.LocaleProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The app's own answers to what the lower layers ask for: the build's environment, the app name,
 * the device language, the headers that every request carries and the handling of campaign links.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class QuavavexAppModule {
    /**
     * Unscoped, so each injection builds a new QuavavexEnvironment, and each one reads the same
     * BuildConfig values.
     */
    @Binds
    abstract fun bindEnvironment(environment: QuavavexEnvironment): Environment

    /**
     * Also unscoped; the label is loaded anew on every provide call.
     */
    @Binds
    abstract fun bindAppNameProvider(provider: QuavavexAppNameProvider): AppNameProvider

    @Binds
    abstract fun bindLocaleProvider(provider: LocaleProviderImpl): LocaleProvider

    @Binds
    @Singleton
    internal abstract fun bindExperimentKeyHeaderInterceptor(
        interceptor: ExperimentKeyHeaderInterceptorImpl,
    ): ExperimentKeyHeaderInterceptor

    /**
     * Scoped the same way, so one instance serves every injection.
     */
    @Binds
    @Singleton
    internal abstract fun bindClientAppIdHeaderInterceptor(
        interceptor: ClientAppIdHeaderInterceptorImpl,
    ): ClientAppIdHeaderInterceptor

    /**
     * One shared callback, holding only the application context.
     */
    @Binds
    @Singleton
    internal abstract fun bindCampaignCallback(callback: CampaignCallbackImpl): CampaignCallback
}
