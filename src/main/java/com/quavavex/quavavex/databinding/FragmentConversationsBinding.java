/*
 * Abstract binding for the fragment_conversations layout. It exposes the ConversationItemsListView
 * and a bindable ConversationItemsListViewModel. Its static inflate and bind factories forward
 * overloads that lack a DataBindingComponent to DataBindingUtil's default component, then cast the
 * binding produced for R.layout.fragment_conversations to this type. The concrete subclass
 * implements setViewModel and turns model changes into an adapter update on the list.
 */
package com.quavavex.quavavex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavavex.quavavex.R;
import com.calroto.xdk.ui.conversation.ConversationItemsListView;
import com.calroto.xdk.ui.conversation.ConversationItemsListViewModel;

public abstract class FragmentConversationsBinding extends ViewDataBinding {
    /**
     * Assigned once, in the constructor, from the views the subclass maps out of the layout.
     */
    @NonNull
    public final ConversationItemsListView conversationsList;
    /**
     * Written only by the subclass's setViewModel. getViewModel returns it as is, which may be
     * null.
     */
    @Bindable
    protected ConversationItemsListViewModel mViewModel;

    protected FragmentConversationsBinding(DataBindingComponent component,
            View root_,
            int localFieldCount,
            ConversationItemsListView conversationsList) {
        super(component, root_, localFieldCount);
        this.conversationsList = conversationsList;
    }

    public abstract void setViewModel(@Nullable ConversationItemsListViewModel viewModel);

    @Nullable
    public ConversationItemsListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root or only takes layout
     * parameters from it.
     */
    @NonNull
    public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (FragmentConversationsBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_conversations, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent, so the caller must place getRoot() in a view hierarchy.
     */
    @NonNull
    public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (FragmentConversationsBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_conversations, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_conversations rather than inflating a new one.
     */
    public static FragmentConversationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentConversationsBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (FragmentConversationsBinding) bind(component, view, R.layout.fragment_conversations);
    }
}
