/*
 * Binds a list row made of an avatar, a presence indicator, a title, a subtitle and a right-hand
 * accessory text to a view-holder model and a style object. Setters and model change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits, then pushes to the views just the values whose bits are set. The model is observed
 * through observer slot 0, so a change to one of its fields marks a single bit, while the style is
 * picked up only when setStyle or invalidateAll runs. The model's secondary state decides which of
 * two colour and typeface sets is read from the style.
 */
package com.calroto.xdk.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calroto.xdk.ui.R;
import com.calroto.xdk.ui.avatar.AvatarStyle;
import com.calroto.xdk.ui.avatar.AvatarView;
import com.calroto.xdk.ui.fourpartitem.FourPartItemStyle;
import com.calroto.xdk.ui.fourpartitem.adapter.viewholder.FourPartItemVHModel;
import com.calroto.xdk.ui.identity.IdentityFormatter;
import com.calroto.xdk.ui.message.image.cache.ImageCacheWrapper;
import com.calroto.xdk.ui.presence.PresenceView;
import com.calroto.xdk.ui.util.Bindings;

import java.util.Set;

/**
 * Bits of mDirtyFlags: 1 means the model was replaced or changed as a whole, 2 the style, 4 to 256
 * single model fields, and 512 full invalidation; bits from 1024 upward are set only on the local
 * copy inside executeBindings, to choose which style getters to call.
 */
