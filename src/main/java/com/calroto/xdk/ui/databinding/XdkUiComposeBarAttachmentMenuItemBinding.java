/*
 * Data binding for one attachment menu item: it shows the AttachmentSender's title in the root
 * TextView. setSender, or setVariable with id 31, stores the sender, flags it dirty and requests a
 * rebind. executeBindings takes and clears the flags under the lock and writes the title, or null
 * when no sender is set. The sender is not observed, so a later change to its title shows only
 * after setSender or invalidateAll runs again.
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
import android.widget.TextView;

import com.calroto.xdk.ui.R;
import com.calroto.xdk.ui.message.sender.AttachmentSender;

public class XdkUiComposeBarAttachmentMenuItemBinding extends ViewDataBinding {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final TextView title;
  @Nullable
  private AttachmentSender mSender;
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows this to 0x2, the invalidate
   * bit, while 0x1 marks a new sender.
   */
  private  long mDirtyFlags = -1;

  public XdkUiComposeBarAttachmentMenuItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed-object slots: nothing is registered for change events, which is why
    // onFieldChange below always returns false.
    super(bindingComponent, root, 0);
    // One slot, because the title TextView is also the root.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.title = (TextView) bindings[0];
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
      // Id 31 is the only id this binding accepts; any other id returns false.
      if (31 == variableId) {
        setSender((AttachmentSender) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public void setSender(@Nullable AttachmentSender Sender) {
    // There is no updateRegistration call here, unlike the model setters of the other bindings, so
    // the sender is held without a change listener.
    this.mSender = Sender;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  @Nullable
  public AttachmentSender getSender() {
    return mSender;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String senderGetTitle = null;
        com.calroto.xdk.ui.message.sender.AttachmentSender sender = mSender;

        // Either bit 0x1 or 0x2 rereads the title; for example, right after construction the flags
        // are 0x2 and the text is set to null because no sender is set yet.
        if ((dirtyFlags & 0x3L) != 0) {
                if (sender != null) {
                    // read sender.title
                    senderGetTitle = sender.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, senderGetTitle);
        }
  }
  @NonNull
  public static XdkUiComposeBarAttachmentMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static XdkUiComposeBarAttachmentMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (XdkUiComposeBarAttachmentMenuItemBinding)DataBindingUtil.<XdkUiComposeBarAttachmentMenuItemBinding>inflate(inflater, R.layout.xdk_ui_compose_bar_attachment_menu_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static XdkUiComposeBarAttachmentMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static XdkUiComposeBarAttachmentMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.xdk_ui_compose_bar_attachment_menu_item, null, false), bindingComponent);
  }
  @NonNull
  public static XdkUiComposeBarAttachmentMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static XdkUiComposeBarAttachmentMenuItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag; otherwise a RuntimeException names the tag found.
    if (!"layout/xdk_ui_compose_bar_attachment_menu_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new XdkUiComposeBarAttachmentMenuItemBinding(bindingComponent, view);
  }
/* flag mapping
  flag 0 (0x1L): sender
  flag 1 (0x2L): null
flag mapping end*/
}
