package com.google.firebase.components;

/**
 * Stand-in for Firebase Components' ComponentContainer: gives the instance registered for a type.
 */
public interface ComponentContainer {
    <T> T get(Class<T> type);
}
