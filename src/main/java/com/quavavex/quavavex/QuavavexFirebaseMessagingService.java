/*
 * Turns incoming Firebase data messages into notifications. onMessageReceived hands each message
 * that has data to showNotification. showNotification parses the channel settings, creates the
 * channel, and dispatches on notifType to one of four builders: tutor available, custom, message
 * and deep link. Any other type is passed to Iterable. Messages that carry a badge key also
 * trigger a local ACTION_UPDATE_PUFFIN_UNREAD broadcast. New tokens are saved under
 * "registrationId" in LocalStorage, where the instance id service reads them. userSessionManager
 * is taken from the application in onCreate, and the message builder uses it to work out which
 * participant is the user.
 */
package com.quavavex.quavavex;

import com.quavavex.legacycommon.QuavavexClient;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavDeepLinkBuilder;

import coil.Coil;
import coil.api.ImageLoaders;
import coil.request.GetRequest;
import coil.transform.CircleCropTransformation;

import com.quavavex.quavavex.data.TutorRepositoryImpl;
import com.quavavex.quavavex.data.Webservice;
import com.quavavex.quavavex.managers.UserSessionManager;
import com.quavavex.quavavex.model.PuffinConversation;
import com.quavavex.quavavex.model.Tutor;
import com.quavavex.quavavex.utils.UtilsKt;
import com.quavavex.quavavex.viewmodel.TutorListViewModelFactory;
import com.google.common.base.Joiner;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iterable.iterableapi.IterableFirebaseMessagingService;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuavavexFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Local broadcast action sent when a message carries a badge key, so that listeners can update
     * the unread count.
     */
    public static final String ACTION_UPDATE_PUFFIN_UNREAD = "com.quavavex.quavavex.ACTION_UPDATE_PUFFIN_UNREAD";
    private static final String NOTIF_TYPE_TUTOR_AVAILABLE = "tutorAvailable";
    private static final String NOTIF_KEY_TUTOR = "tutor";
    private static final String NOTIF_KEY_NOTIF_TEXT = "notifText";
    private static final String NOTIF_TYPE_MESSAGE = "message";
    private static final String NOTIF_TYPE_CUSTOM = "custom";
    private static final String NOTIF_KEY_NOTIF_TYPE = "notifType";
    private static final String NOTIF_DEEP_LINK = "deepLink";
    private static final String NOTIF_KEY_URL = "url";
    private static final String NOTIF_KEY_CONVERSATION_ID = "conversationId";
    private static final String NOTIF_KEY_BADGE = "badge";
    private static final String NOTIF_KEY_NOTIF_CHANNEL = "notifChannel";
    /**
     * Shared session manager from the application, set in onCreate before any message is handled.
     */
    private UserSessionManager userSessionManager;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d("Quavavex", "Refreshed token");
        // The token is stored before Iterable is told, so registerForPushNotifications can later
        // send the same id to the backend.
        storeRegistrationId(token);
        IterableFirebaseMessagingService.handleTokenRefresh();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        userSessionManager = ((QuavavexApplication) getApplication()).userSessionManager;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();

        // A message with an empty data map shows nothing and sends no broadcast.
        if (data.size() > 0) {
            showNotification(remoteMessage);
            // Update Puffin unread badge, if applicable
            if (data.containsKey(NOTIF_KEY_BADGE)) {
                Intent localBroadcastIntent = new Intent();
                localBroadcastIntent.setAction(ACTION_UPDATE_PUFFIN_UNREAD);
                LocalBroadcastManager.getInstance(this).sendBroadcast(localBroadcastIntent);
            }
        }
    }

    private void showNotification(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        final String notifType = data.get(NOTIF_KEY_NOTIF_TYPE);
        final Gson gson = new Gson();
        // The channel arrives as a JSON string; when the key is missing Gson yields null, and
        // every builder then skips setChannelId.
        final NotifChannelData notifChannel =
                gson.fromJson(data.get(NOTIF_KEY_NOTIF_CHANNEL), NotifChannelData.class);
        final String notifText = data.get(NOTIF_KEY_NOTIF_TEXT);

        // The channel is created before any builder runs, so its id is registered by the time a
        // notification is posted on it.
        createNotificationChannel(notifChannel);

        if (NOTIF_TYPE_TUTOR_AVAILABLE.equals(notifType)) {
            final Context context = this;

            // The tutor path runs in an AsyncTask because showTutorAvailableNotif reads
            // LocalStorage and loads the avatar with a blocking image request.
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    Tutor tutor = gson.fromJson(data.get(NOTIF_KEY_TUTOR), Tutor.class);
                    if (tutor != null) showTutorAvailableNotif(context, tutor, notifChannel);
                    return null;
                }
            }.execute();
        } else if (NOTIF_TYPE_CUSTOM.equals(notifType)) {
            showCustomNotif(this, notifText, data.get(NOTIF_KEY_URL), notifChannel);
        } else if (NOTIF_TYPE_MESSAGE.equals(notifType)) {
            String conversationId = data.get(NOTIF_KEY_CONVERSATION_ID);
            final Context context = this;
            // The conversation is fetched before the notification is built; on failure nothing is
            // shown and only the error and code are logged.
            Webservice.PuffinConversations.INSTANCE.fetchOne(conversationId).enqueue(QuavavexClient.<PuffinConversation>callback()
                    .success((conversation) -> {
                        showPuffinMessageNotif(context, notifText, conversation, notifChannel);
                    })
                    .failure((i, e) -> {
                        Log.e("Quavavex", String.format("%s: code %s", e, i));
                        return false;
                    })
                    .build());
        } else if (NOTIF_DEEP_LINK.equals(notifType)) {
            showDeepLinkNotif(this, notifText, data.get(NOTIF_KEY_URL), notifChannel);
        } else {
            Log.d("Quavavex", "Iterable push notification");
            // Iterable reports whether it recognised the message; only unrecognised ones are
            // logged as unknown.
            boolean handled = IterableFirebaseMessagingService.handleMessageReceived(this, remoteMessage);
            if (!handled) Log.e("Quavavex", "Unknown notification type: " + notifType);
        }
    }

    /**
     * Keeps a saved list of tutors under "tutorNotifs" and posts one notification that covers all
     * of them. A tutor whose userId is already in the list is ignored, with no notification and no
     * save. For example, if the list holds [A] and B arrives, it becomes [A, B] and the text reads
     * "A, B".
     */
    private void showTutorAvailableNotif(Context context, Tutor tutor, NotifChannelData notifChannel) {
        ArrayList<Tutor> tutors = (ArrayList<Tutor>) LocalStorage.load("tutorNotifs", new TypeToken<ArrayList<Tutor>>(){}.getType());
        if (tutors == null) tutors = new ArrayList<>();

        for (Tutor item : tutors) {
            // A null item or a null userId on either side never counts as a match, so such a tutor
            // is always added.
            if (item != null && item.getUserId() != null && tutor.getUserId() != null
                    && item.getUserId().equals(tutor.getUserId())) return;
        }

        tutors.add(tutor);
        // The list is saved before the notification is built, so a repeat of the same tutor is
        // dropped even if posting later fails.
        LocalStorage.save("tutorNotifs", tutors);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(context.getString(R.string.tutor_available_title))
                .setAutoCancel(true);

        if (notifChannel != null) {
            builder.setChannelId(notifChannel.getChannelId());
        }

        // With exactly one tutor, the notification shows that tutor's avatar and opens the tutor's
        // profile, passing the tutor as JSON.
        if (tutors.size() == 1){
            // This replaces the launcher icon set above with the avatar, loaded synchronously,
            // which this method can do because it runs off the main thread.
            builder.setLargeIcon(getAvatarFromUrl(context, tutor.getAvatarUrl()))
                    .setContentText(context.getString(R.string.tutor_available, tutor.getDisplayName()))
                    .setTicker(context.getString(R.string.tutor_available, tutor.getDisplayName()));

            final Bundle args = new Bundle();
            args.putString("tutorJson", tutor.asJson());
            PendingIntent navigationDeepLink = new NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.graph_main_flow)
                    .setDestination(R.id.tutorProfileFragment)
                    .setArguments(args)
                    .createPendingIntent();

            builder.setContentIntent(navigationDeepLink);
        }else{ // more than 1 tutor
            List<String> displayNameList = new ArrayList<>();
            for (Tutor item : tutors) displayNameList.add(item.getDisplayName());
            String tutorDisplay = Joiner.on(", ").join(displayNameList);

            builder.setContentText(tutorDisplay)
                    .setTicker(tutorDisplay);

            // getPlatformDependent picks between the KID and CLASSIC list types, and that choice
            // is passed to the tutors screen as listType.
            TutorListViewModelFactory.Type tabType = UtilsKt.getPlatformDependent(TutorListViewModelFactory.Type.KID,
                    TutorListViewModelFactory.Type.CLASSIC);

            final Bundle args = new Bundle();
            args.putSerializable("listType", tabType);
            PendingIntent navigationDeepLink = new NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.graph_main_flow)
                    .setDestination(R.id.tutorsFragment)
                    .setArguments(args)
                    .createPendingIntent();

            builder.setContentIntent(navigationDeepLink);
        }

        // The fixed id below means each post replaces the last tutor notification; its text
        // already names every stored tutor, so nothing is lost.
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //Reuse same notification id, so that we don't spam the user with notifications
        mNotificationManager.notify(2054279219, builder.build());
    }

    /**
     * Builds the message notification, then returns without posting when the conversation has no
     * participants or no user is signed in. The first two participant ids are treated as the pair.
     * The one that isAuthUserOrKid accepts becomes pendingUser, and the other is looked up as the
     * tutor. For example, with [u1, t9] and u1 as the signed-in user, the tutor is t9 and
     * pendingUser is u1; otherwise the roles are swapped.
     */
    private void showPuffinMessageNotif(final Context context, final String notifText, final PuffinConversation conversation, NotifChannelData notifChannel) {
        final NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                        .setContentTitle(context.getString(R.string.quavavex_app_name))
                        .setContentText(notifText)
                        .setTicker(notifText)
                        .setAutoCancel(true);

        if (notifChannel != null) {
            mBuilder.setChannelId(notifChannel.getChannelId());
        }

        if (conversation == null || conversation.getParticipantIds() == null || conversation.getParticipantIds().isEmpty()) {
            return;
        }

        // A single-element list, because the repository's get takes a list of ids and returns a
        // map keyed by id.
        final List<String> tutorIdContainer = new ArrayList<>();
        final String user1Id = conversation.getParticipantIds().get(0);
        final String user2Id = conversation.getParticipantIds().get(1);

        if (userSessionManager.getAuthUser() == null) return;

        final String pendingUser;
        if (userSessionManager.isAuthUserOrKid(user1Id)) {
            tutorIdContainer.add(user2Id);
            pendingUser = user1Id;
        } else {
            tutorIdContainer.add(user1Id);
            pendingUser = user2Id;
        }

        // The notification is posted only after the repository returns the tutor; an error is
        // logged and nothing is shown.
        TutorRepositoryImpl.INSTANCE.get(tutorIdContainer, false)
                .subscribe(new SingleObserver<Map<String, Tutor>>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onSuccess(Map<String, Tutor> tutorMap) {
                Tutor tutor = tutorMap.get(tutorIdContainer.get(0));
                // If the map has no entry for the requested id, no notification is posted.
                if (tutor == null) return;
                final Bundle args = new Bundle();
                // The conversation is serialised with the client's Gson so that its bindings
                // apply, while the tutor uses its own asJson.
                Gson gson = QuavavexClient.getGsonWithBindings();
                args.putString("tutorJson", tutor.asJson());
                args.putString("conversationJson", gson.toJson(conversation));
                args.putString("pendingUser", pendingUser);

                PendingIntent navigationDeepLink = new NavDeepLinkBuilder(context)
                        .setGraph(R.navigation.graph_main_flow)
                        .setDestination(R.id.conversationItemFragmentFromList)
                        .setArguments(args)
                        .createPendingIntent();

                mBuilder.setContentIntent(navigationDeepLink);

                NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Use conversationId for hash
                mNotificationManager.notify(conversation.getId().hashCode(), mBuilder.build());
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Quavavex", "Failed to get online tutor");
            }
        });

    }

    /**
     * Shows the text in expandable form and opens MainActivity, passing the url as the openURL
     * extra when one is given.
     */
    private void showCustomNotif(Context context, String notifText, String url, NotifChannelData notifChannel) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notifText))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(context.getString(R.string.quavavex_app_name))
                .setContentText(notifText)
                .setTicker(notifText)
                .setAutoCancel(true);

        if (notifChannel != null) {
            builder.setChannelId(notifChannel.getChannelId());
        }

        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity forward instead of stacking another one above
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (url != null) intent.putExtra("openURL", url);

        // The text's hash is both the request code and the notification id. A later message with
        // the same text therefore replaces both, and FLAG_CANCEL_CURRENT makes the new intent
        // extras take effect.
        builder.setContentIntent(PendingIntent.getActivity(context, notifText.hashCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT));
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(notifText.hashCode(), builder.build());
    }

    /**
     * Like showCustomNotif, but the url is the intent's data with ACTION_VIEW, so MainActivity
     * receives it as a view request instead of an extra.
     */
    private void showDeepLinkNotif(Context context, String notifText, String url, NotifChannelData notifChannel) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notifText))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(context.getString(R.string.quavavex_app_name))
                .setContentText(notifText)
                .setTicker(notifText)
                .setAutoCancel(true);

        if (notifChannel != null) {
            builder.setChannelId(notifChannel.getChannelId());
        }

        final Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));

        builder.setContentIntent(PendingIntent.getActivity(context, notifText.hashCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT));
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(notifText.hashCode(), builder.build());
    }

    /**
     * Blocks until Coil has loaded the image with a circle crop. The result is null when the url
     * is null or the loaded drawable is not a BitmapDrawable.
     */
    private Bitmap getAvatarFromUrl(Context ctx, String avatarUrl) {
        Bitmap avatarBitmap = null;

        if (avatarUrl != null) {
            GetRequest request = ImageLoaders.newGetBuilder(Coil.loader())
                    .data(avatarUrl)
                    .transformations(new CircleCropTransformation())
                    .build();
            Object result = ImageLoaderCompat.getBlocking(Coil.loader(), request);

            if (result instanceof BitmapDrawable) avatarBitmap = ((BitmapDrawable) result).getBitmap();
        }

        return avatarBitmap;
    }

    private void storeRegistrationId(String id) {
        LocalStorage.save("registrationId", id);
    }

    private void createNotificationChannel(NotifChannelData notifChannel) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                notifChannel != null) {
            int importance = notifChannel.getImportance();
            // The importance comes from the message, so each message can define or update its own
            // channel.
            NotificationChannel channel = new NotificationChannel(notifChannel.channelId, notifChannel.getName(), importance);
            channel.setDescription(notifChannel.getDescription());

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Target type for Gson, which fills the fields by name from the notifChannel JSON; a key
     * absent from the JSON leaves its field null.
     */
    private class NotifChannelData {
        private String channelId;
        private String name;
        private String description;
        private Integer importance;

        public String getChannelId() {
            return channelId;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public Integer getImportance() {
            return importance;
        }
    }
}
