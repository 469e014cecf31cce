/*
 * Fetches the system NotificationManager once from the supplied Context at construction and keeps
 * it beside an initially empty map from integer keys to Notification objects.
 */
package com.seltavex.laifahuo.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class NotificationHelper {
    private NotificationManager notificationManager = null;
    private Map<Integer, Notification> notifications = null;

    public NotificationHelper(Context mContext) {
        // The cast holds because NOTIFICATION_SERVICE returns a NotificationManager.
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications = new HashMap<Integer, Notification>();
    }

}
