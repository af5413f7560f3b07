/*
 * Binds a ProductMessageModel to a product detail row: the model's image goes into photo, its name
 * into title and its price into tertiaryTitle, while subtitle is only looked up by id and never
 * written here. setMessageModel stores the model and registers it as observable slot 0, so its
 * property notifications arrive through onFieldChange, which sets one dirty bit per property.
 * executeBindings snapshots and clears those bits, calls only the getters that the set bits need,
 * and then updates only the matching views. invalidateAll sets a bit that every mask contains,
 * which forces a full pass.
 */
package com.calroto.xdk.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calroto.xdk.ui.R;
import com.calroto.xdk.ui.message.image.cache.ImageCacheWrapper;
import com.calroto.xdk.ui.message.product.ProductMessageModel;
import com.calroto.xdk.ui.util.Bindings;

public class XdkUiReceiptMessageProductDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only subtitle is found by id, at slot 4; the other views are found through binding tags
        // in the layout and sit at slots 1 to 3.
        sViewsWithIds.put(R.id.subtitle, 4);
    }
    // views
    @NonNull
    public final ImageView photo;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView tertiaryTitle;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    private ProductMessageModel mMessageModel;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 means the model was replaced or its field 0 changed, 0x2 the photo inputs, 0x4 the
     * name, 0x8 the price, and 0x10 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public XdkUiReceiptMessageProductDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the message model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photo = (ImageView) bindings[1];
        this.photo.setTag(null);
        this.subtitle = (TextView) bindings[4];
        this.tertiaryTitle = (TextView) bindings[3];
        this.tertiaryTitle.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this rebinds photo, title and
                // tertiaryTitle together.
                mDirtyFlags = 16L;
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
        // 30 is the variable id this binding uses for the message model; any other id is refused
        // with false.
        if (30 == variableId) {
            setMessageModel((ProductMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageModel(@Nullable ProductMessageModel MessageModel) {
        // Moves the observer for slot 0 from any previous model to this one, so later changes on
        // the new model reach onFieldChange as localFieldId 0.
        updateRegistration(0, MessageModel);
        this.mMessageModel = MessageModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes all three bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public ProductMessageModel getMessageModel() {
        return mMessageModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageModel((ProductMessageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageModel(ProductMessageModel MessageModel, int fieldId) {
        // Field 0 is the all-properties notification, and it is treated the same as setting a new
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 48) {
            // rebinds the photo
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // rebinds the title
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // rebinds the tertiary title
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other fields feed no view here, so false is returned and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean messageModelImageRequestParametersNotNull = false;
        ImageCacheWrapper messageModelImageCacheWrapper = null;
        java.lang.String messageModelPrice = null;
        com.calroto.xdk.ui.message.image.cache.ImageRequestParameters messageModelImageRequestParameters = null;
        java.lang.String messageModelName = null;
        com.calroto.xdk.ui.message.product.ProductMessageModel messageModel = mMessageModel;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1f is the union of all five bits; a clean snapshot skips every getter call.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change to field 48 sets 0x2. Then 0x2 & 0x13 is non-zero but 0x2 & 0x19
            // and 0x2 & 0x15 are zero, so only the image getters run and only photo is updated.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (messageModel != null) {
                        // read messageModel.imageCacheWrapper
                        messageModelImageCacheWrapper = messageModel.getImageCacheWrapper();
                        // read messageModel.imageRequestParameters
                        messageModelImageRequestParameters = messageModel.getImageRequestParameters();
                    }


                    // read messageModel.imageRequestParameters != null
                    messageModelImageRequestParametersNotNull = (messageModelImageRequestParameters) != (null);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (messageModel != null) {
                        // read messageModel.price
                        messageModelPrice = messageModel.getPrice();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (messageModel != null) {
                        // read messageModel.name
                        messageModelName = messageModel.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Both calls use the same snapshot. With a null model, photo gets false and a null
            // request together.
            Bindings.visibleOrGone(this.photo, messageModelImageRequestParametersNotNull);
            com.calroto.xdk.ui.util.Bindings.loadFrom(this.photo, messageModelImageRequestParameters, messageModelImageCacheWrapper);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The library adapter compares the new text with the current text before writing, so
            // an unchanged price does not reset the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryTitle, messageModelPrice);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, messageModelName);
        }
    }

    @NonNull
    public static XdkUiReceiptMessageProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiReceiptMessageProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (XdkUiReceiptMessageProductDetailBinding)DataBindingUtil.<XdkUiReceiptMessageProductDetailBinding>inflate(inflater, R.layout.xdk_ui_receipt_message_product_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XdkUiReceiptMessageProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiReceiptMessageProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root-tag check applies here as
        // well.
        return bind(inflater.inflate(R.layout.xdk_ui_receipt_message_product_detail, null, false), bindingComponent);
    }
    @NonNull
    public static XdkUiReceiptMessageProductDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiReceiptMessageProductDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout throws here, and so does a view whose tag was already cleared
        // by an earlier binding.
        if (!"layout/xdk_ui_receipt_message_product_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XdkUiReceiptMessageProductDetailBinding(bindingComponent, view);
    }
}
