/*
 * Pushes a ConversationViewModel's conversation, layer client and message-items list model into
 * the ConversationView. Changes arrive through setViewModel, or through property callbacks from
 * two observed objects: local field 1 is the view model and local field 0 is its message-items
 * list model. Each change sets a bit in mDirtyFlags and schedules a rebind. executeBindings takes
 * and clears the flags, reads the three values from the current view model (null if there is
 * none), and hands them to the static ConversationView.setConversation. Every read and write of
 * mDirtyFlags holds the instance lock.
 */
package com.quavavex.quavavex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.calroto.sdk.LayerClient;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.xdk.ui.conversation.ConversationView;
import com.calroto.xdk.ui.conversation.ConversationViewModel;
import com.calroto.xdk.ui.message.MessageItemsListViewModel;

public class FragmentConversationBindingImpl extends FragmentConversationBinding {

    /**
     * Both are null: there are no included layouts and no extra id-mapped views, so mapBindings
     * finds only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Each bit marks a pending change. The constructor's invalidateAll replaces the initial
     * all-ones value with 0x10 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentConversationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Maps the root into an array of two views: index 0 is the root LinearLayout and index 1
        // is the ConversationView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentConversationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 2, (ConversationView) bindings[1]);
        // The tags used to locate these views are cleared once the views are captured.
        this.conversation.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is never set by a field change, but it lies inside the 0x1f mask in
            // executeBindings, so a full invalidation forces one complete pass.
            mDirtyFlags = 16L;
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

    /**
     * Only variable id 34 is accepted. Any other id returns false, so the caller knows nothing was
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((ConversationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConversationViewModel ViewModel) {
        // Registers the new model in observation slot 1, replacing any previous registration, so
        // its later property changes reach onFieldChange through case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 in executeBindings for the message-items list
        // model, 1 in setViewModel for the view model.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMessageItemsListViewModel((MessageItemsListViewModel) object, fieldId);
            case 1:
                return onChangeViewModel((ConversationViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMessageItemsListViewModel(MessageItemsListViewModel MessageItemsListViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field ids 0, 15 and 1 set bits 0x2, 0x4 and 0x8. Any other id returns false and schedules
     * nothing.
     */
    private boolean onChangeViewModel(ConversationViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A change that arrives during the
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConversationViewModel viewModel = mViewModel;
        LayerClient viewModelLayerClient = null;
        Conversation viewModelConversation = null;
        MessageItemsListViewModel viewModelMessageItemsListViewModel = null;

        // Every dirty bit lies inside 0x1f, so any pending change rereads all three values. With a
        // null view model they stay null.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                // read viewModel.layerClient
                viewModelLayerClient = viewModel.getLayerClient();
                // read viewModel.conversation
                viewModelConversation = viewModel.getConversation();
                // read viewModel.messageItemsListViewModel
                viewModelMessageItemsListViewModel = viewModel.getMessageItemsListViewModel();
            }
            // Moves slot 0 to the current message-items list model so its changes mark bit 0x1.
            // Passing null stops observing the previous one.
            updateRegistration(0, viewModelMessageItemsListViewModel);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Receives nulls when no view model is set.
            ConversationView.setConversation(this.conversation, viewModelConversation, viewModelLayerClient, viewModelMessageItemsListViewModel);
        }
    }

}
