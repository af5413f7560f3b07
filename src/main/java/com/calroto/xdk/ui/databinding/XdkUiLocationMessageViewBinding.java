/*
 * Binds a LocationMessageModel and a nullable hideMap flag onto a single LocationMessageView that
 * is the layout's root. Bit 0x1 marks a model change, 0x2 a hideMap change and 0x4 a full refresh.
 * executeBindings takes and clears the bits under the lock, then recomputes visibility only under
 * mask 0x6 and reloads the model and map image only under mask 0x5. Only the model is observed for
 * property changes; hideMap changes only through its setter.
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

import com.quavavex.quavavex.R;
import com.calroto.xdk.ui.message.image.cache.ImageCacheWrapper;
import com.calroto.xdk.ui.message.image.cache.ImageRequestParameters;
import com.calroto.xdk.ui.message.location.LocationMessageModel;
import com.calroto.xdk.ui.message.location.LocationMessageView;
import com.calroto.xdk.ui.util.Bindings;

public class XdkUiLocationMessageViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LocationMessageView mapImage;
    // variables
    @Nullable
    private Boolean mHideMap;
    @Nullable
    private LocationMessageModel mMessageModel;

    /**
     * Starts with every bit set; the constructor then replaces it with 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public XdkUiLocationMessageViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable field, the model under local id 0.
        super(bindingComponent, root, 1);
        // The layout has a single tagged view, the root, at index 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);

        mapImage = (LocationMessageView) bindings[0];
        mapImage.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks 0x6 and 0x5, so a full refresh updates visibility and
            // the map image.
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
        boolean variableSet = true;
        // 30: messageModel variable id, 46: hideMap variable id
        if (30 == variableId) {
            setMessageModel((LocationMessageModel) variable);
        } else if (46 == variableId) {
            setHideMap((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHideMap(@Nullable Boolean hideMap) {
        // No listener is registered because a Boolean cannot report changes; only this setter
        // marks bit 0x2.
        this.mHideMap = hideMap;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public Boolean getHideMap() {
        return mHideMap;
    }

    public void setMessageModel(@Nullable LocationMessageModel messageModel) {
        // Moves the property-change listener onto the new model so its changes reach onFieldChange
        // under local id 0.
        updateRegistration(0, messageModel);
        this.mMessageModel = messageModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public LocationMessageModel getMessageModel() {
        return mMessageModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessageModel((LocationMessageModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessageModel(LocationMessageModel MessageModel, int fieldId) {
        // Only id 0 (any property) marks the model dirty and makes the base class request a
        // rebind.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change made during this pass set new bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        final Boolean hideMap = mHideMap;
        final LocationMessageModel messageModel = mMessageModel;
        // field messageModel.mapImageRequestParameters
        ImageRequestParameters mapImageRequestParameters = null;
        // field messageModel.imageCacheWrapper
        ImageCacheWrapper imageCacheWrapper = null;
        // field hideMap ? View.GONE : View.VISIBLE
        int hideMapVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {

            // read hideMap
            boolean hideMapUnboxed = ViewDataBinding.safeUnbox(hideMap);
            if ((dirtyFlags & 0x6L) != 0) {
                if (hideMapUnboxed) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read hideMap ? View.GONE : View.VISIBLE
            hideMapVisibility = hideMapUnboxed ? View.GONE : View.VISIBLE;
        }
        // Example: after setHideMap(true) only bit 0x2 is set, so 0x2 & 0x6 updates visibility
        // while 0x2 & 0x5 is 0 and the map image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model, null parameters and a null cache wrapper are passed to loadFrom.
            if (messageModel != null) {
                // read messageModel.imageCacheWrapper
                imageCacheWrapper = messageModel.getImageCacheWrapper();
                // read messageModel.mapImageRequestParameters
                mapImageRequestParameters = messageModel.getMapImageRequestParameters();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mapImage.setVisibility(hideMapVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The view receives the model before the image load that uses that model's parameters.
            this.mapImage.setMessageModel(messageModel);
            Bindings.loadFrom(this.mapImage, mapImageRequestParameters, imageCacheWrapper);
        }
    }

    @NonNull
    public static XdkUiLocationMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XdkUiLocationMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<XdkUiLocationMessageViewBinding>inflate(inflater, R.layout.xdk_ui_location_message_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XdkUiLocationMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XdkUiLocationMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.xdk_ui_location_message_view, null, false), bindingComponent);
    }

    @NonNull
    public static XdkUiLocationMessageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XdkUiLocationMessageViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, showing its actual tag in the message.
        if (!"layout/xdk_ui_location_message_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XdkUiLocationMessageViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): messageModel
        flag 1 (0x2L): hideMap
        flag 2 (0x4L): null
        flag 3 (0x8L): hideMap ? View.GONE : View.VISIBLE
        flag 4 (0x10L): hideMap ? View.GONE : View.VISIBLE
    flag mapping end*/
}
