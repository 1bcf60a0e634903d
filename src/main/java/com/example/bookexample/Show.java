/*
 * Shows one text from the matn table, chosen by the INDEX extra, inside a RadSideDrawer. The
 * drawer holds activity_show as its main content and lay2 as its drawer. The font size is kept in
 * the "AOP" preferences under fontsize and is shared by every text. The smaller and larger buttons
 * change it one step at a time, and the share button sends the full text.
 */
package com.example.bookexample;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.telerik.android.primitives.widget.sidedrawer.RadSideDrawer;

public class Show extends Activity {
	String text;
	SQLiteDatabase mydb;
	private MyDatabase myDatabase;
	TextViewEx txtName;
	Button smallerButton;
	Button largerButton;
	Button shareButton;

	public static final String PREFS_NAME = "AOP";
	SharedPreferences settings;
	SharedPreferences.Editor editor;
	public static final String Fontsize = "fontsize";
	public static final String Linespase = "linespace";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		myDatabase = new MyDatabase(this);
		Intent intent = getIntent();	
		mydb = myDatabase.getReadableDatabase();
	    // With no extra, as when the menu screen launches this activity, the text with id_matn 1
	    // is shown.
	    int textId = intent.getIntExtra(MainActivity.INDEX, 1);
	    // textId is an int, so the concatenated query holds only digits.
	    Cursor d = mydb.rawQuery("select  matnnn from matn where id_matn="+textId,null );
		d.moveToFirst();
		text = d.getString(0);
		d.close();
		mydb.close();
		
		final RadSideDrawer slider = new RadSideDrawer(this);
		
		
		
		slider.setMainContent(R.layout.activity_show);
		slider.setDrawerContent(R.layout.lay2);
		// The drawer must be the content view before findViewById, because the buttons and text
		// view live in the layouts inflated into it.
		setContentView(slider);
		
		// The stored font size defaults to 20 and carries over to every later text.
		settings = getApplicationContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		editor = settings.edit();
		txtName = findViewById(R.id.txt_name2);
		txtName.setText(text,true);
		txtName.setTextSize(settings.getInt(Fontsize,20));
		
	    
		smallerButton = findViewById(R.id.button);
		largerButton = findViewById(R.id.button3);
		shareButton = findViewById(R.id.button4);

		smallerButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The step starts from the stored value, not the view's size. For example, 20
				// becomes 19, which is saved and shown, and the next press gives 18.
				int size = settings.getInt(Fontsize, 20);
				editor.putInt(Fontsize, size - 1);
				editor.apply();
				txtName.setTextSize(size - 1);
			}
		});

		largerButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Mirrors the smaller button: 20 becomes 21, which is saved with apply and then
				// set on the view.
				int size = settings.getInt(Fontsize, 20);
				editor.putInt(Fontsize, size + 1);
				editor.apply();
				txtName.setTextSize(size + 1);
			}
		});

		shareButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				// Shares the raw text loaded from the database through a system chooser.
				shareIntent.putExtra(Intent.EXTRA_TEXT, text);
				startActivity(Intent.createChooser(shareIntent, "اشتراک ..."));

			}
		});
	
			
	
		
	}
	
	public void onResume (){					
				super.onResume();
	}

	

}
