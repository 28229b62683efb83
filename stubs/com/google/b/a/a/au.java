package com.google.b.a.a;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics hit builder: it builds the event as a map for p to send.
 */
public class au {
    private final Map<String, String> hit = new HashMap<String, String>();

    public static au a(String category, String action, String label, Long value) {
        au builder = new au();
        builder.hit.put("category", category);
        builder.hit.put("action", action);
        builder.hit.put("label", label);
        builder.hit.put("value", value == null ? null : value.toString());
        return builder;
    }

    public Map<String, String> a() {
        return hit;
    }
}
