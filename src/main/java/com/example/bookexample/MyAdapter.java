/*
 * Row adapter that inflates R.layout.item for each position and shows names[position] in txt_name
 * and ids[position] in lay11. The row count comes from names through super, so ids must be at
 * least as long.
 */
package com.example.bookexample;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class MyAdapter extends ArrayAdapter<String> {
	private final Activity context;
	String[] cats;
	String[] names;
	String[] likes;
	int[] ids ;

	public MyAdapter(Activity context, String[] names,int[] ids) {
		super(context, R.layout.item, names);
		this.context = context;
		this.names = names;
		this.ids =ids;

	}

	/**
	 * Returns true for every position, so every row can be tapped.
	 */
	public boolean isEnabled(int position) {
		return true;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();

		// A new row is inflated on every call rather than reusing the view that is passed in.
		View rowView = inflater.inflate(R.layout.item, null, true);
		TextView txtName = rowView
				.findViewById(R.id.txt_name);
		TextView txtId = rowView
				.findViewById(R.id.lay11);
		txtName.setText(names[position]);
		txtId.setText(String.valueOf(ids[position]));

		return rowView;
	};
}
