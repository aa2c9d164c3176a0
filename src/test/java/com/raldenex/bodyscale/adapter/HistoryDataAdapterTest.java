/*
 * Runs the history adapter under Robolectric with a placeholder skin in which each image height
 * shows which file was drawn. The tests cover the hidden-entry filter, scaling to a fifth of the
 * screen width, the language read from shared preferences, the editor entry, and which entry
 * carries the highlight. Each test builds its own adapter, and the helpers read the image, bitmap
 * and highlight line from a created view.
 */
package com.raldenex.bodyscale.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;

import com.raldenex.bodyscale.R;
import com.raldenex.bodyscale.base.ChronoKey;
import com.raldenex.bodyscale.util.MyApplication;
import com.raldenex.bodyscale.view.draggable.DraggableImageView;
import com.raldenex.bodyscale.view.draggable.imageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The placeholder skin's files are 32 pixels wide, each of its own height. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDataAdapterTest {
	/**
	 * appStartRecordsScreenWidth expects this to be a MyApplication whose onCreate has already set
	 * MyApplication.width.
	 */
	private final Context app = RuntimeEnvironment.getApplication();
	private final imageInfo weight = new imageInfo(0, "weight", true);
	private final imageInfo fat = new imageInfo(1, "fat", true);

	private static DraggableImageView image(View item) {
		return item.findViewById(R.id.list_img);
	}

	private static Bitmap bitmap(View item) {
		return ((BitmapDrawable) image(item).getDrawable()).getBitmap();
	}

	/** The height that a file of the given height has once scaled to a fifth of the screen. */
	private static int scaled(int fileHeight) {
		// Multiplying before dividing keeps the ratio exact until the end: with a width of 480, a
		// 20-pixel file becomes 20*480/5/32 = 60.
		return fileHeight * MyApplication.width / 5 / 32;
	}

	private static int highlight(View item) {
		return item.findViewById(R.id.adapterblueline).getVisibility();
	}

	@Test
	public void appStartRecordsScreenWidth() {
		assertTrue(app instanceof MyApplication);
		assertEquals(app.getResources().getDisplayMetrics().widthPixels, MyApplication.width);
	}

	@Test
	public void keepsShownEntriesAndSetListReplacesThem() {
		imageInfo hidden = new imageInfo(2, "bmi", false);
		HistoryDataAdapter adapter = new HistoryDataAdapter(app, Arrays.asList(weight, hidden, fat));
		// Only weight and fat are shown, so bmi is dropped and fat moves up to position 1.
		assertEquals(2, adapter.getCount());
		assertSame(fat, adapter.getItem(1));
		// Here 1 is both fat's position and fat's index, so this check cannot tell the two apart.
		assertEquals(1, adapter.getItemId(1));
		// The new list is filtered again: hidden is dropped, which leaves fat alone at position 0.
		adapter.setList(Arrays.asList(fat, hidden));
		assertEquals(1, adapter.getCount());
		assertSame(fat, adapter.getItem(0));
	}

	@Test
	public void drawsEnglishImageScaledToAFifthOfTheScreen() {
		View item = new HistoryDataAdapter(app, Arrays.asList(weight, fat)).getView(1, null, null);
		// With no language stored, the English files are used; unlit fat's file is 20 pixels high.
		assertEquals(MyApplication.width / 5, bitmap(item).getWidth());
		assertEquals(scaled(20), bitmap(item).getHeight());
		// The adapterline view gets the same fifth-of-the-screen width as the image.
		assertEquals(MyApplication.width / 5, item.findViewById(R.id.adapterline).getLayoutParams().width);
		ColorDrawable line = (ColorDrawable) item.findViewById(R.id.adapterblueline).getBackground();
		assertEquals(app.getColor(R.color.skin1_blue), line.getColor());
	}

	@Test
	public void otherLanguageReadsPlainFiles() {
		// commit writes synchronously, so the adapter built next reads "zh". Lit weight then uses
		// a 56-high file and unlit fat a 28-high one, against 40 and 20 in English.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString(ChronoKey.I18N, "zh").commit();
		HistoryDataAdapter adapter = new HistoryDataAdapter(app, Arrays.asList(weight, fat));
		assertEquals(scaled(56), bitmap(adapter.getView(0, null, null)).getHeight());
		assertEquals(scaled(28), bitmap(adapter.getView(1, null, null)).getHeight());
	}

	@Test
	public void editorEntryShowsEditorImageInBothStates() {
		// The editor entry, at index 12, is expected to show one 8-high file.
		HistoryDataAdapter adapter = new HistoryDataAdapter(app, Arrays.asList(weight, new imageInfo(12, "editor", true)));
		View editor = adapter.getView(1, null, null);
		assertEquals(scaled(8), bitmap(editor).getHeight());
		// Lighting the editor leaves its bitmap the same, so both of its states use the same file.
		adapter.light(image(editor));
		assertEquals(scaled(8), bitmap(editor).getHeight());
	}

	@Test
	public void firstEntryIsLitUntilAnotherIsAndRebuiltViewsKeepIt() {
		HistoryDataAdapter adapter = new HistoryDataAdapter(app, Arrays.asList(weight, fat));
		View first = adapter.getView(0, null, null);
		View second = adapter.getView(1, null, null);
		// As the first entry, weight starts lit with its 40-high file and a visible line, while
		// fat starts unlit.
		assertEquals(scaled(40), bitmap(first).getHeight());
		assertEquals(View.VISIBLE, highlight(first));
		assertEquals(View.INVISIBLE, highlight(second));

		// Lighting fat swaps the two: weight drops to its 16-high unlit file and hides its line,
		// and fat takes its 44-high lit file.
		adapter.light(image(second));
		assertEquals(scaled(16), bitmap(first).getHeight());
		assertEquals(View.INVISIBLE, highlight(first));
		assertEquals(scaled(44), bitmap(second).getHeight());
		assertEquals(View.VISIBLE, highlight(second));

		// A view rebuilt for position 1 still shows fat lit, so the lit entry is kept apart from
		// any one view.
		View rebuilt = adapter.getView(1, null, null);
		assertEquals(scaled(44), bitmap(rebuilt).getHeight());
		assertEquals(View.VISIBLE, highlight(rebuilt));
		// The rebuilt image takes the old fat image's place at position 1 instead of being added,
		// so dragList holds one image per position.
		assertEquals(Arrays.asList(image(first), image(rebuilt)), adapter.dragList);
	}
}
