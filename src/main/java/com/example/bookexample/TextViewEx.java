/*
 * Replaces the text and then sets inter-word justification or none, so each call decides
 * justification for its own text.
 */
package com.example.bookexample;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose setText(String, boolean) justifies the text when the flag is true.
 */
public class TextViewEx extends TextView {

	public TextViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setText(String text, boolean justify) {
		setText(text);
		// Passing false sets the mode back to none, so justification from an earlier call does not
		// carry over.
		setJustificationMode(justify ? Layout.JUSTIFICATION_MODE_INTER_WORD
				: Layout.JUSTIFICATION_MODE_NONE);
	}
}
