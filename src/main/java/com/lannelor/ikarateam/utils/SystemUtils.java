/*
 * Device, package, screen and window helpers. Methods without a Context argument use
 * ApplicationStatic.application through getContext, so it must be resolved first. Version code,
 * ABI list and primary ABI are computed once into static fields and reused, and loadAbis feeds
 * both isX86 and getCpuAbi.
 */
package com.lannelor.ikarateam.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Random;

public class SystemUtils {
    /**
     * 0 marks a value not read yet; getVersionCode fills it.
     */
    private static int versionCode;
    private static String cpuAbi;
    /**
     * Set after the first load attempt whether or not ABIs were found, so a failed lookup is not
     * repeated and supportedAbis then stays null.
     */
    private static boolean abisLoaded;
    private static String[] supportedAbis;

    public static Context getContext() {
        return ApplicationStatic.application;
    }

    public static int getVersionCode() {
        // A missing package record caches 1, so the lookup is not retried.
        if (versionCode == 0) {
            try {
                Context context = SystemUtils.getContext();
                versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                versionCode = 1;
            }
        }
        return versionCode;
    }

    /**
     * Not cached; returns null when the package record is missing.
     */
    public static String getVersionName() {
        try {
            Context context = SystemUtils.getContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isPackageInstalled(String packageName) {
        PackageInfo packageinfo;
        try {
            packageinfo = SystemUtils.getContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return packageinfo != null;
    }

    @SuppressLint("MissingPermission")
    public static String getPhoneNumber() {
        // Any exception, such as a missing permission or service, yields an empty string;
        // otherwise the value is whatever getLine1Number returns, which can be null.
        String phoneNum = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
            phoneNum = telephonyManager.getLine1Number();
        } catch (Exception e) {
            phoneNum = "";
        }
        return phoneNum;
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isKitKat() {
        // Covers API 19 and 20.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH;
    }


    public static boolean isNougatMr1() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1;
    }

    public static String getScreenResolution() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();

        // Formats width*height in pixels, e.g. "1080*1920".
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    public static int getScreenWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {

        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getActivityDisplayHeight(Activity activity) {

        // getSize reports the area available to the app, which can exclude system bars, unlike
        // getRealScreenHeight.
        Display display = activity.getWindowManager().getDefaultDisplay();

        Point outSize = new Point();

        display.getSize(outSize);

        return outSize.y;
    }

    public static int getRealScreenHeight() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // getRealSize exists only from API 17, so older devices and a missing WindowManager use
        // the DisplayMetrics height instead.
        if (windowManager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return getScreenHeight();
        } else {
            Display display = windowManager.getDefaultDisplay();
            Point outSize = new Point();
            display.getRealSize(outSize);
            return outSize.y;
        }
    }

    public static String getAndroidVersionString() {
        String result = "Android";
        // Drops the dots from the release, e.g. "8.1.0" gives "Android810".
        result += Build.VERSION.RELEASE.replace(".", "");
        return result;
    }

    public static int randomInt(int min, int max) {
        Random random = new Random();
        // Both bounds are inclusive: min 3 and max 5 give nextInt(3), which is 0 to 2, shifted to
        // 3 to 5. A max below min makes the bound non-positive and nextInt throws
        // IllegalArgumentException.
        return random.nextInt(max - min + 1) + min;
    }

    private static String[] loadAbis() {
        if (!abisLoaded) {
            // From Lollipop the framework lists every supported ABI; earlier only the single
            // ro.product.cpu.abi property is read, with "unknown" as its default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                supportedAbis = Build.SUPPORTED_ABIS;
            } else {
                try {
                    Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                    String abi = (String) systemProperties.getMethod("get", String.class, String.class).invoke(systemProperties, "ro.product.cpu.abi", "unknown");
                    supportedAbis = new String[]{abi};
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            abisLoaded = true;
        }
        return supportedAbis;
    }

    public static boolean isX86() {
        String[] abis = loadAbis();
        if (abis != null && abis.length > 0) {
            // Searches the joined array text, e.g. "[x86_64, x86]", so any entry containing x86,
            // including x86_64, counts.
            String abiStr = Arrays.toString(abis);
            if (!TextUtils.isEmpty(abiStr) && abiStr.toLowerCase().contains("x86")) {
                return true;
            }
        }
        return false;
    }

    public static String getCpuAbi() {
        if (cpuAbi == null) {
            String[] abis = loadAbis();
            if (abis != null && abis.length > 0) {
                // The first entry is used; a null or empty one, or no list at all, caches
                // "unknown".
                cpuAbi = TextUtils.isEmpty(abis[0]) ? "unknown" : abis[0];
            } else {
                cpuAbi = "unknown";
            }
        }
        return cpuAbi;
    }

    private static String getQemuMainKeysProperty() {
        // Returns null below KitKat or when the reflective property read fails in any way.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return null;
        }

        try {
            final Class<?> c = Class.forName("android.os.SystemProperties");
            final Method get = c.getDeclaredMethod("get", String.class);
            get.setAccessible(true);

            return (String) get.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable t) {
            return null;
        }
    }

    public static boolean areNotificationsEnabled() {
        try {
            // Any exception from the compat lookup counts as notifications disabled.
            return NotificationManagerCompat.from(ApplicationStatic.application).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        if (context == null || serviceClass == null) {
            return false;
        }

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        try {
            boolean found = false;
            // Compares fully qualified class names against every running service the system
            // returns; the loop keeps going after a match, which does not change the result. Any
            // exception yields false.
            for (ActivityManager.RunningServiceInfo service : activityManager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    found = true;
                }
            }
            return found;
        } catch (Exception e) {
            return false;
        }

    }

    public static void setImmersiveMode(Activity activity) {
        // HONEYCOMB is API 11, so API 11 and lower get no change; 12 to 18 hide navigation and go
        // fullscreen, and 19 onward also use sticky immersive mode and a translucent navigation
        // bar.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = activity.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // includes sdk 19
            View decorView = activity.getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    public static boolean isLowMemory(Activity currentActivity) {
        boolean isLow = false;
        // A null activity or any failure while reading memory info returns false.
        if (currentActivity != null) {
            try {
                ActivityManager activityManager = (ActivityManager) currentActivity.getSystemService(Context.ACTIVITY_SERVICE);
                ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memInfo);
                isLow = memInfo.lowMemory;
            } catch (Exception e) {
                e.printStackTrace();
                isLow = false;
            }
        }
        return isLow;
    }

    public static void setLightStatusBar(Activity activity, boolean isLightStatusBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            if (decorView != null) {
                // Read-modify-write keeps the other visibility flags, and only the
                // light-status-bar bit is set or cleared; below API 23 nothing happens.
                int systemUiVisibility = decorView.getSystemUiVisibility();
                if (isLightStatusBar) {
                    systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(systemUiVisibility);
            }
        }
    }

}
