/*
 * Keeps one status-bar notification, ID 101, in step with the shared MainActivity.zalrirexPlayer,
 * and lets its play button pause or resume that player. Each start command makes a fresh
 * RemoteViews and Notification, then branches on the intent action: some actions only post or
 * cancel the notification, while the play action first toggles the player. showNotification fills
 * in the title, artist and click intent and posts the notification. The thumbnail loads later on
 * the main thread and is pushed into the same notification ID when it arrives.
 */
package zalroria.zalrirex.app.view.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.NotificationTarget;
import com.selvoza.simple.R;

import zalroria.zalrirex.app.view.main.MainActivity;

/**
 * Started-only service that shows the playback notification for MainActivity.zalrirexPlayer's current
 * recording and toggles playback from its button. Each command rebuilds the notification, then
 * broadcasts NOTIFICATION.
 */
public class MusicService extends Service {
    /**
     * Action of the broadcast sent by publishResults; the intent carries no extras, so receivers
     * learn only that a command was handled.
     */
    public static final String NOTIFICATION = "zalroria.zalrirex.musicservices";
    private NotificationManager mNotificationManager;
    /**
     * Replaced by a new instance on every command, so an icon set in one command never carries
     * over to the next.
     */
    RemoteViews views;
    // ID of the notification
    public static final int NOTIFICATION_ID = 101;
    Notification notification;
    android.support.v4.app.NotificationCompat.Builder status;
    /**
     * Channel used on API 26 and later, where every notification must belong to a channel.
     */
    public static final String ANDROID_CHANNEL_ID = "zalroria.zalrirex.musicservices.ID";

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A player with no current recording has nothing to show, so the command ends here
            // with no notification and no broadcast. A null player goes on: the stop and pause
            // actions still run, and any action that reads the player throws into the catch below.
            if (MainActivity.zalrirexPlayer != null && MainActivity.zalrirexPlayer.currentRecording == null)
                return START_STICKY;
            views = new RemoteViews(getPackageName(), R.layout.status_bar);
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The channel must exist before notifying; registering the same ID again on each
            // command does not create a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(ANDROID_CHANNEL_ID, "selvoza", importance);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationChannel.setLightColor(Color.GREEN);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                mNotificationManager.createNotificationChannel(notificationChannel);
                notification = new Notification.Builder(this, ANDROID_CHANNEL_ID)
                        .setCustomContentView(views)
                        .setColor(ContextCompat.getColor(this, R.color.blue_sky))
                        .setSmallIcon(R.drawable.player_view_gray)
                        .build();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
            } else {
                status = new NotificationCompat.Builder(this);
                status.setContent(views);
                status.setColor(ContextCompat.getColor(this, R.color.blue_sky));
                status.setSmallIcon(R.drawable.player_view_gray);
                notification = status.build();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
            }
            // A null intent or null action throws here and ends in the catch.
            switch (intent.getAction()) {
                case "vnapp.zalrirex.action.startforeground":
                    // Posts only while the MP4 or the audio player reports playing; otherwise
                    // nothing is shown, though the broadcast is still sent.
                    if (MainActivity.zalrirexPlayer.audioVideoPlayer.isPlayingMp4() || MainActivity.zalrirexPlayer.audioVideoPlayer.isPlaying()) {
                        // Update songs in notification bar
                        views.setImageViewResource(R.id.status_bar_play, R.drawable.localplayer_pause);
                        showNotification();
                    }
                    break;
                case "vnapp.zalrirex.action.stopforeground":
                    // 101 equals NOTIFICATION_ID, so this removes the notification posted by
                    // showNotification.
                    mNotificationManager.cancel(101);
                    break;
                case "vnapp.zalrirex.action.playuser":
                    if (views == null) {
                        showNotification();
                    } else {
                        views.setImageViewResource(R.id.status_bar_play, R.drawable.localplayer_pause);
                        showNotification();
                    }
                    break;
                case "vnapp.zalrirex.action.pauseuser":
                    mNotificationManager.cancel(101);
                    break;
                case "vnapp.zalrirex.action.play":
                    if (MainActivity.zalrirexPlayer.currentRecording == null) break;
                    // A recording with a mixed video URL is driven through the MP4 methods, and
                    // any other recording through the audio methods. For example, a playing video
                    // gets pauseMp4 and the play icon, and the next tap calls playMp4 and shows
                    // the pause icon.
                    if (MainActivity.zalrirexPlayer.currentRecording.mixedRecordingVideoUrl != null) {
                        if (MainActivity.zalrirexPlayer.audioVideoPlayer.isPlayingMp4()) {
                            MainActivity.zalrirexPlayer.audioVideoPlayer.pauseMp4();
                            views.setImageViewResource(R.id.status_bar_play, R.drawable.localplayer_play);
                        } else {
                            MainActivity.zalrirexPlayer.audioVideoPlayer.playMp4();
                            views.setImageViewResource(R.id.status_bar_play, R.drawable.localplayer_pause);
                        }
                    } else {
                        if (MainActivity.zalrirexPlayer.audioVideoPlayer.isPlaying()) {
                            MainActivity.zalrirexPlayer.audioVideoPlayer.pause();
                            views.setImageViewResource(R.id.status_bar_play, R.drawable.localplayer_play);
                        } else {
                            MainActivity.zalrirexPlayer.audioVideoPlayer.play();
                            views.setImageViewResource(R.id.status_bar_play, R.drawable.localplayer_pause);
                        }
                    }
                    // Reposts with the new icon, then refreshes the recording table so its play
                    // state matches the player.
                    showNotification();
                    MainActivity.zalrirexPlayer.refreshRecordingTableView();
                    break;
                case "vnapp.zalrirex.action.complete":
                    // Playback finished: the play icon means the next tap starts playback again
                    // through the play action.
                    views.setImageViewResource(R.id.status_bar_play, R.drawable.localplayer_play);
                    showNotification();
                    break;
                default:
                    break;
            }
            // Reached for every action, including unknown ones, but skipped by the early return
            // and by the catch.
            publishResults();
            return START_STICKY;
        } catch (Exception ex) {
            // Any exception is swallowed and the service still returns START_STICKY.
            return START_STICKY;
        }

    }

    /**
     * Requires currentRecording to be non-null. A missing song or owner leaves its text empty.
     */
    private void showNotification() {
        // Using RemoteViews to bind custom layouts into Notification
        Intent intentPlay = new Intent(this, MusicService.class);
        // The play button sends the play action back to onStartCommand, which does the toggle.
        // With request code 0 and no flags, matching calls reuse the same PendingIntent.
        intentPlay.setAction("vnapp.zalrirex.action.play");
        PendingIntent pendingIntentPlay = PendingIntent.getService(this, 0,
                intentPlay, 0);
        views.setOnClickPendingIntent(R.id.status_bar_play, pendingIntentPlay);
        // Glide writes the loaded bitmap into status_bar_icon of views and reposts the
        // notification under NOTIFICATION_ID once the image is ready.
        NotificationTarget notificationTarget = new NotificationTarget(this, R.id.status_bar_icon, views, notification, NOTIFICATION_ID);
        // Glide's into must run on the main thread. The runnable reads currentRecording when it
        // runs, which is after the text below is set and the first notify is made.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                // Order of choice: the recording's own thumbnail, then the song's thumbnail,
                // otherwise an empty string is passed to Glide.
                String imageUri = "";
                if (MainActivity.zalrirexPlayer.currentRecording.thumbnailImageUrl != null) {
                    imageUri = MainActivity.zalrirexPlayer.currentRecording.thumbnailImageUrl;
                } else if (MainActivity.zalrirexPlayer.currentRecording.song != null && MainActivity.zalrirexPlayer.currentRecording.song.thumbnailUrl != null) {
                    imageUri = MainActivity.zalrirexPlayer.currentRecording.song.thumbnailUrl;
                }
                Glide.with(MusicService.this).asBitmap().load(imageUri).into(notificationTarget);
            }
        });

        views.setTextViewText(R.id.status_bar_track_name, MainActivity.zalrirexPlayer.currentRecording.song != null ? MainActivity.zalrirexPlayer.currentRecording.song.songName : "");
        views.setTextViewText(R.id.status_bar_artist_name, MainActivity.zalrirexPlayer.currentRecording.owner != null ? MainActivity.zalrirexPlayer.currentRecording.owner.name : "");
        // Posts the notification with text but before the image arrives; the Glide target later
        // reposts the same ID with the image.
        mNotificationManager.notify(
                NOTIFICATION_ID, notification);
    }

    private void publishResults() {
        Intent intent = new Intent(NOTIFICATION);
        sendBroadcast(intent);
    }

}
