package com.google.firebase.perf.v1;

/**
 * Stand-in for Firebase Performance's ApplicationProcessState.
 */
public enum ApplicationProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
