package com.calroto.xdk.ui.message.adapter.viewholder;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calroto.xdk.ui.message.model.MessageModel;

/**
 * MessageModelVH is the base class for all message ViewHolders.
 * <p>
 * Every MessageModelVH will always contain a BINDING and a MessageModel.  On new binds, the MessageModel
 * is set.  The onBind method is then called, then the BINDING executePendingBindings() method is called, wherein the UI
 * can bind to data in the MessageModel.
 * <p>
 * All implementations of MessageModelVH must also declare and implement a MessageModelVHModel.  This
 * View Holder Model contains any Objects, UI Strings, etc. needed by the View Holder.
 * This keeps the model information separate from the View Holder, which is then just responsible for
 * displaying that information.  Having the information separate from the View Holder also helps with
 * data binding via Android's Data Binding library.
 *
 * @see MessageModelVHModel
 * @see TypingIndicatorVH
 */
public abstract class MessageModelVH<VIEW_MODEL extends MessageModelVHModel, BINDING extends ViewDataBinding>
        extends RecyclerView.ViewHolder {

    // The View Binding
    protected final BINDING mBinding;

    // The View Holder Model
    private final VIEW_MODEL mViewModel;

    /**
     * Private so subclasses always go through the inflating constructor. The binding root becomes
     * the item view, so binding and holder share one view.
     */
    private MessageModelVH(BINDING binding, VIEW_MODEL viewHolderModel) {
        super(binding.getRoot());
        mBinding = binding;
        mViewModel = viewHolderModel;
    }

    /**
     * Construct a MessageModelVH that will create a View Binding for the layout specified by
     * layoutResId.
     *
     * @param parent        The View containing the ViewHolder
     * @param layoutResId   The layout resource ID used to create the Binding
     * @param viewHolderModel The Model for the View Holder
     */
    public MessageModelVH(ViewGroup parent, @LayoutRes int layoutResId, VIEW_MODEL viewHolderModel) {
        // attachToRoot is false because RecyclerView attaches item views itself. A view that
        // already has a parent would be rejected when the RecyclerView adds it.
        this(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false), viewHolderModel);
    }

    /**
     * @return The View Binding
     */
    public BINDING getBinding() {
        return mBinding;
    }

    /**
     * Sets the MessageModel.  This should be called when the MessageModelVH is about to
     * bind a MessageModel.
     *
     * @param message The MessageModel to set on the View Holder Model
     */
    @CallSuper
    public void setItem(MessageModel message) {
        // Unlike bindItem, this neither calls onBind nor flushes pending bindings. @CallSuper
        // makes overriding subclasses keep the model update.
        mViewModel.setItem(message);
    }

    /**
     * @return The MessageModel
     */
    public MessageModel getItem() {
        return mViewModel.getItem();
    }

    /**
     * @return The View Holder Model
     */
    public VIEW_MODEL getViewHolderModel() {
        return mViewModel;
    }

    /**
     * If necessary, this method should be called to bind to a new Message that is going to be displayed in this View Holder.
     * Calls onBind which is implemented by extending classes.
     *
     * @param message The MessageModel to bind
     */
    public void bindItem(MessageModel message) {
        // Order matters: the model takes the new item before onBind so subclasses see the current
        // message. Pending bindings run last so the views show both changes now rather than on a
        // later frame.
        mViewModel.setItem(message);
        onBind();
        mBinding.executePendingBindings();
    }

    /**
     * Implemented with any logic needed when the View Holder is bound.
     */
    abstract void onBind();
}
