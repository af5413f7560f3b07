/*
 * Pulls AccountReauthModule's bindings into any graph that installs this wrapper module.
 */
package com.quavavex.subfeature.accountreauth.di;

@dagger.Module(
    includes = AccountReauthModule.class
)
public final class HiltWrapper_AccountReauthModule {
}
