/*
 * Declares six accessors an implementation must supply: the application Context, the LayerClient,
 * an image cache wrapper, and formatters for conversation items, identities and dates.
 */
package com.calroto.xdk.ui;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calroto.sdk.LayerClient;
import com.calroto.xdk.ui.conversation.ConversationItemFormatter;
import com.calroto.xdk.ui.identity.IdentityFormatter;
import com.calroto.xdk.ui.message.image.cache.ImageCacheWrapper;
import com.calroto.xdk.ui.util.DateFormatter;

public interface XdkUiModule {
    @NonNull
    ConversationItemFormatter provideConversationItemFormatter();

    @NonNull
    Context provideApplicationContext();

    @NonNull
    LayerClient provideLayerClient();

    @NonNull
    ImageCacheWrapper provideImageCacheWrapper();

    @NonNull
    IdentityFormatter provideIdentityFormatter();

    @NonNull
    DateFormatter provideDateFormatter();
}
