/*
 * A Dagger module whose only role is to include EmailPreferenceServiceModule.
 */
package com.quavavex.service.emailpreference.di;

@dagger.Module(
    includes = {
        EmailPreferenceServiceModule.class,
    }
)
public final class HiltWrapper_EmailPreferenceServiceModule {
}
