/*
 * Robolectric tests of Loading's timed hand-off to Main, run on the main looper's paused clock.
 * Main must not start by 6.9 s but must start within 7.9 s, with Loading finishing. The
 * interstitial field must not be replaced, and backing out then destroying must leave nothing
 * started.
 */
package com.quadaro.islamic.ringtune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {

	@Test
	public void opensMainAfterSevenSeconds() {
		long start = SystemClock.uptimeMillis();
		Loading loading = Robolectric.buildActivity(Loading.class).setup().get();

		// The window is measured from before setup, so setup time counts toward it and the check
		// lands at 6.9 s after start, just short of the 7 s mark.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 6900 - SystemClock.uptimeMillis()));
		assertNull(shadowOf(loading).peekNextStartedActivity());
		assertFalse(loading.isFinishing());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(Main.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
		assertTrue(loading.isFinishing());
	}

	@Test
	public void keepsTheInterstitialLoadedAtStart() throws Exception {
		Loading loading = Robolectric.buildActivity(Loading.class).setup().get();
		// interstitialAd is private, so it is read by reflection; renaming the field breaks this
		// test.
		Field ad = Loading.class.getDeclaredField("interstitialAd");
		ad.setAccessible(true);
		Object preloaded = ad.get(loading);

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
		// The same reference after 8 s means no new interstitial was created while the timer ran
		// or at the hand-off.
		assertSame(preloaded, ad.get(loading));
	}

	@Test
	public void backBeforeSevenSecondsOpensNothing() {
		ActivityController<Loading> controller = Robolectric.buildActivity(Loading.class).setup();
		controller.get().onBackPressed();
		// The activity is destroyed before any clock time passes, so nothing may start even after
		// the 8 s that follow.
		controller.pause().stop().destroy();

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}

}