public class XdkUiFourPartItemBinding extends ViewDataBinding {
    /**
     * Both stay null: there are no included layouts and no views bound by id alone, so mapBindings
     * collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AvatarView avatar;
    @NonNull
    public final PresenceView presence;
    @NonNull
    public final TextView rightAccessoryText;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    /**
     * Setters, change callbacks and executeBindings read and write this inside synchronized(this),
     * so a change made on another thread during a binding pass is not lost.
     */
    private long mDirtyFlags;
    @Nullable
    private FourPartItemVHModel mViewHolderModel;
    @Nullable
    private FourPartItemStyle mStyle;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public XdkUiFourPartItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observer slot, which setViewHolderModel fills as slot 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Index 0 is the root, 1 the avatar, 2 presence, 3 title, 4 accessory text and 5 subtitle;
        // each view's tag is cleared after it is picked up.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatar = (AvatarView) bindings[1];
        this.avatar.setTag((Object)null);
        this.presence = (PresenceView) bindings[2];
        this.presence.setTag((Object)null);
        this.rightAccessoryText = (TextView) bindings[4];
        this.rightAccessoryText.setTag((Object)null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object)null);
        this.subtitle = (TextView) bindings[5];
        this.subtitle.setTag((Object)null);
        this.title = (TextView) bindings[3];
        this.title.setTag((Object)null);
        this.setRootTag(root);
        // invalidateAll sets bit 512, which every mask in executeBindings includes, so the first
        // pass writes every view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 512L;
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

    /**
     * Id 44 routes to setViewHolderModel and 35 to setStyle; any other id returns false, and a
     * value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(44 == variableId) {
            this.setViewHolderModel((FourPartItemVHModel)variable);
        } else if(35 == variableId) {
            this.setStyle((FourPartItemStyle)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewHolderModel(@Nullable FourPartItemVHModel ViewHolderModel) {
        // Moves the slot-0 observer from the previous model to this one, so later field changes of
        // the new model arrive through onFieldChange.
        this.updateRegistration(0, ViewHolderModel);
        this.mViewHolderModel = ViewHolderModel;
        synchronized(this) {
            // Bit 1 alone re-reads every model value, because each model-related mask in
            // executeBindings is odd and so includes it.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public FourPartItemVHModel getViewHolderModel() {
        return this.mViewHolderModel;
    }

    public void setStyle(@Nullable FourPartItemStyle Style) {
        // The style gets no updateRegistration, so changes made inside it after this call show
        // only after setStyle or invalidateAll runs again.
        this.mStyle = Style;
        synchronized(this) {
            // Bit 2 reaches the layout block (mask 514) and the secondary-state and colour block
            // (mask 579), but no text block.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public FourPartItemStyle getStyle() {
        return this.mStyle;
    }

    /**
     * Slot 0, the view-holder model, is the only observed object; returning true tells the base
     * class to schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewHolderModel((FourPartItemVHModel)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps each model field id to one dirty bit: 0 shares bit 1 with the setter, 23 sets 4
     * (formatter), 55 sets 8 (image cache), 43 sets 16 (identities), 41 sets 32 (title), 50 sets
     * 64 (secondary state), 3 sets 128 (accessory text) and 32 sets 256 (subtitle); any other id
     * returns false and causes no rebind.
     */
    private boolean onChangeViewHolderModel(FourPartItemVHModel ViewHolderModel, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if(fieldId == 23) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if(fieldId == 55) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else if(fieldId == 43) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else if(fieldId == 41) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else if(fieldId == 50) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else if(fieldId == 3) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else if(fieldId == 32) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Clearing inside the same lock as the read means a change arriving while the views
            // are updated sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FourPartItemVHModel viewHolderModel = this.mViewHolderModel;
        FourPartItemStyle style = this.mStyle;

        String titleText = null;
        String accessoryText = null;
        String subtitleText = null;
        Set identities = null;
        ImageCacheWrapper imageCacheWrapper = null;
        IdentityFormatter formatter = null;
        boolean secondaryState = false;

        // Each mask is the field's own bit plus 1 (model replaced) and 512 (invalidate all); 545
        // is 512 + 32 + 1, so the title is re-read on exactly those three causes, and with a null
        // model it stays null.
        if((dirtyFlags & 545L) != 0L && viewHolderModel != null) {
            titleText = viewHolderModel.getTitle();
        }

        if((dirtyFlags & 517L) != 0L && viewHolderModel != null) {
            formatter = viewHolderModel.getIdentityFormatter();
        }

        // 579 is 512 + 64 + 2 + 1, so the flag is re-read when the model, its field 50 or the
        // style changes; a new style needs its colours chosen again. With a null model
        // secondaryState stays false and the normal set is used.
        if((dirtyFlags & 579L) != 0L) {
            if(viewHolderModel != null) {
                secondaryState = viewHolderModel.isSecondaryState();
            }
            // Mark which set of colors and typefaces has to be read from the style
            if(secondaryState) {
                // Each bit names one style getter called below, for example 8192 reads
                // getTitleUnreadTextColor and 4096 getTitleTextColor, so only the six values the
                // current state needs are fetched.
                dirtyFlags |= 2048L;
                dirtyFlags |= 8192L;
                dirtyFlags |= 32768L;
                dirtyFlags |= 131072L;
                dirtyFlags |= 524288L;
                dirtyFlags |= 8388608L;
            } else {
                dirtyFlags |= 1024L;
                dirtyFlags |= 4096L;
                dirtyFlags |= 16384L;
                dirtyFlags |= 65536L;
                dirtyFlags |= 262144L;
                dirtyFlags |= 4194304L;
            }
        }

        if((dirtyFlags & 641L) != 0L && viewHolderModel != null) {
            accessoryText = viewHolderModel.getAccessoryText();
        }

        if((dirtyFlags & 521L) != 0L && viewHolderModel != null) {
            imageCacheWrapper = viewHolderModel.getImageCacheWrapper();
        }

        if((dirtyFlags & 769L) != 0L && viewHolderModel != null) {
            subtitleText = viewHolderModel.getSubtitle();
        }

        if((dirtyFlags & 529L) != 0L && viewHolderModel != null) {
            identities = viewHolderModel.getIdentities();
        }

        int subtitleVisibility = 0;
        AvatarStyle avatarStyle = null;
        float itemHeight = 0.0F;
        float marginHorizontal = 0.0F;
        int accessoryTextVisibility = 0;
        float subtitleTextSize = 0.0F;
        float titleTextSize = 0.0F;
        int avatarVisibility = 0;
        float accessoryTextSize = 0.0F;
        float avatarWidth = 0.0F;
        float avatarHeight = 0.0F;
        float presenceRadius = 0.0F;
        float accessoryVerticalBias = 0.0F;

        // 514 is 512 + 2: sizes, margins and visibilities come from the style alone. With a null
        // style all stay 0, which as a visibility is View.VISIBLE and as a size is 0.
        if((dirtyFlags & 514L) != 0L) {
            if(style != null) {
                subtitleVisibility = style.getSubtitleVisibility();
                avatarStyle = style.getAvatarStyle();
                itemHeight = style.getItemHeight();
                marginHorizontal = style.getMarginHorizontal();
                accessoryTextVisibility = style.getAccessoryTextVisibility();
                subtitleTextSize = style.getSubtitleTextSize();
                titleTextSize = style.getTitleTextSize();
                avatarVisibility = style.getAvatarVisibility();
                accessoryTextSize = style.getAccessoryTextSize();
            }

            // Worked case: a subtitle visibility of 0 (VISIBLE) gives a bias of 0.2, while 4
            // (INVISIBLE) or 8 (GONE) gives 0.5.
            boolean subtitleVisible = subtitleVisibility == 0;
            if(subtitleVisible) {
                dirtyFlags = dirtyFlags | 2097152L;
            } else {
                dirtyFlags = dirtyFlags | 1048576L;
            }

            // A style may return a null avatar style; then 0 is passed for the avatar's width and
            // height and for the presence indicator's size.
            if(avatarStyle != null) {
                avatarWidth = avatarStyle.getWidth();
                avatarHeight = avatarStyle.getHeight();
                presenceRadius = avatarStyle.getPresenceRadius();
            }

            // The accessory text sits higher when a subtitle is shown
            accessoryVerticalBias = subtitleVisible ? 0.2F : 0.5F;
        }

        Typeface titleTextTypeface = null;
        int titleUnreadTextColor = 0;
        int accessoryTextColor = 0;
        int subtitleUnreadTextColor = 0;
        Typeface titleUnreadTextTypeface = null;
        int subtitleTextColor = 0;
        Typeface accessoryTextTypeface = null;
        Typeface subtitleTextTypeface = null;
        int accessoryUnreadTextColor = 0;
        int titleTextColor = 0;
        Typeface accessoryUnreadTextTypeface = null;
        Typeface subtitleUnreadTextTypeface = null;

        // 13630464 is the union of the twelve per-state bits above, so this block runs exactly
        // when the secondary-state block ran. With a null style every colour stays 0 and every
        // typeface null, and those values are still applied below.
        if((dirtyFlags & 13630464L) != 0L && style != null) {
            if((dirtyFlags & 262144L) != 0L) {
                titleTextTypeface = style.getTitleTextTypeface();
            }
            if((dirtyFlags & 8192L) != 0L) {
                titleUnreadTextColor = style.getTitleUnreadTextColor();
            }
            if((dirtyFlags & 65536L) != 0L) {
                accessoryTextColor = style.getAccessoryTextColor();
            }
            if((dirtyFlags & 8388608L) != 0L) {
                subtitleUnreadTextColor = style.getSubtitleUnreadTextColor();
            }
            if((dirtyFlags & 524288L) != 0L) {
                titleUnreadTextTypeface = style.getTitleUnreadTextTypeface();
            }
            if((dirtyFlags & 4194304L) != 0L) {
                subtitleTextColor = style.getSubtitleTextColor();
            }
            if((dirtyFlags & 1024L) != 0L) {
                accessoryTextTypeface = style.getAccessoryTextTypeface();
            }
            if((dirtyFlags & 16384L) != 0L) {
                subtitleTextTypeface = style.getSubtitleTextTypeface();
            }
            if((dirtyFlags & 131072L) != 0L) {
                accessoryUnreadTextColor = style.getAccessoryUnreadTextColor();
            }
            if((dirtyFlags & 4096L) != 0L) {
                titleTextColor = style.getTitleTextColor();
            }
            if((dirtyFlags & 2048L) != 0L) {
                accessoryUnreadTextTypeface = style.getAccessoryUnreadTextTypeface();
            }
            if((dirtyFlags & 32768L) != 0L) {
                subtitleUnreadTextTypeface = style.getSubtitleUnreadTextTypeface();
            }
        }

        // Same mask as the secondary-state block, so each ternary below picks the one value of its
        // pair that was just fetched for the current state.
        long textAppearanceFlags = dirtyFlags & 579L;
        Typeface accessoryTypeface = null;
        int accessoryColor = 0;
        Typeface subtitleTypeface = null;
        int subtitleColor = 0;
        Typeface titleTypeface = null;
        int titleColor = 0;
        if(textAppearanceFlags != 0L) {
            accessoryTypeface = secondaryState ? accessoryUnreadTextTypeface : accessoryTextTypeface;
            titleColor = secondaryState ? titleUnreadTextColor : titleTextColor;
            subtitleTypeface = secondaryState ? subtitleUnreadTextTypeface : subtitleTextTypeface;
            accessoryColor = secondaryState ? accessoryUnreadTextColor : accessoryTextColor;
            subtitleColor = secondaryState ? subtitleUnreadTextColor : subtitleTextColor;
            titleTypeface = secondaryState ? titleUnreadTextTypeface : titleTextTypeface;
        }

        // On a style or full invalidation every size, margin, text size and visibility is
        // reapplied; the accessory text gets all four horizontal margins, while title and subtitle
        // get only left and start.
        if((dirtyFlags & 514L) != 0L) {
            Bindings.setLayoutWidth(this.avatar, avatarWidth);
            Bindings.setLayoutHeight(this.avatar, avatarHeight);
            this.avatar.setVisibility(avatarVisibility);
            this.avatar.setStyle(avatarStyle);
            Bindings.setLayoutWidth(this.presence, presenceRadius);
            Bindings.setLayoutHeight(this.presence, presenceRadius);
            Bindings.setEndMargin(this.rightAccessoryText, marginHorizontal);
            Bindings.setLeftMargin(this.rightAccessoryText, marginHorizontal);
            Bindings.setRightMargin(this.rightAccessoryText, marginHorizontal);
            Bindings.setStartMargin(this.rightAccessoryText, marginHorizontal);
            TextViewBindingAdapter.setTextSize(this.rightAccessoryText, accessoryTextSize);
            this.rightAccessoryText.setVisibility(accessoryTextVisibility);
            Bindings.setVerticalBias(this.rightAccessoryText, accessoryVerticalBias);
            Bindings.setLayoutHeight(this.root, itemHeight);
            Bindings.setLeftMargin(this.subtitle, marginHorizontal);
            Bindings.setStartMargin(this.subtitle, marginHorizontal);
            TextViewBindingAdapter.setTextSize(this.subtitle, subtitleTextSize);
            this.subtitle.setVisibility(subtitleVisibility);
            Bindings.setLeftMargin(this.title, marginHorizontal);
            Bindings.setStartMargin(this.title, marginHorizontal);
            TextViewBindingAdapter.setTextSize(this.title, titleTextSize);
        }

        if((dirtyFlags & 517L) != 0L) {
            this.avatar.setIdentityFormatter(formatter);
        }

        if((dirtyFlags & 521L) != 0L) {
            this.avatar.setImageCacheWrapper(imageCacheWrapper);
        }

        if((dirtyFlags & 529L) != 0L) {
            // Avatar and presence indicator receive the same identity set in the same pass, so
            // both reflect the same participants.
            this.avatar.setParticipants(identities);
            this.presence.setParticipants(identities);
        }

        if((dirtyFlags & 641L) != 0L) {
            TextViewBindingAdapter.setText(this.rightAccessoryText, accessoryText);
        }

        // Colours and typefaces are written on the same condition as the block that chose them.
        if(textAppearanceFlags != 0L) {
            this.rightAccessoryText.setTextColor(accessoryColor);
            Bindings.setTypeface(this.rightAccessoryText, accessoryTypeface);
            this.subtitle.setTextColor(subtitleColor);
            Bindings.setTypeface(this.subtitle, subtitleTypeface);
            this.title.setTextColor(titleColor);
            Bindings.setTypeface(this.title, titleTypeface);
        }

        if((dirtyFlags & 769L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
        }

        if((dirtyFlags & 545L) != 0L) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }

    }

    @NonNull
    public static XdkUiFourPartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and creates this binding for it; the overloads without a
     * component use DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static XdkUiFourPartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (XdkUiFourPartItemBinding)DataBindingUtil.inflate(inflater, R.layout.xdk_ui_four_part_item, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static XdkUiFourPartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XdkUiFourPartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent, so the root's layout attributes that need a parent are not
        // applied before binding.
        return bind(inflater.inflate(R.layout.xdk_ui_four_part_item, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static XdkUiFourPartItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XdkUiFourPartItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string; a view with any other tag,
        // including null, makes this throw RuntimeException instead of creating the binding.
        if(!"layout/xdk_ui_four_part_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new XdkUiFourPartItemBinding(bindingComponent, view);
        }
    }
}
