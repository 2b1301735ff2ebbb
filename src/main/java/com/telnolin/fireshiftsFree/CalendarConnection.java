/*
 * Reads event instances from each calendar the device's calendar provider lists and folds their
 * titles into an array indexed by day of year. It gathers the distinct calendar ids first, then
 * queries each calendar's instances over a window from one day before the first of the current
 * month to 366 days after it.
 */
package com.telnolin.fireshiftsFree;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.HashSet;

public class CalendarConnection 
{
	
	public static String[] readCalendar(Context context)
	{
		ContentResolver contentResolver = context.getContentResolver();

		final Uri calendars =
		    Uri.parse("content://"+CalendarContract.AUTHORITY+"/calendars");

		Cursor cursor = null;
		try
		{
		    cursor = contentResolver.query(calendars,
		        new String[]{"_id"}, null, null, null);
		}    
		catch (Exception e)
		{
		    // query failures are ignored
		}

		// A set keeps each calendar id once, so no calendar is queried twice.
		HashSet<String> calendarIds = new HashSet<String>();
		// Slots 1 to 366 hold day-of-year values, and the one-day shift for all-day events reaches
		// 367. Days with no event stay null.
		final String[] annualData = new String[370];
		annualData[0]="";
		
		
		while (cursor != null && cursor.moveToNext())
		{

		    String calId = cursor.getString(0);
		    calendarIds.add(calId);

		}
		if (cursor != null) cursor.close();
		
		for (String myID : calendarIds)
		{

		    Uri.Builder b = null;
		    try
		    {
		        b = Uri.parse("content://"+CalendarContract.AUTHORITY+"/instances/when").buildUpon();
		    }   
		    catch (Exception e)
		    {
		        // failures are ignored
		    }

		    Calendar timeNow = Calendar.getInstance();
		    timeNow.getTime();
		    timeNow.set(Calendar.HOUR, 0);
            timeNow.set(Calendar.MINUTE,0);
            timeNow.set(Calendar.DAY_OF_MONTH, 1);

		    long start = timeNow.getTimeInMillis();

		    ContentUris.appendId(b, start - DateUtils.DAY_IN_MILLIS);   // One day prior
		    ContentUris.appendId(b, start + 366 * DateUtils.DAY_IN_MILLIS);   // 366 days later

		    // The selection limits the query to the current calendar. The ordering sets the order
		    // in which same-day titles are joined.
		    cursor = contentResolver.query(
		        b.build(),
		        new String[]{CalendarContract.Instances.TITLE, CalendarContract.Instances.BEGIN,CalendarContract.Instances.END, CalendarContract.Instances.ALL_DAY},
		        "Calendars._id=" + myID,
		        null,
		        "startDay ASC, startMinute ASC");
	
		    
			while (cursor.moveToNext())
			{
				final String title = cursor.getString(0);
				 Calendar calBegin = Calendar.getInstance();
				 calBegin.setTimeInMillis(cursor.getLong(1));
				// Any ALL_DAY value other than "0" counts as all-day.
				final Boolean allDay = !cursor.getString(3).equals("0"); // returns 0 or 1
				
				if(title != null)
				{
					if(allDay) // all day events are placed one day later
					{
						// An all-day event beginning on day 45 is stored in slot 46.
						if(annualData[calBegin.get(Calendar.DAY_OF_YEAR)+1] == null)
						{
							annualData[calBegin.get(Calendar.DAY_OF_YEAR)+1]=title;
						}
							else
							{
								// Titles on the same day are joined with no separator, so "Payday"
								// then "Training" gives "PaydayTraining".
								annualData[calBegin.get(Calendar.DAY_OF_YEAR)+1]=annualData[calBegin.get(Calendar.DAY_OF_YEAR)+1]+title;
							}
					}
					else
					{
						if(annualData[calBegin.get(Calendar.DAY_OF_YEAR)] == null)
						{
							annualData[calBegin.get(Calendar.DAY_OF_YEAR)]=title;
						}
							else
							{
								annualData[calBegin.get(Calendar.DAY_OF_YEAR)]=annualData[calBegin.get(Calendar.DAY_OF_YEAR)]+title;
							}
					}

				}
			}
			cursor.close();
		}
    
		// Slots carry no year, so events in next year's days share slots with this year's matching
		// day numbers.
		return annualData;
	}

}
