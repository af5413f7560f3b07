/*
 * Keeps a message row's views in step with one observable DefaultMessageModelVHModel. It sets the
 * date/time, sender name and receipt text and the visibility of each, and passes the model's
 * participants, formatter and image cache to the avatar and presence views. Changes travel in two
 * stages. First, setViewHolderModel or a property callback through onFieldChange sets bits in
 * mDirtyFlags and asks for a rebind. Later, executeBindings takes those bits, calls only the
 * getters they cover and writes only the views they affect. Every read or write of mDirtyFlags
 * holds the object's lock, so callbacks may mark bits while a pass is running.
 */
package com.calroto.xdk.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calroto.sdk.messaging.Identity;
import com.calroto.xdk.ui.R;
import com.calroto.xdk.ui.identity.IdentityFormatter;
import com.calroto.xdk.ui.message.adapter.viewholder.DefaultMessageModelVHModel;
import com.calroto.xdk.ui.message.image.cache.ImageCacheWrapper;

import java.util.Set;

public class XdkUiMessageModelVhDefaultBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because no included bound layouts are mapped, so mapBindings looks only at this
     * layout's own views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the body stub's resource id to slot 8 of the array built by mapBindings, so the
        // stub is found by id alongside the views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_view_stub, 8);
    }
    // views
    @NonNull
    public final com.calroto.xdk.ui.avatar.AvatarView avatar;
    @NonNull
    public final com.calroto.xdk.ui.avatar.AvatarView currentUserAvatar;
    @NonNull
    public final com.calroto.xdk.ui.presence.PresenceView currentUserPresence;
    @NonNull
    public final android.widget.TextView dateTime;
    /**
     * The stub wrapper stays in place for the binding's whole life; its getBinding result is null
     * until the stub has been inflated.
     */
    @NonNull
    public final android.databinding.ViewStubProxy messageViewStub;
    @NonNull
    public final com.calroto.xdk.ui.presence.PresenceView presence;
    @NonNull
    public final android.widget.TextView receipt;
    @NonNull
    public final android.support.constraint.ConstraintLayout root;
    @NonNull
    public final android.widget.TextView senderName;
    // variables
    @Nullable
    private DefaultMessageModelVHModel mViewHolderModel;

    public XdkUiMessageModelVhDefaultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observed objects. There is one: the model, under
        // local field id 0, which is the slot used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // Fills an array of nine entries, slots 0 to 8, with the layout's bound views; each field
        // below takes its view from a fixed slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.avatar = (com.calroto.xdk.ui.avatar.AvatarView) bindings[3];
        // Once the view is found, its lookup tag is cleared so the tag is free again; every
        // looked-up view below does the same.
        this.avatar.setTag(null);
        this.currentUserAvatar = (com.calroto.xdk.ui.avatar.AvatarView) bindings[5];
        this.currentUserAvatar.setTag(null);
        this.currentUserPresence = (com.calroto.xdk.ui.presence.PresenceView) bindings[6];
        this.currentUserPresence.setTag(null);
        this.dateTime = (android.widget.TextView) bindings[1];
        this.dateTime.setTag(null);
        // The stub is wrapped instead of cast to a plain view so its body layout can be inflated
        // later; setContainingBinding ties that later binding back to this one.
        this.messageViewStub = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[8]);
        this.messageViewStub.setContainingBinding(this);
        this.presence = (com.calroto.xdk.ui.presence.PresenceView) bindings[4];
        this.presence.setTag(null);
        this.receipt = (android.widget.TextView) bindings[7];
        this.receipt.setTag(null);
        this.root = (android.support.constraint.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.senderName = (android.widget.TextView) bindings[2];
        this.senderName.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to this
        // instance.
        setRootTag(root);
        // Schedules a first full pass even before a model is set. With no model every getter is
        // skipped, so all seven visibilities come out as GONE and the three texts as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the full-refresh bit. Every mask tested in executeBindings contains
                // it, so this one bit makes the pass call every getter and write every view. Plain
                // assignment is enough because the full refresh already covers any narrower bits.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set by a property callback that has not yet
            // been applied. The lock keeps this read consistent with writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewHolderModel
        if (44 == variableId) {
            setViewHolderModel((DefaultMessageModelVHModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewHolderModel(@Nullable DefaultMessageModelVHModel ViewHolderModel) {
        // Slot 0 stops listening to the previous model and starts listening to the new one, so its
        // later property changes arrive through onFieldChange. This must come before the field is
        // replaced and the rebind is requested.
        updateRegistration(0, ViewHolderModel);
        this.mViewHolderModel = ViewHolderModel;
        synchronized(this) {
            // Bit 0x1 appears in every first-stage mask, so a new model, or null, refreshes every
            // view, much as invalidateAll does.
            mDirtyFlags |= 0x1L;
        }
        // Lets anyone observing this binding learn that its variable changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public DefaultMessageModelVHModel getViewHolderModel() {
        return mViewHolderModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed. Other slots return false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderModel((DefaultMessageModelVHModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each model property id maps to its own dirty bit, as listed in the flag mapping below.
     * Returning true tells the caller a rebind is needed, and ids this row does not use return
     * false. Field id 0 means all properties changed, so it takes the same bit as a new model.
     */
    private boolean onChangeViewHolderModel(DefaultMessageModelVHModel ViewHolderModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // dateTime
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // shouldShowDateTimeForMessage
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // senderName
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // shouldShowDisplayName
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // shouldDisplayAvatarSpace
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // avatarVisibility
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // participants
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // isPresenceVisible
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // shouldShowAvatarForCurrentUser
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // shouldCurrentUserAvatarBeVisible
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // shouldCurrentUserPresenceBeVisible
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // readReceipt
        else if (fieldId == 24) {
            // Example: a readReceipt change sets 0x1000. Of the first-stage masks only 0x5001
            // contains that bit, so the next pass calls only getReadReceipt and rewrites only the
            // receipt text.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // isReadReceiptVisible
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared as one step under the lock. Bits set by callbacks while
        // the views are being written then land in mDirtyFlags for the next pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so every value in this pass comes from the same
        // object, even if setViewHolderModel runs meanwhile. When it is null, each getter is
        // skipped and the defaults below stand.
        DefaultMessageModelVHModel viewHolderModel = mViewHolderModel;
        IdentityFormatter viewHolderModelIdentityFormatter = null;
        ImageCacheWrapper viewHolderModelImageCacheWrapper = null;
        boolean viewHolderModelShouldShowAvatarForCurrentUser = false;
        boolean viewHolderModelShouldDisplayAvatarSpace = false;
        boolean viewHolderModelShouldShowDateTimeForMessage = false;
        boolean viewHolderModelIsReadReceiptVisible = false;
        boolean viewHolderModelShouldShowDisplayName = false;
        boolean viewHolderModelShouldCurrentUserAvatarBeVisible = false;
        boolean viewHolderModelIsPresenceVisible = false;
        boolean viewHolderModelShouldCurrentUserPresenceBeVisible = false;
        boolean viewHolderModelAvatarVisibility = false;
        CharSequence viewHolderModelDateTime = null;
        String viewHolderModelSenderName = null;
        Set<Identity> viewHolderModelParticipants = null;
        String viewHolderModelReadReceipt = null;
        int dateTimeVisibility = 0;
        int receiptVisibility = 0;
        int senderNameVisibility = 0;
        int viewHolderModelShouldCurrentUserAvatarBeVisibleViewVisibleViewInvisible = 0;
        int viewHolderModelIsPresenceVisibleViewVisibleViewInvisible = 0;
        int viewHolderModelShouldCurrentUserPresenceBeVisibleViewVisibleViewInvisible = 0;
        int viewHolderModelAvatarVisibilityViewVisibleViewInvisible = 0;
        int presenceVisibility = 0;
        int avatarVisibility = 0;
        int currentUserAvatarVisibility = 0;
        int currentUserPresenceVisibility = 0;

        // 0x7fff covers bits 0 to 14, meaning the model, its thirteen properties and the full
        // refresh. The branch bits above 14 that the second stage tests are only ever set inside
        // this block.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // The formatter and image cache have no property bit of their own, so only a new model
            // or a full refresh reads them again.
            if ((dirtyFlags & 0x4001L) != 0) {

                    if (viewHolderModel != null) {
                        // read viewHolderModel.identityFormatter
                        viewHolderModelIdentityFormatter = viewHolderModel.getIdentityFormatter();
                        // read viewHolderModel.imageCacheWrapper
                        viewHolderModelImageCacheWrapper = viewHolderModel.getImageCacheWrapper();
                    }
            }
            // 0x4e01 adds bits 9 to 11. shouldShowAvatarForCurrentUser gates both the current
            // user's avatar and presence, so a change to either inner flag must read the gate
            // again as well.
            if ((dirtyFlags & 0x4e01L) != 0) {

                    if (viewHolderModel != null) {
                        // read viewHolderModel.shouldShowAvatarForCurrentUser
                        viewHolderModelShouldShowAvatarForCurrentUser = viewHolderModel.getShouldShowAvatarForCurrentUser();
                    }
                // When the gate is true, bit 30 is set on the local copy, so the second stage
                // reads shouldCurrentUserAvatarBeVisible. When it is false the result is GONE
                // anyway, so the inner getter is never called.
                if((dirtyFlags & 0x4601L) != 0) {
                    if(viewHolderModelShouldShowAvatarForCurrentUser) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // Same pattern for the current user's presence: a true gate sets bit 36, which
                // causes shouldCurrentUserPresenceBeVisible to be read later.
                if((dirtyFlags & 0x4a01L) != 0) {
                    if(viewHolderModelShouldShowAvatarForCurrentUser) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
            // Date/time visibility depends only on bit 2, so it uses GONE (no layout space) when
            // hidden instead of INVISIBLE.
            if ((dirtyFlags & 0x4005L) != 0) {

                    if (viewHolderModel != null) {
                        // read viewHolderModel.shouldShowDateTimeForMessage
                        viewHolderModelShouldShowDateTimeForMessage = viewHolderModel.getShouldShowDateTimeForMessage();
                    }
                if((dirtyFlags & 0x4005L) != 0) {
                    if(viewHolderModelShouldShowDateTimeForMessage) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read viewHolderModel.shouldShowDateTimeForMessage ? View.VISIBLE : View.GONE
                    dateTimeVisibility = ((viewHolderModelShouldShowDateTimeForMessage) ? (View.VISIBLE) : (View.GONE));
            }
            // The receipt's visibility uses bit 13 and is computed separately from its text, which
            // uses bit 12.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewHolderModel != null) {
                        // read viewHolderModel.isReadReceiptVisible
                        viewHolderModelIsReadReceiptVisible = viewHolderModel.isReadReceiptVisible();
                    }
                if((dirtyFlags & 0x6001L) != 0) {
                    if(viewHolderModelIsReadReceiptVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read viewHolderModel.isReadReceiptVisible ? View.VISIBLE : View.GONE
                    receiptVisibility = ((viewHolderModelIsReadReceiptVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // The sender name's visibility uses bit 4; the name text itself is read under 0x4009.
            if ((dirtyFlags & 0x4011L) != 0) {

                    if (viewHolderModel != null) {
                        // read viewHolderModel.shouldShowDisplayName
                        viewHolderModelShouldShowDisplayName = viewHolderModel.getShouldShowDisplayName();
                    }
                if((dirtyFlags & 0x4011L) != 0) {
                    if(viewHolderModelShouldShowDisplayName) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read viewHolderModel.shouldShowDisplayName ? View.VISIBLE : View.GONE
                    senderNameVisibility = ((viewHolderModelShouldShowDisplayName) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x4009L) != 0) {

                    if (viewHolderModel != null) {
                        // read viewHolderModel.senderName
                        viewHolderModelSenderName = viewHolderModel.getSenderName();
                    }
            }
            // 0x4161 covers shouldDisplayAvatarSpace (bit 5) and the two flags it gates,
            // avatarVisibility (bit 6) and isPresenceVisible (bit 8), so a change to any of them
            // reads the gate again.
            if ((dirtyFlags & 0x4161L) != 0) {

                    if (viewHolderModel != null) {
                        // read viewHolderModel.shouldDisplayAvatarSpace
                        viewHolderModelShouldDisplayAvatarSpace = viewHolderModel.getShouldDisplayAvatarSpace();
                    }
                // The presence branch mask 0x4121 leaves out the avatarVisibility bit because that
                // flag has no effect on presence. A true gate sets bit 22 so isPresenceVisible is
                // read in the second stage.
                if((dirtyFlags & 0x4121L) != 0) {
                    if(viewHolderModelShouldDisplayAvatarSpace) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // The avatar branch mask 0x4061 leaves out the isPresenceVisible bit. A true gate
                // sets bit 26 so avatarVisibility is read in the second stage.
                if((dirtyFlags & 0x4061L) != 0) {
                    if(viewHolderModelShouldDisplayAvatarSpace) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // The same participants set is read once and later handed to all four avatar and
            // presence views.
            if ((dirtyFlags & 0x4081L) != 0) {

                    if (viewHolderModel != null) {
                        // read viewHolderModel.participants
                        viewHolderModelParticipants = viewHolderModel.getParticipants();
                    }
            }
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (viewHolderModel != null) {
                        // read viewHolderModel.readReceipt
                        viewHolderModelReadReceipt = viewHolderModel.getReadReceipt();
                    }
            }
            // 0x4003 is the dateTime text bit plus the model and full-refresh bits, kept apart
            // from its visibility bit 2.
            if ((dirtyFlags & 0x4003L) != 0) {

                    if (viewHolderModel != null) {
                        // read viewHolderModel.dateTime
                        viewHolderModelDateTime = viewHolderModel.getDateTime();
                    }
            }
        }
        // values only needed when the outer condition selected their branch
        if ((dirtyFlags & 0x40000000L) != 0) {

                // The second stage runs only when the first stage set bit 30, meaning the current
                // user's avatar is shown at all. This inner flag then chooses between VISIBLE and
                // INVISIBLE.
                if (viewHolderModel != null) {
                    // read viewHolderModel.shouldCurrentUserAvatarBeVisible
                    viewHolderModelShouldCurrentUserAvatarBeVisible = viewHolderModel.getShouldCurrentUserAvatarBeVisible();
                }
            if((dirtyFlags & 0x40000000L) != 0) {
                if(viewHolderModelShouldCurrentUserAvatarBeVisible) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }

                // read viewHolderModel.shouldCurrentUserAvatarBeVisible ? View.VISIBLE : View.INVISIBLE
                viewHolderModelShouldCurrentUserAvatarBeVisibleViewVisibleViewInvisible = ((viewHolderModelShouldCurrentUserAvatarBeVisible) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Bit 22 is set only when avatar space is displayed; only then does isPresenceVisible
        // decide between VISIBLE and INVISIBLE.
        if ((dirtyFlags & 0x400000L) != 0) {

                if (viewHolderModel != null) {
                    // read viewHolderModel.isPresenceVisible
                    viewHolderModelIsPresenceVisible = viewHolderModel.isPresenceVisible();
                }
            if((dirtyFlags & 0x400000L) != 0) {
                if(viewHolderModelIsPresenceVisible) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read viewHolderModel.isPresenceVisible ? View.VISIBLE : View.INVISIBLE
                viewHolderModelIsPresenceVisibleViewVisibleViewInvisible = ((viewHolderModelIsPresenceVisible) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Bit 36 is set only when shouldShowAvatarForCurrentUser is true; this inner flag then
        // decides the current user's presence between VISIBLE and INVISIBLE.
        if ((dirtyFlags & 0x1000000000L) != 0) {

                if (viewHolderModel != null) {
                    // read viewHolderModel.shouldCurrentUserPresenceBeVisible
                    viewHolderModelShouldCurrentUserPresenceBeVisible = viewHolderModel.getShouldCurrentUserPresenceBeVisible();
                }
            if((dirtyFlags & 0x1000000000L) != 0) {
                if(viewHolderModelShouldCurrentUserPresenceBeVisible) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

                // read viewHolderModel.shouldCurrentUserPresenceBeVisible ? View.VISIBLE : View.INVISIBLE
                viewHolderModelShouldCurrentUserPresenceBeVisibleViewVisibleViewInvisible = ((viewHolderModelShouldCurrentUserPresenceBeVisible) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Bit 26 is set only when avatar space is displayed; avatarVisibility then picks VISIBLE
        // or INVISIBLE for the other party's avatar.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (viewHolderModel != null) {
                    // read viewHolderModel.avatarVisibility
                    viewHolderModelAvatarVisibility = viewHolderModel.getAvatarVisibility();
                }
            if((dirtyFlags & 0x4000000L) != 0) {
                if(viewHolderModelAvatarVisibility) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

                // read viewHolderModel.avatarVisibility ? View.VISIBLE : View.INVISIBLE
                viewHolderModelAvatarVisibilityViewVisibleViewInvisible = ((viewHolderModelAvatarVisibility) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        if ((dirtyFlags & 0x4121L) != 0) {

                // read viewHolderModel.shouldDisplayAvatarSpace ? (viewHolderModel.isPresenceVisible ? View.VISIBLE : View.INVISIBLE) : View.GONE
                presenceVisibility = ((viewHolderModelShouldDisplayAvatarSpace) ? (viewHolderModelIsPresenceVisibleViewVisibleViewInvisible) : (View.GONE));
        }
        if ((dirtyFlags & 0x4061L) != 0) {

                // read viewHolderModel.shouldDisplayAvatarSpace ? (viewHolderModel.avatarVisibility ? View.VISIBLE : View.INVISIBLE) : View.GONE
                avatarVisibility = ((viewHolderModelShouldDisplayAvatarSpace) ? (viewHolderModelAvatarVisibilityViewVisibleViewInvisible) : (View.GONE));
        }
        if ((dirtyFlags & 0x4601L) != 0) {

                // read viewHolderModel.shouldShowAvatarForCurrentUser ? (viewHolderModel.shouldCurrentUserAvatarBeVisible ? View.VISIBLE : View.INVISIBLE) : View.GONE
                currentUserAvatarVisibility = ((viewHolderModelShouldShowAvatarForCurrentUser) ? (viewHolderModelShouldCurrentUserAvatarBeVisibleViewVisibleViewInvisible) : (View.GONE));
        }
        if ((dirtyFlags & 0x4a01L) != 0) {

                // read viewHolderModel.shouldShowAvatarForCurrentUser ? (viewHolderModel.shouldCurrentUserPresenceBeVisible ? View.VISIBLE : View.INVISIBLE) : View.GONE
                currentUserPresenceVisibility = ((viewHolderModelShouldShowAvatarForCurrentUser) ? (viewHolderModelShouldCurrentUserPresenceBeVisibleViewVisibleViewInvisible) : (View.GONE));
        }

        // batch finished
        if ((dirtyFlags & 0x4061L) != 0) {

            // Each view is written only under the same mask that computed its value, so a local
            // still at its default is never applied by mistake.
            this.avatar.setVisibility(avatarVisibility);
        }
        if ((dirtyFlags & 0x4001L) != 0) {

            // The formatter and image cache come from the model, so with a null model both avatars
            // receive null for each.
            this.avatar.setIdentityFormatter(viewHolderModelIdentityFormatter);
            this.avatar.setImageCacheWrapper(viewHolderModelImageCacheWrapper);
            this.currentUserAvatar.setIdentityFormatter(viewHolderModelIdentityFormatter);
            this.currentUserAvatar.setImageCacheWrapper(viewHolderModelImageCacheWrapper);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            // The participants set from the model goes unchanged to all four views, including null
            // when there is no model.
            this.avatar.setParticipants(viewHolderModelParticipants);
            this.currentUserAvatar.setParticipants(viewHolderModelParticipants);
            this.currentUserPresence.setParticipants(viewHolderModelParticipants);
            this.presence.setParticipants(viewHolderModelParticipants);
        }
        if ((dirtyFlags & 0x4601L) != 0) {

            this.currentUserAvatar.setVisibility(currentUserAvatarVisibility);
        }
        if ((dirtyFlags & 0x4a01L) != 0) {

            this.currentUserPresence.setVisibility(currentUserPresenceVisibility);
        }
        if ((dirtyFlags & 0x4003L) != 0) {

            // TextViewBindingAdapter sets the text, and a null value, as with no model, leaves the
            // view showing no text.
            TextViewBindingAdapter.setText(this.dateTime, viewHolderModelDateTime);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            this.dateTime.setVisibility(dateTimeVisibility);
        }
        if ((dirtyFlags & 0x4121L) != 0) {

            this.presence.setVisibility(presenceVisibility);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            TextViewBindingAdapter.setText(this.receipt, viewHolderModelReadReceipt);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.receipt.setVisibility(receiptVisibility);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            TextViewBindingAdapter.setText(this.senderName, viewHolderModelSenderName);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            this.senderName.setVisibility(senderNameVisibility);
        }
        // The stub's binding exists only after the stub has been inflated. Running its pending
        // bindings here keeps the message body in step with this row in the same pass.
        if (messageViewStub.getBinding() != null) {
            executeBindingsOn(messageViewStub.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewHolderModel
        flag 1 (0x2L): viewHolderModel.dateTime
        flag 2 (0x4L): viewHolderModel.shouldShowDateTimeForMessage
        flag 3 (0x8L): viewHolderModel.senderName
        flag 4 (0x10L): viewHolderModel.shouldShowDisplayName
        flag 5 (0x20L): viewHolderModel.shouldDisplayAvatarSpace
        flag 6 (0x40L): viewHolderModel.avatarVisibility
        flag 7 (0x80L): viewHolderModel.participants
        flag 8 (0x100L): viewHolderModel.isPresenceVisible
        flag 9 (0x200L): viewHolderModel.shouldShowAvatarForCurrentUser
        flag 10 (0x400L): viewHolderModel.shouldCurrentUserAvatarBeVisible
        flag 11 (0x800L): viewHolderModel.shouldCurrentUserPresenceBeVisible
        flag 12 (0x1000L): viewHolderModel.readReceipt
        flag 13 (0x2000L): viewHolderModel.isReadReceiptVisible
        flag 14 (0x4000L): null
        flag 15 (0x8000L): viewHolderModel.shouldShowDateTimeForMessage ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewHolderModel.shouldShowDateTimeForMessage ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewHolderModel.isPresenceVisible ? View.VISIBLE : View.INVISIBLE
        flag 18 (0x40000L): viewHolderModel.isPresenceVisible ? View.VISIBLE : View.INVISIBLE
        flag 19 (0x80000L): viewHolderModel.isReadReceiptVisible ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewHolderModel.isReadReceiptVisible ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewHolderModel.shouldDisplayAvatarSpace ? (viewHolderModel.isPresenceVisible ? View.VISIBLE : View.INVISIBLE) : View.GONE
        flag 22 (0x400000L): viewHolderModel.shouldDisplayAvatarSpace ? (viewHolderModel.isPresenceVisible ? View.VISIBLE : View.INVISIBLE) : View.GONE
        flag 23 (0x800000L): viewHolderModel.shouldShowDisplayName ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewHolderModel.shouldShowDisplayName ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): viewHolderModel.shouldDisplayAvatarSpace ? (viewHolderModel.avatarVisibility ? View.VISIBLE : View.INVISIBLE) : View.GONE
        flag 26 (0x4000000L): viewHolderModel.shouldDisplayAvatarSpace ? (viewHolderModel.avatarVisibility ? View.VISIBLE : View.INVISIBLE) : View.GONE
        flag 27 (0x8000000L): viewHolderModel.avatarVisibility ? View.VISIBLE : View.INVISIBLE
        flag 28 (0x10000000L): viewHolderModel.avatarVisibility ? View.VISIBLE : View.INVISIBLE
        flag 29 (0x20000000L): viewHolderModel.shouldShowAvatarForCurrentUser ? (viewHolderModel.shouldCurrentUserAvatarBeVisible ? View.VISIBLE : View.INVISIBLE) : View.GONE
        flag 30 (0x40000000L): viewHolderModel.shouldShowAvatarForCurrentUser ? (viewHolderModel.shouldCurrentUserAvatarBeVisible ? View.VISIBLE : View.INVISIBLE) : View.GONE
        flag 31 (0x80000000L): viewHolderModel.shouldCurrentUserAvatarBeVisible ? View.VISIBLE : View.INVISIBLE
        flag 32 (0x100000000L): viewHolderModel.shouldCurrentUserAvatarBeVisible ? View.VISIBLE : View.INVISIBLE
        flag 33 (0x200000000L): viewHolderModel.shouldCurrentUserPresenceBeVisible ? View.VISIBLE : View.INVISIBLE
        flag 34 (0x400000000L): viewHolderModel.shouldCurrentUserPresenceBeVisible ? View.VISIBLE : View.INVISIBLE
        flag 35 (0x800000000L): viewHolderModel.shouldShowAvatarForCurrentUser ? (viewHolderModel.shouldCurrentUserPresenceBeVisible ? View.VISIBLE : View.INVISIBLE) : View.GONE
        flag 36 (0x1000000000L): viewHolderModel.shouldShowAvatarForCurrentUser ? (viewHolderModel.shouldCurrentUserPresenceBeVisible ? View.VISIBLE : View.INVISIBLE) : View.GONE
    flag mapping end*/
    @NonNull
    public static XdkUiMessageModelVhDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiMessageModelVhDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns the
        // binding created for it.
        return android.databinding.DataBindingUtil.<XdkUiMessageModelVhDefaultBinding>inflate(inflater, com.quavavex.quavavex.R.layout.xdk_ui_message_model_vh_default, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XdkUiMessageModelVhDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiMessageModelVhDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root's tag.
        return bind(inflater.inflate(com.quavavex.quavavex.R.layout.xdk_ui_message_model_vh_default, null, false), bindingComponent);
    }
    @NonNull
    public static XdkUiMessageModelVhDefaultBinding bind(@NonNull View view) {
        // Same check and construction as the overload below, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XdkUiMessageModelVhDefaultBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view, or one without a tag, fails here
        // with a RuntimeException before the constructor tries to cast views.
        if (!"layout/xdk_ui_message_model_vh_default_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor looks up and casts the nine views and schedules the first full binding
        // pass.
        return new XdkUiMessageModelVhDefaultBinding(bindingComponent, view);
    }
}
