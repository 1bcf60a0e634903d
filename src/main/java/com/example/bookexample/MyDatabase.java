/*
 * Opens app_db.db. SQLiteAssetHelper copies it from the app assets and uses version 10 to handle
 * upgrades.
 */
package com.example.bookexample;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class MyDatabase extends SQLiteAssetHelper {
	private static final String DATABASE_NAME = "app_db.db";

	private static final int DATABASE_VERSION = 10;

	public MyDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	
}
