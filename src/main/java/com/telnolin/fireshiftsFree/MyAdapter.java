package com.telnolin.fireshiftsFree;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Grid adapter for one month: 7 weekday headers, then repeating groups of a day row, a night row
 * and a hidden row.
 */
public class MyAdapter extends BaseAdapter implements ListAdapter 
{
	private int displayNumber;			// simple var to set if transparency is done to calendars
	private  String[] DaysOfWeek = MySettings.DaysOfWeek ;					//day of week labels starting with Sunday
	private  String[] schedule2010day = MySettings.schedule2010day;	//Day offset base
	private  String[] schedule2010night = MySettings.schedule2010night;	//Night offset base
	private  int offset2010 = MySettings.offset2010;              	//Schedule offset
	private String[] GroupNameDay;
	private String[] GroupNameNight;
	private int[] DayNumber;
	private int currentDate;
	private int currentMonth;
	private int passedMonth;
	private int currentYear;
	private int passedYear;
	private int[] DayOfYear;
	private Context context;

	private String[] ExternalCalendarData;

	//Colors
	private int BGcolorA = MySettings.BGcolorA;
	private int BGcolorB = MySettings.BGcolorB;
	private int BGcolorC = MySettings.BGcolorC;
	private int BGcolorD = MySettings.BGcolorD;
	private int TXcolorA = MySettings.TXcolorA;
	private int TXcolorB = MySettings.TXcolorB;
	private int TXcolorC = MySettings.TXcolorC;
	private int TXcolorD = MySettings.TXcolorD;
	private int alphatrans = MySettings.alphatrans;                     // Background alpha for special days
	private int TXcolorSPECIAL = MySettings.TXcolorSPECIAL;                    // Font color for special days
	private int length = MySettings.length;



	/**
	 * Fills 126 cell arrays indexed by grid position; startOfWeek is 0 for a Sunday-first week,
	 * otherwise Monday-first.
	 */
	public MyAdapter(Context context, int month, int year, String[] calendarAll, int displayNumber, int startOfWeek)  //month 0-11
	{

		this.displayNumber=displayNumber; //switch for translucent box, 0 for translucent, 1 for not translucent

		Calendar calendar = Calendar.getInstance();
		calendar.getTime();
		calendar.set(Calendar.HOUR, 7);
		calendar.set( Calendar.MINUTE,0 );

		// The hour and minute set above are kept; only the date moves to the first of the month.
		calendar.set(year,month,1);

		if (startOfWeek==0)  				// week starts on sunday
		 { DaysOfWeek = MySettings.DaysOfWeek ;
		 } else
		 { DaysOfWeek = MySettings.DaysOfWeekEU ; }

		int newY=2010;

		GroupNameDay = new String[9*14];
		GroupNameNight = new String[9*14];
		DayNumber = new int[9*14];
		DayOfYear= new int[9*14];

		ExternalCalendarData = new String[9*14];

		Calendar today = Calendar.getInstance();
		currentDate = today.get(Calendar.DAY_OF_MONTH);
		currentMonth= today.get(Calendar.MONTH);
		passedMonth=month;
		currentYear= today.get(Calendar.YEAR);
		passedYear=year;
		int numberOfGroupTypes=length;

		int i=0;
		int yearOffset=0;
		// Counts days from the start of 2010 to the start of year; for 2012 that is 365 + 365 =
		// 730, so the shift cycle runs on across years.
		for (i=newY;i<year; i++ )
		{
			Calendar newYear = Calendar.getInstance();
			newYear.set(i,Calendar.DECEMBER,31);	// Last day of the year i.e Dec 31st
			yearOffset=yearOffset+newYear.get(Calendar.DAY_OF_YEAR);
		}

		int row = 0;

			//get first calendar spot to show
		row=calendar.get(Calendar.DAY_OF_WEEK);
		row--;	//Subtract 1 since it begins with 1 and starts from Sunday to Saturday
		// With a Monday-first week, a month starting on Sunday gives -1 here, which is wrapped to
		// column 6 below; row only grows after that, so the wrap applies to the first day only.
		row=row-startOfWeek;


		while (calendar.get(Calendar.MONTH)==month) // Once we get to next month exit loop
		{
			if (row<0){ row=row+7; }
			DayOfYear[row]=calendar.get(Calendar.DAY_OF_YEAR)+yearOffset;
			DayNumber[row]=calendar.get(Calendar.DAY_OF_MONTH);
			// Cycle position is (dayCount mod length + offset2010) mod length; with length 6,
			// offset 2 and day count 733 that is (1 + 2) mod 6 = 3.
			GroupNameDay[row]=schedule2010day[((DayOfYear[row])% (numberOfGroupTypes) + (offset2010))% (numberOfGroupTypes) ];
			GroupNameNight[row]=schedule2010night[((DayOfYear[row])% (numberOfGroupTypes) + (offset2010))% (numberOfGroupTypes) ];

			// Keyed by day of month, not by grid row; calendarAll is read by day of year.
			ExternalCalendarData[DayNumber[row]] = calendarAll[calendar.get(Calendar.DAY_OF_YEAR)];

			calendar.add(Calendar.HOUR,24);
			// Row reaches at most 6 + 30 = 36, so every cell above that keeps DayNumber 0 and is
			// drawn blank.
			row++;
		}
		this.context = context;
	}

