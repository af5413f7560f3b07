/*
 * Binds the compose bar layout to typed view fields: four left image buttons, a text field, four
 * right image buttons and a send button, all inside a constraint layout root. A static table gives
 * each child with an id a slot index. The constructor lets the data binding library fill an
 * 11-slot array from the view tree, then casts each slot into its field. No variables are bound,
 * so the dirty-flag cycle only records and clears a pending state. Instances come from the inflate
 * overloads, or from bind on a view that is already inflated.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.calroto.xdk.ui.R;

public class XdkUiComposeBarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The numbers here decide where mapBindings puts each child, and they must match the
        // indexes the constructor reads back; slot 0 is kept for the root, which is not in this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xdk_ui_compose_bar_button_left_1, 1);
        sViewsWithIds.put(R.id.xdk_ui_compose_bar_button_left_2, 2);
        sViewsWithIds.put(R.id.xdk_ui_compose_bar_button_left_3, 3);
        sViewsWithIds.put(R.id.xdk_ui_compose_bar_button_left_4, 4);
        sViewsWithIds.put(R.id.xdk_ui_compose_bar_edit_text, 5);
        sViewsWithIds.put(R.id.xdk_ui_compose_bar_button_right_1, 6);
        sViewsWithIds.put(R.id.xdk_ui_compose_bar_button_right_2, 7);
        sViewsWithIds.put(R.id.xdk_ui_compose_bar_button_right_3, 8);
        sViewsWithIds.put(R.id.xdk_ui_compose_bar_button_right_4, 9);
        sViewsWithIds.put(R.id.xdk_ui_compose_bar_send_button, 10);
    }
    // views
    @NonNull
    public final ImageButton xdkUiComposeBarButtonLeft1;
    @NonNull
    public final ImageButton xdkUiComposeBarButtonLeft2;
    @NonNull
    public final ImageButton xdkUiComposeBarButtonLeft3;
    @NonNull
    public final ImageButton xdkUiComposeBarButtonLeft4;
    @NonNull
    public final ImageButton xdkUiComposeBarButtonRight1;
    @NonNull
    public final ImageButton xdkUiComposeBarButtonRight2;
    @NonNull
    public final ImageButton xdkUiComposeBarButtonRight3;
    @NonNull
    public final ImageButton xdkUiComposeBarButtonRight4;
    @NonNull
    public final ConstraintLayout xdkUiComposeBarContainer;
    @NonNull
    public final EditText xdkUiComposeBarEditText;
    @NonNull
    public final Button xdkUiComposeBarSendButton;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single 0x1
     * bit, which here only means that a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public XdkUiComposeBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is the slot count: the root in slot 0 plus the ten children listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.xdkUiComposeBarButtonLeft1 = (ImageButton) bindings[1];
        this.xdkUiComposeBarButtonLeft2 = (ImageButton) bindings[2];
        this.xdkUiComposeBarButtonLeft3 = (ImageButton) bindings[3];
        this.xdkUiComposeBarButtonLeft4 = (ImageButton) bindings[4];
        this.xdkUiComposeBarButtonRight1 = (ImageButton) bindings[6];
        this.xdkUiComposeBarButtonRight2 = (ImageButton) bindings[7];
        this.xdkUiComposeBarButtonRight3 = (ImageButton) bindings[8];
        this.xdkUiComposeBarButtonRight4 = (ImageButton) bindings[9];
        this.xdkUiComposeBarContainer = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once mapping has located it; setRootTag then links this
        // binding to the root view.
        this.xdkUiComposeBarContainer.setTag(null);
        this.xdkUiComposeBarEditText = (EditText) bindings[5];
        this.xdkUiComposeBarSendButton = (Button) bindings[10];
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, although executeBindings applies
        // nothing for this layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written only under this object's lock, so a write cannot interleave with
        // executeBindings taking and clearing the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
 
    /**
     * The layout declares no variables, so nothing is stored and every variable id gets true back.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one step clears the pending state, so
        // hasPendingBindings turns false; no view is updated because there is nothing to bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static XdkUiComposeBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil; the four-argument overload then
        // leaves inflation and binding to DataBindingUtil.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiComposeBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<XdkUiComposeBarBinding>inflate(inflater, R.layout.xdk_ui_compose_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XdkUiComposeBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiComposeBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container; bind then checks the tag and wraps the view.
        return bind(inflater.inflate(R.layout.xdk_ui_compose_bar, null, false), bindingComponent);
    }
    @NonNull
    public static XdkUiComposeBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiComposeBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one with no tag, is rejected with a
        // RuntimeException before the constructor casts any of its children.
        if (!"layout/xdk_ui_compose_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XdkUiComposeBarBinding(bindingComponent, view);
    }
}
