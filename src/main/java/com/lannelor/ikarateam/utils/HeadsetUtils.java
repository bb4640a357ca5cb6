/*
 * Tells whether a wired headset is connected and can pass plug events to a listener. A single
 * shared instance registers a receiver for the headset-plug broadcast, reads the sticky intent it
 * gets back, falls back to AudioManager, then unregisters. The receiver reaches the listener only
 * through a weak reference to that instance.
 */
package com.lannelor.ikarateam.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.util.Log;

import java.lang.ref.WeakReference;

public class HeadsetUtils {
    private HeadsetPlugListener headsetPlugListener;
    private HeadphonePlugBroadcastReceiver headphonePlugBroadcastReceiver;
    private static HeadsetUtils headsetUtils;
    /**
     * True only between registration in isHeadsetPlug and a successful unregisterReceiver, so a
     * second unregister call does nothing.
     */
    private boolean registedHeadphonePlugReceiver;
    private static final String className = "HeadsetUtils";

    public static synchronized HeadsetUtils getHeadsetUtils() {
        if (headsetUtils == null) {
            headsetUtils = new HeadsetUtils();
        }
        return headsetUtils;
    }

    private HeadsetUtils() {

    }

    public void setHeadsetPlugListener(HeadsetPlugListener headsetPlugListener) {
        this.headsetPlugListener = headsetPlugListener;
    }

    public boolean isHeadsetPlug(Context context) {
        // Each call replaces the receiver field, so unregisterReceiver targets the most recently
        // registered one.
        headphonePlugBroadcastReceiver = new HeadphonePlugBroadcastReceiver(this);
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("android.intent.action.HEADSET_PLUG");
        localIntentFilter.setPriority(Integer.MAX_VALUE);
        Intent intent = null;
        // For this sticky broadcast registerReceiver returns the last headset intent, or null if
        // none was sent; a "state" above 0 means plugged, e.g. state 1 gives true.
        intent = context.registerReceiver(headphonePlugBroadcastReceiver, localIntentFilter);
        registedHeadphonePlugReceiver = true; //save status receiver
        Log.d(className, "(intent != null)--->>>" + (intent != null));
        boolean isPlug = intent != null && intent.hasExtra("state") && (intent.getIntExtra("state", 0) > 0);
        if (!isPlug) {
            AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // A null intent or state 0 still counts as plugged when AudioManager reports a wired
            // headset on.
            if (!mAudioManager.isWiredHeadsetOn()) {
                unregisterReceiver(context);
                return false;
            }

        }
        unregisterReceiver(context);
        return true;
    }

    /**
     * On success this also clears the listener, so it must be set again before later events should
     * reach it. A failed unregister is only printed and leaves the flag true.
     */
    public void unregisterReceiver(Context context) {
        if (registedHeadphonePlugReceiver) {
			try {
				context.unregisterReceiver(headphonePlugBroadcastReceiver);
				headsetPlugListener = null;
				registedHeadphonePlugReceiver = false;
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }

    public interface HeadsetPlugListener {
        void onHeadphonePlugReceive(boolean hasHeadphones);
    }

    private static class HeadphonePlugBroadcastReceiver extends BroadcastReceiver {
        private WeakReference<HeadsetUtils> headsetUtils;

        public HeadphonePlugBroadcastReceiver(HeadsetUtils headsetUtils1) {
            headsetUtils = new WeakReference<>(headsetUtils1);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "state" reads as 0, meaning unplugged; the callback is skipped when the
            // instance was collected or no listener is set.
            if ("android.intent.action.HEADSET_PLUG".equals(intent.getAction())) {
                boolean hasHeadphones = intent.getIntExtra("state", 0) > 0;
                Log.d(className, "onReceive()--->hasHeadphones = " + hasHeadphones);
                HeadsetUtils headsetUtils1 = this.headsetUtils.get();
                if (headsetUtils1 != null && null != headsetUtils1.headsetPlugListener) {
                    headsetUtils1.headsetPlugListener.onHeadphonePlugReceive(hasHeadphones);
                }
            }
        }
    }
}
