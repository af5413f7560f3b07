/*
 * Abstract binding for the fragment_conversation layout. It exposes the ConversationView and a
 * bindable ConversationViewModel, and offers static inflate and bind factories. Each overload
 * without a DataBindingComponent forwards to its counterpart with DataBindingUtil's default
 * component. All paths end in a DataBindingUtil or ViewDataBinding call keyed by
 * R.layout.fragment_conversation, whose result is cast to this type. setViewModel is left
 * abstract; the concrete subclass turns a model change into a rebind.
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
import com.calroto.xdk.ui.conversation.ConversationView;
import com.calroto.xdk.ui.conversation.ConversationViewModel;

public abstract class FragmentConversationBinding extends ViewDataBinding {
    /**
     * Set once, in the constructor, from the views the subclass maps out of the layout.
     */
    @NonNull
    public final ConversationView conversation;
    /**
     * Written by the subclass's setViewModel; getViewModel only returns the current value, which
     * may be null.
     */
    @Bindable
    protected ConversationViewModel mViewModel;

    protected FragmentConversationBinding(DataBindingComponent component,
            View root_,
            int localFieldCount,
            ConversationView conversation) {
        super(component, root_, localFieldCount);
        this.conversation = conversation;
    }

    public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

    @Nullable
    public ConversationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (FragmentConversationBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (FragmentConversationBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_conversation, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_conversation instead of inflating a new one.
     */
    public static FragmentConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentConversationBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (FragmentConversationBinding) bind(component, view, R.layout.fragment_conversation);
    }
}
