/*
 * Binds one chat-with-tutor entry into a RecyclerView row. It sets click callbacks on the row and
 * the avatar, loads the avatar with Coil, fills in the name, duration and start time, and decides
 * whether a corrections icon appears and how it is tinted. bindChat is the only entry point, and
 * the row layout must contain every id it looks up because requireViewById throws when one is
 * missing. Because rows are reused, each varying visual property is reset before the conditional
 * code sets it.
 */
package com.quavavex.featuredump

import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.featuredump.viewmodel.ChatWithTutor
import com.quavavex.legacycommon.KidAvatarsHelper
import com.quavavex.legacycommon.utils.QuavavexUtils
import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.show
import java.util.Date

internal class ChatHistoryViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    fun bindChat(
        chatWithTutor: ChatWithTutor,
        imageUrlProvider: ImageUrlProvider,
        onChatClicked: (chat: ChatWithTutor) -> Unit,
        onTutorClicked: (chat: ChatWithTutor) -> Unit
    ) {
        val tutor = chatWithTutor.tutor
        val chat = chatWithTutor.chat
        // The row is disabled only while onChatClicked runs. Both flags are set back to true once
        // the callback returns, so the row accepts the next tap.
        view.setOnClickListener { rootView ->
            rootView.isClickable = false
            rootView.isEnabled = false
            onChatClicked(chatWithTutor)
            rootView.isClickable = true
            rootView.isEnabled = true
        }

        val tutorAvatar: ImageView = view.requireViewById(R.id.tutor_avatar)
        val avatarUrl = imageUrlProvider.getAvatarUrl(chatWithTutor.tutor.avatarDynamicUrl)

        // There are four load paths. A kid avatar whose drawable is also in AVATAR_ID_TO_PATH
        // loads with no crop or placeholder. A known drawable missing from that reverse map loads
        // circle-cropped with a placeholder. A kid URI with no matching drawable falls back to
        // loading the URL. Any other URL loads circle-cropped with a placeholder. Every path shows
        // the same gray error image.
        if (KidAvatarsHelper.isKidAvatarUri(avatarUrl)) {
            // A null avatarUrl skips parsing and leaves avatarPath null, so the map lookup below
            // uses a null key.
            val avatarPath = avatarUrl?.let { Uri.parse(it)?.lastPathSegment }
            val drawableId = KidAvatarsHelper.AVATAR_PATH_TO_ID[avatarPath]

            if (drawableId != null) {
                if (KidAvatarsHelper.AVATAR_ID_TO_PATH.containsKey(drawableId)) {
                    val imageLoader = Coil.imageLoader(tutorAvatar.context)
                    val request = ImageRequest.Builder(tutorAvatar.context).apply {
                        data(drawableId)
                        target(tutorAvatar)
                        error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                    }.build()
                    imageLoader.enqueue(request)
                } else {
                    val imageLoader = Coil.imageLoader(tutorAvatar.context)
                    val request = ImageRequest.Builder(tutorAvatar.context).apply {
                        data(drawableId)
                        target(tutorAvatar)
                        placeholder(com.quavavex.legacycommon.R.drawable.gray_default_image)
                        error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                        transformations(CircleCropTransformation())
                    }.build()
                    imageLoader.enqueue(request)
                }
            } else {
                val imageLoader = Coil.imageLoader(tutorAvatar.context)
                val request = ImageRequest.Builder(tutorAvatar.context).apply {
                    data(avatarUrl)
                    target(tutorAvatar)
                    error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                }.build()
                imageLoader.enqueue(request)
            }
        } else {
            val imageLoader = Coil.imageLoader(tutorAvatar.context)
            val request = ImageRequest.Builder(tutorAvatar.context).apply {
                data(avatarUrl)
                target(tutorAvatar)
                placeholder(com.quavavex.legacycommon.R.drawable.gray_default_image)
                error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                transformations(CircleCropTransformation())
            }.build()
            imageLoader.enqueue(request)
        }
        // The avatar uses the same disable, callback, re-enable pattern as the row but calls
        // onTutorClicked instead.
        tutorAvatar.setOnClickListener {
            it.isClickable = false
            it.isEnabled = false
            onTutorClicked(chatWithTutor)
            it.isClickable = true
            it.isEnabled = true
        }

        val tutorName: TextView = view.requireViewById(R.id.tutor_display_name)
        tutorName.text = tutor.displayName

        val duration: TextView = view.requireViewById(R.id.duration)
        duration.text = duration.context.getString(com.quavavex.common.R.string.n_minutes, chat.duration)

        val timeStamp: TextView = view.requireViewById(R.id.timestamp)
        // Date(chat.startTime) interprets startTime as milliseconds since the epoch.
        timeStamp.text = QuavavexUtils.formatTimeStamp(Date(chat.startTime), timeStamp.context.resources)

        val practice: Button = view.requireViewById(R.id.action_button)
        val correctionsImage: ImageView = view.requireViewById(R.id.corrections_image)

        // A recycled holder may still show the icon or bold text from the chat it held before, so
        // both are reset on every bind. The action button is not shown again anywhere in this
        // method.
        practice.hide()
        correctionsImage.hide()

        tutorName.typeface = Typeface.DEFAULT
        timeStamp.typeface = Typeface.DEFAULT
        duration.typeface = Typeface.DEFAULT

        // All three conditions must hold. A chat with video and tags but a duration of 0 keeps the
        // icon hidden and the text regular.
        if (chat.hasVideo && chat.duration > 0 && chat.hasTags) {
            correctionsImage.show()

            // This if-expression both applies bold to the three texts and yields the tint
            // resource, so bold text always pairs with the primaryButton tint.
            val colorResId = if (chat.hasCorrectionsToWatch) {
                tutorName.typeface = Typeface.DEFAULT_BOLD
                timeStamp.typeface = Typeface.DEFAULT_BOLD
                duration.typeface = Typeface.DEFAULT_BOLD

                com.quavavex.uicomponent.R.color.primaryButton
            } else {
                com.quavavex.uicomponent.R.color.secondaryButton
            }

            val color = ContextCompat.getColor(view.context, colorResId)
            correctionsImage.setColorFilter(color)
        }
    }
}
