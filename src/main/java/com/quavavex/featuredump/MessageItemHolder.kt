/*
 * Binds one chat message, made of text and attachment parts, into a reused list row. Text parts
 * are parsed as HTML, linkified and shown in either the text-only view or the text-with-attachment
 * view. Attachment parts get a download URI and a click handler. The row's avatar is loaded for
 * the tutor or the user depending on the item's view type. Translation runs on a coroutine scope
 * that each bind replaces and onViewRecycled cancels, so a late result for an earlier message is
 * dropped instead of written into a row now showing another message.
 */
package com.quavavex.featuredump

import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.KidAvatarsHelper
import com.quavavex.legacycommon.model.MessagePart
import com.quavavex.legacycommon.model.MessagePartContainer
import com.quavavex.legacycommon.model.Tutor
import com.quavavex.legacycommon.model.User
import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * A view holder for a single message item
 */
internal class MessageItemHolder(
    itemView: View,
    private val user: User,
    var tutor: Tutor?,
    private val onUrlClick: (String) -> Unit,
    private val imageUrlProvider: ImageUrlProvider,
    private val serverUrl: String,
    private val translate: (suspend (String, String) -> String?)? = null
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Only one of the two containers is shown per bind: the text-only one when the message has
     * exactly one part, the attachment one otherwise.
     */
    private val messageTextOnlyContainer: LinearLayout =
        itemView.requireViewById(R.id.layout_message_text_only_container)
    private val messageTextOnly: TextView =
        messageTextOnlyContainer.requireViewById(R.id.message_text_only)

    private val messageAttachmentContainer: LinearLayout =
        itemView.requireViewById(R.id.layout_message_attachment_container)
    private val messageTextWithAttachment: TextView =
        messageAttachmentContainer.requireViewById(R.id.message_text_with_attachment)
    private val attachmentName: TextView =
        messageAttachmentContainer.requireViewById(R.id.attachment_preview_file_name)

    private val avatar: ImageView =
        itemView.requireViewById(R.id.avatar)

    /**
     * Looked up with findViewById rather than requireViewById, so a layout without this view is
     * allowed, and every use goes through a safe call and skips the translation controls.
     */
    private var translationToggle: ImageView? = itemView.findViewById(R.id.translation_toggle_image)
    /**
     * Created fresh in bind and set to null in onViewRecycled; translateMessage launches nothing
     * while it is null.
     */
    private var bindScope: CoroutineScope? = null

    /**
     * Uses a translation already cached on the part when there is one. Otherwise it shows the
     * "translating" string and fetches the translation asynchronously, caching a non-blank result
     * on the part so later binds skip the call. A null, blank or failed result puts the original
     * text back.
     */
    private fun translateMessage(part: MessagePart, translateView: TextView, toLang: String) {
        part.translation?.let {
            translateView.text = it
            return
        }
        val text = part.text ?: return
        translateView.text = itemView.context.getText(com.quavavex.common.R.string.translating)
        val scope = bindScope ?: return
        scope.launch {
            // runCatching turns a thrown error, or a missing translate function, into null. It
            // also catches the CancellationException of a cancelled scope, which is why the
            // ensureActive check below is what actually stops a cancelled job from touching the
            // view.
            val translated = runCatching { translate?.invoke(text, toLang) }.getOrNull()
            ensureActive()
            translateView.visibility = View.VISIBLE
            if (!translated.isNullOrBlank()) {
                translateView.text = translated
                part.translation = translated
            } else {
                translateView.text = part.text
            }
        }
    }

    /**
     * part.translated lives on the model, so the toggle icon and the shown text follow the choice
     * made before, even after the row is rebound.
     */
    private fun checkForTranslation(textView: TextView, part: MessagePart, tLang: String) {
        if (part.translated) {
            translationToggle?.load(com.quavavex.legacycommon.R.drawable.reverse)
            part.text?.let { translateMessage(part, textView, tLang) }
        } else {
            translationToggle?.load(com.quavavex.legacycommon.R.drawable.translate)
            textView.text = part.text
        }
    }

    fun bind(
        partContainer: MessagePartContainer,
        tLang: String,
        onClickListener: (MessagePartContainer) -> Unit = {}
    ) {
        // Cancels pending translations from the previous bind before replacing the scope.
        // Main.immediate runs each launch on the main thread without a dispatch when already
        // there, and SupervisorJob keeps one failed job from cancelling the others.
        bindScope?.cancel()
        bindScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        // Holders are reused, so everything is hidden first and each part shows only what it
        // needs.
        messageAttachmentContainer.hide()
        messageTextOnlyContainer.hide()
        translationToggle?.hide()

        for (part in partContainer.messageParts) {
            if (part.isText && part.text != null) {
                // Prepare the formatting and linkify the body text
                val text = SpannableString(Html.fromHtml(part.text))
                Linkify.addLinks(text, Linkify.WEB_URLS)

                var hasLinks = false
                // Swaps every URLSpan added by Linkify or the HTML for a LinkSpan that reports the
                // URL to onUrlClick. hasLinks is true only if at least one span was found.
                for (urlSpan in text.getSpans(0, text.length, URLSpan::class.java)) {
                    text.setSpan(
                        LinkSpan(urlSpan.url, onUrlClick),
                        text.getSpanStart(urlSpan),
                        text.getSpanEnd(urlSpan),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text.removeSpan(urlSpan)
                    hasLinks = true
                }

                when (partContainer.messageParts.size) {
                    1 -> messageTextOnlyContainer.show()
                    else -> messageAttachmentContainer.show()
                }
                // For example, a message with one text part and one attachment part has size 2, so
                // its text goes into messageTextWithAttachment inside the attachment container.
                val view = if (partContainer.messageParts.size == 1) messageTextOnly else messageTextWithAttachment

                // Translation is offered only when the target language is not "en" and the text
                // has no links. For example, tLang "es" with a URL in the text takes the else
                // branch, keeping the link spans clickable and leaving the toggle hidden.
                if (tLang != "en" && !hasLinks) {
                    checkForTranslation(view, part, tLang)
                    translationToggle?.apply {
                        // Flips the flag stored on the part, so the choice is kept if the row is
                        // bound again.
                        setOnClickListener {
                            part.translated = !part.translated
                            view.text = itemView.context.getText(com.quavavex.common.R.string.translating)
                            if (part.translated) {
                                translationToggle?.load(com.quavavex.legacycommon.R.drawable.reverse)
                                translateMessage(part, view, tLang)
                            } else {
                                translationToggle?.load(com.quavavex.legacycommon.R.drawable.translate)
                                view.text = part.text
                            }
                        }
                        show()
                    }
                } else {
                    view.text = part.text
                    // Without LinkMovementMethod, the LinkSpans would not react to taps. The
                    // spanned text set on the next line replaces the plain text set just above.
                    view.movementMethod = LinkMovementMethod.getInstance()
                    view.setText(text, TextView.BufferType.SPANNABLE)
                    view.show()
                }
            } else if (part.isAttachment && part.uploadId != null) {
                // These skip only this part, so later parts, the avatar and click listeners below
                // are still set for this item.
                val uploadId = part.uploadId ?: continue
                val filename = part.filename ?: continue
                // appendPath encodes each segment. With uploadId "abc", the result is the server
                // URL followed by /api/puffin_uploads/abc/download.
                val downloadUri = Uri.parse(serverUrl).buildUpon()
                    .appendPath("api")
                    .appendPath("puffin_uploads")
                    .appendPath(uploadId)
                    .appendPath("download")
                    .build()

                attachmentName.text = filename
                // The listener sits on the shared attachment container, so when a message has
                // several attachment parts, the last one processed decides what a tap downloads.
                messageAttachmentContainer.setOnClickListener {
                    val context = itemView.context
                    context.beginTempDownloadAndDisplay(
                        uri = downloadUri.toString(),
                        filename = filename
                    )
                }
                messageAttachmentContainer.visibility = View.VISIBLE
            }
        }

        // Received messages show the tutor's avatar and sent messages the user's. Any other view
        // type leaves the avatar as it was from a previous bind.
        if (itemViewType == ConversationArrayAdapter.VIEW_TYPE_MESSAGE_RECEIVED) {
            // Load avatars for tutor.
            with(avatar) {
                val avatarUrlFull =
                    imageUrlProvider.getAvatarUrl(tutor?.getAvatarDynamicUrl())
                // For a kid avatar URI, the last path segment is mapped to a local drawable. Ids
                // also present in AVATAR_ID_TO_PATH load without a placeholder or circle crop,
                // other ids load with both, and a path with no mapping falls back to loading the
                // URL itself.
                if (KidAvatarsHelper.isKidAvatarUri(avatarUrlFull)) {
                    var avatarPath = avatarUrlFull?.let { Uri.parse(avatarUrlFull).lastPathSegment }
                    var avatarDrawableId = KidAvatarsHelper.AVATAR_PATH_TO_ID[avatarPath]
                    if (avatarDrawableId != null) {
                        if (KidAvatarsHelper.AVATAR_ID_TO_PATH.containsKey(avatarDrawableId)) {
                            load(avatarDrawableId) {
                                error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                            }
                        } else {
                            load(avatarDrawableId) {
                                placeholder(com.quavavex.legacycommon.R.drawable.gray_default_image)
                                error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                                transformations(CircleCropTransformation())
                            }
                        }
                    } else {
                        load(avatarUrlFull) {
                            error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                        }
                    }
                } else {
                    load(avatarUrlFull) {
                        placeholder(com.quavavex.legacycommon.R.drawable.gray_default_image)
                        error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                        transformations(CircleCropTransformation())
                    }
                }
            }
        } else if (itemViewType == ConversationArrayAdapter.VIEW_TYPE_MESSAGE_SENT) {
            // Load avatars for user.
            with(avatar) {
                val avatarUrlFull =
                    imageUrlProvider.getAvatarUrl(this@MessageItemHolder.user.getAvatarDynamicUrl())
                // Same kid-avatar resolution as the tutor branch, applied to the bound user's
                // avatar URL.
                if (KidAvatarsHelper.isKidAvatarUri(avatarUrlFull)) {
                    var avatarPath = avatarUrlFull?.let { Uri.parse(avatarUrlFull).lastPathSegment }
                    var avatarDrawableId = KidAvatarsHelper.AVATAR_PATH_TO_ID[avatarPath]
                    if (avatarDrawableId != null) {
                        if (KidAvatarsHelper.AVATAR_ID_TO_PATH.containsKey(avatarDrawableId)) {
                            load(avatarDrawableId) {
                                error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                            }
                        } else {
                            load(avatarDrawableId) {
                                placeholder(com.quavavex.legacycommon.R.drawable.gray_default_image)
                                error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                                transformations(CircleCropTransformation())
                            }
                        }
                    } else {
                        load(avatarUrlFull) {
                            error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                        }
                    }
                } else {
                    load(avatarUrlFull) {
                        placeholder(com.quavavex.legacycommon.R.drawable.gray_default_image)
                        error(com.quavavex.legacycommon.R.drawable.gray_default_image)
                        transformations(CircleCropTransformation())
                    }
                }
            }
        }

        // Attach an on-click listener
        messageTextOnly.setOnClickListener { onClickListener(partContainer) }
        avatar.setOnClickListener {
            onClickListener(partContainer)
        }
    }

    /**
     * Cancels translations still running for this row and clears the scope, so no new translation
     * starts until the next bind creates one.
     */
    fun onViewRecycled() {
        bindScope?.cancel()
        bindScope = null
    }
}
