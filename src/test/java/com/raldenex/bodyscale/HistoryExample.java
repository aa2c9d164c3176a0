/*
 * Builds an adapter over three entries, with bmi hidden, and creates one view for each shown
 * entry. It then lights the second entry and prints each entry's name, bitmap width and whether
 * its highlight line is visible.
 */
package com.raldenex.bodyscale;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.raldenex.bodyscale.adapter.HistoryDataAdapter;
import com.raldenex.bodyscale.view.draggable.DraggableImageView;
import com.raldenex.bodyscale.view.draggable.imageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The README's example: a screen's part for the history adapter, printing what it shows. */
@RunWith(RobolectricTestRunner.class)
public class HistoryExample {
	@Test
	public void run() {
		HistoryDataAdapter adapter = new HistoryDataAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(
				new imageInfo(0, "weight", true), new imageInfo(1, "bmi", false), new imageInfo(2, "fat", true)));
		List<View> items = new ArrayList<View>();
		// getCount counts only shown entries, so this loop creates two views, one for weight and
		// one for fat.
		for (int i = 0; i < adapter.getCount(); i++) {
			items.add(adapter.getView(i, null, null));
		}
		// items.get(1) is fat's view; lighting it unlights weight, which starts lit because it is
		// the first entry.
		adapter.light(items.get(1).findViewById(R.id.list_img));
		for (View item : items) {
			DraggableImageView image = item.findViewById(R.id.list_img);
			System.out.println(image.getName() + ": image width "
					+ ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() + ", lit "
					+ (item.findViewById(R.id.adapterblueline).getVisibility() == View.VISIBLE));
		}
	}
}
