/*
 * Turns message pushes into notifications and opens their conversation. Both handle and open read
 * the conversation id from the payload, then look up the conversation and its tutor on the IO
 * dispatcher in the injected scope. The same Target feeds both the notification and the deep link
 * that a tap follows, so the two always lead to the same screen with the same arguments.
 */
package com.quavavex.notification.handlers

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation
import com.quavavex.data.core.Result
import com.quavavex.data.puffinconversation.PuffinConversationRepository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.navigation.MainGraphIdProvider
import com.quavavex.navigation.NotificationDestinationProvider
import com.quavavex.notification.NotificationManagerCompatExt
import com.quavavex.notification.NotificationType
import com.quavavex.service.tutor.Tutor
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Message pushes: the notification names the tutor of the conversation, shows the message text and
 * opens the conversation.
 */
class ChatNotificationHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    private val tutorRepository: TutorRepository,
    private val puffinConversationRepository: PuffinConversationRepository,
    private val graphIdProvider: MainGraphIdProvider,
    private val notificationDestinationProvider: NotificationDestinationProvider,
    private val imageUrlProvider: ImageUrlProvider,
) : NotificationHandler {

    /**
     * NotificationHandlerProvider picks this handler for the message type.
     */
    override val types: Set<NotificationType> = setOf(NotificationType.MESSAGE)

    /**
     * Returns at once and posts later from a coroutine; a failed lookup posts nothing and reports
     * nothing to the caller.
     */
    override fun handle(channelId: String, messageId: String?, data: Map<String, String>) {
        // A push without a conversation id is ignored.
        val conversationId = data[KEY_CONVERSATION_ID] ?: return
        val notifText = data[KEY_NOTIF_TEXT]
        coroutineScope.launch(dispatcherProvider.io()) {
            // No notification is posted when the conversation or its tutor cannot be loaded.
            val target = findTarget(conversationId) ?: return@launch
            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(loadAvatar(target.tutor))
                .setContentTitle(target.tutor.displayName)
                .setContentText(notifText)
                .setTicker(notifText)
                .setAutoCancel(true)
                .setContentIntent(contentIntent(target))
            // One notification per conversation; a new message replaces the last.
            NotificationManagerCompatExt.notifyAndLog(conversationId.hashCode(), context, messageId, builder)
        }
    }

    /**
     * Follows the same deep link that handle attaches to its notification, without posting
     * anything.
     */
    override fun open(messageId: String?, data: Map<String, String>) {
        val conversationId = data[KEY_CONVERSATION_ID] ?: return
        coroutineScope.launch(dispatcherProvider.io()) {
            val target = findTarget(conversationId) ?: return@launch
            // A cancelled pending intent is logged, not rethrown, because the call runs inside a
            // launched coroutine.
            try {
                contentIntent(target).send()
            } catch (e: PendingIntent.CanceledException) {
                Timber.e(e, "Failed to open conversation $conversationId")
            }
        }
    }

    /**
     * The conversation's first two participants are the tutor and the signed-in user (or kid), in
     * either order; null when the conversation or its tutor can't be had.
     */
    private suspend fun findTarget(conversationId: String): Target? {
        val conversation = when (val result = puffinConversationRepository.getConversation(conversationId)) {
            is Result.Success -> result.data
            else -> return null
        }
        // Needs at least two participant ids; a null list or one with fewer than two gives null.
        val first = conversation.participantIds?.getOrNull(0) ?: return null
        val second = conversation.participantIds.getOrNull(1) ?: return null
        // Whichever id is the signed-in user or kid becomes the pending user, and the other
        // becomes the tutor. For example, with participants t1 and u1 and u1 signed in, tutorId is
        // t1 and pendingUserId is u1; for u1 then t1 they are the same. When neither id matches,
        // the first is taken as the tutor.
        val (tutorId, pendingUserId) = if (userSessionManager.isAuthUserOrKid(first)) {
            second to first
        } else {
            first to second
        }
        // Takes only the first value that the repository emits.
        val tutor = when (val result = tutorRepository.getById(tutorId).first()) {
            is Result.Success -> result.data
            else -> {
                Timber.i("Failed to get the tutor of conversation $conversationId")
                return null
            }
        }
        return Target(conversationId, tutor, pendingUserId)
    }

    /**
     * Builds the arguments from the same Target fields that open() uses, so a tap and open() land
     * on the same screen.
     */
    private fun contentIntent(target: Target): PendingIntent =
        NavDeepLinkBuilder(context)
            .setGraph(graphIdProvider.provide())
            .setDestination(notificationDestinationProvider.provide())
            .setArguments(
                bundleOf(
                    "tutorId" to target.tutor.id,
                    "conversationId" to target.conversationId,
                    "pendingUser" to target.pendingUserId,
                ),
            )
            .createPendingIntent()

    /**
     * Returns null, and so no large icon, when there is no avatar URL, the load fails, or the
     * result is not a bitmap.
     */
    private suspend fun loadAvatar(tutor: Tutor): Bitmap? {
        val url = imageUrlProvider.getAvatarUrl(tutor.avatarDynamicUrl) ?: return null
        val request = ImageRequest.Builder(context)
            .data(url)
            .transformations(CircleCropTransformation())
            .build()
        val result = context.imageLoader.execute(request)
        return ((result as? SuccessResult)?.drawable as? BitmapDrawable)?.bitmap
    }

    private data class Target(
        val conversationId: String,
        val tutor: Tutor,
        val pendingUserId: String,
    )

    /**
     * Payload keys read by handle and open.
     */
    private companion object {
        const val KEY_CONVERSATION_ID = "conversationId"
        const val KEY_NOTIF_TEXT = "notifText"
    }
}
