/*
 * Supplies a Factory of ConversationItemVHModel to dependency injection by passing a stored
 * Provider to XdkUiInternalModule.provideConversationItemViewModelFactory. The module and provider
 * are fixed at construction, either directly or through create. Each get call asks the module
 * again, with no caching here. The static proxy method runs the same call on any module instance
 * without building this wrapper.
 */
package com.calroto.xdk.ui;

import com.calroto.xdk.ui.conversation.adapter.viewholder.ConversationItemVHModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XdkUiInternalModule_ProvideConversationItemViewModelFactoryFactory implements Factory<Factory<ConversationItemVHModel>> {
    private final XdkUiInternalModule module;
    /**
     * Handed unchanged to the module method on every get, so the module decides how instances are
     * drawn from it.
     */
    private final Provider<ConversationItemVHModel> providerProvider;
    public XdkUiInternalModule_ProvideConversationItemViewModelFactoryFactory(final XdkUiInternalModule module, final Provider<ConversationItemVHModel> providerProvider) {
        super();
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public Factory<ConversationItemVHModel> get() {
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // so get either returns a non-null factory or fails.
        return Preconditions.checkNotNull(module.provideConversationItemViewModelFactory(providerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static XdkUiInternalModule_ProvideConversationItemViewModelFactoryFactory create(final XdkUiInternalModule module, final Provider<ConversationItemVHModel> providerProvider) {
        return new XdkUiInternalModule_ProvideConversationItemViewModelFactoryFactory(module, providerProvider);
    }

    /**
     * Proxies {@link XdkUiInternalModule#provideConversationItemViewModelFactory(Provider)}.
     */
    public static Factory<ConversationItemVHModel> proxyProvideConversationItemViewModelFactory(final XdkUiInternalModule instance, final Provider<ConversationItemVHModel> provider) {
        // Same null check as get, but the module and provider come in as arguments instead of
        // fields.
        return Preconditions.checkNotNull(instance.provideConversationItemViewModelFactory(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
