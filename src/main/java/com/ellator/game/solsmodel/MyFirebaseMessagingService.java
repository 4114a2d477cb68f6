/*
 * Receives push messages and turns each one into a system notification. onMessageReceived
 * schedules a MyFirebaseJobService job when the message carries data, then, for every non-null
 * message, calls sendNotification. That method takes the title, body and an optional image URL
 * from either the notification or the data payload, downloads the image, vibrates and briefly
 * wakes the device, and posts the notification, with a channel on API 26+ and without one below.
 * Tapping the notification opens mainActivity.
 */
package com.ellator.game.solsmodel;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.safedk.android.internal.partials.FirebaseCloudMessagingNetworkBridge;

import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Serves both as the PendingIntent request code and as the notification id, so each new push
     * replaces the notification this service posted before.
     */
    public static final int REQUEST_CODE = 999;

    private static final String TAG = "MyFirebaseMessagingService";

    public MyFirebaseMessagingService() {
    }

    /**
     * Called when the FCM registration token is created or updated.
     * @param s new token
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        Log.e(TAG, "onNewToten 호출됨");
    }

    /**
     * Called every time the app receives a message.
     * @param remoteMessage the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // A null message is dropped before anything is scheduled or shown.
        if(remoteMessage == null) {
            return;
        }
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // Handle long running task by scheduling a work by the Firebase JobDispatcher.
            scheduleJob();
        }

        // Runs whether or not a data payload was present, so notification-only messages still get
        // a notification.
        sendNotification(remoteMessage);
    }

    /**
     * Schedule a job using FirebaseJobDispatcher.
     */
    private void scheduleJob() {

        // A new dispatcher is built on each call. The job sets no trigger or constraints here, so
        // the builder's defaults decide when it runs.
        FirebaseJobDispatcher dispatcher =
                new FirebaseJobDispatcher(new GooglePlayDriver(this));
        Job myJob = dispatcher.newJobBuilder()
                .setService(MyFirebaseJobService.class) // the JobService that will be called
                .setTag("my-job-tag")
                .build(); // Build the Job object

        dispatcher.schedule(myJob); // Schedule the job with the dispatcher
    }

    /**
     * Handle job right away
     */
    private void handleNow() {
        Log.d(TAG, "short lived task is done.");
    }

    /**
     * Builds and shows a notification for the received message.
     * @param remoteMessage RemoteMessage pushed from server
     */
    private void sendNotification(RemoteMessage remoteMessage) {
        // The base class's onMessageReceived is invoked from here rather than from the override
        // above, so it runs once per shown notification.
        super.onMessageReceived(remoteMessage);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String title = null;
        String msg = null;
        String image_url = null;

        // Notification payload fields win when present; otherwise the title and body come from the
        // data map, and either may be null if the keys are absent. img_url is always taken from
        // the data map.
        if(remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            msg = remoteMessage.getNotification().getBody();
            image_url = remoteMessage.getData().get("img_url");		//추가 1 이미지 경로를 지정한다.
        }
        else {
            title = remoteMessage.getData().get("title");
            msg = remoteMessage.getData().get("body");
            image_url = remoteMessage.getData().get("img_url"); 	//추가 2 이미지 경로를 지정한다.
        }

        Context context = this.getApplicationContext();

        //이미지 가져오기 소스 시작 ----------------------------------------
        Bitmap bitmap = null;
        // Anything of five characters or fewer, including an empty string, is treated as no image.
        if (image_url != null && image_url.length() > 5) {

            URL url;
            try {
                url = new URL(image_url);
                // The download runs synchronously on this callback's thread. Any failure, from a
                // malformed URL to a read error, is printed and leaves bitmap null. decodeStream
                // also yields null for data it cannot decode, so in both cases the notification
                // falls back to the text style.
                bitmap = BitmapFactory.decodeStream(FirebaseCloudMessagingNetworkBridge.urlConnectionGetInputStream((url.openConnection())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //이미지 가져오기 소스 끝 ----------------------------------------

        try{
            // Vibration and the wake locks are best effort: any exception in this block is
            // printed, and the notification is still posted.
            Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibe.vibrate(1000);	// 1000 milliseconds

            PowerManager mPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // The full lock with ACQUIRE_CAUSES_WAKEUP turns the screen on. It and the partial
            // lock that replaces it in mWakeLock are each acquired with a 10000 ms timeout, which
            // releases each one without an explicit release call.
            PowerManager.WakeLock mWakeLock = mPowerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.FULL_WAKE_LOCK
                    | PowerManager.ON_AFTER_RELEASE, TAG);
            mWakeLock.acquire(10000);

            mWakeLock = mPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            mWakeLock.acquire(10000);

        }catch(Exception e){
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= 26) { // added for android 8.0(oreo)
            String CHANNEL_ID = "1";
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // Creating a channel whose id already exists does not change its importance or
            // vibration settings, so changes to these values take effect only when channel "1"
            // does not exist yet.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,  "channel name", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("channel description");
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setShowBadge(false);
            channel.setVibrationPattern(new long[]{100, 200, 100, 200});
            notificationManager.createNotificationChannel(channel);

            Intent intent = new Intent(context, mainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP); //푸시 알림을 처음부터 시작하도록.
            // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with the same request code
            // before this one is created, and FLAG_IMMUTABLE makes the wrapped intent
            // unmodifiable.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, REQUEST_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_push)
                .setContentTitle(title)
                .setContentText(msg)
                .setChannelId(CHANNEL_ID)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(msg))
                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND)
                .setPriority(Notification.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setContentIntent(pendingIntent);

            // notificationBuilder is always non-null here, so only bitmap decides. setStyle
            // replaces the BigTextStyle set above with the picture style.
            if(notificationBuilder != null && bitmap != null) {	//이미지가 있을경우에만
                notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)		//이미지 붙이기.
                    .setBigContentTitle(title)
                    .setSummaryText(msg)
                );
            }

            NotificationManager notificationManager2 = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager2.notify(REQUEST_CODE, notificationBuilder.build());

        }else { //use old scheme for notification below android 8.0
            Intent intent = new Intent(context, mainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP); //푸시 알림을 처음부터 시작하도록.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, REQUEST_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Below API 26 the channel id is ignored, so the empty string has no effect. Sound,
            // vibration and priority come from the builder settings instead of from a channel.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "")
                .setSmallIcon(R.mipmap.ic_push)
                .setContentTitle(title)
                .setContentText(msg)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(msg))
                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND)
                .setPriority(Notification.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setContentIntent(pendingIntent);

            if(notificationBuilder != null && bitmap != null) {	//이미지가 있을경우에만
                notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)		//이미지 붙이기.
                    .setBigContentTitle(title)
                    .setSummaryText(msg)
                );
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(REQUEST_CODE, notificationBuilder.build());
        }
    }
}
