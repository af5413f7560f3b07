/*
 * Data binding for the choice message view: it shows the model's label in a TextView and passes
 * the ChoiceMessageModel to the root ChoiceMessageLayout, and it exposes the ChoiceButtonSet. A
 * model set directly or via setVariable with id 30 is observed, and a whole-object change or a
 * change of field 51 marks it dirty and triggers a rebind. executeBindings takes and clears the
 * bits under the lock, reads the label and hasContent, and sets the label text. The label is shown
 * only when the model has content and the label is non-null, while the layout is updated only when
 * the model was replaced or everything was invalidated.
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
import com.calroto.xdk.ui.message.choice.ChoiceButtonSet;
import com.calroto.xdk.ui.message.choice.ChoiceMessageLayout;
import com.calroto.xdk.ui.message.choice.ChoiceMessageModel;
import com.calroto.xdk.ui.util.Bindings;

public class XdkUiChoiceMessageViewBinding extends ViewDataBinding {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  public final ChoiceButtonSet choiceButtonSet;
  @NonNull
  public final TextView choiceMessageLabel;
  @NonNull
  public final ChoiceMessageLayout choiceMessageLayout;
  @Nullable
  private ChoiceMessageModel mMessageModel;
  private  long mDirtyFlags = -1;

  public XdkUiChoiceMessageViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // Three slots: 0 the root layout, 1 the label, found by its tag, and 2 the button set, found
    // by id.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.choiceButtonSet = (ChoiceButtonSet) bindings[2];
    this.choiceMessageLabel = (TextView) bindings[1];
    // Views found by tag have their binding tag cleared once mapped; the button set keeps its own
    // tag.
    this.choiceMessageLabel.setTag(null);
    this.choiceMessageLayout = (ChoiceMessageLayout) bindings[0];
    this.choiceMessageLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit here because 0x1 and 0x2 already track the model and its
        // hasContent field.
        mDirtyFlags = 0x4L;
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
        setMessageModel((ChoiceMessageModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public void setMessageModel(@Nullable ChoiceMessageModel MessageModel) {
    updateRegistration(0, MessageModel);
    this.mMessageModel = MessageModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Nullable
  public ChoiceMessageModel getMessageModel() {
    return mMessageModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMessageModel((ChoiceMessageModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMessageModel(ChoiceMessageModel MessageModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      // Field 51 sets the hasContent bit, so executeBindings rereads the label and its visibility
      // but does not reset the model on the layout.
      case 51: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        boolean labelVisibility = false;
        java.lang.String labelGetLabel = null;
        boolean messageModelHasContent = false;
        com.calroto.xdk.ui.message.choice.ChoiceMessageModel messageModel = mMessageModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null model the label stays null and hasContent stays false, so the label
                // text is cleared and the label is hidden.
                if (messageModel != null) {
                        // read messageModel.label
                        labelGetLabel = messageModel.getLabel();
                        // read messageModel.hasContent
                        messageModelHasContent = messageModel.getHasContent();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(messageModelHasContent) {
                            // 0x10 and 0x8 record which side of the hasContent test was taken;
                            // they exist only in this local copy and never reach mDirtyFlags.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
    }

        // the label is only checked when the model has content
        boolean labelGetLabelNotNull = ((dirtyFlags & 0x10L) != 0) ? ((labelGetLabel) != (null)) : false;
        // For example, hasContent true with label "Pick one" sets 0x10, the null test passes and
        // the label becomes visible; with a null label it stays gone.
        if (((dirtyFlags & 0x7L) != 0) && messageModelHasContent) {
            labelVisibility = labelGetLabelNotNull;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.choiceMessageLabel, labelGetLabel);
            Bindings.visibleOrGone(this.choiceMessageLabel, labelVisibility);
        }
        // 0x5 is the model and invalidate bits: after a field 51 change alone the flags are 0x2,
        // 0x2 & 0x5 is zero, and the layout keeps its model.
        if ((dirtyFlags & 0x5L) != 0) {
            this.choiceMessageLayout.setMessageModel(messageModel);
        }
  }
  @NonNull
  public static XdkUiChoiceMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static XdkUiChoiceMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (XdkUiChoiceMessageViewBinding)DataBindingUtil.<XdkUiChoiceMessageViewBinding>inflate(inflater, com.quavavex.quavavex.R.layout.xdk_ui_choice_message_view, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static XdkUiChoiceMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static XdkUiChoiceMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.quavavex.quavavex.R.layout.xdk_ui_choice_message_view, null, false), bindingComponent);
  }
  @NonNull
  public static XdkUiChoiceMessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static XdkUiChoiceMessageViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag; otherwise a RuntimeException names the tag that was
    // found.
    if (!"layout/xdk_ui_choice_message_view_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new XdkUiChoiceMessageViewBinding(bindingComponent, view);
  }
  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Only the button set is looked up by id, and it lands in slot 2 of the bindings array.
      sViewsWithIds.put(R.id.choice_button_set, 2);
  }
/* flag mapping
  flag 0 (0x1L): messageModel
  flag 1 (0x2L): messageModel.hasContent
  flag 2 (0x4L): null
  flag 3 (0x8L): messageModel.hasContent is false
  flag 4 (0x10L): messageModel.hasContent is true
flag mapping end*/
}
