/*
 * Menu screen whose four image buttons each start another activity. One opens Show with no extras.
 * The other three open MainActivity1, MainActivity2 and MainActivity3, the lists for id_onvan 2, 3
 * and 4. onCreate looks the buttons up, and the listeners are only attached in onResume, so
 * onCreate has to run first.
 */
package com.example.bookexample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class Fehrest extends Activity {
ImageButton textButton;
ImageButton group2Button;
ImageButton group3Button;
ImageButton group4Button;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fehrest);
		textButton = findViewById(R.id.imageButton8);
		group2Button = findViewById(R.id.imageButton5);
		group3Button = findViewById(R.id.imageButton6);
		group4Button = findViewById(R.id.imageButton7);
	}
	
	/**
	 * Runs each time the screen comes to the foreground. It attaches a fresh listener to every
	 * button before calling super.
	 */
	public void onResume (){
		
		textButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
			// No INDEX extra is added here, so Show loads its default text id, 1.
			Intent i1 = new Intent (Fehrest.this,Show.class);
			   startActivity(i1);
				
				
			}
		});
		
		group2Button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
			Intent i2 = new Intent (Fehrest.this,MainActivity1.class);
			   startActivity(i2);
				
				
			}
		});

		
		group3Button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
			Intent i3 = new Intent (Fehrest.this,MainActivity2.class);
			   startActivity(i3);
				
				
			}
		});
	
		group4Button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
			Intent i4 = new Intent (Fehrest.this,MainActivity3.class);
			   startActivity(i4);
				
				
			}
		});
		
		super.onResume();
	}

}
