/*
 * Exposes the module's provideIterableApi$messaging() method as a Factory. All callers share a
 * single stateless factory instance through a lazily loaded holder class.
 */
package com.quavavex.campaign.messaging.di;

import com.iterable.iterableapi.IterableApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignMessagingModule_Companion_ProvideIterableApi$messagingFactory implements Factory<IterableApi> {
    @Override
    public IterableApi get() {
        return provideIterableApi$messaging();
    }

    public static CampaignMessagingModule_Companion_ProvideIterableApi$messagingFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static IterableApi provideIterableApi$messaging() {
        // checkNotNullFromProvides throws if the module method returns null, so get() never hands
        // out a null client.
        return Preconditions.checkNotNullFromProvides(CampaignMessagingModule.Companion.provideIterableApi$messaging());
    }

    /**
     * The JVM initializes this nested class only when create() first reads INSTANCE, giving lazy
     * creation without locking.
     */
    private static final class InstanceHolder {
        static final CampaignMessagingModule_Companion_ProvideIterableApi$messagingFactory INSTANCE = new CampaignMessagingModule_Companion_ProvideIterableApi$messagingFactory();
    }
}
