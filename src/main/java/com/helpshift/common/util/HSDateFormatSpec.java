/*
 * Holds one shared US-locale SimpleDateFormat that MessageDM uses to turn stored createdAt strings
 * into epoch milliseconds.
 */
package com.helpshift.common.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class HSDateFormatSpec {
    /** Of the createdAt that messages store: keeps milliseconds and zone, so it reads back exactly. */
    public static final SimpleDateFormat STORAGE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
}
