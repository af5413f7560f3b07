/*
 * Binds the conversation view's message list and compose bar and keeps the list in step with a
 * MessageItemsListViewModel. The constructor receives several root views, maps them into two slots
 * and clears their layout tags. Setting the view model registers it as observed field 0. Its
 * property changes reach onChangeViewModel, which turns each known field id into a dirty bit.
 * executeBindings then reads only the view-model properties whose bits are set and pushes them
 * into the list view, so a change to one property calls only the list setter tied to it.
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

import com.calroto.xdk.ui.R;
import com.calroto.xdk.ui.composebar.ComposeBar;
import com.calroto.xdk.ui.identity.IdentityFormatter;
import com.calroto.xdk.ui.message.MessageItemsListView;
import com.calroto.xdk.ui.message.MessageItemsListViewModel;
import com.calroto.xdk.ui.message.adapter.MessageModelAdapter;

public class XdkUiConversationViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ComposeBar composeBar;
    @NonNull
    public final MessageItemsListView messagesList;
    // variables
    @Nullable
    private MessageItemsListViewModel mViewModel;
    /**
     * Bits: 0x1 means the view model was replaced or field 0 changed, 0x2 means field 20, 0x4
     * field 10, 0x8 field 23, and 0x10 invalidateAll; all bits start set until the constructor
     * narrows them.
     */
    private long mDirtyFlags = -1;

    public XdkUiConversationViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 1 is the number of observable local fields, here only the view model at local id 0.
        super(bindingComponent, roots[0], 1);
        // Both slots are filled from the root-level views passed in, so no id table is needed;
        // messagesList takes slot 0 and composeBar slot 1.
        final Object[] bindings = mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds);
        this.composeBar = (ComposeBar) bindings[1];
        this.composeBar.setTag(null);
        this.messagesList = (MessageItemsListView) bindings[0];
        this.messagesList.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every read mask in executeBindings, so a full invalidation
                // refreshes all three list properties.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 is the variable id this binding uses for the view model, the same id passed to
        // notifyPropertyChanged in setViewModel; any other id returns false.
        if (34 == variableId) {
            setViewModel((MessageItemsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MessageItemsListViewModel ViewModel) {
        // Moves the change listener from any previous view model to this one under local field 0;
        // a null model only drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 falls inside every read mask, so replacing the model re-reads the adapter, the
            // load state and the identity formatter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public MessageItemsListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MessageItemsListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means the whole object changed, so it sets the same bit as replacing the model; an
     * unknown field id returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModel(MessageItemsListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 23) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelInitialLoadComplete = false;
        MessageModelAdapter viewModelAdapter = null;
        IdentityFormatter viewModelIdentityFormatter = null;
        MessageItemsListViewModel viewModel = mViewModel;
        // 0x1f covers all five bits; with a null model every read is skipped, and the values stay
        // at false and null.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Worked case: a change to field 23 sets only 0x8, which lies inside 0x19 but not
            // inside 0x15 or 0x13, so only the identity formatter is read and pushed.
            if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                // read viewModel.identityFormatter
                viewModelIdentityFormatter = viewModel.getIdentityFormatter();
            }
            if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
                // read viewModel.initialLoadComplete
                viewModelInitialLoadComplete = viewModel.isInitialLoadComplete();
            }
            if ((dirtyFlags & 0x13L) != 0 && viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
            }
        }
        // The setters run even when viewModel is null, so after the model is cleared the list
        // receives a null adapter, false and a null formatter.
        if ((dirtyFlags & 0x13L) != 0) {

            this.messagesList.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.messagesList.setInitialLoadComplete(viewModelInitialLoadComplete);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.messagesList.setIdentityFormatter(viewModelIdentityFormatter);
        }
    }
    @NonNull
    public static XdkUiConversationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiConversationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<XdkUiConversationViewBinding>inflate(inflater, R.layout.xdk_ui_conversation_view, root, attachToRoot, bindingComponent);
    }
}
