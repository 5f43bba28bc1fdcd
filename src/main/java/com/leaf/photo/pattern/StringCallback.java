package com.leaf.photo.pattern;

/**
 * Receives the drawn pattern, the numbers of its dots as one string.
 */
public interface StringCallback {
    void onResult(String pattern);
}
