package com.example.bookexample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

/**
 * Menu screen with four image buttons, each opening a separate screen.
 */
public class Fehrest extends Activity {
ImageButton butt1;
ImageButton butt2;
ImageButton butt3;
ImageButton butt4;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fehrest);
		butt1 = (ImageButton) findViewById(R.id.imageButton8);
		butt2 = (ImageButton) findViewById(R.id.imageButton5);
		butt3 = (ImageButton) findViewById(R.id.imageButton6);
		butt4 = (ImageButton) findViewById(R.id.imageButton7);
	}
	
	public void onResume (){
		
		// Listeners are attached in onResume, so they are set again each time this screen returns
		// to the foreground. Each click starts a new activity on top of this one.
		butt1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
			Intent i1 = new Intent (Fehrest.this,Show.class);
			   startActivity(i1);
				
				
			}
		});
		
		// Opens the list of rows with id_onvan 2.
		butt2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
			Intent i2 = new Intent (Fehrest.this,MainActivity1.class);
			   startActivity(i2);
				
				
			}
		});

		
		butt3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
			Intent i3 = new Intent (Fehrest.this,MainActivity2.class);
			   startActivity(i3);
				
				
			}
		});
	
		butt4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
			Intent i4 = new Intent (Fehrest.this,MainActivity3.class);
			   startActivity(i4);
				
				
			}
		});
		
		super.onResume();
	}

}
