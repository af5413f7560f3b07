/*
 * Turns a Layer push broadcast into a system notification for the conversation it names. It
 * ignores boot-completed broadcasts and pushes without a conversation ID, and picks an avatar from
 * the conversation's other participants. The avatar is loaded synchronously, or replaced by a
 * silhouette, then rounded. The notification's tap opens MainActivity with the conversation URI in
 * the "showConversation" extra.
 */
package com.quavavex.quavavex;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.quavavex.quavavex.model.QuavavexLayerClient;
import com.quavavex.quavavex.model.User;
import com.quavavex.quavavex.view.RoundedImageView;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.Identity;
import com.calroto.sdk.messaging.PushNotificationPayload;
import com.nostra13.universalimageloader.core.ImageLoader;

public class LayerPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent incoming) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(incoming.getAction())) {
            // Ignore for now.
            return;
        }

        Bundle incomingData = incoming.getExtras();
        PushNotificationPayload payload = PushNotificationPayload.fromLayerPushExtras(incomingData);
        // The payload is built before this check; only extras carrying "layer-conversation-id"
        // lead to a notification.
        if (!incomingData.containsKey("layer-conversation-id"))
            // Invalid Layer data
            return;

        Uri conversationId = incomingData.getParcelable("layer-conversation-id");

        // Find the tutor's avatar URL
        String avatarUrl = null;
        LayerClient layerClient = QuavavexLayerClient.getClient();
        User user = User.get();
        Conversation conversation = layerClient.getConversation(conversationId);
        // Without a signed-in user or a locally known conversation, no avatar is looked up and the
        // default image is used.
        if (user != null && conversation != null) {
            // Every participant other than the current user sets avatarUrl in turn, and the loop
            // stops at the first one whose display name begins the push text. Example: with Ann
            // then Bob as the others and the text "Bob: hi", Ann's URL is replaced by Bob's and
            // the loop breaks; with the text "hi", the last other participant's URL is kept.
            for (Identity identity : conversation.getParticipants()) {
                if (user.getUserId().equals(identity.getUserId()))
                    continue;
                avatarUrl = identity.getAvatarImageUrl();

                // Check that notification text starts with this participant's display name
                String pushText = payload.getText();
                String participantName = identity.getDisplayName();
                if (pushText != null && participantName != null && pushText.startsWith(participantName))
                    break;
            }
        }

        // Load the tutor's avatar
        Bitmap bitmap = null;
        // loadImageSync blocks until the image is loaded, so onReceive waits for the download.
        if (avatarUrl != null)
            bitmap = ImageLoader.getInstance().loadImageSync(avatarUrl);

        // If there isn't one for any reason, load default
        if (bitmap == null)
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.silhouette);

        // Apply round mask to avatar
        bitmap = RoundedImageView.getCircularBitmap(bitmap);

        // Prepare notification content
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.notif)
                .setColor(context.getResources().getColor(R.color.primary))
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(payload.getText())
                .setLargeIcon(bitmap)
                .setAutoCancel(true)
                .setLights(context.getResources().getColor(R.color.primary), 100, 1900)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE);

        // Add a 'tap to open' action
        Intent open = new Intent(context, MainActivity.class);
        open.putExtra("showConversation", conversationId);
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same
        // target and code, so a tap carries the latest conversation URI.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_CANCEL_CURRENT));

        // Publish notification
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A fixed ID of 1 means each new push replaces the previous notification instead of adding
        // another.
        notificationManager.notify(1, builder.build());
    }
}
