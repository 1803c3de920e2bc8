/*
 * Robolectric tests for the push services. Each test feeds a hand-built RemoteMessage to a service
 * and then reads what the NotificationManager shadow recorded. A bundle carrying the gcm.n.e flag
 * with a title and body is a notification message; a bundle without those keys is data-only and
 * must post nothing. The token test also starts Firebase's init provider, and Firebase instances
 * are cleared after every test.
 */
package com.zallenix.boyscaption;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    @After
    public void clearFirebase() {
        // FirebaseApp keeps its instances in static state, which would otherwise carry over into
        // the next test in the same run.
        FirebaseApp.clearInstancesForTest();
    }

    /**
     * gcm.n.e set to "1" marks the bundle as a notification message, so getNotification() returns
     * the title and body stored under the gcm.n keys.
     */
    private static RemoteMessage message(String title, String body) {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", title);
        data.putString("gcm.n.body", body);
        return new RemoteMessage(data);
    }

    @Test
    public void eachMessageIsPostedUnderANewIdWithItsTitleBodyAndIconAndOpensTheStartScreen() {
        MyNotificationService service = Robolectric.setupService(MyNotificationService.class);
        // Two messages are sent; if both were posted under one id, the second would replace the
        // first and the map below would hold a single entry.
        service.onMessageReceived(message("First title", "First body"));
        service.onMessageReceived(message("Second title", "Second body"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Titles are mapped to bodies, so the check does not depend on the order in which
        // notifications are listed.
        Map<String, String> bodies = new HashMap<>();
        for (Notification notification : posted) {
            bodies.put(shadowOf(notification).getContentTitle().toString(), shadowOf(notification).getContentText().toString());
            assertEquals(R.drawable.ic_stat_name, notification.getSmallIcon().getResId());
            // The content intent must target MainActivity, which a tap on the notification opens.
            assertEquals(MainActivity.class.getName(),
                    shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        }
        Map<String, String> sent = new HashMap<>();
        sent.put("First title", "First body");
        sent.put("Second title", "Second body");
        assertEquals(sent, bodies);
    }

    @Test
    public void theFixedTitleServicePostsTheBodyAndOpensTheStartScreen() {
        // Only the body is checked here, since this service's title does not come from the
        // message.
        Robolectric.setupService(MyFireBaseMessagingService.class).onMessageReceived(message("Title", "Deal body"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotification(0) looks up the notification posted with id 0 and no tag, so this
        // service must post under id 0.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Deal body", shadowOf(notification).getContentText().toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessagesPostNothing() {
        // No gcm.n keys, so getNotification() is null for this message and neither service may
        // post.
        Bundle data = new Bundle();
        data.putString("deal", "data only");
        Robolectric.setupService(MyNotificationService.class).onMessageReceived(new RemoteMessage(data));
        Robolectric.setupService(MyFireBaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void tokenRefreshLogsThatNoTokenExistsOffline() {
        // Registers Firebase's init provider under the app's authority; it initializes the default
        // FirebaseApp that the token service needs.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zallenix.boyscaption.firebaseinitprovider");
        Robolectric.setupService(MyFireBaseInstanceIDService.class).onTokenRefresh();

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ContentValues");
        // The last line logged under tag ContentValues must report false, because no token is
        // available in the offline test environment.
        assertEquals("Refreshed token received: false", logs.get(logs.size() - 1).msg);
    }
}
