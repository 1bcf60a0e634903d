/*
 * Stand-in for Telerik's RadSideDrawer, which no registry here serves: a FrameLayout holding the
 * main content with the drawer content over it at its start edge (the drawer layout's own
 * layout_gravity places it).
 */
package com.telerik.android.primitives.widget.sidedrawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class RadSideDrawer extends FrameLayout {

	public RadSideDrawer(Context context) {
		super(context);
	}

	public void setMainContent(int layoutId) {
		addView(LayoutInflater.from(getContext()).inflate(layoutId, this, false), 0);
	}

	public void setDrawerContent(int layoutId) {
		inflate(getContext(), layoutId, this);
	}
}
