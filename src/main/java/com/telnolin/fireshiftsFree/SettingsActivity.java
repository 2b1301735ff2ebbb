/*
 * Shows the settings screen: onCreate puts a SettingsFragment into settings_container, and the
 * fragment builds its preference list from R.xml.preferences.
 */
package com.telnolin.fireshiftsFree;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The settings screen: R.xml.preferences, stored in the default SharedPreferences that
 * firefighterscheule.makeCalendar reads.
 */
public class SettingsActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		// A recreated activity gets its fragment back from the saved state, so only a fresh start
		// adds one; otherwise the restored fragment would be replaced.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.replace(R.id.settings_container, new SettingsFragment()).commit();
		}
	}

	public static class SettingsFragment extends PreferenceFragment {
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			addPreferencesFromResource(R.xml.preferences);
		}
	}
}
