// Stand-in for Anko (org.jetbrains.anko, anko-commons): the Maven registry does not serve it.
// Holds only what the app calls: createIntent and internalStartActivity, which build an Intent
// for a class and fill its extras from (name, value) pairs.
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class AnkoInternals {
    private AnkoInternals() {
    }

    /** An Intent for clazz with one extra per pair. */
    public static <T> Intent createIntent(Context ctx, Class<? extends T> clazz, Pair<String, ?>[] params) {
        Intent intent = new Intent(ctx, clazz);
        if (params != null) {
            for (Pair<String, ?> param : params) {
                putExtra(intent, param.getFirst(), param.getSecond());
            }
        }
        return intent;
    }

    /** Starts activity with the pairs as extras; a context that is not an Activity gets NEW_TASK. */
    public static void internalStartActivity(Context ctx, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        Intent intent = createIntent(ctx, activity, params);
        // Anko adds no NEW_TASK flag and starts the Intent as it is.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    private static void putExtra(Intent intent, String name, Object value) {
        if (value == null) {
            intent.putExtra(name, (Serializable) null);
        } else if (value instanceof Integer) {
            intent.putExtra(name, (int) (Integer) value);
        } else if (value instanceof Long) {
            intent.putExtra(name, (long) (Long) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(name, (boolean) (Boolean) value);
        } else if (value instanceof Float) {
            intent.putExtra(name, (float) (Float) value);
        } else if (value instanceof Double) {
            intent.putExtra(name, (double) (Double) value);
        } else if (value instanceof Short) {
            intent.putExtra(name, (short) (Short) value);
        } else if (value instanceof Character) {
            intent.putExtra(name, (char) (Character) value);
        } else if (value instanceof String) {
            intent.putExtra(name, (String) value);
        } else if (value instanceof CharSequence) {
            intent.putExtra(name, (CharSequence) value);
        } else if (value instanceof Bundle) {
            intent.putExtra(name, (Bundle) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(name, (Parcelable) value);
        } else if (value instanceof List && allParcelable((List<?>) value)) {
            // a list of Parcelables is read back with getParcelableArrayListExtra
            ArrayList<Parcelable> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add((Parcelable) item);
            }
            intent.putParcelableArrayListExtra(name, list);
        } else if (value instanceof Serializable) {
            intent.putExtra(name, (Serializable) value);
        } else {
            // Anko throws its own AnkoException here, not IllegalArgumentException.
            throw new IllegalArgumentException("Intent extra " + name + " has wrong type " + value.getClass().getName());
        }
    }

    private static boolean allParcelable(List<?> list) {
        for (Object item : list) {
            if (!(item instanceof Parcelable)) {
                return false;
            }
        }
        return true;
    }
}
