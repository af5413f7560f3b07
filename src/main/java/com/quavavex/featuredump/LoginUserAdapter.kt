/*
 * Shows a list of users to pick from, one row per UserSelectionItemState, and passes the tapped
 * row's User to the callback given at construction. submitList replaces the whole backing list and
 * asks RecyclerView to redraw every row. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder hands the item at that position, with the callback and ImageUrlProvider, to the
 * holder's bind. bind fills one row: an avatar loaded through Coil, the display name, a
 * subscription status string and an optional lesson time.
 */
package com.quavavex.featuredump

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.setPadding
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.featuredump.databinding.ViewUserSelectionItemBinding
import com.quavavex.featuredump.viewmodel.UserSelectionItemState
import com.quavavex.legacycommon.KidAvatarsHelper
import com.quavavex.legacycommon.model.User
import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.show
import java.text.DateFormat

class LoginUserAdapter(
    private val onUserClickListener: (user: User) -> Unit,
    private val imageUrlProvider: ImageUrlProvider,
) : RecyclerView.Adapter<LoginUserAdapter.LoginUserViewHolder>() {

    /**
     * Filled only by submitList, which copies the elements in, so later changes to the caller's
     * list do not change the rows until submitList runs again.
     */
    private val data = mutableListOf<UserSelectionItemState>()

    /**
     * Clears first, so an empty list leaves zero rows. notifyDataSetChanged is used because no
     * per-item diff is worked out, and every visible row is rebound.
     */
    fun submitList(data: List<UserSelectionItemState>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    class LoginUserViewHolder constructor(private val view: View) :
        RecyclerView.ViewHolder(view) {

        /**
         * Created once per holder and reused each time RecyclerView rebinds the holder to another
         * position.
         */
        private val binding = ViewUserSelectionItemBinding.bind(view)

        /**
         * Holders are recycled, so each call sets every view it touches again: the click listener,
         * the avatar padding and image, both texts, and the visibility of lessonTime.
         */
        fun bind(
            data: UserSelectionItemState,
            onUserClickListener: (user: User) -> Unit,
            imageUrlProvider: ImageUrlProvider,
        ) = with(binding) {
            // The listener captures this bind's data, so a rebound row reports its new user. The
            // row is disabled only while the callback runs on the main thread and is enabled again
            // as soon as it returns.
            root.setOnClickListener {
                root.isClickable = false
                root.isEnabled = false
                onUserClickListener(data.user)
                root.isClickable = true
                root.isEnabled = true
            }

            // Reset before the check below, so a recycled row that showed a kid avatar does not
            // keep its border padding for a normal avatar.
            avatar.setPadding(0)
            val avatarUri = imageUrlProvider.getAvatarUrl(data.user.avatarDynamicUrl)

            if (KidAvatarsHelper.isKidAvatarUri(avatarUri)) {
                val avatarPadding =
                    avatar.resources.getDimensionPixelSize(com.quavavex.legacycommon.R.dimen.avatar_medium_with_border_padding)
                avatar.setPadding(avatarPadding)
            }

            // A null avatarUri gives a null segment. The last path segment, for example "a.png"
            // from ".../avatars/a.png", is the key for looking up a bundled resource id.
            val avatarPathString = avatarUri?.let { Uri.parse(it) }?.lastPathSegment
            val avatarResId = KidAvatarsHelper.AVATAR_PATH_TO_ID[avatarPathString]

            // Four cases. A kid avatar with a known resource id loads that resource. Any other
            // avatar loads the URI. Inside each case, kid avatars get no placeholder and no crop,
            // and the others get a gray placeholder and a circle crop.
            if (KidAvatarsHelper.isKidAvatarUri(avatarUri) && avatarResId != null) {
                // A resource id whose reverse entry is missing is drawn like a normal avatar, with
                // a placeholder and a circle crop.
                if (KidAvatarsHelper.AVATAR_ID_TO_PATH.containsKey(avatarResId)) {
                    Coil.imageLoader(avatar.context).enqueue(
                        ImageRequest.Builder(avatar.context)
                            .data(avatarResId)
                            .target(avatar)
                            .error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                            .build()
                    )
                } else {
                    Coil.imageLoader(avatar.context).enqueue(
                        ImageRequest.Builder(avatar.context)
                            .data(avatarResId)
                            .target(avatar)
                            .placeholder(com.quavavex.legacycommon.R.drawable.gray_default_image)
                            .error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                            .transformations(CircleCropTransformation())
                            .build()
                    )
                }
            } else {
                // Reached when the URI is not a kid avatar, or when it is one but its path has no
                // bundled resource, so the image is fetched from the URI.
                if (KidAvatarsHelper.isKidAvatarUri(avatarUri)) {
                    Coil.imageLoader(avatar.context).enqueue(
                        ImageRequest.Builder(avatar.context)
                            .data(avatarUri)
                            .target(avatar)
                            .error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                            .build()
                    )
                } else {
                    Coil.imageLoader(avatar.context).enqueue(
                        ImageRequest.Builder(avatar.context)
                            .data(avatarUri)
                            .target(avatar)
                            .placeholder(com.quavavex.legacycommon.R.drawable.gray_default_image)
                            .error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                            .transformations(CircleCropTransformation())
                            .build()
                    )
                }
            }

            displayName.text = data.user.getDisplayName(view.context)

            // subscriptionStatus holds a string resource id, not text.
            subscriptionStatus.text = view.context.getString(data.subscriptionStatus)

            // With no reservation the view is hidden. Otherwise it is shown with a medium date and
            // a short time in the device locale.
            if (data.reservationTime == null) {
                lessonTime.hide()
            } else {
                val displayFormat = DateFormat.getDateTimeInstance(
                    DateFormat.MEDIUM,
                    DateFormat.SHORT,
                )

                lessonTime.text = displayFormat.format(data.reservationTime)
                lessonTime.show()
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginUserViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.view_user_selection_item, parent, false)
        return LoginUserViewHolder(view)
    }

    override fun onBindViewHolder(holder: LoginUserViewHolder, position: Int) {
        // Only the item at this position is passed, so a holder never holds the whole list.
        holder.bind(data[position], onUserClickListener, imageUrlProvider)
    }
}
