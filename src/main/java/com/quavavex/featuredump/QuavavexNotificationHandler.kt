/*
 * Turns push payloads, which arrive as string maps, into system notifications, and uploads the
 * device's push token. showNotification reads the type and a JSON channel description, creates the
 * channel, then hands off to one of four builders. Custom and deep-link notifications are posted
 * at once. Tutor-available ones are built on an AsyncTask because the avatar load blocks. Message
 * ones are posted only after a conversation fetch and then a tutor lookup. Tutor-available pushes
 * share a list persisted under "tutorNotifs", so repeats update one combined notification.
 */
package com.quavavex.featuredump

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.quavavex.legacycommon.AppNameProvider
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.LocalStorage
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.data.TutorRepository
import com.quavavex.legacycommon.model.PuffinConversation
import com.quavavex.legacycommon.model.Tutor
import com.quavavex.legacycommon.utils.PendingIntentCompat
import com.quavavex.environment.Environment
import com.quavavex.featuredump.notifications.NotifChannelData
import com.quavavex.featuredump.utils.getPlatformDependent
import com.quavavex.navigation.MainGraphIdProvider
import com.quavavex.notification.NotificationToken
import com.google.common.base.Joiner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Every deep-link PendingIntent built here takes its navigation graph from graphIdProvider, and
 * titles come from appNameProvider.
 */
