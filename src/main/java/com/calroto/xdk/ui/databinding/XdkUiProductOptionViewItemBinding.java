/*
 * Holds direct references to the two text views of one product option row and ties them to this
 * layout resource. The constructor maps the inflated tree into the fields and marks the binding
 * dirty. There are no variables and no observed fields, so executeBindings only clears that mark
 * and writes nothing to the views; callers fill optionTitle and optionText themselves. The static
 * inflate overloads either go through DataBindingUtil or inflate without a parent and hand the
 * view to bind, which checks the layout's root tag before building the binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calroto.xdk.ui.R;

public class XdkUiProductOptionViewItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The values are slots in the array that mapBindings returns. Slot 0 holds the root, so
        // these ids take slots 1 and 2, and the array size passed in the constructor is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.option_title, 1);
        sViewsWithIds.put(R.id.option_text, 2);
    }
    // views
    @NonNull
    public final TextView optionText;
    @NonNull
    public final TextView optionTitle;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to the single bit 1.
     */
    private long mDirtyFlags = -1L;

    public XdkUiProductOptionViewItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable slots this binding tracks; it watches none, so
        // onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the plain tag means a second direct call to bind on this same view now fails
        // the tag check in bind.
        this.rootLayout.setTag(null);
        this.optionText = (TextView) bindings[2];
        this.optionTitle = (TextView) bindings[1];
        setRootTag(root);
        // Schedules the first executeBindings pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // There are no layout variables to store; any id and value are ignored and true is
            // returned.
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock so that an invalidateAll from
        // another thread is not lost between the read and the reset. With no expressions to
        // evaluate, nothing else runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static XdkUiProductOptionViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiProductOptionViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (XdkUiProductOptionViewItemBinding)DataBindingUtil.<XdkUiProductOptionViewItemBinding>inflate(inflater, R.layout.xdk_ui_product_option_view_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XdkUiProductOptionViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiProductOptionViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root gets no layout params from a parent, and then
        // goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.xdk_ui_product_option_view_item, null, false), bindingComponent);
    }
    @NonNull
    public static XdkUiProductOptionViewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiProductOptionViewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this root tag. Any other view throws, and
        // so does a view whose tag an earlier binding already cleared.
        if (!"layout/xdk_ui_product_option_view_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XdkUiProductOptionViewItemBinding(bindingComponent, view);
    }
}
