/*
 * Inserts one calendar event plus one alert reminder through the calendar content provider, using
 * the first calendar row the provider returns. All work runs synchronously on the calling thread.
 * The optional Callback hears exactly one outcome: FAIL_NO_CALENDAR when no calendar id could be
 * read, FAIL_INSERT when the event insert returns null or anything in that block throws, and
 * success otherwise.
 */
package me.venus.base.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Adds an event to the phone's calendar (the first calendar it holds), with an alert the given minutes before it
 * starts; the callback says whether it was added. The caller holds the calendar permissions.
 */
public final class CalendarEventUtil {

    /** No calendar on the phone (or it could not be read). */
    public static final int FAIL_NO_CALENDAR = 1;
    /** The calendar refused the event. */
    public static final int FAIL_INSERT = 2;

    /**
     * When a callback is given, addEvent calls exactly one of these methods, on the thread that
     * called addEvent.
     */
    public interface Callback {
        void onFailed(int reason);

        void onSuccess();
    }

    private CalendarEventUtil() {
    }

    public static void addEvent(Context context, String title, String description, long start, long end,
                                int remindMinutes, Callback callback) {
        ContentResolver resolver = context.getContentResolver();
        // The value -1 remains when the query returns a null cursor or no rows. It is also
        // restored when the query throws, for example with a SecurityException when the permission
        // is missing.
        long calendarId = -1;
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                calendarId = cursor.getLong(0);
            }
        } catch (RuntimeException e) {
            calendarId = -1;
        }
        if (calendarId < 0) {
            if (callback != null) {
                callback.onFailed(FAIL_NO_CALENDAR);
            }
            return;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, end);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // Start and end are epoch milliseconds. The provider expects a time zone for timed events,
        // so the device's default zone is recorded.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri eventUri;
        try {
            eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri != null) {
                ContentValues reminder = new ContentValues();
                // The new event's id is the last segment of the returned URI. A throw while
                // parsing it or during the reminder insert is caught below and reported as
                // FAIL_INSERT, although the event row already exists. A null result from the
                // reminder insert is not checked.
                reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
                reminder.put(CalendarContract.Reminders.MINUTES, remindMinutes);
                reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            }
        } catch (RuntimeException e) {
            eventUri = null;
        }
        if (callback != null) {
            if (eventUri == null) {
                callback.onFailed(FAIL_INSERT);
            } else {
                callback.onSuccess();
            }
        }
    }
}
