package com.telnolin.fireshiftsFree;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import devicecalendar.DeviceCalendarProvider;

/**
 * The start (README): does the host's part that Android does on a device, and is left out of the
 * plain test run. It registers the device-calendar stand-in, fills it from the events file named by
 * -Devents (an event a line: yyyy-MM-dd, all-day or HH:mm, title), launches firefighterscheule,
 * writes the screen to target/screen.png and prints the month titles and the current month's cells.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

	@Test
	public void start() throws Exception {
		fillDeviceCalendar(Files.readAllLines(Paths.get(System.getProperty("events"))));
		firefighterscheule activity = Robolectric.buildActivity(firefighterscheule.class).setup().get();

		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}

		for (int x = 0; x <= 24; x++) {
			TextView title = activity.findViewById(activity.getResources().getIdentifier("text" + x, "id", activity.getPackageName()));
			System.out.println(title.getText());
		}
		// Grid1 is the current month: the weekday header, then day, night and hidden rows
		GridView month = activity.findViewById(R.id.Grid1);
		StringBuilder row = new StringBuilder();
		for (int position = 0; position < month.getCount(); position++) {
			row.append(String.format("%-7s", ((TextView) month.getAdapter().getView(position, null, month)).getText()));
			if (position % 7 == 6) {
				if (!row.toString().trim().isEmpty()) System.out.println(row);
				row.setLength(0);
			}
		}
	}

	/** Registers the stand-in for the device's calendar provider and puts the events into one calendar. */
	static void fillDeviceCalendar(List<String> lines) throws Exception {
		Robolectric.setupContentProvider(DeviceCalendarProvider.class, CalendarContract.AUTHORITY);
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		ContentValues calendar = new ContentValues();
		calendar.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "Events file");
		long calendarId = ContentUris.parseId(resolver.insert(CalendarContract.Calendars.CONTENT_URI, calendar));
		for (String line : lines) {
			String[] parts = line.trim().split("\\s+", 3);
			if (parts.length < 3) continue;
			boolean allDay = parts[1].equals("all-day");
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			if (allDay) format.setTimeZone(TimeZone.getTimeZone("UTC"));	// as a device keeps all-day events
			long begin = format.parse(parts[0] + " " + (allDay ? "00:00" : parts[1])).getTime();
			ContentValues event = new ContentValues();
			event.put(Events.CALENDAR_ID, calendarId);
			event.put(Events.TITLE, parts[2]);
			event.put(Events.DTSTART, begin);
			event.put(Events.DTEND, begin + (allDay ? DateUtils.DAY_IN_MILLIS : DateUtils.HOUR_IN_MILLIS));
			event.put(Events.ALL_DAY, allDay ? 1 : 0);
			resolver.insert(Events.CONTENT_URI, event);
		}
	}
}
