/*
 * The first call stores a random UUID under id; synchronized keeps two first calls from storing
 * two different ids.
 */
package com.landeza.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * An id made once for this install and kept in its preferences.
 */
public class UniqueIDUtils {

    public static synchronized String getUniqueID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("unique_id", Context.MODE_PRIVATE);
        if (!preferences.contains("id")) {
            preferences.edit().putString("id", UUID.randomUUID().toString()).apply();
        }
        // apply updates the in-memory preferences at once, so this read already sees an id stored
        // just above.
        return preferences.getString("id", null);
    }
}
