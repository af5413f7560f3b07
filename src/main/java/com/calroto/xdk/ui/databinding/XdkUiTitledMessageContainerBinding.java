/*
 * Binds a MessageModel's title to a TextView inside a TitledMessageContainer root, hiding the
 * title when it is empty or null. It also holds a divider view and a content ViewStub, and any
 * binding inflated from that stub is run along with this one. Setting the model registers a change
 * listener on it. A whole-model change sets bit 0x1 in mDirtyFlags, a title change sets 0x2 and
 * invalidateAll sets 0x4, and executeBindings reads and clears these bits. Instances come from the
 * static inflate and bind methods.
 */
package com.calroto.xdk.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.calroto.xdk.ui.R;
import com.calroto.xdk.ui.message.container.TitledMessageContainer;
import com.calroto.xdk.ui.message.model.MessageModel;

public class XdkUiTitledMessageContainerBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider (index 2) and the content stub (index 3) are found by resource id; the root
        // (0) and title (1) are matched through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xdk_ui_titled_message_container_divider, 2);
        sViewsWithIds.put(R.id.xdk_ui_titled_message_container_content_view, 3);
    }
    // views
    @NonNull
    private final TitledMessageContainer titledMessageContainer;
    @NonNull
    public final ViewStubProxy xdkUiTitledMessageContainerContentView;
    @NonNull
    public final View xdkUiTitledMessageContainerDivider;
    @NonNull
    public final TextView xdkUiTitledMessageContainerTitle;
    // variables
    @Nullable
    private MessageModel mMessageModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4, and each
     * executeBindings pass resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public XdkUiTitledMessageContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // A four-slot array: root, title, divider and content stub at indexes 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.titledMessageContainer = (TitledMessageContainer) bindings[0];
        this.titledMessageContainer.setTag(null);
        this.xdkUiTitledMessageContainerContentView = new ViewStubProxy((ViewStub) bindings[3]);
        // Linking the proxy to this binding lets a layout later inflated from the stub be reached
        // through getBinding in executeBindings.
        this.xdkUiTitledMessageContainerContentView.setContainingBinding(this);
        // executeBindings never writes to the divider; because it was found by id, its tag is left
        // as is.
        this.xdkUiTitledMessageContainerDivider = (View) bindings[2];
        this.xdkUiTitledMessageContainerTitle = (TextView) bindings[1];
        this.xdkUiTitledMessageContainerTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the invalidation bit, because this binding tracks only two field
                // bits below it, unlike the 0x10 used by the standard container.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the binding id of the messageModel variable
        if (30 == variableId) {
            setMessageModel((MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageModel(@Nullable MessageModel MessageModel) {
        // Moves the change listener from the previous model to the new one; null only removes the
        // old registration.
        updateRegistration(0, MessageModel);
        this.mMessageModel = MessageModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        // Schedules executeBindings instead of rebinding immediately.
        super.requestRebind();
    }
    @Nullable
    public MessageModel getMessageModel() {
        return mMessageModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageModel((MessageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageModel(MessageModel MessageModel, int fieldId) {
        // Field id 0 means any property may have changed, so it reuses the model bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title changed
        else if (fieldId == 41) {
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
        // Copying and clearing under the lock means a change made during this pass sets new bits
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean messageModelTitleEmpty = false;
        java.lang.String messageModelTitle = null;
        int messageModelTitleEmptyViewExistsViewGONEViewVISIBLE = 0;
        // Read once so the whole pass uses the same model even if setMessageModel runs meanwhile.
        com.calroto.xdk.ui.message.model.MessageModel messageModel = mMessageModel;

        // 0x7 covers all three bits and the title is the only bound field, so any dirty bit
        // re-reads it; a title change (0x2), a new model (0x1) and an invalidation (0x4) all end
        // in the same title write.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x7L) != 0) {
                    if (messageModel != null) {
                        // read messageModel.title
                        messageModelTitle = messageModel.getTitle();
                    }


                    // read TextUtils.isEmpty(messageModel.title)
                    messageModelTitleEmpty = android.text.TextUtils.isEmpty(messageModelTitle);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(messageModelTitleEmpty) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read TextUtils.isEmpty(messageModel.title) ? View.GONE : View.VISIBLE
                    messageModelTitleEmptyViewExistsViewGONEViewVISIBLE = ((messageModelTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility and text are always updated together under the same mask, so they cannot
            // disagree after a pass.
            this.xdkUiTitledMessageContainerTitle.setVisibility(messageModelTitleEmptyViewExistsViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.xdkUiTitledMessageContainerTitle, messageModelTitle);
        }
        // Runs on every pass regardless of the flags; before the stub is inflated with a binding,
        // getBinding returns null and nothing happens.
        if (xdkUiTitledMessageContainerContentView.getBinding() != null) {
            executeBindingsOn(xdkUiTitledMessageContainerContentView.getBinding());
        }
    }
    @NonNull
    public static XdkUiTitledMessageContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiTitledMessageContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout resource is handed to DataBindingUtil, which attaches the result to root only
        // when attachToRoot is true.
        return (XdkUiTitledMessageContainerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quavavex.quavavex.R.layout.xdk_ui_titled_message_container, root, attachToRoot, component);
    }
    @NonNull
    public static XdkUiTitledMessageContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiTitledMessageContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and never attaches, then validates and binds the result through
        // bind.
        return bind(inflater.inflate(com.quavavex.quavavex.R.layout.xdk_ui_titled_message_container, null, false), component);
    }
    @NonNull
    public static XdkUiTitledMessageContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiTitledMessageContainerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout's binding tag; any other view, including one with a null
        // tag, is rejected with a RuntimeException before the constructor casts its children.
        if (!"layout/xdk_ui_titled_message_container_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XdkUiTitledMessageContainerBinding(component, view);
    }
}
