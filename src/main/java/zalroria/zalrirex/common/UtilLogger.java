/*
 * Wraps android.util.Log under one fixed tag and formats each message with String.format.
 * Debug-level calls are dropped unless DEBUG_MODE is true.
 */
package zalroria.zalrirex.common;

import android.util.Log;

public class UtilLogger {
	
	/**
	 * Being a compile-time false constant, it makes both d methods skip logging, and their format
	 * strings are never evaluated.
	 */
	public static final boolean DEBUG_MODE = false;
	
    private String tag;

    public UtilLogger(String tag) {
    	this.tag = tag;
    }

    /**
     * Uses the simple class name as the tag, which is empty for an anonymous class.
     */
    public UtilLogger(Class<?> cl) {
    	tag = cl.getSimpleName();
    }

    /**
     * String.format throws if str holds a specifier with no matching argument, so a stray % in a
     * message makes the call fail.
     */
    public void i(String str, Object... args) {
    	Log.i(tag, String.format(str, args));
    }
    
    public void i(Exception e,  String str, Object... args) {
    	Log.i(tag, String.format(str, args), e);
    }
    
    public void w(Exception e,  String str, Object... args) {
    	Log.w(tag, String.format(str, args), e);
    }
    
    public void w(String str, Object... args) {
    	Log.w(tag, String.format(str, args));
    }

    public void e(String str, Object... args) {
    	Log.e(tag, String.format(str, args));
    }

    public void e(Exception e, String str, Object... args) {
    	Log.e(tag, String.format(str, args), e);
    }

    public void d(String str, Object... args) {
    	if (DEBUG_MODE) {
    		Log.d(tag, String.format(str, args));			
		}
    }

    public void d(Exception e, String str, Object... args) {
    	if (DEBUG_MODE) {
    		Log.d(tag, String.format(str, args), e);			
		}
    }

}
