// Stands in for the device's calendar provider (authority CalendarContract.AUTHORITY), which
// Robolectric has none of. It keeps the calendars and events inserted through
// CalendarContract.Calendars.CONTENT_URI and Events.CONTENT_URI in an in-memory SQLite database and
// answers queries of calendars and of instances/when/<begin>/<end>, events in order of begin.
// Register it with Robolectric.setupContentProvider; the app's manifest does not declare it.
package devicecalendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.List;

public class DeviceCalendarProvider extends ContentProvider {

	private static final String INSTANCES = "(SELECT title, dtstart AS begin, dtend AS end, allDay, calendar_id FROM Events)"
			+ " JOIN Calendars ON calendar_id = Calendars._id";

	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE Calendars (_id INTEGER PRIMARY KEY, calendar_displayName TEXT)");
		db.execSQL("CREATE TABLE Events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT,"
				+ " dtstart INTEGER, dtend INTEGER, allDay INTEGER DEFAULT 0, eventTimezone TEXT)");
		return true;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return ContentUris.withAppendedId(uri, db.insertOrThrow(uri.getPathSegments().get(0), null, values));
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		List<String> path = uri.getPathSegments();
		if (!path.get(0).equals("instances")) {
			return db.query(path.get(0), projection, selection, selectionArgs, null, null, sortOrder);
		}
		// instances/when/<begin>/<end>: the events that overlap the window
		String where = "begin < ? AND end > ?" + (selection == null ? "" : " AND (" + selection + ")");
		return db.query(INSTANCES, projection, where, new String[] {path.get(3), path.get(2)}, null, null, "begin");
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}
}
