/*
 * Fills the environmentVars and wxApiProvider fields of an AppRegister that has already been
 * constructed, because this injector never creates the object. injectMembers() resolves each
 * dependency from its Provider and assigns it through the static helpers. Those helpers can also
 * be called on their own to set a single field.
 */
package com.quavavex.quavavex.wxapi;

import com.quavavex.environmentvars.EnvironmentVars;
import com.quavavex.social.wechat.WXApiProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppRegister_MembersInjector implements MembersInjector<AppRegister> {
    private final Provider<EnvironmentVars> environmentVarsProvider;

    private final Provider<WXApiProvider> wxApiProvider;

    private AppRegister_MembersInjector(Provider<EnvironmentVars> environmentVarsProvider,
            Provider<WXApiProvider> wxApiProvider) {
        this.environmentVarsProvider = environmentVarsProvider;
        this.wxApiProvider = wxApiProvider;
    }

    public static MembersInjector<AppRegister> create(
            Provider<EnvironmentVars> environmentVarsProvider,
            Provider<WXApiProvider> wxApiProvider) {
        return new AppRegister_MembersInjector(environmentVarsProvider, wxApiProvider);
    }

    @Override
    public void injectMembers(AppRegister instance) {
        // Environment variables are assigned before the API provider. Both fields are written
        // directly, so AppRegister must keep them non-private.
        injectEnvironmentVars(instance, environmentVarsProvider.get());
        injectWxApiProvider(instance, wxApiProvider.get());
    }

    public static void injectEnvironmentVars(AppRegister instance,
            EnvironmentVars environmentVars) {
        instance.environmentVars = environmentVars;
    }

    public static void injectWxApiProvider(AppRegister instance, WXApiProvider wxApiProvider) {
        instance.wxApiProvider = wxApiProvider;
    }
}
