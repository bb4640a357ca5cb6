/*
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult, which no registry
 * serves. The app only names it as a parameter type; the stand-in player never fails to start.
 */
package com.google.android.youtube.player;

public class YouTubeInitializationResult {
}
