package lib.common.helper;

import android.content.Context;

/**
 * Stand-in for the common helper library (not served): the personal centre only makes one
 * over its context and calls nothing on it.
 */
public class ContextHelper {

    private final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
