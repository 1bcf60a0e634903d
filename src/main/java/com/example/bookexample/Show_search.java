package com.example.bookexample;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one text with every occurrence of the search string highlighted, and scrolls between
 * occurrences with the next and back buttons.
 */
public class Show_search extends Activity  {

	int[] listt;
	private MyDatabase MyDatabase;
	SQLiteDatabase mydb;
	String aaa = new String();
	String match;
	String occur1;
	String[] occur2;
    static int y;
    List<Integer> list = new ArrayList<Integer>();
	/**
	 * Index into listt of the next match to scroll to. resume() shows index 0 and leaves j at 1
	 * when there are matches.
	 */
	int j=0;
		
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_search);

		MyDatabase = new MyDatabase(this);
		Intent intent = getIntent();
		mydb = MyDatabase.getReadableDatabase();
		int quote = intent.getIntExtra("index", 1);
		Bundle ext = getIntent().getExtras();
		match = ext.getString("match");
		Cursor d = mydb.rawQuery(
				"select  matnnn from matn where id_matn=" + quote, null);
		d.moveToFirst();
		aaa = d.getString(0);
		d.close();
		mydb.close();
		occur1 = intent.getStringExtra("arraymatch");
		occur2=occur1.split(" ");
		// offsets() has four numbers per match, so index 2 is the first match's byte offset. Fewer
		// than three fields makes this throw.
		int u = Integer.parseInt(occur2[2]);
	
		int poo =aaa.indexOf(match);
		
		ScrollView view1 = (ScrollView) findViewById(R.id.scrollView1);
		TextView t1 = (TextView) findViewById(R.id.txt_name3);
		ImageButton bt1 = (ImageButton) findViewById(R.id.iButton1);
		ImageButton bt2 = (ImageButton) findViewById(R.id.iButton2);
	
		Button b1 = (Button) findViewById(R.id.button5);
	
	
		t1.setText(aaa);
		t1.setMovementMethod(new ScrollingMovementMethod());
	
	
	
	   int ofe= aaa.indexOf(match,0);


		SpannableString WordtoSpan= new SpannableString(aaa);
	    // Each pass searches from one past the previous hit, so overlapping matches count: "aa" in
	    // "aaaa" gives offsets 0, 1 and 2.
	    for(int ofs=0; ofs<aaa.length() && ofe!=-1; ofs =ofe+1 )
	    {	    	
	        ofe=aaa.indexOf(match, ofs);
	        
	        if(ofe == -1)
	            break;
	        else
	        {
	            //mark the text 
	        	list.add(ofe);
	            // Opaque yellow background. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing
	            // over text inserted at its edges.
	            WordtoSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00), ofe, ofe+match.length(),
	            		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	            t1.setText(WordtoSpan, TextView.BufferType.SPANNABLE);    
	        }  
	    }
	    
	     // listt holds the char offsets of the matches in ascending order, same as list.
	     listt = new int[list.size()];
	    
	    for(int i=0;i<list.size();i++){
	    	 listt[i] = (int)list.get(i);
	    }
	 

	    // Scrolls to the first match once layout is done.
	    resume();
	    
		b1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				share();
			}

		});

		bt1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				next();
			}
		});
		
		bt2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				back();
			}
		});
	

	}

	void resume(){


		
			final ScrollView s1 = (ScrollView) findViewById(R.id.scrollView1);
			final TextViewEx t1 = (TextViewEx) findViewById(R.id.txt_name3);
	

			
		// post defers the scroll until the text has been laid out, since getLayout() returns null
		// before that.
		s1.post(new Runnable() {
	          public void run() {
	            // Scroll to the line holding the current match
	            Layout layout = t1.getLayout();
	            if (listt.length > 0)
	            {
	             s1.scrollTo(0,layout.getLineTop(t1.getTop()+layout.getLineForOffset(listt[j++])));
	            }
	        }
	    });
	
		
		
	}
	

	void next(){

		ScrollView s1 = (ScrollView) findViewById(R.id.scrollView1);
		TextView t1 = (TextView) findViewById(R.id.txt_name3);
		s1.post(new Runnable() {
	          public void run() {
	            // Scroll to the line holding the next match
	              Layout layout = t1.getLayout(); 
		        // Scrolls to listt[j] and then advances j, up to the last match.
		        if ( j < list.size() )
		        {
		           s1.scrollTo(0,layout.getLineTop(t1.getTop()+layout.getLineForOffset(listt[j++])));
		        }
	
	        }
	    });
	
	}
	

	
	void back()	{
		ScrollView s1 = (ScrollView) findViewById(R.id.scrollView1);
		TextView t1 = (TextView) findViewById(R.id.txt_name3);
		s1.post(new Runnable() {
	          public void run() {
	            // Scroll to the line holding the previous match
	        Layout layout = t1.getLayout();
		        if ( j > 1 )
		        {
		           // The match on screen is listt[j-1]: this shows listt[j-2] and leaves j one past it.
		           s1.scrollTo(0,layout.getLineTop(t1.getTop()+layout.getLineForOffset(listt[--j - 1])));
		        }
	
	        }
	    });
	
		
	}
	/**
	 * Shares the whole text, not just the matched part.
	 */
	void share() {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, aaa);
		startActivity(Intent.createChooser(shareIntent, "اشتراک ..."));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.show_search, menu);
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
