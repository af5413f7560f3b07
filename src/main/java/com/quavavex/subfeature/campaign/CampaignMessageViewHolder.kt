package com.quavavex.subfeature.campaign

import android.graphics.Typeface
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.quavavex.legacycommon.KidAvatarsHelper
import com.quavavex.subfeature.campaign.databinding.ItemCampaignMessageBinding
import java.text.DateFormat
import java.util.Locale

class CampaignMessageViewHolder(
    private val binding: ItemCampaignMessageBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        message: CampaignMessage.Message,
        onClickListener: (CampaignMessage.Message) -> Unit,
    ) {
        binding.root.setOnClickListener { onClickListener(message) }
        binding.subtitle.text = message.subtitle

        binding.timestamp.text =
            DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault())
                .format(message.sentDate)
        binding.title.text = message.title

        val imageView = binding.avatar
        val avatarUrl = message.icon
        if (KidAvatarsHelper.isKidAvatarUri(avatarUrl)) {
            val lastPathSegment = avatarUrl?.let { Uri.parse(it) }?.lastPathSegment
            val avatarResId = KidAvatarsHelper.AVATAR_PATH_TO_ID[lastPathSegment]
            if (avatarResId != null) {
                if (KidAvatarsHelper.AVATAR_ID_TO_PATH.containsKey(avatarResId)) {
                    Coil.imageLoader(imageView.context).enqueue(
                        ImageRequest.Builder(imageView.context)
                            .data(avatarResId)
                            .target(imageView)
                            .error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                            .build(),
                    )
                } else {
                    Coil.imageLoader(imageView.context).enqueue(
                        ImageRequest.Builder(imageView.context)
                            .data(avatarResId)
                            .target(imageView)
                            .placeholder(com.quavavex.legacycommon.R.drawable.gray_default_image)
                            .error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                            .transformations(CircleCropTransformation())
                            .build(),
                    )
                }
            } else {
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(avatarUrl)
                        .target(imageView)
                        .error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                        .build(),
                )
            }
        } else {
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(avatarUrl)
                    .target(imageView)
                    .placeholder(com.quavavex.legacycommon.R.drawable.gray_default_image)
                    .error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                    .transformations(CircleCropTransformation())
                    .build(),
            )
        }

        if (!message.isRead) {
            binding.title.setTypeface(binding.title.typeface, Typeface.BOLD)
            binding.subtitle.setTextColor(
                ContextCompat.getColor(
                    binding.subtitle.context,
                    com.quavavex.uicomponent.R.color.quavavexBlack,
                ),
            )
            binding.timestamp.setTextColor(
                ContextCompat.getColor(
                    binding.subtitle.context,
                    com.quavavex.uicomponent.R.color.quavavexBlack,
                ),
            )
        }
    }
}
