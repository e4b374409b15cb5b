/*
 * Robolectric tests of InfoAdapter's tune table, against an adapter opened before and closed after
 * each test. The table must start with 27 seeded tunes whose _id runs from 1 to 27 and whose star
 * and play flags are 0. Update, insert and delete are checked through rowCount and through the row
 * helper, which scans fetchAllTunes for one _id.
 */
package com.quadaro.islamic.ringtune;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoAdapterTest {

	private InfoAdapter tunes;

	@Before
	public void open() {
		tunes = new InfoAdapter(RuntimeEnvironment.getApplication()).open();
	}

	@After
	public void close() {
		tunes.close();
	}

	/** Reads the tune with this _id as "name star play", or null where no row has it. */
	private String row(long id) {
		Cursor c = tunes.fetchAllTunes();
		try {
			while (c.moveToNext()) {
				// Columns are read by index: 0 is _id, 1 tune_name, 2 star and 3 play, the order
				// seedsTwentySevenTunes asserts.
				if (c.getLong(0) == id) {
					return c.getString(1) + " " + c.getInt(2) + " " + c.getInt(3);
				}
			}
			return null;
		} finally {
			c.close();
		}
	}

	@Test
	public void seedsTwentySevenTunes() {
		assertEquals(27, tunes.rowCount());
		Cursor c = tunes.fetchAllTunes();
		assertArrayEquals(new String[] { "_id", "tune_name", "star", "play" }, c.getColumnNames());
		while (c.moveToNext()) {
			// Cursor positions start at 0, so position n must hold _id n + 1; the ids are dense
			// from 1, with none skipped.
			assertEquals(c.getPosition() + 1, c.getInt(0));
			assertEquals(0, c.getInt(2));
			assertEquals(0, c.getInt(3));
		}
		c.moveToFirst();
		assertEquals("Aay Allah(urdu)", c.getString(1));
		c.moveToLast();
		assertEquals(27, c.getInt(0));
		assertEquals("Ya Rasulallah", c.getString(1));
		c.close();
	}

	@Test
	public void updatesStarAndPlayOfOneTune() {
		// updateTunes sets only star and updatePlay sets only play, each for one _id, as the
		// unchanged neighbour rows show; both answer false when no row has the id, as 99 shows.
		assertTrue(tunes.updateTunes(5, 1));
		assertEquals("Ayat-ul-kursi 1 0", row(5));
		assertEquals("Asalam-u-Alikum 0 0", row(4));
		assertTrue(tunes.updatePlay(6, 1));
		assertEquals("Azan 0 1", row(6));
		assertEquals("Bismillah 0 0", row(7));
		assertFalse(tunes.updateTunes(99, 1));
		assertFalse(tunes.updatePlay(99, 1));
	}

	@Test
	public void insertsAndDeletesTunes() {
		long id = tunes.insertTunes("New tune", 1);
		// The new row takes _id 28, one past the 27 seeded rows.
		assertEquals(28, id);
		assertEquals(28, tunes.rowCount());
		assertEquals("New tune 1 0", row(id));

		assertTrue(tunes.deleteTunes((int) id));
		assertEquals(27, tunes.rowCount());
		// A second delete of the same id must answer false and leave the count at 27.
		assertFalse(tunes.deleteTunes((int) id));
		assertEquals(27, tunes.rowCount());
	}

}
