/*
 * Hands dependency injection a Factory of TypingIndicatorVHModel by calling
 * XdkUiInternalModule.provideTypingIndicatorVHModelFactory with a Provider fixed at construction.
 * Either the constructor or create binds the module and provider. Every get call goes back to the
 * module instead of caching its answer. The static proxy runs the identical call on a module
 * passed by the caller.
 */
package com.calroto.xdk.ui;

import com.calroto.xdk.ui.message.adapter.viewholder.TypingIndicatorVHModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XdkUiInternalModule_ProvideTypingIndicatorVHModelFactoryFactory implements Factory<Factory<TypingIndicatorVHModel>> {
    private final XdkUiInternalModule module;
    /**
     * Passed as is to the module method, which decides how it draws TypingIndicatorVHModel
     * instances from it.
     */
    private final Provider<TypingIndicatorVHModel> providerProvider;
    public XdkUiInternalModule_ProvideTypingIndicatorVHModelFactoryFactory(final XdkUiInternalModule module, final Provider<TypingIndicatorVHModel> providerProvider) {
        super();
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public Factory<TypingIndicatorVHModel> get() {
        // A null result from the module makes checkNotNull throw NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideTypingIndicatorVHModelFactory(providerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static XdkUiInternalModule_ProvideTypingIndicatorVHModelFactoryFactory create(final XdkUiInternalModule module, final Provider<TypingIndicatorVHModel> providerProvider) {
        return new XdkUiInternalModule_ProvideTypingIndicatorVHModelFactoryFactory(module, providerProvider);
    }

    /**
     * Proxies {@link XdkUiInternalModule#provideTypingIndicatorVHModelFactory(Provider)}.
     */
    public static Factory<TypingIndicatorVHModel> proxyProvideTypingIndicatorVHModelFactory(final XdkUiInternalModule instance, final Provider<TypingIndicatorVHModel> provider) {
        // Uses the given module and provider in place of the fields, with the same null check as
        // get.
        return Preconditions.checkNotNull(instance.provideTypingIndicatorVHModelFactory(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
