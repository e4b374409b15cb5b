/*
 * Stores a fixed list of tune names in a local SQLite table and lets callers read, count, add,
 * delete and flag those rows, each of which carries two integer flags. The nested helper creates
 * and seeds the table the first time the database is opened. open() must run before any other
 * method, since every query goes through the mDb it sets, and close() releases it.
 */
package com.quadaro.islamic.ringtune;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class InfoAdapter 
{
	public static final String ROW_ID = "_id";
	public static final String NAME = "tune_name";
	public static final String FLAG = "star";
	public static final String PLAY_FLAG = "play";

	private static final String DATABASE_NAME = "tunes_db";

	private static final String DATABASE_TABLE = "islamictunes";

	private static final int DATABASE_VERSION = 1; 
	
	/**
	 * Both flag columns default to 0, so an insert that omits them still stores 0.
	 */
	private static final String DATABASE_CREATE =
	        "CREATE TABLE " + DATABASE_TABLE + "(" + ROW_ID + 
	        " integer primary key autoincrement, " + NAME +
	        " varchar(255), " + FLAG + " INTEGER DEFAULT 0, " + PLAY_FLAG + " INTEGER DEFAULT 0);";

	private final Context mCtx;

	private DatabaseHelper mDbHelper;
	private SQLiteDatabase mDb;

	private static class DatabaseHelper extends SQLiteOpenHelper 
	{
		DatabaseHelper(Context context) 
		{
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) 
		{
			db.execSQL(DATABASE_CREATE);

			// Seed the table with the bundled tunes
			String _name = "";
			ContentValues initialValues;
			// Inserts 27 rows in switch order. On a fresh table autoincrement gives them ids 1 to
			// 27, so case 0 gets id 1 and case 26 gets id 27.
			for(int count = 0; count < 27; count++){	
				switch (count) 
				{
				case 0:
					_name = "Aay Allah(urdu)";
					break;
				case 1:
					_name = "Allah ho(english)";
					break;
				case 2:
					_name = "Allah ho";
					break;
				case 3:
					_name = "Asalam-u-Alikum";
					break;
				case 4:
					_name = "Ayat-ul-kursi";
					break;
				case 5:
					_name = "Azan";
					break;
				case 6:
					_name = "Bismillah";
					break;
				case 7:
					_name = "Fajar alarm";
					break;
				case 8:
					_name = "Give thanks to Allah";
					break;
				case 9:
					_name = "Hajj";
					break;
				case 10:
					_name = "Islamic childern_1";
					break;
				case 11:
					_name = "Islamic childern_2";
					break;
				case 12:
					_name = "Islamic Dua";
					break;
				case 13:
					_name = "Islamic instrumental";
					break;
				case 14:
					_name = "Islamic tune";
					break;
				case 15:
					_name = "Lailaha illallah_1";
					break;
				case 16:
					_name = "Lailaha illallah_2";
					break;
				case 17:
					_name = "Mohammad(PBUH)";
					break;
				case 18:
					_name = "Months of Islam";
					break;
				case 19:
					_name = "Maula ya salli";
					break;
				case 20:
					_name = "Names of Allah";
					break;
				case 21:
					_name = "Nokia Ramadan";
					break;
				case 22:
					_name = "Qaseedah burdah";
					break;
				case 23:
					_name = "Quran(Girl voice)";
					break;
				case 24:
					_name = "Subhan Allah";
					break;
				case 25:
					_name = "Ya tayba";
					break;
				case 26:
					_name = "Ya Rasulallah";
					break;
				// Not reached, since count stays within 0 to 26.
				default:
					break;
				}

				initialValues = new ContentValues();
				initialValues.put(NAME, _name);
				initialValues.put(FLAG, 0);
				initialValues.put(PLAY_FLAG, 0);
				db.insert(DATABASE_TABLE, null, initialValues);
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, 
				int newVersion) 
		{
			// Reruns the create-and-seed step for any version change.
			onCreate(db);
		}       
	}    

	public InfoAdapter(Context ctx) 
	{
		this.mCtx = ctx;
	}

	public InfoAdapter open() throws SQLException 
	{
		mDbHelper = new DatabaseHelper(mCtx);
		// The helper opens or creates the database file here, which is when onCreate runs on first
		// use.
		mDb = mDbHelper.getWritableDatabase();
		return this;
	}

	public void close() 
	{
		mDbHelper.close();
	}

	/**
	 * Leaves the play column unset so it takes its default of 0. Returns the new row id, or -1 if
	 * the insert fails.
	 */
	public long insertTunes(String name, int _star) 
	{
		ContentValues initialValues = new ContentValues();
		initialValues.put(NAME, name);
		initialValues.put(FLAG, _star);

		return mDb.insert(DATABASE_TABLE, null, initialValues);
	}

	/**
	 * Delete the tune with the given row id
	 * 
	 * @return true if deleted, false otherwise
	 */
	public boolean deleteTunes(int rowId) 
	{
		// The where clause is built as text, so rowId 5 gives "_id=5". Returns true only when at
		// least one row was removed.
		return mDb.delete(DATABASE_TABLE, ROW_ID + '=' + rowId, null) > 0;
	}


	public boolean updateTunes(int id, int _flag) 
	{
		ContentValues args = new ContentValues();
		args.put(FLAG, _flag);

		// Sets only the star column of the row with this id, and returns false if no row has that
		// id.
		return mDb.update(DATABASE_TABLE, args, ROW_ID + " =" + id, null) > 0;
	}

	public boolean updatePlay(int id, int _play) 
	{
		ContentValues args = new ContentValues();
		args.put(PLAY_FLAG, _play);

		// Works like updateTunes but writes the play column instead.
		return mDb.update(DATABASE_TABLE, args, ROW_ID + " =" + id, null) > 0;
	}
	
	/**
	 * Return a Cursor over the list of all tunes in the database
	 * 
	 * @return Cursor over all tunes
	 */
	public Cursor fetchAllTunes() 
	{
		// The null selection, grouping and ordering arguments select every row, in whatever order
		// SQLite returns them.
		return mDb.query(DATABASE_TABLE, new String[] { ROW_ID,
				NAME, FLAG, PLAY_FLAG }, 
				null,
				null, 
				null, 
				null, null);
	}

	public int rowCount()
	{
		// count(*) always returns exactly one row, so moveToFirst succeeds and column 0 holds the
		// total, which is 0 for an empty table.
		Cursor mCount= mDb.rawQuery("select count(*) from "+DATABASE_TABLE, null);
		mCount.moveToFirst();
		int count= mCount.getInt(0);
		mCount.close();
		return count;
	}
}
