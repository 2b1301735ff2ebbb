/*
 * Robolectric tests of the month calendar screen. Each test writes preferences or calendar events
 * first, then launches firefighterscheule through open and reads the month grids' cells straight
 * from their adapters. The days helper turns a grid into day-of-month cells, and letter computes
 * the rotation letter expected on a date, so assertions compare the screen with the pattern
 * counted from 2010. Intents the screen starts are read back one at a time with started.
 */
package com.telnolin.fireshiftsFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class firefighterscheuleTest {

	private SharedPreferences prefs;
	/**
	 * Kept so a test can drive the activity's lifecycle after launch, as the settings test does
	 * with pause, stop and restart.
	 */
	private ActivityController<firefighterscheule> controller;
	private firefighterscheule activity;

	@Before
	public void setUp() throws Exception {
		// West of UTC, where a device's all-day events land on their own day
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
		// This is the same store the settings screen writes, so values put here before open reach
		// the activity.
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	private void open(String... events) throws Exception {
		// The events go in before the activity is built, so they are already in the provider when
		// setup creates and resumes the screen.
		StartExample.fillDeviceCalendar(Arrays.asList(events));
		controller = Robolectric.buildActivity(firefighterscheule.class).setup();
		activity = controller.get();
	}

	private GridView grid(int x) {
		// The grids are addressed by index, so the id is resolved by its name Grid0 to Grid24.
		return activity.findViewById(activity.getResources().getIdentifier("Grid" + x, "id", activity.getPackageName()));
	}

	/** Each day of Grid x by day of month: its day cell (number) and night cell (label and marks). */
	private Map<Integer, TextView[]> days(int x) {
		GridView grid = grid(x);
		Map<Integer, TextView[]> days = new HashMap<>();
		// A grid is a seven-cell header, then per week a day row, a night row and a hidden row, 21
		// cells a week; this walks only the day rows. From 13, (13 - 7) % 21 is 6, so it jumps 15
		// to 28, the next week's day row. Rows start at 7, 28, 49, 70, 91 and 112, six weeks in
		// all, and each night cell sits 7 positions below its day cell.
		for (int position = 7; position < 126; position += (position - 7) % 21 == 6 ? 15 : 1) {
			TextView day = (TextView) grid.getAdapter().getView(position, null, grid);
			// Day cells can carry marks, as in 10V, so only the digits are kept; a cell left empty
			// is padding outside the month.
			String number = day.getText().toString().replaceAll("\\D", "");
			if (!number.isEmpty()) {
				days.put(Integer.parseInt(number), new TextView[] {day, (TextView) grid.getAdapter().getView(position + 7, null, grid)});
			}
		}
		return days;
	}

	/** The rotation's letter on a date, counted from 1 January 2010 with offsetShift 0. */
	private static char letter(String pattern, LocalDate date) {
		// 1 January 2010 counts as day 1. With ABC it gives (1 + 29) % 3 = 0, so A; with ABCD it
		// gives 30 % 4 = 2, so C.
		long dayCount = ChronoUnit.DAYS.between(LocalDate.of(2010, 1, 1), date) + 1;
		return pattern.charAt((int) ((dayCount + 29) % pattern.length()));
	}

	private Intent started() {
		// Each call takes the next intent off the queue, so successive calls see the screen's
		// intents in the order they were started.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void opensWith25MonthsFromLastMonthAndTodayInBold() throws Exception {
		open();
		Calendar month = Calendar.getInstance();
		// text0 and Grid0 hold last month, so text1 and Grid1 are the current month.
		month.add(Calendar.MONTH, -1);
		for (int x = 0; x <= 24; x++) {
			TextView title = activity.findViewById(activity.getResources().getIdentifier("text" + x, "id", activity.getPackageName()));
			assertEquals(new SimpleDateFormat("MMMM yyyy").format(month.getTime()), title.getText().toString());
			month.add(Calendar.MONTH, 1);
		}
		int today = LocalDate.now().getDayOfMonth();
		Map<Integer, TextView[]> days = days(1);
		// Every day of the month must be found exactly once.
		assertEquals(LocalDate.now().lengthOfMonth(), days.size());
		for (Map.Entry<Integer, TextView[]> day : days.entrySet()) {
			Typeface typeface = day.getValue()[0].getTypeface();
			// Only today's day cell may be bold italic; a null typeface counts as not bold.
			assertEquals(day.getKey() == today, typeface != null && typeface.getStyle() == Typeface.BOLD_ITALIC);
		}
	}

	@Test
	public void showsTheChosenRotationAndOffsetShiftMovesItOneDayAStep() throws Exception {
		// The list stores indexes as strings, and 2 picks ABCD from MySettings.shiftType.
		prefs.edit().putString("scheduleType", "2").commit();
		open();
		// the current month, and one of next year to count the years between
		for (int x : new int[] {1, 14}) {
			// Grid x shows the month x - 1 after the current one, so Grid14 is 13 months on and
			// always falls in next year.
			LocalDate first = LocalDate.now().withDayOfMonth(1).plusMonths(x - 1);
			for (Map.Entry<Integer, TextView[]> day : days(x).entrySet()) {
				char letter = letter("ABCD", first.withDayOfMonth(day.getKey()));
				assertEquals(letter + " ", day.getValue()[1].getText().toString());
				// The day cell's background is expected at the letter's index, so A takes
				// ColorArrayBackground[0].
				assertEquals(MySettings.ColorArrayBackground["ABCD".indexOf(letter)], ((ColorDrawable) day.getValue()[0].getBackground()).getColor());
			}
		}
		Map<Integer, TextView[]> before = days(1);
		prefs.edit().putString("offsetShift", "1").commit();	// the screen listens to its settings
		Map<Integer, TextView[]> after = days(1);
		// With offsetShift 1, each day's label moves to the next day. The loop stops one day short
		// because day + 1 must stay inside the month.
		for (int day = 1; day < before.size(); day++) {
			assertEquals(before.get(day)[1].getText().toString(), after.get(day + 1)[1].getText().toString());
		}
	}

	@Test
	public void weekStartsOnMondayWhenChosen() throws Exception {
		prefs.edit().putString("StartOfWeek", "1").commit();
		open();
		GridView grid = grid(1);
		assertEquals(DayOfWeek.MONDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
				((TextView) grid.getAdapter().getView(0, null, grid)).getText().toString());
		// getValue runs from 1 for Monday to 7 for Sunday, so subtracting one gives the column in
		// a Monday-first week; the first day row starts at position 7.
		int column = LocalDate.now().withDayOfMonth(1).getDayOfWeek().getValue() - 1;
		assertEquals("1", ((TextView) grid.getAdapter().getView(7 + column, null, grid)).getText().toString());
	}

	@Test
	public void menuAndButtonsSendTheirIntents() throws Exception {
		open();
		shadowOf(activity).clickMenuItem(R.id.calendarOffsetList);
		Intent help = started();
		assertEquals(Intent.ACTION_VIEW, help.getAction());
		assertEquals(Uri.parse("https://www.calendarhelp.example/type-offset/"), help.getData());

		ArrayList<View> buttons = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(buttons, activity.getString(R.string.upgrade_to_pro), View.FIND_VIEWS_WITH_TEXT);
		buttons.get(0).performClick();
		Intent upgrade = started();
		assertEquals(Intent.ACTION_VIEW, upgrade.getAction());
		assertEquals(Uri.parse(MySettings.URL_link), upgrade.getData());

		TextView day = days(1).get(1)[0];
		day.performClick();
		Intent agenda = started();
		assertEquals("com.android.calendar.AgendaActivity", agenda.getComponent().getClassName());
		// The test expects the day cell's id to hold that day's time in seconds.
		assertEquals(day.getId() * 1000L, agenda.getLongExtra("beginTime", 0));
	}

	@Test
	public void settingsScreenListsThePreferencesAndItsChangesShowOnReturn() throws Exception {
		open();
		shadowOf(activity).clickMenuItem(R.id.preferences);
		Intent intent = started();
		assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
		// The schedule screen is paused and stopped, as it is when the user leaves it for the
		// settings.
		controller.pause().stop();

		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
		PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.settings_container);
		for (String key : new String[] {"scheduleType", "offsetShift", "StartOfWeek", "BGcolorA", "BGcolorB", "BGcolorC", "BGcolorD", "labelA", "labelB", "labelC", "labelD"}) {
			assertNotNull(key, fragment.findPreference(key));
		}
		((ListPreference) fragment.findPreference("scheduleType")).setValue("0");
		((ListPreference) fragment.findPreference("BGcolorA")).setValue("4");
		((ListPreference) fragment.findPreference("labelA")).setValue("1");
		settings.finish();

		// The screen comes back to the front and must show the settings changed above.
		controller.restart().start().resume();
		LocalDate first = LocalDate.now().withDayOfMonth(1);
		for (Map.Entry<Integer, TextView[]> day : days(1).entrySet()) {
			char letter = letter("ABC", first.withDayOfMonth(day.getKey()));
			// With labelA set to 1, A days show 1 in place of the letter, while the other days
			// keep their letter.
			assertEquals((letter == 'A' ? "1" : letter) + " ", day.getValue()[1].getText().toString());
			if (letter == 'A') {
				// A days take background index 4 of ColorArrayBackground, chosen through BGcolorA.
				assertEquals(MySettings.ColorArrayBackground[4], ((ColorDrawable) day.getValue()[0].getBackground()).getColor());
			}
		}
	}

	@Test
	public void deviceCalendarEventsMarkTheirDays() throws Exception {
		// a device with no calendar provider answers the query with no cursor: the months still show
		activity = Robolectric.buildActivity(firefighterscheule.class).setup().get();
		// With no provider registered, day 1 still shows as a plain 1.
		assertEquals("1", days(1).get(1)[0].getText().toString());

		LocalDate next = LocalDate.now().withDayOfMonth(1).plusMonths(1);
		// These events fall in next month, shown in Grid2; Payday lands about 13 months ahead,
		// inside the 25 months shown.
		open(next.withDayOfMonth(10) + " all-day Vacation",
				next.withDayOfMonth(12) + " 09:00 Trade off",
				next.withDayOfMonth(12) + " 13:00 Training",
				next.withDayOfMonth(14) + " 18:00 Overtime",
				LocalDate.now().plusDays(400) + " 08:00 Payday");
		Map<Integer, TextView[]> days = days(2);
		// An all-day event marks the day cell itself, while timed events add their marks after the
		// night cell's label.
		assertEquals("10V", days.get(10)[0].getText().toString());
		assertTrue(days.get(12)[1].getText().toString().endsWith(" Tot"));
		assertTrue(days.get(14)[1].getText().toString().endsWith(" ot"));
		// The vacation ends at the next UTC midnight, and the provider's strict end > begin
		// overlap keeps it off the 11th.
		assertEquals("11", days.get(11)[0].getText().toString());
		for (int x = 0; x <= 24; x++) {
			for (TextView[] day : days(x).values()) {
				assertFalse(day[1].getText().toString().contains("$"));
			}
		}
	}
}
