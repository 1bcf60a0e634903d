/*
 * Shows the texts whose id_onvan is 2. It copies id_matn and onvan_matn into the parallel arrays
 * ids and names, shows the names through MyAdapter, and starts Show with the tapped row's id under
 * INDEX.
 */
package com.example.bookexample;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class MainActivity1 extends Activity {

	public ListView lis;
	SQLiteDatabase mydb;

	private MyDatabase myDatabase;
	public static final String INDEX = "index";

	/**
	 * This is a field so the click listener, which runs long after onCreate, can turn a list
	 * position into an id_matn.
	 */
	int[] ids;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		
		lis = findViewById(R.id.listView);
		myDatabase = new MyDatabase(this);
		mydb = myDatabase.getReadableDatabase();
		Cursor c = mydb.rawQuery("select id_matn,onvan_matn from matn where id_onvan=2", null);
		
		ids = new int[c.getCount()];
		String[] names = new String[c.getCount()];
		int i = 0;
		// moveToFirst returns false on an empty result, so the loop body never runs and the list
		// stays empty.
		if (c.moveToFirst()) {
			do {
				ids[i] = c.getInt(0);
				names[i] = c.getString(1);
				i++;
			} while (c.moveToNext());
		}
		c.close();
		mydb.close();

		MyAdapter adapter = new MyAdapter(this, names,ids);
		lis.removeAllViewsInLayout();
		lis.setAdapter(adapter);

		lis.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				Intent i = new Intent(getApplicationContext(), Show.class);
				i.putExtra(INDEX, ids[pos]);
				startActivity(i);

			}
		});

	
	}

}
