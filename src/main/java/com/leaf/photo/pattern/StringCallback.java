package com.leaf.photo.pattern;

/**
 * Receives a single media URL string when a result is ready.
 */
public interface StringCallback {
    void onResult(String media_url);
}
