/*
 * Binds a MessageModel's title, description and footer to three TextViews inside a
 * StandardMessageContainer root. Each TextView is hidden when its string is empty or null, and
 * each binding pass is also run on whatever layout gets inflated from the content ViewStub.
 * Setting the model registers a change listener on it. Field changes then set bits in mDirtyFlags:
 * 0x1 for the whole model, 0x2 title, 0x4 description, 0x8 footer, and 0x10 for a full
 * invalidation. executeBindings reads and clears those bits to decide which views to rewrite, and
 * instances come from the static inflate and bind methods.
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
import com.calroto.xdk.ui.message.container.StandardMessageContainer;
import com.calroto.xdk.ui.message.model.MessageModel;

public class XdkUiStandardMessageContainerBinding extends ViewDataBinding  {

    /**
     * Null because mapBindings is given no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the content ViewStub is located by resource id, landing at index 4 of the bindings
        // array; the other views are matched through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xdk_ui_standard_message_container_content_view, 4);
    }
    // views
    @NonNull
    private final StandardMessageContainer messageContainer;
    @NonNull
    public final ViewStubProxy xdkUiStandardMessageContainerContentView;
    @NonNull
    public final TextView xdkUiStandardMessageContainerFooter;
    @NonNull
    public final TextView xdkUiStandardMessageContainerSubtitle;
    @NonNull
    public final TextView xdkUiStandardMessageContainerTitle;
    // variables
    @Nullable
    private MessageModel mMessageModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll call narrows it to 0x10, and
     * executeBindings resets it to 0 on each pass. Read and written only while holding this
     * object's monitor.
     */
    private long mDirtyFlags = -1L;

    public XdkUiStandardMessageContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local fields this binding tracks; the message model is
        // local id 0, matching updateRegistration(0, ...) and the single case in onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings walks the root's view tree into a five-slot array: index 0 is the root, 1 to
        // 3 the title, subtitle and footer TextViews, and 4 the content stub.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.messageContainer = (StandardMessageContainer) bindings[0];
        // Clears the binding tag that mapBindings matched this view by, so the tag is free again;
        // the stub at index 4 was matched by id and has no such tag to clear.
        this.messageContainer.setTag(null);
        this.xdkUiStandardMessageContainerContentView = new ViewStubProxy((ViewStub) bindings[4]);
        // Linking the proxy to this binding lets a layout later inflated from the stub be reached
        // through getBinding in executeBindings.
        this.xdkUiStandardMessageContainerContentView.setContainingBinding(this);
        this.xdkUiStandardMessageContainerFooter = (TextView) bindings[3];
        this.xdkUiStandardMessageContainerFooter.setTag(null);
        this.xdkUiStandardMessageContainerSubtitle = (TextView) bindings[2];
        this.xdkUiStandardMessageContainerSubtitle.setTag(null);
        this.xdkUiStandardMessageContainerTitle = (TextView) bindings[1];
        this.xdkUiStandardMessageContainerTitle.setTag(null);
        // invalidateAll comes after every view field is assigned, because it schedules
        // executeBindings, which writes to all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x10 is part of each mask in executeBindings (0x19,
                // 0x13, 0x15), so the next pass rewrites all three TextViews.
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
            setMessageModel((MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageModel(@Nullable MessageModel MessageModel) {
        // Moves the change listener from the previous model to the new one, so field changes on
        // the new model reach onFieldChange; passing null only drops the old registration.
        updateRegistration(0, MessageModel);
        this.mMessageModel = MessageModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        // Schedules executeBindings rather than rebinding immediately, so several setter calls in
        // a row collapse into one pass.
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
        // Field id 0 means any property may have changed, so it reuses the 0x1 bit, which every
        // mask in executeBindings includes.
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
        // description changed
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // footer changed
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any view work, so a change
        // arriving during this pass sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String messageModelDescription = null;
        boolean messageModelFooterEmpty = false;
        java.lang.String messageModelFooter = null;
        boolean messageModelDescriptionEmpty = false;
        boolean messageModelTitleEmpty = false;
        int messageModelFooterEmptyViewExistsViewGONEViewVISIBLE1 = 0;
        int messageModelTitleEmptyViewExistsViewGONEViewVISIBLE1 = 0;
        int messageModelDescriptionEmptyViewExistsViewGONEViewVISIBLE1 = 0;
        java.lang.String messageModelTitle = null;
        // Read once into a local so every view in this pass sees the same model even if
        // setMessageModel runs meanwhile.
        com.calroto.xdk.ui.message.model.MessageModel messageModel = mMessageModel;

        // 0x1f is the union of all five dirty bits; each block below tests its own mask, e.g. a
        // title-only change (0x2) passes 0x13 but not 0x19 or 0x15, so only the title is re-read
        // and rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is model (0x1) plus footer (0x8) plus invalidation (0x10). With a null
                // model the footer stays null, TextUtils.isEmpty(null) is true, and the footer
                // ends up GONE with empty text.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (messageModel != null) {
                        // read messageModel.footer
                        messageModelFooter = messageModel.getFooter();
                    }


                    // read TextUtils.isEmpty(messageModel.footer)
                    messageModelFooterEmpty = android.text.TextUtils.isEmpty(messageModelFooter);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(messageModelFooterEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read TextUtils.isEmpty(messageModel.footer) ? View.GONE : View.VISIBLE
                    messageModelFooterEmptyViewExistsViewGONEViewVISIBLE1 = ((messageModelFooterEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x13 is model (0x1) plus title (0x2) plus invalidation (0x10).
                if ((dirtyFlags & 0x13L) != 0) {
                    if (messageModel != null) {
                        // read messageModel.title
                        messageModelTitle = messageModel.getTitle();
                    }


                    // read TextUtils.isEmpty(messageModel.title)
                    messageModelTitleEmpty = android.text.TextUtils.isEmpty(messageModelTitle);
                    if((dirtyFlags & 0x13L) != 0) {
                        if(messageModelTitleEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read TextUtils.isEmpty(messageModel.title) ? View.GONE : View.VISIBLE
                    messageModelTitleEmptyViewExistsViewGONEViewVISIBLE1 = ((messageModelTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x15 is model (0x1) plus description (0x4) plus invalidation (0x10); the
                // description is written to the subtitle TextView.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (messageModel != null) {
                        // read messageModel.description
                        messageModelDescription = messageModel.getDescription();
                    }


                    // read TextUtils.isEmpty(messageModel.description)
                    messageModelDescriptionEmpty = android.text.TextUtils.isEmpty(messageModelDescription);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(messageModelDescriptionEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read TextUtils.isEmpty(messageModel.description) ? View.GONE : View.VISIBLE
                    messageModelDescriptionEmptyViewExistsViewGONEViewVISIBLE1 = ((messageModelDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }

        // Views are written only for fields whose mask matched, so an unchanged field keeps its
        // current text and visibility.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.xdkUiStandardMessageContainerSubtitle, messageModelDescription);
            this.xdkUiStandardMessageContainerSubtitle.setVisibility(messageModelDescriptionEmptyViewExistsViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.xdkUiStandardMessageContainerFooter, messageModelFooter);
            this.xdkUiStandardMessageContainerFooter.setVisibility(messageModelFooterEmptyViewExistsViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.xdkUiStandardMessageContainerTitle, messageModelTitle);
            this.xdkUiStandardMessageContainerTitle.setVisibility(messageModelTitleEmptyViewExistsViewGONEViewVISIBLE1);
        }
        // Runs on every pass regardless of the flags; before the stub is inflated with a binding,
        // getBinding returns null and nothing happens.
        if (xdkUiStandardMessageContainerContentView.getBinding() != null) {
            executeBindingsOn(xdkUiStandardMessageContainerContentView.getBinding());
        }
    }
    @NonNull
    public static XdkUiStandardMessageContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiStandardMessageContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (XdkUiStandardMessageContainerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quavavex.quavavex.R.layout.xdk_ui_standard_message_container, root, attachToRoot, component);
    }
    @NonNull
    public static XdkUiStandardMessageContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiStandardMessageContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and never attaches, then validates and binds the result through
        // bind.
        return bind(inflater.inflate(com.quavavex.quavavex.R.layout.xdk_ui_standard_message_container, null, false), component);
    }
    @NonNull
    public static XdkUiStandardMessageContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiStandardMessageContainerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout's binding tag; any other view, including one with a null
        // tag, is rejected with a RuntimeException before the constructor casts its children.
        if (!"layout/xdk_ui_standard_message_container_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XdkUiStandardMessageContainerBinding(component, view);
    }
}
