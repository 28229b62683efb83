package com.google.b.a.a;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the analytics tracker: it records and sends nothing.
 */
public class p {
    private static final p instance = new p();

    public static p a(Context context) {
        return instance;
    }

    /** Activity started. */
    public void a(Activity activity) {
    }

    /** Activity stopped. */
    public void b(Activity activity) {
    }

    /** Send a hit. */
    public void a(Map<String, String> hit) {
    }
}
