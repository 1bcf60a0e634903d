package com.example.bookexample;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

/**
 * Full-text search over the data table. Each result opens in Show_search with its offsets string.
 */
public class Search extends Activity {

	Button searchButton;
	ListView result;
	int[] ids;
	public static final String INDEX = "index";
	public static final String Match = "match";
	public static final String ArrayMatch = "arraymatch";
	EditText searchBox;
	String query;
	SQLiteDatabase mydb; 
	private MyDatabase myDatabase;
	String[] snippets;
	String[] offsets;
	Cursor c;
	Activity act;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search2);
		searchButton = findViewById(R.id.buttonsearch);
		searchBox = findViewById(R.id.editTextsearch);
		result = findViewById(R.id.listView1);
		myDatabase = new MyDatabase(this);
		mydb = myDatabase.getReadableDatabase();
		act=this;

	
		
		searchButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// The text is bound as the MATCH argument, so FTS query syntax such as quotes, OR
				// or a trailing * is interpreted rather than matched literally.
				query = searchBox.getText().toString();		
				
				

				// The database is reopened on every search, because each search closes it below.
				mydb = myDatabase.getReadableDatabase();
				c = mydb
						.rawQuery(
								"select ids,offsets(data), snippet(data) from data where data match ?;",
								new String[] { query });
				try {
					c.getCount();
				} catch (SQLiteException e) {
					// Text that is not a valid full-text query, such as an unbalanced quote, finds
					// nothing.
					c.close();
					c = new MatrixCursor(new String[0]);
				}

			
				snippets = new String[c.getCount()];
				offsets= new String[c.getCount()];
				ids = new int[c.getCount()];
				int i = 0;
				result.removeAllViewsInLayout();
				if (c.moveToFirst()) {
					do {	
						snippets[i] = c.getString(2);
						// offsets() returns space-separated integers, four per match: column,
						// term, byte offset and byte size. Show_search reads the third number.
						offsets[i]= c.getString(1);
						
						// ids comes back as text and is parsed. A non-numeric value throws
						// NumberFormatException.
						ids[i] = Integer.parseInt(c.getString(0));
					
						i++;
					} while (c.moveToNext());
				}
				c.close();
				c=null;
				mydb.close();
				myDatabase.close();
				
				result.setAdapter(new MyAdapter2(act,snippets,ids,offsets));		
			}
		});
		
		result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent i = new Intent(getApplicationContext(),
						Show_search.class);
				// position indexes the arrays of the most recent search.
				i.putExtra(INDEX, ids[position]);
				// The match text is the string that was searched, not what the box holds now.
				i.putExtra(Match, query);
				i.putExtra(ArrayMatch, offsets[position]);
				startActivity(i);
			}
		});
		

	}
	
	public void onResume (){			
		super.onResume();
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.search, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
