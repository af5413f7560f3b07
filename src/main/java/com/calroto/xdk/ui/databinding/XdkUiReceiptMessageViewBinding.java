/*
 * Binds a ReceiptMessageModel to a receipt view: formatted cost, payment method, shipping and
 * billing addresses, and the model itself handed to the root ReceiptMessageLayout. It observes
 * three objects: the model in slot 0 and the two LocationMessageModel instances it returns, in
 * slots 1 and 2. The two address slots are registered again on each pass that reads them, so edits
 * to the current addresses reach onFieldChange. Each slot has its own dirty bit, and
 * executeBindings turns a snapshot of those bits into three groups of view updates: cost and
 * payment, shipping, and billing. The visibility flags for an address are true only when that
 * address exists, and the flags for the values and the billing title also need its metadata.
 */
package com.calroto.xdk.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calroto.xdk.ui.R;
import com.calroto.xdk.ui.message.location.LocationMessageModel;
import com.calroto.xdk.ui.message.receipt.ReceiptMessageLayout;
import com.calroto.xdk.ui.message.receipt.ReceiptMessageModel;
import com.calroto.xdk.ui.util.Bindings;

public class XdkUiReceiptMessageViewBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // productsLayout, detailsLayout and totalTitle are found only by id at slots 8 to 10 and
        // get no values here. Slots 1 to 7 come from binding tags in the layout.
        sViewsWithIds.put(R.id.products_layout, 8);
        sViewsWithIds.put(R.id.details_layout, 9);
        sViewsWithIds.put(R.id.total_title, 10);
    }
    // views
    @NonNull
    public final TextView billingAddressTitle;
    @NonNull
    public final TextView billingAddressValue;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final TextView paymentMethodTitle;
    @NonNull
    public final TextView paymentMethodValue;
    @NonNull
    public final LinearLayout productsLayout;
    @NonNull
    public final TextView shippingAddressTitle;
    @NonNull
    public final TextView shippingAddressValue;
    @NonNull
    public final TextView totalTitle;
    // variables
    @Nullable
    private ReceiptMessageModel mMessageModel;

    @NonNull
    private final ReceiptMessageLayout rootLayout;
    @NonNull
    private final TextView costValue;
    /**
     * Stored bits: 0x1 is the model, 0x2 the shipping address model, 0x4 the billing address model
     * and 0x8 a full invalidation. executeBindings adds 0x10 to 0x80 only to its local copy.
     */
    private long mDirtyFlags = -1L;

    public XdkUiReceiptMessageViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: the receipt model, the shipping address model and the billing
        // address model.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.billingAddressTitle = (TextView) bindings[5];
        this.billingAddressTitle.setTag(null);
        this.billingAddressValue = (TextView) bindings[6];
        this.billingAddressValue.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[9];
        this.rootLayout = (ReceiptMessageLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.costValue = (TextView) bindings[7];
        this.costValue.setTag(null);
        this.paymentMethodTitle = (TextView) bindings[1];
        this.paymentMethodTitle.setTag(null);
        this.paymentMethodValue = (TextView) bindings[2];
        this.paymentMethodValue.setTag(null);
        this.productsLayout = (LinearLayout) bindings[8];
        this.shippingAddressTitle = (TextView) bindings[3];
        this.shippingAddressTitle.setTag(null);
        this.shippingAddressValue = (TextView) bindings[4];
        this.shippingAddressValue.setTag(null);
        this.totalTitle = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in all three group masks (0x9, 0xb and 0xd), so every group of views
                // is rebound.
                mDirtyFlags = 8L;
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
        if (30 == variableId) {
            setMessageModel((ReceiptMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageModel(@Nullable ReceiptMessageModel MessageModel) {
        // Moves the slot 0 observer to the new model, so its notifications arrive as localFieldId
        // 0.
        updateRegistration(0, MessageModel);
        this.mMessageModel = MessageModel;
        synchronized(this) {
            // 0x1 is in every group mask, so a new model also reads both address models again and
            // registers them again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public ReceiptMessageModel getMessageModel() {
        return mMessageModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageModel((ReceiptMessageModel) object, fieldId);
            case 1 :
                return onChangeMessageModelShippingAddressLocationModel((LocationMessageModel) object, fieldId);
            case 2 :
                return onChangeMessageModelBillingAddressLocationModel((LocationMessageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageModel(ReceiptMessageModel MessageModel, int fieldId) {
        // Only the field-0 notification marks the receipt model dirty. Notifications for single
        // properties return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageModelShippingAddressLocationModel(LocationMessageModel ShippingAddressLocationModel, int fieldId) {
        // Setting 0x2 limits the next pass to the shipping group, because only mask 0xb contains
        // that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageModelBillingAddressLocationModel(LocationMessageModel BillingAddressLocationModel, int fieldId) {
        // Setting 0x4 limits the next pass to the billing group, because only mask 0xd contains
        // that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String messageModelFormattedCost = null;
        com.calroto.xdk.ui.message.location.LocationMessageModel messageModelBillingAddressLocationModel = null;
        com.calroto.xdk.ui.message.receipt.ReceiptMessageModel messageModel = mMessageModel;
        java.lang.String messageModelShippingAddressLocationModelFormattedAddress = null;
        java.lang.String messageModelPaymentMethod = null;
        boolean messageModelPaymentMethodNotNull = false;
        com.calroto.xdk.ui.message.location.LocationMessageModel messageModelShippingAddressLocationModel = null;
        boolean messageModelShippingAddressLocationModelNotNull = false;
        boolean messageModelBillingAddressLocationModelNotNull = false;
        java.lang.String messageModelBillingAddressLocationModelFormattedAddress = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xf covers every stored bit, so nothing is read when the snapshot is clean.
        if ((dirtyFlags & 0xfL) != 0) {


            // Cost, payment method and the root's model share mask 0x9, which matches only a new
            // model or a full invalidation.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (messageModel != null) {
                        // read messageModel.formattedCost
                        messageModelFormattedCost = messageModel.getFormattedCost();
                        // read messageModel.paymentMethod
                        messageModelPaymentMethod = messageModel.getPaymentMethod();
                    }


                    // read messageModel.paymentMethod != null
                    messageModelPaymentMethodNotNull = (messageModelPaymentMethod) != (null);
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (messageModel != null) {
                        // read messageModel.shippingAddressLocationModel
                        messageModelShippingAddressLocationModel = messageModel.getShippingAddressLocationModel();
                    }
                    // Registering on every pass moves the slot 1 observer to whichever address
                    // object the model now returns. With null, the slot is left watching nothing.
                    updateRegistration(1, messageModelShippingAddressLocationModel);


                    // read messageModel.shippingAddressLocationModel != null
                    messageModelShippingAddressLocationModelNotNull = (messageModelShippingAddressLocationModel) != (null);
                // The branch bits go only into the local copy: 0x80 when a shipping address exists
                // and 0x40 when it does not. Only 0x80 leads to the metadata read below.
                if((dirtyFlags & 0xbL) != 0) {
                    if(messageModelShippingAddressLocationModelNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    if (messageModelShippingAddressLocationModel != null) {
                        // read messageModel.shippingAddressLocationModel.formattedAddress
                        messageModelShippingAddressLocationModelFormattedAddress = messageModelShippingAddressLocationModel.getFormattedAddress();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (messageModel != null) {
                        // read messageModel.billingAddressLocationModel
                        messageModelBillingAddressLocationModel = messageModel.getBillingAddressLocationModel();
                    }
                    // Same as for shipping: slot 2 follows whatever billing address object the
                    // model now returns.
                    updateRegistration(2, messageModelBillingAddressLocationModel);

                    if (messageModelBillingAddressLocationModel != null) {
                        // read messageModel.billingAddressLocationModel.formattedAddress
                        messageModelBillingAddressLocationModelFormattedAddress = messageModelBillingAddressLocationModel.getFormattedAddress();
                    }


                    // read messageModel.billingAddressLocationModel != null
                    messageModelBillingAddressLocationModelNotNull = (messageModelBillingAddressLocationModel) != (null);
                // 0x20 marks a present billing address and 0x10 an absent one; only 0x20 is read
                // later.
                if((dirtyFlags & 0xdL) != 0) {
                    if(messageModelBillingAddressLocationModelNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        // metadata is only read when the address model is present
        boolean billingAddressVisible = false;
        // Example: the snapshot is 0x4 and the address has null metadata. 0x4 & 0xd matches, so
        // 0x20 is set, but billingAddressVisible ends false; the title and value get false while
        // the address text is still written.
        if ((dirtyFlags & 0x20L) != 0) {
                // read messageModel.billingAddressLocationModel.metadata != null
                billingAddressVisible = (messageModelBillingAddressLocationModel != null) && (messageModelBillingAddressLocationModel.getMetadata() != null);
        }
        boolean shippingAddressHasMetadata = false;
        if ((dirtyFlags & 0x80L) != 0) {
                // read messageModel.shippingAddressLocationModel.metadata != null
                shippingAddressHasMetadata = (messageModelShippingAddressLocationModel != null) && (messageModelShippingAddressLocationModel.getMetadata() != null);
        }
        // Forces false when the billing address is missing. Outside the billing group the flag is
        // not used, because the billing views below are touched only under 0xd.
        if ((dirtyFlags & 0xdL) != 0) {
                if (!messageModelBillingAddressLocationModelNotNull) {
                        billingAddressVisible = false;
                }
        }
        else {
                billingAddressVisible = false;
        }
        boolean shippingAddressValueVisible = false;
        if ((dirtyFlags & 0xbL) != 0) {
                // The shipping value needs an address with metadata, while the shipping title
                // below needs only the address.
                shippingAddressValueVisible = (messageModelShippingAddressLocationModelNotNull) ? (shippingAddressHasMetadata) : (false);
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // The billing title and value share one flag that requires metadata. For shipping, the
            // title depends only on the address existing.
            Bindings.visibleOrGone(this.billingAddressTitle, billingAddressVisible);
            TextViewBindingAdapter.setText(this.billingAddressValue, messageModelBillingAddressLocationModelFormattedAddress);
            Bindings.visibleOrGone(this.billingAddressValue, billingAddressVisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The root layout receives the model only when the model changed or everything was
            // invalidated, not on changes to an address alone.
            this.rootLayout.setMessageModel(messageModel);
            TextViewBindingAdapter.setText(this.costValue, messageModelFormattedCost);
            // The payment title and value both get false when the payment method is null.
            Bindings.visibleOrGone(this.paymentMethodTitle, messageModelPaymentMethodNotNull);
            TextViewBindingAdapter.setText(this.paymentMethodValue, messageModelPaymentMethod);
            Bindings.visibleOrGone(this.paymentMethodValue, messageModelPaymentMethodNotNull);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            Bindings.visibleOrGone(this.shippingAddressTitle, messageModelShippingAddressLocationModelNotNull);
            TextViewBindingAdapter.setText(this.shippingAddressValue, messageModelShippingAddressLocationModelFormattedAddress);
            Bindings.visibleOrGone(this.shippingAddressValue, shippingAddressValueVisible);
        }
    }

    @NonNull
    public static XdkUiReceiptMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiReceiptMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (XdkUiReceiptMessageViewBinding)DataBindingUtil.<XdkUiReceiptMessageViewBinding>inflate(inflater, com.quavavex.quavavex.R.layout.xdk_ui_receipt_message_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XdkUiReceiptMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiReceiptMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root-tag check applies.
        return bind(inflater.inflate(com.quavavex.quavavex.R.layout.xdk_ui_receipt_message_view, null, false), bindingComponent);
    }
    @NonNull
    public static XdkUiReceiptMessageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiReceiptMessageViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout throws here, and so does a view whose tag an earlier binding
        // already cleared.
        if (!"layout/xdk_ui_receipt_message_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XdkUiReceiptMessageViewBinding(bindingComponent, view);
    }
}
