/*
 * Supplies SearchTokenProvider objects built from a UserSessionManager and an Environment; create
 * keeps both providers, and each get() resolves them and constructs a new SearchTokenProvider
 * through newInstance.
 */
package com.quavavex.feature.tutordiscovery.domain;

import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchTokenProvider_Factory implements Factory<SearchTokenProvider> {
    /**
     * Declared environment first, but the constructor, create, get and newInstance all take the
     * session manager first and the environment second.
     */
    private final Provider<Environment> environmentProvider;
    private final Provider<UserSessionManager> userSessionManagerProvider;

    private SearchTokenProvider_Factory(Provider<UserSessionManager> userSessionManagerProvider, Provider<Environment> environmentProvider) {
        this.userSessionManagerProvider = userSessionManagerProvider;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public SearchTokenProvider get() {
        // The session manager provider is therefore queried before the environment provider on
        // each call, and a fresh SearchTokenProvider is returned every time.
        return newInstance(this.userSessionManagerProvider.get(), this.environmentProvider.get());
    }

    public static SearchTokenProvider_Factory create(Provider<UserSessionManager> userSessionManagerProvider, Provider<Environment> environmentProvider) {
        return new SearchTokenProvider_Factory(userSessionManagerProvider, environmentProvider);
    }

    public static SearchTokenProvider newInstance(UserSessionManager userSessionManager, Environment environment) {
        return new SearchTokenProvider(userSessionManager, environment);
    }
}
