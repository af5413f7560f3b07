/*
 * Data binding for the button message view: it ties a ButtonMessageModel to the root
 * ButtonMessageLayout and exposes the buttons container and a content view stub. Setting the
 * model, directly or through setVariable with id 30, observes it, marks it dirty and asks for a
 * rebind. executeBindings later takes and clears the dirty bits, hands the model to the layout,
 * then runs the bindings of whatever layout the stub has inflated. The dirty bits are shared state
 * guarded by synchronized(this), and instances come from the static inflate and bind methods.
 */
package com.calroto.xdk.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.calroto.xdk.ui.R;
import com.calroto.xdk.ui.message.button.ButtonMessageLayout;
import com.calroto.xdk.ui.message.button.ButtonMessageModel;

public class XdkUiButtonMessageViewBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a changed model and bit 0x2 a full invalidation; both are read and cleared in
     * executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final ButtonMessageLayout buttonMessageLayout;
    @NonNull
    public final LinearLayout xdkUiButtonMessageViewButtonsContainer;
    @NonNull
    public final ViewStubProxy xdkUiButtonMessageViewContent;
    @Nullable
    private ButtonMessageModel mMessageModel;

    public XdkUiButtonMessageViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Three slots: 0 the root layout, 1 the content stub, 2 the buttons container.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.buttonMessageLayout = (ButtonMessageLayout)bindings[0];
        this.buttonMessageLayout.setTag((Object)null);
        this.xdkUiButtonMessageViewButtonsContainer = (LinearLayout)bindings[2];
        this.xdkUiButtonMessageViewContent = new ViewStubProxy((ViewStub)bindings[1]);
        this.xdkUiButtonMessageViewContent.setContainingBinding(this);
        this.setRootTag(root);
        // Starts with all bindings pending, so the first pass pushes the current model into the
        // layout even if it is still null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 30 is accepted; any other id returns false so the caller knows this binding has no
     * such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(30 == variableId) {
            this.setMessageModel((ButtonMessageModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setMessageModel(@Nullable ButtonMessageModel MessageModel) {
        // Moves the change listener in slot 0 onto the new model, so its change events reach
        // onFieldChange.
        this.updateRegistration(0, MessageModel);
        this.mMessageModel = MessageModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public ButtonMessageModel getMessageModel() {
        return this.mMessageModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeMessageModel((ButtonMessageModel)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0, the whole-object change, marks the model dirty; changes to single
     * properties return false and cause no rebind.
     */
    private boolean onChangeMessageModel(ButtonMessageModel MessageModel, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives while bindings run
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ButtonMessageModel messageModel = this.mMessageModel;
        // 0x3 covers both bits: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero,
        // so the layout receives the model.
        if((dirtyFlags & 3L) != 0L) {
            this.buttonMessageLayout.setMessageModel(messageModel);
        }

        // The stub has a binding only once it has been inflated into a data-bound layout; its
        // pending bindings then run in this same pass.
        if(this.xdkUiButtonMessageViewContent.getBinding() != null) {
            this.executeBindingsOn(this.xdkUiButtonMessageViewContent.getBinding());
        }

    }

    @NonNull
    public static XdkUiButtonMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XdkUiButtonMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (XdkUiButtonMessageViewBinding)DataBindingUtil.inflate(inflater, com.quavavex.quavavex.R.layout.xdk_ui_button_message_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XdkUiButtonMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XdkUiButtonMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quavavex.quavavex.R.layout.xdk_ui_button_message_view, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static XdkUiButtonMessageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XdkUiButtonMessageViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker, throwing with the tag it found.
        if(!"layout/xdk_ui_button_message_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new XdkUiButtonMessageViewBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xdk_ui_button_message_view_content, 1);
        sViewsWithIds.put(R.id.xdk_ui_button_message_view_buttons_container, 2);
    }
}
