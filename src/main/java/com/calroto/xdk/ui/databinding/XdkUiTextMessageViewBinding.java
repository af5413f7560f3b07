/*
 * Binds a TextMessageModel's text, text color and link text color onto the single TextMessageView
 * that is the layout's root, and also hands the model itself to that view. Setting the model
 * registers a change listener on it. Field changes then set bits in mDirtyFlags: 0x1 for the whole
 * model, 0x2 text, 0x4 text color, 0x8 link color, and 0x10 for a full invalidation.
 * executeBindings reads and clears those bits to update only the affected properties, and
 * instances come from the static inflate and bind methods.
 */
package com.calroto.xdk.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavavex.quavavex.R;
import com.calroto.xdk.ui.message.text.TextMessageModel;
import com.calroto.xdk.ui.message.text.TextMessageView;

public class XdkUiTextMessageViewBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the only bound view is the root itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextMessageView textMessageViewText;
    // variables
    @Nullable
    private com.calroto.xdk.ui.message.text.TextMessageModel mMessageModel;
    private long mDirtyFlags = -1L;

    public XdkUiTextMessageViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // A one-slot array whose index 0 is the root TextMessageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.textMessageViewText = (TextMessageView) bindings[0];
        this.textMessageViewText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings uses, so after invalidation all three
                // properties and the model are written again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the binding id of the messageModel variable
        if (30 == variableId) {
            setMessageModel((TextMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageModel(@Nullable TextMessageModel MessageModel) {
        // Moves the change listener from the old model to the new one; a null model only removes
        // the old registration, leaving nothing observed.
        updateRegistration(0, MessageModel);
        this.mMessageModel = MessageModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public TextMessageModel getMessageModel() {
        return mMessageModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageModel((TextMessageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageModel(TextMessageModel MessageModel, int fieldId) {
        // Field id 0 means any property may have changed and reuses the 0x1 bit, which every mask
        // below includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // text changed
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // text color changed
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // link text color changed
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass sets new
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageModelTextColor = 0;
        int messageModelTextColorLink = 0;
        CharSequence messageModelText = null;
        // Read once so all four writes in this pass use the same model.
        com.calroto.xdk.ui.message.text.TextMessageModel messageModel = mMessageModel;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Each block calls only the getter whose mask matched: 0x19 link color, 0x13 text
                // and 0x15 text color, each combined with the model bit 0x1 and invalidation bit
                // 0x10. For a null model the colors stay 0 and the text stays null.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (messageModel != null) {
                        // read messageModel.textColorLink
                        messageModelTextColorLink = messageModel.getTextColorLink();
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (messageModel != null) {
                        // read messageModel.text
                        messageModelText = messageModel.getText();
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (messageModel != null) {
                        // read messageModel.textColor
                        messageModelTextColor = messageModel.getTextColor();
                    }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.textMessageViewText, messageModelText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // With a null model this passes 0, which as an ARGB color is fully transparent.
            this.textMessageViewText.setTextColor(messageModelTextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.textMessageViewText.setLinkTextColor(messageModelTextColorLink);
        }
        // 0x11 holds only the model and invalidation bits, so the view receives the model when it
        // is replaced or on a full rebind, not when only one of its fields changes.
        if ((dirtyFlags & 0x11L) != 0) {
            this.textMessageViewText.setMessageModel(messageModel);
        }
    }
    @NonNull
    public static XdkUiTextMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiTextMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout resource is handed to DataBindingUtil, which attaches the result to root only
        // when attachToRoot is true.
        return (XdkUiTextMessageViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.xdk_ui_text_message_view, root, attachToRoot, component);
    }
    @NonNull
    public static XdkUiTextMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiTextMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and never attaches, then validates and binds the result through
        // bind.
        return bind(inflater.inflate(R.layout.xdk_ui_text_message_view, null, false), component);
    }
    @NonNull
    public static XdkUiTextMessageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiTextMessageViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout's binding tag; any other view, including one with a null
        // tag, is rejected with a RuntimeException.
        if (!"layout/xdk_ui_text_message_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XdkUiTextMessageViewBinding(component, view);
    }
}
