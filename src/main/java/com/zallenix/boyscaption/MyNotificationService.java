/*
 * Shows each incoming cloud message that has a notification part as a system notification with
 * that message's own title and body, the default sound, and a tap action that opens MainActivity.
 * Each notification takes the next value of a static counter, used both as its id and as its
 * pending intent's request code, so several notifications can stay visible side by side instead of
 * replacing one another.
 */
package com.zallenix.boyscaption;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyNotificationService extends FirebaseMessagingService {

    /**
     * Shared by every call in the process and held only in memory, so it starts at 0 again
     * whenever the class is loaded anew, and from then on new notifications can replace older ones
     * that have the same ids.
     */
    private static int NOTIFICATION_ID = 0;

    public void onMessageReceived(RemoteMessage message) {

        if (message.getNotification() == null) {
            // A data-only message has no notification part to show.
            return;
        }
        // The body and the title both come from the same notification part checked above.
        String messageBody = message.getNotification().getBody();
        String messageTitle = message.getNotification().getTitle();
        generateNotification(messageBody,messageTitle);
    }

    private void generateNotification(String messageBody, String messageTitle) {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity to the front and closes the activities above
        // it, rather than starting another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code is the notification's id, so each notification keeps its own one-shot
        // pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, NOTIFICATION_ID, intent,PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSound)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Wrap the id counter before it grows too large
        if (NOTIFICATION_ID > 1073741824) {
            NOTIFICATION_ID = 0;
        }

        // Post-increment uses the current value as the id and then advances it, so with a counter
        // of 5, notification 5 is posted and the next call uses 6.
        notificationManager.notify(NOTIFICATION_ID++, builder.build());

    }
}
