/*
 * Sets up the app process: onCreate first builds the Dagger component and injects this object,
 * filling the three dispatching injectors that activityInjector, supportFragmentInjector and
 * serviceInjector return. It then registers the lifecycle callback and starts OneSignal with a
 * handler for tapped pushes. The injection comes first so the injectors are set before any
 * activity, fragment or service asks for them; until then they are null. The front activity is
 * held twice, in the static activity field and in the callback's own field, and both move
 * together.
 */
package zalroria.zalrirex.app.main;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.onesignal.OneSignal;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import org.json.JSONObject;

import zalroria.zalrirex.app.view.handleclicknoti.HandleClickNotificationActivity;
import zalroria.zalrirex.dagger.DaggerAppComponent;

/**
 * Builds the Dagger graph at start and hands its injectors to activities, fragments and services.
 * It also keeps track of the activity in front.
 */
public class MyApplication extends Application
        implements HasActivityInjector, HasSupportFragmentInjector, HasServiceInjector {

    /**
     * The activity most recently resumed, or null once it is destroyed.
     */
    public static Activity activity;

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingInjector;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @Inject
    DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector;

    /**
     * Public so getCurrentActivity can be read through the application object.
     */
    public ActivityLifeCycleCallback activityLifeCycleCallback = new ActivityLifeCycleCallback();

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills the three @Inject fields through the generated members injector.
        DaggerAppComponent.builder().application(this).build().inject(this);
        registerActivityLifecycleCallbacks(activityLifeCycleCallback);
        // A tapped push opens the router with the notification's "url".
        OneSignal.startInit(this).setNotificationOpenedHandler(result -> {
            // May be null when the push carries no extra data; the url extra is then null too.
            JSONObject data = result.notification.payload.additionalData;
            Intent intent = new Intent(this, HandleClickNotificationActivity.class);
            // Needed because the activity is started from the application context, which has no
            // task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The null fallback makes a missing key give null rather than a default string.
            intent.putExtra("url", data == null ? null : data.optString("url", null));
            startActivity(intent);
        }).init();
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceDispatchingAndroidInjector;
    }

    /**
     * Remembers the resumed activity. It stays the current one while paused or stopped, so dialogs
     * can still be shown on it, and is dropped when destroyed.
     */
    public static class ActivityLifeCycleCallback implements ActivityLifecycleCallbacks {

        private Activity currentActivity;

        public Activity getCurrentActivity() {
            return currentActivity;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Every resume replaces both fields, so the last resumed activity wins.
            currentActivity = activity;
            MyApplication.activity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Cleared only if the destroyed activity is still the stored one; if A resumes, then B
            // resumes, and A is later destroyed, B stays stored.
            if (currentActivity == activity) {
                currentActivity = null;
            }
            // Checked on its own because the static field can be set from elsewhere and may differ
            // from the callback's field.
            if (MyApplication.activity == activity) {
                MyApplication.activity = null;
            }
        }
    }
}
