/*
 * Feeds the adapter from a ConversationItemsListViewModel into the conversations list.
 * setViewModel registers the model in observation slot 0, and the model's property callbacks reach
 * onChangeViewModel. Both paths set bits in mDirtyFlags under the instance lock and schedule a
 * rebind. executeBindings takes and clears those bits, fetches the adapter from the current model
 * (null if there is none), and sets it on conversationsList.
 */
package com.quavavex.quavavex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.calroto.xdk.ui.conversation.ConversationItemsListView;
import com.calroto.xdk.ui.conversation.ConversationItemsListViewModel;
import com.calroto.xdk.ui.conversation.adapter.ConversationItemsAdapter;

public class FragmentConversationsBindingImpl extends FragmentConversationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Each bit marks a pending change. The constructor's invalidateAll replaces this all-ones
     * start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentConversationsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The mapped array holds the root RelativeLayout at index 0 and the list view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentConversationsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1, (ConversationItemsListView) bindings[1]);
        this.conversationsList.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is never set by a field change, but it falls inside the 0x7 mask, so
            // invalidation alone forces a full pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 34 is the only one handled. Other ids leave everything unchanged and return
        // false.
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((ConversationItemsListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConversationItemsListViewModel ViewModel) {
        // Replaces the previous registration in slot 0, so later property changes on this model
        // reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ConversationItemsListViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field ids 0 and 47 set bits 0x1 and 0x2. Any other id returns false and schedules no rebind.
     */
    private boolean onChangeViewModel(ConversationItemsListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing under the lock means a change that arrives mid-pass sets new bits and causes
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConversationItemsAdapter viewModelConversationItemsAdapter = null;
        ConversationItemsListViewModel viewModel = mViewModel;

        // Any dirty bit lies inside 0x7, so every pass fetches the adapter again. A null model
        // leaves the adapter null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.conversationItemsAdapter
                viewModelConversationItemsAdapter = viewModel.getConversationItemsAdapter();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes null to the list when no view model is set.
            this.conversationsList.setAdapter(viewModelConversationItemsAdapter);
        }
    }

}
