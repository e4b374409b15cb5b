/*
 * Robolectric test that takes FaouriteActivity through create, start and resume, then checks that
 * it set one content view and fills the options menu with exactly one item.
 */
package com.quadaro.islamic.ringtune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class FaouriteActivityTest {

	@Test
	public void showsLayoutAndMenu() {
		FaouriteActivity activity = Robolectric.buildActivity(FaouriteActivity.class).setup().get();
		// android.R.id.content is the frame that setContentView fills, so one child means one
		// layout was set.
		assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());

		RoboMenu menu = new RoboMenu(activity);
		// The return value must be true, or the menu would not be shown.
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
		assertEquals(R.id.action_settings, menu.getItem(0).getItemId());
		assertEquals(activity.getString(R.string.action_settings), menu.getItem(0).getTitle());
	}

}
