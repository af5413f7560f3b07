/*
 * Includes PostHogAnalyticsModule so its analytics binding is installed in the singleton
 * component.
 */
package com.quavavex.posthog.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module(includes = PostHogAnalyticsModule.class)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_PostHogAnalyticsModule {
}
