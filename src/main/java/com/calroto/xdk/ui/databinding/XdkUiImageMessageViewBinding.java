/*
 * Binds one image message view to an ImageMessageModel: the model is handed to the view, and an
 * image load starts through Bindings.loadFrom. The load uses the model's preview request
 * parameters, or its source parameters when it has no preview. Setters and model change callbacks
 * only set dirty bits and request a rebind. executeBindings snapshots and clears those bits,
 * decides which parameters to use and then performs the load.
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
import com.calroto.xdk.ui.message.image.ImageMessageModel;
import com.calroto.xdk.ui.message.image.ImageMessageView;
import com.calroto.xdk.ui.message.image.cache.ImageCacheWrapper;
import com.calroto.xdk.ui.message.image.cache.ImageRequestParameters;
import com.calroto.xdk.ui.util.Bindings;

/**
 * Bits of mDirtyFlags: 1 means the model was replaced or changed as a whole, 2 full invalidation;
 * 4 and 8 are set only on the local copy in executeBindings, recording whether the preview or the
 * source parameters are used.
 */
public class XdkUiImageMessageViewBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageMessageView image;
    private long mDirtyFlags;
    @Nullable
    private ImageMessageModel mMessageModel;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public XdkUiImageMessageViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // The single tagged view is the root at index 0, the ImageMessageView itself.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.image = (ImageMessageView) bindings[0];
        this.image.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 lies inside mask 3, so the first pass after construction runs the load even
            // before a model is set.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 30 routes to setMessageModel; any other id returns false, and a value of the wrong
        // type fails the cast.
        if(30 == variableId) {
            this.setMessageModel((ImageMessageModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setMessageModel(@Nullable ImageMessageModel MessageModel) {
        // Moves the slot-0 observer to the new model, so its change notifications reach
        // onFieldChange.
        this.updateRegistration(0, MessageModel);
        this.mMessageModel = MessageModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public ImageMessageModel getMessageModel() {
        return this.mMessageModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeMessageModel((ImageMessageModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMessageModel(ImageMessageModel MessageModel, int fieldId) {
        // Only field id 0 marks the model dirty; any other field change of the model returns false
        // and leaves the image as it is until the model is set again.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the same lock as the read keeps a change made during the load for
            // the next pass.
            this.mDirtyFlags = 0L;
        }
        ImageCacheWrapper imageCacheWrapper = null;
        ImageRequestParameters requestParameters = null;
        ImageRequestParameters previewRequestParameters = null;
        ImageMessageModel messageModel = this.mMessageModel;
        ImageRequestParameters sourceRequestParameters = null;

        long modelFlags = dirtyFlags & 3L;
        boolean noPreview = false;
        if(modelFlags != 0L) {
            if(messageModel != null) {
                previewRequestParameters = messageModel.getPreviewRequestParameters();
                imageCacheWrapper = messageModel.getImageCacheWrapper();
            }

            // A null model leaves the preview null too, so noPreview becomes true, and both the
            // parameters and the cache passed to loadFrom end up null.
            if(previewRequestParameters == null) {
                noPreview = true;
            }

            // Without a preview the source parameters are needed
            if(noPreview) {
                dirtyFlags = dirtyFlags | 8L;
            } else {
                dirtyFlags = dirtyFlags | 4L;
            }
        }

        // Bit 8 is set only in the block above, so getSourceRequestParameters is called only when
        // the preview is missing.
        if((dirtyFlags & 8L) != 0L && messageModel != null) {
            sourceRequestParameters = messageModel.getSourceRequestParameters();
        }

        // Worked case: with a preview, bit 4 is set and the preview parameters are loaded; without
        // one, bit 8 is set and the source parameters are fetched and loaded. In both cases the
        // view gets the model before the load starts.
        if((dirtyFlags & 3L) != 0L) {
            requestParameters = noPreview ? sourceRequestParameters : previewRequestParameters;
            this.image.setMessageModel(messageModel);
            Bindings.loadFrom(this.image, requestParameters, imageCacheWrapper);
        }
    }

    @NonNull
    public static XdkUiImageMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XdkUiImageMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (XdkUiImageMessageViewBinding)DataBindingUtil.inflate(inflater, R.layout.xdk_ui_image_message_view, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static XdkUiImageMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XdkUiImageMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and then bound, so the root's layout attributes that need a
        // parent are not applied.
        return bind(inflater.inflate(R.layout.xdk_ui_image_message_view, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static XdkUiImageMessageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XdkUiImageMessageViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string; any other tag, including null,
        // makes this throw RuntimeException instead of creating the binding.
        if(!"layout/xdk_ui_image_message_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new XdkUiImageMessageViewBinding(bindingComponent, view);
        }
    }
}
