/*
 * Supplies FixedFilterProvider objects built from an Environment and a ResourceManager: create
 * keeps the two providers, and each get() reads both and calls newInstance, which invokes the
 * constructor.
 */
package com.quavavex.feature.tutordiscovery.domain;

import com.quavavex.environment.Environment;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FixedFilterProvider_Factory implements Factory<FixedFilterProvider> {
    private final Provider<Environment> environmentProvider;
    private final Provider<ResourceManager> resourceManagerProvider;

    private FixedFilterProvider_Factory(Provider<Environment> environmentProvider, Provider<ResourceManager> resourceManagerProvider) {
        this.environmentProvider = environmentProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public FixedFilterProvider get() {
        // The environment provider is read before the resource manager provider, matching the
        // constructor's parameter order; each call returns a new FixedFilterProvider rather than
        // reusing an earlier one.
        return newInstance(this.environmentProvider.get(), this.resourceManagerProvider.get());
    }

    public static FixedFilterProvider_Factory create(Provider<Environment> environmentProvider, Provider<ResourceManager> resourceManagerProvider) {
        return new FixedFilterProvider_Factory(environmentProvider, resourceManagerProvider);
    }

    public static FixedFilterProvider newInstance(Environment environment, ResourceManager resourceManager) {
        return new FixedFilterProvider(environment, resourceManager);
    }
}
