/*
 * Data binding for the carousel message view, whose only bound view is the root
 * CarouselMessageLayout. A CarouselMessageModel set directly or through setVariable with id 30 is
 * observed, flagged dirty and triggers a rebind request. executeBindings then takes and clears the
 * dirty bits under the lock and passes the model to the layout. Construction goes through the
 * static inflate and bind methods, which check the root's layout tag.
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
import com.calroto.xdk.ui.message.carousel.CarouselMessageLayout;
import com.calroto.xdk.ui.message.carousel.CarouselMessageModel;

public class XdkUiCarouselMessageViewBinding extends ViewDataBinding {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final CarouselMessageLayout carouselMessageLayout;
  @Nullable
  private CarouselMessageModel mMessageModel;
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
   */
  private  long mDirtyFlags = -1;

  public XdkUiCarouselMessageViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // One slot is enough because the root is the only mapped view and no views are looked up by
    // id.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.carouselMessageLayout = (CarouselMessageLayout) bindings[0];
    this.carouselMessageLayout.setTag(null);
    setRootTag(root);
    // Ensures the first binding pass sets the model on the layout even before setMessageModel is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so an earlier model bit is replaced; 0x2 alone still satisfies
        // the 0x3 test in executeBindings.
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
      // Any variable id other than 30 is reported as not set by returning false.
      if (30 == variableId) {
        setMessageModel((CarouselMessageModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public void setMessageModel(@Nullable CarouselMessageModel MessageModel) {
    // Registers slot 0 on the new model so its change notifications arrive through onFieldChange.
    updateRegistration(0, MessageModel);
    this.mMessageModel = MessageModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Nullable
  public CarouselMessageModel getMessageModel() {
    return mMessageModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMessageModel((CarouselMessageModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMessageModel(CarouselMessageModel MessageModel, int fieldId) {
    switch (fieldId) {
      // Only field id 0, meaning the whole object changed, requests a rebind; other field ids
      // return false.
      case 0: {
        synchronized(this) {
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
    synchronized(this) {
      // Taking and clearing the flags together under the lock keeps a change that lands during
      // binding for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CarouselMessageModel messageModel = mMessageModel;

    // For example, setMessageModel sets 0x1, and 0x1 & 0x3 is non-zero, so the layout receives the
    // model, which may be null.
    if ((dirtyFlags & 0x3L) != 0) {
        this.carouselMessageLayout.setMessageModel(messageModel);
    }
  }
  @NonNull
  public static XdkUiCarouselMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static XdkUiCarouselMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (XdkUiCarouselMessageViewBinding)DataBindingUtil.<XdkUiCarouselMessageViewBinding>inflate(inflater, R.layout.xdk_ui_carousel_message_view, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static XdkUiCarouselMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static XdkUiCarouselMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.xdk_ui_carousel_message_view, null, false), bindingComponent);
  }
  @NonNull
  public static XdkUiCarouselMessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static XdkUiCarouselMessageViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view whose tag does not mark it as this layout fails with a RuntimeException showing the
    // actual tag.
    if (!"layout/xdk_ui_carousel_message_view_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new XdkUiCarouselMessageViewBinding(bindingComponent, view);
  }
/* flag mapping
  flag 0 (0x1L): messageModel
  flag 1 (0x2L): null
flag mapping end*/
}
