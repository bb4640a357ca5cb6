/*
 * Predicates that compare a type string with fixed names, or a status with 3 and 4. Each string
 * check calls equals on the literal, so a null type yields false rather than throwing.
 */
package com.lannelor.ikarateam.utils;

public class SimpleCheckUtils {

    public static boolean isAudio(String type) {
        return "audio".equals(type);
    }

    public static boolean isVideo(String type) {
        return "video".equals(type);
    }

    public static boolean isHook(String type) {
        return "hook".equals(type);
    }

    /**
     * Matches the same "audio" string as isAudio; in the same way isHookType and isHook both test
     * "hook".
     */
    public static boolean isAudioType(String type) {
        return "audio".equals(type);
    }

    public static boolean isVideoNative(String type) {
        return "video_native".equals(type);
    }

    public static boolean isAudioCollabInvite(String type) {
        return "audio_collab_invite".equals(type);
    }

    public static boolean isVideoCollabInvite(String type) {
        return "video_collab_invite".equals(type);
    }

    public static boolean isAudioCollabJoin(String type) {
        return "audio_collab_join".equals(type);
    }

    public static boolean isVideoCollabJoin(String type) {
        return "video_collab_join".equals(type);
    }

    public static boolean isAudioOrVideoNative(String type) {
        return "audio".equals(type) || "video_native".equals(type);
    }

    public static boolean isHookType(String type) {
        return "hook".equals(type);
    }

    /**
     * True for either collab join kind, e.g. "video_collab_join"; the invite check below works the
     * same way for the invite kinds.
     */
    public static boolean isCollabJoin(String type) {
        return isAudioCollabJoin(type) || isVideoCollabJoin(type);

    }

    public static boolean isCollabInvite(String type) {
        return isAudioCollabInvite(type) || isVideoCollabInvite(type);
    }

    /**
     * The comparison unboxes status, so status must not be null.
     */
    public static boolean isStatusThreeOrFour(Integer status) {
        return status == 3 || status == 4;
    }
}