	@Override
	public int getCount() {
		// Always 126, the fixed grid size, whatever the month length.
		return GroupNameDay.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}


	// gets called for each cell; the position decides if it's a week day header, a day shift, a night shift or a hidden row
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final TextView txt = new TextView(context);
		if (position<7)         // this section is for the DaysOfWeek header
		{
			txt.setText(DaysOfWeek[position]);
			txt.setTextColor(Color.rgb(200, 200, 200));
			txt.setBackgroundColor(Color.BLACK);

		} else                               //this is the data of daynumber/day shift, night shift and the hidden row
		{
			// For example, position 14 gives row 7, the first night row, which maps back to week
			// cell 0; position 28 gives row 21, the second day row, which maps to cell 7.
			int row=position-7;      // skip the 7 DaysOfWeek header positions
			int data_row=row/7;    // grid row number, rows repeat as day, night, hidden
			int data_row_shift=row/21;        // number of complete day/night/hidden row groups before this row
			boolean DayShift=true;		//true for day rows, false for night and hidden rows
			boolean HiddenRow= false;		//true for hidden rows
			if (data_row==0)			//first row
			{
				// first row keeps its position
			} else
			if (data_row%3==1)		//night row
			{
				row=row-((1+(data_row_shift*2))*7);     //account for offset of days and hidden rows
				DayShift=false;
			} else
			if (data_row%3==2)		//hidden row
			{
				// Cell 125 is never filled by the constructor, so hidden rows always take the
				// blank branch.
				row=125;		//block out "invisible" letter
				DayShift=false;
				HiddenRow=true;
			} else		//day row
			{
				row=row-(data_row_shift*14);        //account for offset of night and hidden rows
			}

			if (DayNumber[row]==currentDate && passedMonth==currentMonth && passedYear==currentYear)           //make bold current date
			{
				txt.setTypeface(null, Typeface.BOLD_ITALIC);
			}
			if(DayNumber[row]>0)        //days outside the month have DayNumber 0
			{
				String TimeofDay="";

				if(DayShift)		//get day or night from array and set color for row
				{
					// The first letter, A to D, picks colors and label; any other letter leaves
					// the defaults and an empty label.
					if(GroupNameDay[row].startsWith("A") ){txt.setTextColor(TXcolorA); txt.setBackgroundColor(BGcolorA);TimeofDay=MySettings.labelA; }
					if(GroupNameDay[row].startsWith("B") ){txt.setTextColor(TXcolorB); txt.setBackgroundColor(BGcolorB);TimeofDay=MySettings.labelB; }
					if(GroupNameDay[row].startsWith("C") ){txt.setTextColor(TXcolorC); txt.setBackgroundColor(BGcolorC);TimeofDay=MySettings.labelC; }
					if(GroupNameDay[row].startsWith("D") ){txt.setTextColor(TXcolorD); txt.setBackgroundColor(BGcolorD);TimeofDay=MySettings.labelD; }
				}else
				{
					if(GroupNameNight[row].startsWith("A") ){txt.setTextColor(TXcolorA);txt.setBackgroundColor(BGcolorA);TimeofDay=MySettings.labelA;}
					if(GroupNameNight[row].startsWith("B") ){txt.setTextColor(TXcolorB);txt.setBackgroundColor(BGcolorB);TimeofDay=MySettings.labelB;}
					if(GroupNameNight[row].startsWith("C") ){txt.setTextColor(TXcolorC);txt.setBackgroundColor(BGcolorC);TimeofDay=MySettings.labelC;}
					if(GroupNameNight[row].startsWith("D") ){txt.setTextColor(TXcolorD);txt.setBackgroundColor(BGcolorD);TimeofDay=MySettings.labelD;}
				}

				String Trade = "";		//init the Trade and Vacation letters
				String Vacation = "";
				try{

					if (displayNumber==0 )		       	// value of 0 means transparent turned on from Option settings
					{
						int alpha = 140; // Some value out of 255
						txt.getBackground().setAlpha( alpha );
					}
					String eventText = ExternalCalendarData[DayNumber[row]].toLowerCase();		// make string lower case so we can parse it
					// Marks are appended in check order, so their order in the cell follows the
					// order of these lines.
					if (eventText.contains("trade off")) { Trade="To"; txt.getBackground().setAlpha( alphatrans);txt.setTextColor(TXcolorSPECIAL);}
					if (eventText.contains("trade work") || eventText.contains("mutual") ) {Trade=Trade+"Tw"; txt.getBackground().setAlpha( alphatrans);}
					if (eventText.contains("training") ) {Trade=Trade+"t"; }
					if (eventText.contains("appt") || eventText.contains("appoint")) {Trade=Trade+"a"; }
					if (eventText.contains("holiday") || eventText.contains("holiday")) {Vacation="*"; }
					if (eventText.contains("vacation")) {txt.getBackground().setAlpha( alphatrans); Vacation=Vacation+"V";txt.setTextColor(TXcolorSPECIAL);}
					if (eventText.contains("payday")) {Trade=Trade+"$"; }
					if (eventText.contains("overtime")) {Trade=Trade+"ot"; }
					if (eventText.contains("on call") || eventText.contains("oncall")) {Trade=Trade+"oC"; }
					if (eventText.contains("kelly day") || eventText.contains("kellyday")) {txt.getBackground().setAlpha( alphatrans); Vacation=Vacation+"+";txt.setTextColor(TXcolorSPECIAL);}
					if (eventText.contains("event") || eventText.contains("event")) {Trade=Trade+"eV"; }
				} catch (Exception e) { }       // missing calendar data or background leaves the marks collected so far

				if(DayShift)
				{
					txt.setText((DayNumber[row])+Vacation);
					txt.setTextSize(20);
				}else
				{
					txt.setText(TimeofDay+" "+Trade);
					txt.setTextSize(20);
				}

			} else			// blank square
			{
				txt.setTextColor(Color.BLACK);
				txt.setBackgroundColor(Color.BLACK);
				txt.setText(" ");
				if (DayShift)
				{
					txt.setTextSize(20);
				}else if(HiddenRow)
				{
					// Hidden rows shrink to size 1 so they take almost no height.
					txt.setTextSize(1);
				} else
				{
					txt.setTextSize(20);
				}
			}

		}
		// Every cell gets the same id, a fixed start time in seconds, since its milliseconds would
		// not fit an int.
		Calendar startTime = Calendar.getInstance();
		startTime.set(2012,Calendar.JANUARY,2);
		long start = startTime.getTimeInMillis();
		txt.setId((int) (start / DateUtils.SECOND_IN_MILLIS));
		txt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openCalendar(v.getId());

			}
		});

		return txt;
	}


	public void openCalendar(int beginTime)
	{
		Intent i = new Intent();
		// The id holds seconds; multiplying by a long keeps the millisecond value from overflowing
		// int.
		i.putExtra("beginTime", beginTime * DateUtils.SECOND_IN_MILLIS);
		i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
				| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		i.setClassName("com.android.calendar", "com.android.calendar.AgendaActivity");
		context.startActivity(i);
	}
}
