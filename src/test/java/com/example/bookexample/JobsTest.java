/*
 * Runs each user job of the book app end to end under Robolectric. Screens are built and set up,
 * views are clicked, and the intents those clicks start are read back from the shadow. Where the
 * next screen matters, follow builds that screen from the intent. The helpers open, search and
 * openResult give every step a fresh screen, so no activity state is shared. Only the AOP
 * preferences file carries over between screens, and the font-size test relies on that.
 */
package com.example.bookexample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;

/** The app's jobs, each from the screen a user starts it on, on the shipped app_db.db. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/**
	 * The full body of text index 3, which the lamp title and the lamp search both lead to. The
	 * reader and both share actions must produce exactly this string.
	 */
	private static final String TEXT_3 = "An old lamp hung over the table. Each night the lamp gave a small"
			+ " yellow light to the book on the table.";

	@Test
	public void menuButtonsOpenTextOneAndTheGroupLists() {
		Fehrest menu = Robolectric.buildActivity(Fehrest.class).setup().get();
		int[] buttons = { R.id.imageButton8, R.id.imageButton5, R.id.imageButton6, R.id.imageButton7 };
		Class<?>[] screens = { Show.class, MainActivity1.class, MainActivity2.class, MainActivity3.class };
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// intent its own click started.
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			// No button passes an index, so the reader has to fall back to text one by itself.
			assertFalse(started.hasExtra("index"));
		}
	}

	@Test
	public void groupListShowsItsTitlesAndOpensTheTappedText() {
		MainActivity1 group2 = Robolectric.buildActivity(MainActivity1.class).setup().get();
		ListView list = group2.findViewById(R.id.listView);
		assertEquals(2, list.getCount());
		// getView with a null convertView builds the first row fresh, so its title and number can
		// be read.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("The lamp", ((TextView) row.findViewById(R.id.txt_name)).getText().toString());
		// lay11 shows the text's index, and the click must send that same number, 3, as the index
		// extra.
		assertEquals("3", ((TextView) row.findViewById(R.id.lay11)).getText().toString());
		list.performItemClick(row, 0, 0);
		Intent started = shadowOf(group2).getNextStartedActivity();
		assertEquals(Show.class.getName(), started.getComponent().getClassName());
		assertEquals(3, started.getIntExtra("index", 0));

		ListView group4 = Robolectric.buildActivity(MainActivity3.class).setup().get()
				.findViewById(R.id.listView);
		// This list's items are the title strings themselves, so getItemAtPosition returns them
		// without building rows.
		assertEquals("The well", group4.getItemAtPosition(0));
		assertEquals("The road home", group4.getItemAtPosition(1));
	}

	@Test
	public void readerShowsTheChosenTextJustifiedAndTextOneWithoutIndex() {
		TextView text = open(3).findViewById(R.id.txt_name2);
		assertEquals(TEXT_3, text.getText().toString());
		assertEquals(Layout.JUSTIFICATION_MODE_INTER_WORD, text.getJustificationMode());

		Fehrest menu = Robolectric.buildActivity(Fehrest.class).setup().get();
		menu.findViewById(R.id.imageButton8).performClick();
		// A reader started with no index must show text one, the river text.
		TextView first = follow(menu).findViewById(R.id.txt_name2);
		assertTrue(first.getText().toString().startsWith("The river runs past the old mill."));
	}

	@Test
	public void fontSizeStepsFromTheStoredSizeAndCarriesOver() {
		Show show = open(1);
		TextView text = show.findViewById(R.id.txt_name2);
		// Derives pixels per stored size unit, assuming the start size is 20. With a text size of
		// 40 px, px is 2, so one step down must give 38 px.
		float px = text.getTextSize() / 20;
		// button lowers the stored size by one and button3 raises it by one; each writes fontsize
		// and resizes the text at once.
		show.findViewById(R.id.button).performClick();
		assertEquals(19, prefs().getInt("fontsize", 0));
		assertEquals(19 * px, text.getTextSize(), 0.01);
		show.findViewById(R.id.button3).performClick();
		show.findViewById(R.id.button3).performClick();
		assertEquals(21, prefs().getInt("fontsize", 0));
		assertEquals(21 * px, text.getTextSize(), 0.01);

		// A new reader reads fontsize when it starts, so it opens at 21 and not at the default.
		TextView next = open(3).findViewById(R.id.txt_name2);
		assertEquals(21 * px, next.getTextSize(), 0.01);
	}

	@Test
	public void shareSendsTheWholeTextFromReaderAndSearchResult() {
		Show show = open(3);
		show.findViewById(R.id.button4).performClick();
		assertSharesText(show, TEXT_3);

		// The first lamp result is text 3, so button5 on the result screen must share the same
		// full text.
		Activity result = openResult("lamp", 0);
		result.findViewById(R.id.button5).performClick();
		assertSharesText(result, TEXT_3);
	}

	@Test
	public void searchListsOneSnippetPerTextWithTheMatchInBold() {
		Search search = search("river");
		ListView list = search.findViewById(R.id.listView1);
		// Three texts contain river, and each gives one row however often the word occurs in it.
		assertEquals(3, list.getCount());
		for (int i = 0; i < 3; i++) {
			Spanned row = (Spanned) ((TextView) list.getAdapter().getView(i, null, list)
					.findViewById(R.id.txt_name)).getText();
			String bold = "";
			for (StyleSpan span : row.getSpans(0, row.length(), StyleSpan.class)) {
				// Every bold span's text is added with a trailing space, so the check passes when
				// any bold part is exactly river.
				bold += row.subSequence(row.getSpanStart(span), row.getSpanEnd(span)) + " ";
			}
			assertTrue(bold.contains("river "));
		}
		list.performItemClick(null, 1, 1);
		Intent started = shadowOf(search).getNextStartedActivity();
		assertEquals(Show_search.class.getName(), started.getComponent().getClassName());
		// Position 1 maps to text index 2, so rows carry their text's index, not their own
		// position.
		assertEquals(2, started.getIntExtra("index", 0));
		assertEquals("river", started.getStringExtra("match"));
		assertEquals(8, started.getStringExtra("arraymatch").split(" ").length);

		// No match, an empty query and a leading double quote must each leave the list empty
		// without the search failing.
		assertEquals(0, ((ListView) search("zebra").findViewById(R.id.listView1)).getCount());
		assertEquals(0, ((ListView) search("").findViewById(R.id.listView1)).getCount());
		assertEquals(0, ((ListView) search("\"river").findViewById(R.id.listView1)).getCount());
	}

	@Test
	public void searchResultHighlightsEveryMatchAndMovesBetweenThem() {
		Activity result = openResult("warm", 0);
		ScrollView scroll = result.findViewById(R.id.scrollView1);
		TextView text = result.findViewById(R.id.txt_name3);
		Spanned shown = (Spanned) text.getText();
		BackgroundColorSpan[] marks = shown.getSpans(0, shown.length(), BackgroundColorSpan.class);
		// warm occurs twice in the first result's text, and each occurrence must get its own
		// opaque yellow background span.
		assertEquals(2, marks.length);
		int[] tops = new int[2];
		for (int i = 0; i < 2; i++) {
			assertEquals(0xFFFFFF00, marks[i].getBackgroundColor());
			assertEquals("warm", shown.subSequence(shown.getSpanStart(marks[i]), shown.getSpanEnd(marks[i])).toString());
			// The top of each mark's line in the layout is the scroll position that brings that
			// mark into view.
			tops[i] = text.getLayout().getLineTop(text.getLayout().getLineForOffset(shown.getSpanStart(marks[i])));
		}
		assertTrue(tops[0] > 0 && tops[1] > tops[0]);
		// The result screen opens already scrolled to the first match.
		assertEquals(tops[0], scroll.getScrollY());
		click(result, R.id.iButton1);
		assertEquals(tops[1], scroll.getScrollY());
		click(result, R.id.iButton1);
		// iButton1 on the last match keeps the position instead of wrapping to the first.
		assertEquals(tops[1], scroll.getScrollY());
		click(result, R.id.iButton2);
		assertEquals(tops[0], scroll.getScrollY());
	}

	@Test
	public void searchScreensShowTheirMenusAndHandleSettings() {
		// Both search screens must add exactly one menu item and report the settings item as
		// handled.
		for (Activity screen : new Activity[] { search("lamp"), openResult("lamp", 0) }) {
			Menu menu = new RoboMenu(screen);
			assertTrue(screen.onCreateOptionsMenu(menu));
			assertEquals(1, menu.size());
			assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
		}
	}

	private static Show open(int index) {
		// Builds the reader straight from an index extra, skipping the lists that normally supply
		// it.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Show.class).putExtra("index", index);
		return Robolectric.buildActivity(Show.class, intent).setup().get();
	}

	/** Starts the activity that the last click on from started, as the system would. */
	private static Activity follow(Activity from) {
		// This is null when nothing was started, and the next line then throws a
		// NullPointerException.
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class), intent).setup().get();
		} catch (ClassNotFoundException e) {
			// A missing class fails the test as an assertion instead of forcing checked exceptions
			// onto callers.
			throw new AssertionError(e);
		}
	}

	private static Search search(String words) {
		// A fresh Search per call, so several queries in one test never see each other's results.
		Search search = Robolectric.buildActivity(Search.class).setup().get();
		((EditText) search.findViewById(R.id.editTextsearch)).setText(words);
		search.findViewById(R.id.buttonsearch).performClick();
		return search;
	}

	private static Activity openResult(String words, int row) {
		Search search = search(words);
		((ListView) search.findViewById(R.id.listView1)).performItemClick(null, row, row);
		return follow(search);
	}

	private static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		// Running the main looper lets any scroll the click posted take effect before the caller
		// reads getScrollY.
		ShadowLooper.idleMainLooper();
	}

	private static android.content.SharedPreferences prefs() {
		// This is the file the reader keeps fontsize in; mode 0 is private.
		return RuntimeEnvironment.getApplication().getSharedPreferences("AOP", 0);
	}

	private static void assertSharesText(Activity screen, String text) {
		// The click must start a chooser with the app's fixed title, wrapping a plain-text
		// ACTION_SEND that carries the given text.
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("اشتراک ...", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
