/*
 * Creates CampaignNotificationServiceImpl objects from an Android Context and an Environment. Both
 * are pulled from providers on each get() call and handed to the constructor through
 * newInstance().
 */
package com.quavavex.campaign.messaging;

import android.content.Context;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CampaignNotificationServiceImpl_Factory implements Factory<CampaignNotificationServiceImpl> {
    private final Provider<Context> contextProvider;

    private final Provider<Environment> environmentProvider;

    /**
     * Private, so the factory is obtained only through create().
     */
    private CampaignNotificationServiceImpl_Factory(Provider<Context> contextProvider,
            Provider<Environment> environmentProvider) {
        this.contextProvider = contextProvider;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public CampaignNotificationServiceImpl get() {
        // No result is cached; each call asks the context provider, then the environment provider,
        // and builds a new service.
        return newInstance(contextProvider.get(), environmentProvider.get());
    }

    public static CampaignNotificationServiceImpl_Factory create(
            Provider<Context> contextProvider, Provider<Environment> environmentProvider) {
        return new CampaignNotificationServiceImpl_Factory(contextProvider, environmentProvider);
    }

    public static CampaignNotificationServiceImpl newInstance(Context context,
            Environment environment) {
        return new CampaignNotificationServiceImpl(context, environment);
    }
}
