/*
 * Row adapter for search snippets. getView inflates R.layout.item2 and renders each string with
 * Html.fromHtml, so markup in a snippet shows as styled text. The row count follows names.
 */
package com.example.bookexample;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class MyAdapter2 extends ArrayAdapter<String> {
	private final Activity context;
	String[] cats;
	String[] names;
	String[] likes;
	int[] ids ;

	public MyAdapter2(Activity context, String[] names, int[] ids, String[] offsets) {
		super(context, R.layout.item, names);
		this.context = context;
		this.names = names;
		// The offsets argument is not stored.
		this.ids =ids;
	

	}

	public boolean isEnabled(int position) {
		return true;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();

		View rowView = inflater.inflate(R.layout.item2, null, true);
		TextView txtName = rowView
				.findViewById(R.id.txt_name);
	
		// Html.fromHtml turns tags in the snippet into spans instead of showing them as literal
		// text.
		txtName.setText(Html.fromHtml(names[position]));
	

		return rowView;
	};
}
