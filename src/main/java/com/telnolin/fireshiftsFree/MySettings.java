package com.telnolin.fireshiftsFree;

import android.graphics.Color;

/**
 * The settings that firefighterscheule.makeCalendar sets and MyAdapter reads, and the tables
 * that the settings screen's stored values index.
 */
public class MySettings 
{
	public static int offset2010;		// 29 less the offsetShift setting
	public static int StartOfWeek;		// 0 Sunday, 1 Monday
	public static int length;		// days in the rotation
	public static int BGcolorA, BGcolorB, BGcolorC, BGcolorD;
	public static int TXcolorA, TXcolorB, TXcolorC, TXcolorD;
	public static String labelA, labelB, labelC, labelD;

	public static int alphatrans = 90;                 // Background alpha for special days
	public static int TXcolorSPECIAL = Color.WHITE;    // Font color for special days

	public static String URL_link = "https://www.calendarhelp.example/upgrade/";

	// One pair a colour of the settings' ShiftColor list: Red, Blue, Green, Yellow, Black, White
	public static int[] ColorArrayBackground = {Color.RED, Color.BLUE, Color.rgb(0, 128, 0), Color.YELLOW, Color.BLACK, Color.WHITE};
	public static int[] ColorArrayText = {Color.WHITE, Color.WHITE, Color.WHITE, Color.BLACK, Color.WHITE, Color.BLACK};

	// One pattern a schedule type of the settings' ShiftType list, one letter a day:
	// 24/48, 48/96, 24/72 and the nine-day Kelly rotation
	public static String[] shiftType = {"ABC", "AABBCC", "ABCD", "ACABABCBC"};

	public static String[] schedule2010day = new String[9];		// as long as the longest pattern
	public static String[] schedule2010night = new String[9];

	public static String[] DaysOfWeek = new String[7];		// Sunday first
	public static String[] DaysOfWeekEU = new String[7];		// Monday first
}
