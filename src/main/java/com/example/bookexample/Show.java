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

/**
 * Shows one matn text chosen by the "index" extra, with font size buttons and a share button.
 */
public class Show extends Activity {
	String aaa;
	SQLiteDatabase mydb;
	private MyDatabase MyDatabase;
	TextViewEx txtName;
	Button butt1;
	Button butt2;
	Button butt3;

	public static final String PREFS_NAME = "AOP";
	SharedPreferences settings;
	SharedPreferences.Editor editor;
	public static final String Fontsize = "fontsize";
	public static final String Linespase = "linespace";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MyDatabase = new MyDatabase(this);
		Intent intent = getIntent();	
		mydb = MyDatabase.getReadableDatabase();
	    // Without an "index" extra, the text with id_matn 1 is shown.
	    int quote = intent.getIntExtra("index", 1);
	    Cursor d = mydb.rawQuery("select  matnnn from matn where id_matn="+quote,null );
		d.moveToFirst();
		aaa = d.getString(0);
		d.close();
		mydb.close();
		
		// The drawer holds both layouts, so the views below are looked up only after
		// setContentView(slider).
		final RadSideDrawer slider = new RadSideDrawer(this);
		
		
		
		slider.setMainContent(R.layout.activity_show);
		slider.setDrawerContent(R.layout.lay2);
		setContentView(slider);
		
		// "AOP" is the same name as PREFS_NAME. The stored font size defaults to 20 and carries
		// over to every later text.
		settings = getApplicationContext().getSharedPreferences("AOP", 0);
		editor = settings.edit();
		txtName = (TextViewEx) findViewById(R.id.txt_name2);
		txtName.setText(aaa,true);
		txtName.setTextSize(settings.getInt(Fontsize,20));
		
		int x = quote + 1;
	    
		butt1 = (Button) findViewById(R.id.button);
		butt2 = (Button) findViewById(R.id.button3);
		butt3 = (Button) findViewById(R.id.button4);

		butt1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Each press starts from the stored size, so repeated presses step 20, 19, 18.
				// apply() writes in the background.
				int y = settings.getInt(Fontsize, 20);
				editor.putInt(Fontsize, y - 1);
				editor.apply();
				txtName.setTextSize(y - 1);
			}
		});

		butt2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				int y = settings.getInt(Fontsize, 20);
				editor.putInt(Fontsize, y + 1);
				editor.apply();
				txtName.setTextSize(y + 1);
			}
		});

		butt3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_TEXT, aaa);
				startActivity(Intent.createChooser(shareIntent, "اشتراک ..."));

			}
		});
	
			
	
		
	}
	
	public void onResume (){					
				super.onResume();
	}

	

}
