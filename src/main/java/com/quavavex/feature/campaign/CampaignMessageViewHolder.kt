package com.quavavex.feature.campaign

import android.graphics.Typeface
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.quavavex.feature.campaign.databinding.ItemCampaignMessageBinding
import com.quavavex.legacycommon.KidAvatarsHelper
import java.text.DateFormat
import java.util.Locale

/**
 * Binds one campaign message row: its text, its avatar and its unread styling.
 */
class CampaignMessageViewHolder(private val binding: ItemCampaignMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(message: CampaignMessage.Message, onClickListener: (CampaignMessage.Message) -> Unit) {
        binding.root.setOnClickListener { onClickListener(message) }
        binding.subtitle.text = message.subtitle
        // A new formatter is built on each bind, using short date and time styles in the device's
        // current default locale.
        binding.timestamp.text = DateFormat.getDateTimeInstance(
            DateFormat.SHORT,
            DateFormat.SHORT,
            Locale.getDefault()
        ).format(message.sentDate)
        binding.title.text = message.title
        binding.avatar.apply {
            val icon = message.icon
            if (KidAvatarsHelper.isKidAvatarUri(icon)) {
                // Kid avatars are resolved to a resource id through the URI's last path segment
                val avatarPath = icon?.let { Uri.parse(it) }?.lastPathSegment
                // A path missing from the map falls through to the run block below, which loads
                // the raw icon string with no placeholder and no crop.
                KidAvatarsHelper.AVATAR_PATH_TO_ID[avatarPath]
                    ?.let { resId ->
                        if (KidAvatarsHelper.AVATAR_ID_TO_PATH.contains(resId)) {
                            context.imageLoader.enqueue(
                                ImageRequest.Builder(context)
                                    .data(resId)
                                    .target(this)
                                    .error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                                    .build()
                            )
                        } else {
                            context.imageLoader.enqueue(
                                ImageRequest.Builder(context)
                                    .data(resId)
                                    .target(this)
                                    .placeholder(com.quavavex.legacycommon.R.drawable.gray_default_image)
                                    .error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                                    .transformations(CircleCropTransformation())
                                    .build()
                            )
                        }
                    } ?: run {
                    context.imageLoader.enqueue(
                        ImageRequest.Builder(context)
                            .data(icon)
                            .target(this)
                            .error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                            .build()
                    )
                }
            } else {
                // Any icon that is not a kid avatar, including null, is circle-cropped, with the
                // gray image used as both placeholder and error drawable.
                context.imageLoader.enqueue(
                    ImageRequest.Builder(context)
                        .data(icon)
                        .target(this)
                        .placeholder(com.quavavex.legacycommon.R.drawable.gray_default_image)
                        .error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                        .transformations(CircleCropTransformation())
                        .build()
                )
            }
        }
        // Bold title and black text are set only for unread messages; for read messages the views
        // keep whatever styling they already have.
        if (message.isRead.not()) {
            binding.apply {
                title.setTypeface(title.typeface, Typeface.BOLD)
                subtitle.setTextColor(
                    ContextCompat.getColor(
                        subtitle.context,
                        com.quavavex.uicomponent.R.color.quavavexBlack
                    )
                )
                timestamp.setTextColor(
                    ContextCompat.getColor(
                        subtitle.context,
                        com.quavavex.uicomponent.R.color.quavavexBlack
                    )
                )
            }
        }
    }
}
