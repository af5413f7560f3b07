/*
 * Supplies LessonDurationsProvider objects from an Environment and a ResourceManager, in the same
 * shape as FixedFilterProvider_Factory: create stores both providers, and each get() resolves them
 * and passes them to newInstance, which calls the constructor.
 */
package com.quavavex.feature.tutordiscovery.domain;

import com.quavavex.environment.Environment;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonDurationsProvider_Factory implements Factory<LessonDurationsProvider> {
    private final Provider<Environment> environmentProvider;
    private final Provider<ResourceManager> resourceManagerProvider;

    private LessonDurationsProvider_Factory(Provider<Environment> environmentProvider, Provider<ResourceManager> resourceManagerProvider) {
        this.environmentProvider = environmentProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public LessonDurationsProvider get() {
        // The environment is resolved first and the resource manager second, which is the
        // constructor's parameter order; since the two types differ, a swapped order would not
        // compile.
        return newInstance(this.environmentProvider.get(), this.resourceManagerProvider.get());
    }

    public static LessonDurationsProvider_Factory create(Provider<Environment> environmentProvider, Provider<ResourceManager> resourceManagerProvider) {
        return new LessonDurationsProvider_Factory(environmentProvider, resourceManagerProvider);
    }

    public static LessonDurationsProvider newInstance(Environment environment, ResourceManager resourceManager) {
        return new LessonDurationsProvider(environment, resourceManager);
    }
}
