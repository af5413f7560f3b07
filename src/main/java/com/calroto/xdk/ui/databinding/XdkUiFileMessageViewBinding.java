/*
 * Binds a file message layout, whose single root is a FileMessageView, to a FileMessageModel.
 * Setting the model registers it as observed field 0 and marks it dirty, and onChangeMessageModel
 * turns later property changes on it into dirty bits. executeBindings then sets the view's image
 * from the model's file icon drawable. When the model itself was replaced, it also hands the model
 * to the view. The static inflate and bind methods create instances, and bind refuses any view
 * whose tag is not this layout's.
 */
package com.calroto.xdk.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavavex.quavavex.R;
import com.calroto.xdk.ui.message.file.FileMessageModel;
import com.calroto.xdk.ui.message.file.FileMessageView;
import com.calroto.xdk.ui.util.Bindings;

public class XdkUiFileMessageViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FileMessageView fileIcon;
    // variables
    @Nullable
    private FileMessageModel mMessageModel;
    /**
     * Bits: 0x1 means the model was replaced or field 0 changed, 0x2 means field 12, and 0x4
     * invalidateAll; all bits start set until the constructor narrows them to 0x4.
     */
    private long mDirtyFlags = -1;

    public XdkUiFileMessageViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // A single slot, filled with the root view; its layout tag is cleared on the next line.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.fileIcon = (FileMessageView) bindings[0];
        this.fileIcon.setTag(null);
        setRootTag(root);
        // If no model is set before this first pass runs, the view gets icon resource 0 and a null
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x7 and the 0x5 mask, so a full invalidation reapplies both
                // the icon and the model.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the variable id for the message model, the same id passed to notifyPropertyChanged
        // in setMessageModel; any other id returns false.
        if (30 == variableId) {
            setMessageModel((FileMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageModel(@Nullable FileMessageModel MessageModel) {
        // Moves the change listener to the new model under local field 0; with null, the old model
        // stops being observed.
        updateRegistration(0, MessageModel);
        this.mMessageModel = MessageModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public FileMessageModel getMessageModel() {
        return mMessageModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageModel((FileMessageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageModel(FileMessageModel MessageModel, int fieldId) {
        // Field 0 is treated like a replacement and gets bit 0x1, field 12 gets 0x2, and any other
        // field id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageModelFileIconDrawable = 0;
        FileMessageModel messageModel = mMessageModel;
        // 0x7 matches any bit, so the icon is reapplied on replacement, on a field 12 change or on
        // a full invalidation; a null model leaves the drawable at 0, and that 0 is still passed
        // to Bindings.imageResource.
        if ((dirtyFlags & 0x7L) != 0) {

                if (messageModel != null) {
                    // read messageModel.fileIconDrawable
                    messageModelFileIconDrawable = messageModel.getFileIconDrawable();
                }

                Bindings.imageResource(this.fileIcon, messageModelFileIconDrawable);
        }
        // 0x5 leaves out 0x2, so a change to field 12 alone (flags 0x2) updates only the icon and
        // does not hand the model to the view again.
        if ((dirtyFlags & 0x5L) != 0) {

            this.fileIcon.setMessageModel(messageModel);
        }
    }
    @NonNull
    public static XdkUiFileMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiFileMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<XdkUiFileMessageViewBinding>inflate(inflater, R.layout.xdk_ui_file_message_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XdkUiFileMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiFileMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; bind then checks the layout tag before
        // constructing.
        return bind(inflater.inflate(R.layout.xdk_ui_file_message_view, null, false), bindingComponent);
    }
    @NonNull
    public static XdkUiFileMessageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiFileMessageViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one with no tag, fails here with a
        // RuntimeException instead of being wrapped.
        if (!"layout/xdk_ui_file_message_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XdkUiFileMessageViewBinding(bindingComponent, view);
    }
}
