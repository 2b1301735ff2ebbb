/*
 * Builds a scrolling view of shift calendars, one grid per month for 25 months starting with last
 * month, and shows a banner ad. The calendar is built by makeCalendar, which copies the shared
 * preferences into static MySettings fields, reads the calendar through CalendarConnection, then
 * gives each month's grid its own MyAdapter. It runs on every resume and again whenever a
 * preference changes, so returning from the settings screen redraws the grids. The menu opens the
 * settings screen or a web page, and callIntent opens MySettings.URL_link.
 */
package com.telnolin.fireshiftsFree;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class firefighterscheule extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	private AdView mAdView;
    private SharedPreferences settings;
    
    private ScrollView myView;
    private TextView tv1;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// Registering the activity as listener makes every saved preference change call
		// makeCalendar at once.
		PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);

		myView = findViewById(R.id.myView);//scrollview
		tv1 = findViewById(R.id.text1);

		// Posting defers the scroll until after layout, when tv1.getTop() has a real value; it
		// scrolls to 10 pixels above text1.
		myView.post(new Runnable() {
			public void run() {
				myView.smoothScrollBy(0, tv1.getTop()-10);
			}
		});

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) { }});
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	@Override 
    protected void onResume() {
    	super.onResume();
    	makeCalendar();    }
  
 	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;	}

	public void onSharedPreferenceChanged (SharedPreferences prefs, String key){
    	makeCalendar();  }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        case R.id.preferences:
	            Intent intent = new Intent(this, SettingsActivity.class);
	            startActivity(intent);
	            break;
	        case R.id.calendarOffsetList:
	            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.calendarhelp.example/type-offset/"));
	            startActivity(intent2);
	            break;	       
	    }
	    // Returns true for every item, including ones the switch does not handle.
	    return true;
	}
 	
	public void makeCalendar(){
		settings = PreferenceManager.getDefaultSharedPreferences(this);	
	    // Stored offsets are strings; an offsetShift of "3" gives offset2010 = 26.
	    MySettings.offset2010 = 29 - Integer.parseInt(settings.getString("offsetShift", "0"));
	    MySettings.StartOfWeek = Integer.parseInt(settings.getString("StartOfWeek", "0"));	    	       
	    
	    MySettings.BGcolorA = MySettings.ColorArrayBackground[Integer.parseInt(settings.getString("BGcolorA", "0"))];
	    MySettings.BGcolorB = MySettings.ColorArrayBackground[Integer.parseInt(settings.getString("BGcolorB", "1"))];
	    MySettings.BGcolorC = MySettings.ColorArrayBackground[Integer.parseInt(settings.getString("BGcolorC", "2"))];
	    MySettings.BGcolorD = MySettings.ColorArrayBackground[Integer.parseInt(settings.getString("BGcolorD", "3"))];
    
	    // Text colours use the same background keys, so each shift's text colour is the entry at
	    // the same index as its background colour.
	    MySettings.TXcolorA = MySettings.ColorArrayText[Integer.parseInt(settings.getString("BGcolorA", "0"))];
	    MySettings.TXcolorB = MySettings.ColorArrayText[Integer.parseInt(settings.getString("BGcolorB", "1"))];
	    MySettings.TXcolorC = MySettings.ColorArrayText[Integer.parseInt(settings.getString("BGcolorC", "2"))];
	    MySettings.TXcolorD = MySettings.ColorArrayText[Integer.parseInt(settings.getString("BGcolorD", "3"))];
	    
	    MySettings.labelA = settings.getString("labelA", "A");
	    MySettings.labelB = settings.getString("labelB", "B");
	    MySettings.labelC = settings.getString("labelC", "C");
	    MySettings.labelD = settings.getString("labelD", "D");
	    
	    // Each character of the chosen pattern becomes one slot in both day and night arrays, so
	    // the pattern must not be longer than those arrays.
	    String tmpSchedule = MySettings.shiftType[Integer.parseInt(settings.getString("scheduleType", "1"))];
    
	    for (int lenLoop = 0; lenLoop < tmpSchedule.length(); lenLoop++){
	    	MySettings.schedule2010night[lenLoop] = MySettings.schedule2010day[lenLoop] = tmpSchedule.substring(lenLoop, lenLoop+1);        	
	    }
	    MySettings.length = tmpSchedule.length();
	    
	    int gb = 6;
	    String str = "";
	    SimpleDateFormat weekdayFormat = new SimpleDateFormat("EE");
	    // Day names come from the days of the first week of January 2012, formatted in the default
	    // locale.
	    for (int x = 0; x < 7; x++){
	    	String date_ = (x + 1) + "/01/2012";
	    	SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
	    	try {
	    		str = weekdayFormat.format(formatter.parse(date_));
	    	}catch (Exception e){ }
	    	MySettings.DaysOfWeek[x] = str;
	    	// Sunday goes last in the European week, the other days shift forward by one
	    	MySettings.DaysOfWeekEU[gb] = str;
	    	gb++;
	    	if (gb > 6){ gb = 0; }
	    }
	    
	    final Calendar cal = Calendar.getInstance();

	    String[] dayShift = CalendarConnection.readCalendar(this);
	    String month ="";
	         
	     // Stepping back one month first makes Grid0 show the previous month; in March, Grid0 is
	     // February and Grid24 is February two years on.
	     cal.add(Calendar.MONTH, -1);
	     
	     for(int x = 0; x <= 24; x++){
	    	SimpleDateFormat sdf = new SimpleDateFormat("MMMM");		 
	    	month = sdf.format(cal.getTime());
        
	    	// Views are found by the names Grid0 to Grid24 and text0 to text24, so the layout must
	    	// define all 25 of each.
	    	GridView gridview = findViewById(getResources().getIdentifier("Grid" + x, "id", getPackageName()));	         
	    	gridview.setAdapter(
	    			new MyAdapter(this, cal.get(Calendar.MONTH), cal.get(Calendar.YEAR), dayShift, x, MySettings.StartOfWeek));         
        
            TextView tv = findViewById(getResources().getIdentifier("text" + x, "id", getPackageName()));
            tv.setText(month + " " + cal.get(Calendar.YEAR));             
            cal.add(Calendar.MONTH, 1);
	    }
	}	
	
	/**
	 * Takes a View so it can serve as a click handler named in a layout.
	 */
	public void callIntent(View view){
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MySettings.URL_link));
		startActivity(intent);
	}
}
