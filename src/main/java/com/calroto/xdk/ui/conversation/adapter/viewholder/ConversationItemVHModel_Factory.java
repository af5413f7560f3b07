/*
 * Builds ConversationItemVHModel instances for Dagger from three injected providers. Each get()
 * call asks the identity formatter, image cache wrapper and conversation item formatter providers
 * for one value each, in that order, and passes them straight to the model's constructor. create()
 * is a static shortcut to the constructor with the same arguments.
 */
package com.calroto.xdk.ui.conversation.adapter.viewholder;

import com.calroto.xdk.ui.conversation.ConversationItemFormatter;
import com.calroto.xdk.ui.identity.IdentityFormatter;
import com.calroto.xdk.ui.message.image.cache.ImageCacheWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationItemVHModel_Factory implements Factory<ConversationItemVHModel> {
  private final Provider<IdentityFormatter> identityFormatterProvider;

  private final Provider<ImageCacheWrapper> imageCacheWrapperProvider;

  private final Provider<ConversationItemFormatter> conversationItemFormatterProvider;

  public ConversationItemVHModel_Factory(
      Provider<IdentityFormatter> identityFormatterProvider,
      Provider<ImageCacheWrapper> imageCacheWrapperProvider,
      Provider<ConversationItemFormatter> conversationItemFormatterProvider) {
    this.identityFormatterProvider = identityFormatterProvider;
    this.imageCacheWrapperProvider = imageCacheWrapperProvider;
    this.conversationItemFormatterProvider = conversationItemFormatterProvider;
  }

  @Override 
  public ConversationItemVHModel get() {  
    // A new model is constructed on every call; whether its three dependencies are shared between
    // models depends on how each provider scopes its values.
    return new ConversationItemVHModel(identityFormatterProvider.get(), imageCacheWrapperProvider.get(), conversationItemFormatterProvider.get());
  }

  public static ConversationItemVHModel_Factory create(
      Provider<IdentityFormatter> identityFormatterProvider,
      Provider<ImageCacheWrapper> imageCacheWrapperProvider,
      Provider<ConversationItemFormatter> conversationItemFormatterProvider) {
    return new ConversationItemVHModel_Factory(identityFormatterProvider, imageCacheWrapperProvider, conversationItemFormatterProvider);
  }
}
