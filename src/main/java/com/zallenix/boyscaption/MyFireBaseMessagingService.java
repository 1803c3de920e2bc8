/*
 * Turns each incoming cloud message that has a notification part into a system notification.
 * onMessageReceived hands over only the body, and sendNotification adds a fixed title, the default
 * notification sound and a tap action that opens MainActivity. Every notification is posted under
 * id 0, so a new one replaces any that is still showing.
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

public class MyFireBaseMessagingService extends FirebaseMessagingService {

    public void onMessageReceived(RemoteMessage remoteMessage){

        super.onMessageReceived(remoteMessage);
        // Only the notification body is forwarded; the title shown is the fixed text below. A
        // data-only message has no notification part and shows nothing.
        if (remoteMessage.getNotification() != null) {
            sendNotification(remoteMessage.getNotification().getBody());
        }
    }

    private void sendNotification(String messageBody){

        // CLEAR_TOP means that if MainActivity is already in the task, the activities above it are
        // closed and it comes to the front, rather than a second copy starting.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 is used with FLAG_ONE_SHOT, so the pending intent can be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0,intent,
                                                                PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_name);
        notificationBuilder.setContentTitle("Today,s Deal on Amazon");
        notificationBuilder.setContentText(messageBody);
        // Auto-cancel removes the notification when the user taps it.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Because the id is fixed at 0, two messages in a row leave only the second one visible.
        notificationManager.notify(0,notificationBuilder.build());

    }
}
