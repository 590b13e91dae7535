package com.google.firebase;

/**
 * Stand-in for Firebase Common's FirebaseCommonRegistrar; a stands in for its compiled helper that
 * makes a value safe to report (spaces and slashes become underscores).
 */
public final class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
