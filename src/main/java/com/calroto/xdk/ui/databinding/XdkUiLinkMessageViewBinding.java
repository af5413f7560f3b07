/*
 * Binds a LinkMessageModel onto a layout made of an image, a text view and a LinkMessageLayout
 * root. Setting the model, or any property change reported by it, sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the object lock, reads the URL,
 * image URL, image request parameters and cache wrapper from the model, and pushes them into the
 * views. The image is shown when imageUrl is non-null and the text when it is null, so exactly one
 * of the two is visible. The static inflate and bind overloads create instances, and bind first
 * checks the root view's layout tag.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.quavavex.quavavex.R;
import com.calroto.xdk.ui.message.image.cache.ImageCacheWrapper;
import com.calroto.xdk.ui.message.image.cache.ImageRequestParameters;
import com.calroto.xdk.ui.message.link.LinkMessageLayout;
import com.calroto.xdk.ui.message.link.LinkMessageModel;
import com.calroto.xdk.ui.util.Bindings;

public class XdkUiLinkMessageViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView linkMessageTextView;
    @NonNull
    public final LinkMessageLayout root;
    // variables
    @Nullable
    private LinkMessageModel mMessageModel;

    /**
     * Bit 0x1 means the model changed and 0x2 means a full refresh. The value starts with every
     * bit set, and the constructor then replaces it with 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public XdkUiLinkMessageViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observable fields this binding tracks; the model,
        // registered under local id 0, is the only one.
        super(bindingComponent, root, 1);
        // Collects the three tagged views of the layout by index: 0 is the root, 1 the image and 2
        // the text view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        image = (ImageView) bindings[1];
        // Clears the tags mapBindings used to locate each view, so they are not left on the views.
        image.setTag(null);
        linkMessageTextView = (TextView) bindings[2];
        linkMessageTextView.setTag(null);
        this.root = (LinkMessageLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view so it can be found from that view again.
        setRootTag(root);

        // Sets bit 0x2 so the first pass binds even with no model: with a null model imageUrl
        // stays null, so the image is hidden and the text view is shown with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; the views change on that later pass.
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
        boolean variableSet = true;
        // 30: messageModel variable id
        if (30 == variableId) {
            setMessageModel((LinkMessageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessageModel(@Nullable LinkMessageModel messageModel) {
        // Moves the property-change listener onto the new model under local field 0, so its later
        // changes reach onFieldChange.
        updateRegistration(0, messageModel);
        this.mMessageModel = messageModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its messageModel property changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public LinkMessageModel getMessageModel() {
        return mMessageModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessageModel((LinkMessageModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessageModel(LinkMessageModel MessageModel, int fieldId) {
        // Only id 0 (any property) marks the model dirty and returns true, which makes the base
        // class request a rebind; a specific property id returns false and no rebind follows.
        switch (fieldId) {
            // 0: any property changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LinkMessageModel messageModel = mMessageModel;
        // field messageModel.url
        String url = null;
        // field messageModel.imageUrl
        String imageUrl = null;
        // field messageModel.imageRequestParameters
        ImageRequestParameters imageRequestParameters = null;
        // field messageModel.imageCacheWrapper
        ImageCacheWrapper imageCacheWrapper = null;
        // field imageUrl != null
        boolean imageUrlImageViewVisibleGone = false;
        // field imageUrl == null
        boolean imageUrlNullImageViewVisibleGone = false;


        // 0x3 matches either a model change or a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model all four values stay null.
            if (messageModel != null) {
                // read messageModel.url
                url = messageModel.getUrl();
                // read messageModel.imageUrl
                imageUrl = messageModel.getImageUrl();
                // read messageModel.imageRequestParameters
                imageRequestParameters = messageModel.getImageRequestParameters();
                // read messageModel.imageCacheWrapper
                imageCacheWrapper = messageModel.getImageCacheWrapper();
            }


            // read imageUrl != null
            imageUrlImageViewVisibleGone = imageUrl != null;
            // read imageUrl == null
            imageUrlNullImageViewVisibleGone = imageUrl == null;
        }
        // Example: imageUrl "x" gives the image VISIBLE and the text GONE; a null imageUrl gives
        // the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

            Bindings.visibleOrGone(this.image, imageUrlImageViewVisibleGone);
            // The image load runs even when the image is hidden, using whatever parameters and
            // cache wrapper were read, possibly null.
            Bindings.loadFrom(this.image, imageRequestParameters, imageCacheWrapper);
            TextViewBindingAdapter.setText(this.linkMessageTextView, url);
            Bindings.visibleOrGone(this.linkMessageTextView, imageUrlNullImageViewVisibleGone);
            this.root.setMessageModel(messageModel);
        }
    }

    @NonNull
    public static XdkUiLinkMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XdkUiLinkMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<XdkUiLinkMessageViewBinding>inflate(inflater, R.layout.xdk_ui_link_message_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XdkUiLinkMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XdkUiLinkMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.xdk_ui_link_message_view, null, false), bindingComponent);
    }

    @NonNull
    public static XdkUiLinkMessageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XdkUiLinkMessageViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view fails here with
        // its actual tag in the message.
        if (!"layout/xdk_ui_link_message_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XdkUiLinkMessageViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): messageModel
        flag 1 (0x2L): null
        flag mapping end*/
}
