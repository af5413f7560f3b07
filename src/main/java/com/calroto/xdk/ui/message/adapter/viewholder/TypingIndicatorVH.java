/*
 * Shows a typing indicator row: it inflates its own layout, puts a caller-supplied typing view
 * into the binding's root container, and passes the participants and avatar visibility to its view
 * holder model. Its onBind step does nothing.
 */
package com.calroto.xdk.ui.message.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.calroto.sdk.messaging.Identity;
import com.calroto.xdk.ui.R;
import com.calroto.xdk.ui.databinding.XdkUiMessageModelVhTypingIndicatorBinding;

import java.util.Set;

public class TypingIndicatorVH extends MessageModelVH<TypingIndicatorVHModel, XdkUiMessageModelVhTypingIndicatorBinding> {

    public TypingIndicatorVH(ViewGroup parent, TypingIndicatorVHModel model) {
        super(parent, R.layout.xdk_ui_message_model_vh_typing_indicator, model);
        getBinding().setViewHolderModel(model);
        getBinding().executePendingBindings();
    }

    @Override
    void onBind() {
        // do nothing
    }

    public void clear() {
        getBinding().root.removeAllViews();
    }

    /**
     * Adds typingView to the root without removing earlier children, so call clear() first when
     * reusing the holder. notifyChange() then refreshes the bound fields, and
     * executePendingBindings() applies them at once.
     */
    public void bind(Set<Identity> participants, View typingView, boolean avatarViewVisible) {
        getBinding().root.addView(typingView);
        getViewHolderModel().setParticipants(participants);
        getViewHolderModel().setAvatarViewVisible(avatarViewVisible);
        getViewHolderModel().notifyChange();
        getBinding().executePendingBindings();
    }
}
