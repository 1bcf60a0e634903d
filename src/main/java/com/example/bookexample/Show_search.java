package com.example.bookexample;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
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

	int[] matchOffsets;
	private MyDatabase myDatabase;
	SQLiteDatabase mydb;
	String text;
	String match;
	String offsets;
	String[] offsetFields;
    List<Integer> matchList = new ArrayList<Integer>();
	/**
	 * Index into matchOffsets of the next match to scroll to. resume() shows index 0 and leaves
	 * nextMatch at 1 when there are matches.
	 */
	int nextMatch=0;
		
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_search);

		myDatabase = new MyDatabase(this);
		Intent intent = getIntent();
		mydb = myDatabase.getReadableDatabase();
		int textId = intent.getIntExtra(Search.INDEX, 1);
		match = intent.getStringExtra(Search.Match);
		Cursor d = mydb.rawQuery(
				"select  matnnn from matn where id_matn=" + textId, null);
		d.moveToFirst();
		text = d.getString(0);
		d.close();
		mydb.close();
		offsets = intent.getStringExtra(Search.ArrayMatch);
		offsetFields=offsets.split(" ");
		// offsets() has four numbers per match, so index 2 is the first match's byte offset. Fewer
		// than three fields makes this throw.
		int firstMatchOffset = Integer.parseInt(offsetFields[2]);
		
		TextView textView = findViewById(R.id.txt_name3);
		ImageButton nextButton = findViewById(R.id.iButton1);
		ImageButton backButton = findViewById(R.id.iButton2);
	
		Button shareButton = findViewById(R.id.button5);
	
	
		textView.setText(text);
		textView.setMovementMethod(new ScrollingMovementMethod());
	
	
	
	   int matchStart= text.indexOf(match,0);


		SpannableString highlighted= new SpannableString(text);
	    // Each pass searches from one past the previous hit, so overlapping matches count: "aa" in
	    // "aaaa" gives offsets 0, 1 and 2.
	    for(int from=0; from<text.length() && matchStart!=-1; from =matchStart+1 )
	    {	    	
	        matchStart=text.indexOf(match, from);
	        
	        if(matchStart == -1)
	            break;
	        else
	        {
	            //mark the text 
	        	matchList.add(matchStart);
	            // Opaque yellow background. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing
	            // over text inserted at its edges.
	            highlighted.setSpan(new BackgroundColorSpan(Color.YELLOW), matchStart, matchStart+match.length(),
	            		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	            textView.setText(highlighted, TextView.BufferType.SPANNABLE);    
	        }  
	    }
	    
	     // matchOffsets holds the char offsets of the matches in ascending order, same as matchList.
	     matchOffsets = new int[matchList.size()];
	    
	    for(int i=0;i<matchList.size();i++){
	    	 matchOffsets[i] = matchList.get(i);
	    }
	 

	    // Scrolls to the first match once layout is done.
	    resume();
	    
		shareButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				share();
			}

		});

		nextButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				next();
			}
		});
		
		backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				back();
			}
		});
	

	}

	void resume(){


		
			final ScrollView scrollView = findViewById(R.id.scrollView1);
			final TextViewEx textView = findViewById(R.id.txt_name3);
	

			
		// post defers the scroll until the text has been laid out, since getLayout() returns null
		// before that.
		scrollView.post(new Runnable() {
	          public void run() {
	            // Scroll to the line holding the current match
	            Layout layout = textView.getLayout();
	            if (matchOffsets.length > 0)
	            {
	             scrollView.scrollTo(0,layout.getLineTop(textView.getTop()+layout.getLineForOffset(matchOffsets[nextMatch++])));
	            }
	        }
	    });
	
		
		
	}
	

	void next(){

		ScrollView scrollView = findViewById(R.id.scrollView1);
		TextView textView = findViewById(R.id.txt_name3);
		scrollView.post(new Runnable() {
	          public void run() {
	            // Scroll to the line holding the next match
	              Layout layout = textView.getLayout(); 
		        // Scrolls to matchOffsets[nextMatch] and then advances nextMatch, up to the last match.
		        if ( nextMatch < matchList.size() )
		        {
		           scrollView.scrollTo(0,layout.getLineTop(textView.getTop()+layout.getLineForOffset(matchOffsets[nextMatch++])));
		        }
	
	        }
	    });
	
	}
	

	
	void back()	{
		ScrollView scrollView = findViewById(R.id.scrollView1);
		TextView textView = findViewById(R.id.txt_name3);
		scrollView.post(new Runnable() {
	          public void run() {
	            // Scroll to the line holding the previous match
	        Layout layout = textView.getLayout();
		        if ( nextMatch > 1 )
		        {
		           // The match on screen is matchOffsets[nextMatch-1]: this shows
		           // matchOffsets[nextMatch-2] and leaves nextMatch one past it.
		           scrollView.scrollTo(0,layout.getLineTop(textView.getTop()+layout.getLineForOffset(matchOffsets[--nextMatch - 1])));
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
		shareIntent.putExtra(Intent.EXTRA_TEXT, text);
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
