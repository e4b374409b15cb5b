/*
 * Robolectric walk through the app that prints rather than asserts. It fails only when a class
 * can't be found or cast to Activity, or when an activity throws during setup. Each started
 * activity is followed depth-first, each with its own 8 s.
 */
package com.quadaro.islamic.ringtune;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/**
 * The start: does the host's part under Robolectric. Launches the activity named by -Dactivity
 * (Loading, the launcher, by default), prints its screen, lets the clock run 8 s and follows each
 * activity that it started. Run with mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws Exception {
		// The property holds a simple name taken relative to this test's package, e.g.
		// -Dactivity=Main resolves to com.quadaro.islamic.ringtune.Main.
		launch(new Intent(RuntimeEnvironment.getApplication(), Class.forName(
				Launch.class.getPackage().getName() + "." + System.getProperty("activity", "Loading"))));
	}

	private void launch(Intent intent) throws Exception {
		// The class is read back from the intent's component and built with that same intent, so
		// any extras it carries reach the activity.
		Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
		String name = activity.getClass().getSimpleName();
		System.out.println(name + " is shown:");
		print(activity.findViewById(android.R.id.content), "  ");
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("  menu item: " + menu.getItem(i).getTitle());
		}
		// Eight seconds passes the 7 s delay that LoadingTest checks for Loading, so its timed
		// start and finish run before the line below.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
		System.out.println(name + (activity.isFinishing() ? " finished" : " still shown") + " after 8 s");
		// getNextStartedActivity removes each intent it returns, so the loop ends once all of them
		// are drained.
		for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null;) {
			launch(next);
		}
	}

	private void print(View view, String indent) {
		// Views without an id print only their class name, and views with an animation also print
		// its class.
		System.out.println(indent + view.getClass().getSimpleName()
				+ (view.getId() == View.NO_ID ? "" : " @id/" + view.getResources().getResourceEntryName(view.getId()))
				+ (view.getAnimation() == null ? "" : ", running " + view.getAnimation().getClass().getSimpleName()));
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}

}
