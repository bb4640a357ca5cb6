/*
 * Holds the process Application in a static field, filled once when the class first loads, so code
 * without a Context can still reach one.
 */
package com.lannelor.ikarateam.utils;

import android.app.Application;
import android.util.Log;

public  class ApplicationStatic {
    public static Application application;

    // Resolves the current Application via hidden framework APIs, falling back to ActivityThread.
    static {
        // Stays null unless AppGlobals returns an instance; a null result is thrown as
        // IllegalStateException so the catch below tries ActivityThread instead.
        Application application1 = null;
        try {
            application1 = (Application) Class.forName("android.app.AppGlobals").getMethod("getInitialApplication", new Class[0]).invoke(null, new Object[0]);
            if (null == application1) {
                throw new IllegalStateException("Static initialization of Applications must be on main thread.");
            }
            application = application1;
        } catch (Exception e) {
            Log.d("zalriRex", "Failed to get current application from AppGlobals." + e.getMessage());
            try {
                application = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception e2) {
                Log.d("zalriRex", "Failed to get current application from ActivityThread." + e2.getMessage());
                // application1 is still null on every path into this catch, so the field ends up
                // null when both lookups fail.
                application = application1;
            }
        }
    }
}
