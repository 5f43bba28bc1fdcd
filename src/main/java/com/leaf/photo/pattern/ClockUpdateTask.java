/*
 * Writes the current time and the current date into the pattern screen's text views each time it
 * runs.
 */
package com.leaf.photo.pattern;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class ClockUpdateTask implements Runnable {
	final PPatternActivity activity;
	ClockUpdateTask(PPatternActivity ppa) {
		activity = ppa;
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public void run() {
		// Any exception is swallowed, which leaves the views showing whatever they held before.
		try {
			Date date = new Date();
			int h = date.getHours();
			int m = date.getMinutes();
			int s = date.getSeconds();
			StringBuilder timeString = new StringBuilder().append(h).append(":")
					.append(m < 10 ? "0" : "").append(m);

			// Format 0, the default when unset, shows 12-hour hh:mm with the AM/PM marker beside
			// it. Any other value shows the hour unpadded, with the seconds in the marker view;
			// for example, 9:05:07 becomes "9:05" and " 07".
			if (activity.prefs.getInt("SET_TIME_FORMATE", 0) == 0) {
				String currentTime = new SimpleDateFormat("hh:mm")
						.format(Calendar.getInstance().getTime());
				String amPm = new SimpleDateFormat("a")
						.format(Calendar.getInstance().getTime());

				activity.timeView.setText(currentTime);
				activity.amTimeView.setText(" " + amPm);
			} else {
				activity.timeView.setText(timeString.toString());
				activity.amTimeView.setText(" " + (s < 10 ? "0" : "") + s);
			}

			String currentDate = new SimpleDateFormat("EEE, d MMM, yyyy")
					.format(Calendar.getInstance().getTime());
			activity.dateView.setText(currentDate);
		} catch (Exception e2) {
		}
	}
}