class QuavavexNotificationHandler @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val graphIdProvider: MainGraphIdProvider,
    private val appNameProvider: AppNameProvider,
    private val userSessionManager: UserSessionManager,
    private val tutorRepo: TutorRepository,
    private val environment: Environment,
) {
    /**
     * An empty token is only logged and nothing is sent; otherwise the upload is enqueued
     * asynchronously, and both outcomes are only logged.
     */
    fun uploadRegistrationId(data: NotificationToken) = when {
        data.token.isEmpty() -> Timber.i("--> notification token is empty")
        else -> {
            QuavavexClient.get()
                .registerPushToken(data)
                .enqueue(
                    QuavavexClient.callback()
                        .success { Timber.i("Registration ID updated. " + data.token) }
                        .failure { _, _ ->
                            Timber.i("Failed to update registration ID.")
                            false
                        }
                        .build()
                )
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun showNotification(data: Map<String, String>): Boolean {
        // A missing type exits before any channel is created or parsed.
        val notifType = data[NOTIF_KEY_NOTIF_TYPE] ?: return false
        val gson = Gson()
        // Channel id, importance, name and description arrive as one JSON object inside the
        // payload.
        val notifChannel = gson.fromJson(data[NOTIF_KEY_NOTIF_CHANNEL], NotifChannelData::class.java)
        val notifText = data[NOTIF_KEY_NOTIF_TEXT]

        // On Android 8 and later a channel must exist before notify; calling this again for an
        // existing id does not change its importance.
        createNotificationChannel(context, notifChannel)

        return when (notifType) {
            NOTIF_TYPE_CUSTOM -> {
                val url = data[NOTIF_KEY_URL]
                showCustomNotif(context, appNameProvider.provide(), notifText, url, notifChannel)
                true
            }
            NOTIF_DEEP_LINK -> {
                val url = data[NOTIF_KEY_URL]
                showDeepLinkNotif(context, appNameProvider.provide(), notifText, url, notifChannel)
                true
            }
            NOTIF_TYPE_TUTOR_AVAILABLE -> {
                // Runs on a background thread because showTutorAvailableNotif loads the avatar
                // with a blocking call and touches LocalStorage.
                object : AsyncTask<Void, Void, Void>() {
                    override fun doInBackground(vararg params: Void?): Void? {
                        val json = data[NOTIF_KEY_TUTOR]
                        val tutor = gson.fromJson(json, Tutor::class.java)

                        if (tutor != null) {
                            showTutorAvailableNotif(context, tutor, notifChannel)
                        }

                        return null
                    }
                }.execute()

                // Returned before the background work finishes, so a payload without a parsable
                // tutor still yields true.
                true
            }
            NOTIF_TYPE_MESSAGE -> {
                val conversationId = data[NOTIF_KEY_CONVERSATION_ID]

                // The fetched conversation is delivered on the main thread; on error the stack
                // trace is printed and no notification is posted.
                CompositeDisposable().add(
                    Webservice.PuffinConversations.fetchOne(conversationId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            showPuffinMessageNotif(context, notifText, it, notifChannel)
                        }, {
                            it.printStackTrace()
                        })
                )

                true
            }
            else -> false
        }
    }

    private fun showTutorAvailableNotif(context: Context, tutor: Tutor, notifChannel: NotifChannelData) {
        // The TypeToken keeps the generic element type so LocalStorage can restore a list of Tutor
        // rather than raw maps.
        val type = object  : TypeToken<ArrayList<Tutor>>() {}.type
        var tutorsToNotify = LocalStorage.load("tutorNotifs", type) as ArrayList<Tutor>?

        if (tutorsToNotify == null) {
            tutorsToNotify = ArrayList()
        }

        // Only a non-null userId equal to the new tutor's counts as a duplicate. A tutor whose
        // userId is null never matches, so it is appended on every push.
        for (t in tutorsToNotify) {
            if (t?.userId == null || tutor.userId == null || t.userId != tutor.userId) {
                continue
            } else {
                // if we already have this tutor in the list, just quit
                return
            }
        }

        // Saved before posting so the next push sees this tutor and is deduplicated against it.
        tutorsToNotify.add(tutor)
        LocalStorage.save("tutorNotifs", tutorsToNotify)

        val builder = NotificationCompat.Builder(context, notifChannel.channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setContentTitle(context.getString(R.string.tutor_available_title))
            .setAutoCancel(true)

        // With one stored tutor the notification shows that tutor's avatar and opens the profile.
        // With more, it lists every stored name, e.g. "Ann, Ben", and opens the tutor list.
        if (tutorsToNotify.size == 1) {
            // Blocks until the image loads; this is acceptable only because the method runs inside
            // the AsyncTask.
            builder.setLargeIcon(getAvatarFromUrl(context, tutor.avatarUrl))
                .setContentText(context.getString(R.string.tutor_available, tutor.displayName))
                .setTicker(context.getString(R.string.tutor_available, tutor.displayName))

            val args = Bundle()
            args.putString("tutorId", tutor.userId)

            builder.setContentIntent(
                NavDeepLinkBuilder(context)
                    .setGraph(graphIdProvider.provide())
                    .setDestination(R.id.tutorProfileFragment)
                    .setArguments(args)
                    .createPendingIntent()
            )
        } else {
            val tutorNames: MutableList<String> = ArrayList()
            for (t in tutorsToNotify) {
                tutorNames.add(t.displayName)
            }

            val nameString = Joiner.on(", ").join(tutorNames)
            builder.setContentText(nameString)
                .setTicker(nameString)

            // getPlatformDependent chooses between KID and CLASSIC; the choice is passed to the
            // list screen as a Parcelable argument.
            val tutorListType = getPlatformDependent(TutorListType.KID, TutorListType.CLASSIC)
            val args = Bundle()
            args.putParcelable("listType", tutorListType)

            builder.setContentIntent(
                NavDeepLinkBuilder(context)
                    .setGraph(graphIdProvider.provide())
                    .setDestination(R.id.tutorsFragment)
                    .setArguments(args)
                    .createPendingIntent()
            )
        }

        // The fixed id means each post replaces the previous tutor-available notification, which,
        // with the growing list, shows all tutors collected so far.
        NotificationManagerCompat.from(context).notify(2054279219, builder.build())
    }

    private fun showPuffinMessageNotif(
        context: Context,
        notifText: String?,
        puffinConversation: PuffinConversation?,
        notifChannel: NotifChannelData,
    ) {
        // Built up front; it is posted only from onSuccess below, so every early return leaves it
        // unshown.
        val builder = NotificationCompat.Builder(context, notifChannel.channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setContentTitle(appNameProvider.provide())
            .setContentText(notifText)
            .setTicker(notifText)
            .setAutoCancel(true)

        puffinConversation?.apply {
            // A conversation with no participants posts nothing.
            if (participantIds.isNullOrEmpty()) {
                return
            }

            val tutorIds = ArrayList<String>()

            var authUserId: String? = null

            // assumes only one tutor in the conversation
            val tutorId = participantIds?.getOrNull(0) ?: return
            // Fewer than two participants also posts nothing; only the first two ids are ever
            // looked at.
            val kidId = participantIds?.getOrNull(1) ?: return

            // figure out which participant is the signed-in user or kid; the other one is the tutor
            if (userSessionManager.isAuthUserOrKid(tutorId)) {
                tutorIds.add(kidId)
                authUserId = tutorId
            } else {
                tutorIds.add(tutorId)
                authUserId = kidId
            }

            val singleTutor = tutorRepo.get(tutorIds, false)
            // No scheduler is applied here, so these callbacks run on whatever thread the
            // repository emits on.
            singleTutor.subscribe(object : SingleObserver<Map<String, Tutor>> {
                override fun onSubscribe(d: Disposable) {
                    // nothing
                }

                override fun onSuccess(result: Map<String, Tutor>) {
                    // If the repository result lacks the tutor, no notification is posted.
                    val tutor = result[tutorIds[0]] ?: return

                    val args = Bundle()
                    args.putString("tutorId", tutor.id)
                    // Inside apply, id is the conversation's id.
                    args.putString("conversationId", id)
                    args.putString("pendingUser", authUserId)

                    val pendingIntent = NavDeepLinkBuilder(context)
                        .setGraph(graphIdProvider.provide())
                        .setDestination(R.id.conversationItemFragmentFromList)
                        .setArguments(args)
                        .createPendingIntent()

                    builder.setContentIntent(pendingIntent)
                    // Using the conversation id's hash gives one notification per conversation,
                    // replaced by later messages; different conversations stack.
                    NotificationManagerCompat.from(context).notify(id.hashCode(), builder.build())
                }

                override fun onError(e: Throwable) {
                    // A failed lookup is only logged, so the message notification is dropped.
                    Timber.i("Failed to get online tutor")
                }
            })
        }
    }

    companion object {
        /**
         * Keys read from the push payload map.
         */
        private const val NOTIF_KEY_TUTOR = "tutor"
        private const val NOTIF_KEY_URL = "url"
        const val NOTIF_KEY_NOTIF_TYPE = "notifType"
        private const val NOTIF_KEY_CONVERSATION_ID = "conversationId"
        private const val NOTIF_KEY_NOTIF_CHANNEL = "notifChannel"
        private const val NOTIF_KEY_NOTIF_TEXT = "notifText"
        /**
         * Not read in this class.
         */
        const val NOTIF_KEY_BADGE = "badge"

        /**
         * Values of the notifType key that showNotification dispatches on; any other value returns
         * false.
         */
        private const val NOTIF_TYPE_CUSTOM = "custom"
        private const val NOTIF_DEEP_LINK = "deepLink"
        private const val NOTIF_TYPE_TUTOR_AVAILABLE = "tutorAvailable"
        private const val NOTIF_TYPE_MESSAGE = "message"

        const val ACTION_UPDATE_PUFFIN_UNREAD = "com.quavavex.quavavex.ACTION_UPDATE_PUFFIN_UNREAD"

        private fun showCustomNotif(
            context: Context,
            appNameString: String,
            notifText: String?,
            url: String?,
            notifChannel: NotifChannelData,
        ) {
            val builder = NotificationCompat.Builder(context, notifChannel.channelId)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notifText))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setContentTitle(appNameString)
                .setContentText(notifText)
                .setTicker(notifText)
                .setAutoCancel(true)

            val intent = Intent(context, MainActivity::class.java)
            // CLEAR_TOP brings an existing MainActivity to the top instead of stacking another one
            // above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (url != null) {
                // MainActivity receives the URL in the "openURL" extra; without a url the
                // notification just opens the activity.
                intent.putExtra("openURL", url)
            }

            // The text's hash serves as both request code and notification id, so a push with
            // identical text replaces the earlier one and its intent (FLAG_CANCEL_CURRENT). A null
            // text hashes to 0.
            builder.setContentIntent(PendingIntentCompat.getActivityImmutable(context, notifText.hashCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT))

            NotificationManagerCompat.from(context).notify(notifText.hashCode(), builder.build())
        }

        private fun showDeepLinkNotif(
            context: Context,
            appNameString: String,
            notifText: String?,
            url: String?,
            notifChannel: NotifChannelData,
        ) {
            val builder = NotificationCompat.Builder(context, notifChannel.channelId)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notifText))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setContentTitle(appNameString)
                .setContentText(notifText)
                .setTicker(notifText)
                .setAutoCancel(true)

            // The explicit MainActivity target still carries ACTION_VIEW and the URL as data, so
            // the activity handles the link itself.
            val intent = Intent(context, MainActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)

            // Same hash-based id scheme as showCustomNotif: identical text replaces the earlier
            // notification.
            builder.setContentIntent(PendingIntentCompat.getActivityImmutable(context, notifText.hashCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT))

            NotificationManagerCompat.from(context).notify(notifText.hashCode(), builder.build())
        }

        /**
         * Returns a circle-cropped bitmap, or null when the URL is null or the load yields
         * nothing. The call blocks, so it must run off the main thread.
         */
        private fun getAvatarFromUrl(context: Context, avatarUrl: String?): Bitmap? {
            if (avatarUrl != null) {
                val request = ImageRequest.Builder(context)
                    .data(avatarUrl)
                    .transformations(CircleCropTransformation())
                    .build()

                return ImageLoaderCompat.getBlocking(Coil.imageLoader(context), request)?.let {
                    (it as BitmapDrawable).bitmap
                }
            }
            return null
        }

        /**
         * Builds the channel entirely from payload values, so the server decides id, importance,
         * name and description.
         */
        private fun createNotificationChannel(context: Context, channelData: NotifChannelData) {
            val compatChannel = NotificationChannelCompat.Builder(
                channelData.channelId,
                channelData.importance
            )
                .setName(channelData.name)
                .setDescription(channelData.description)
                .build()
            NotificationManagerCompat.from(context).createNotificationChannel(compatChannel)
        }
    }
}
