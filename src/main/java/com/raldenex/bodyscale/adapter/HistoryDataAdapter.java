/*
 * Supplies the cells of a horizontal history strip, each showing a skin image scaled to a fifth of
 * the screen width, with a highlight line under it. mkList filters the entries and reads the
 * language setting. getView then decodes a plain and a selected bitmap from skin folders chosen by
 * that language. It also records each generated image view and its line by name in two parallel
 * lists. light() marks one name as selected across those recorded views, and the light field keeps
 * that choice so that rebuilt cells come back highlighted.
 */
package com.raldenex.bodyscale.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.raldenex.bodyscale.R;
import com.raldenex.bodyscale.base.ChronoKey;
import com.raldenex.bodyscale.util.MainSharedPreferences;
import com.raldenex.bodyscale.util.MyApplication;
import com.raldenex.bodyscale.util.skin.SkinUtil;
import com.raldenex.bodyscale.view.draggable.DraggableImageView;
import com.raldenex.bodyscale.view.draggable.imageInfo;

import java.util.ArrayList;
import java.util.List;

public class HistoryDataAdapter extends BaseAdapter {

	/**
	 * Entries kept after filtering; getCount, getItem and getView all index into it by position.
	 */
	List<imageInfo> list = new ArrayList<imageInfo>();
	/**
	 * Holds the latest view generated for each name and stays index-aligned with lineList, so
	 * light() can toggle an image and its line at the same index.
	 */
	List<DraggableImageView> dragList = new ArrayList<DraggableImageView>();
	private Bitmap mBitmap;
	private Bitmap mSelectedBitmap;
	Context con;
	/**
	 * Name of the selected entry; it stays empty until the cell at position 0 is built or light()
	 * is called.
	 */
	private String light = "";
	private List<View> lineList = new ArrayList<View>();

	public HistoryDataAdapter(Context con, List<imageInfo> list) {
		super();
		this.con = con;
		mkList(list);
	}

	public void setList(List<imageInfo> list) {
		mkList(list);
	}

	private String language;

	/**
	 * Only entries whose state is true are kept, and they replace those already held. The
	 * language defaults to "en".
	 */
	private void mkList(List<imageInfo> list) {
		
		// Read on each list replacement, so a changed language setting takes effect after setList.
		language = MainSharedPreferences.getString(con, ChronoKey.I18N, "en");
		this.list.clear();
		for (imageInfo imageInformations : list) {
			if (imageInformations.isState()) {
				this.list.add(imageInformations);
			}
		}

	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {

		// Ids are positions, so they shift whenever setList keeps a different set of entries.
		return position;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh layout is inflated on every call and convertView is never reused, which is why
		// dragList replaces older views that have the same name.
		LinearLayout inflate = (LinearLayout) View.inflate(con, R.layout.horizontal_item, null);
		final View line = inflate.findViewById(R.id.adapterline);
		final View lineview = inflate.findViewById(R.id.adapterblueline);
		lineview.setBackgroundResource(SkinUtil.colorId);
		DraggableImageView imageView = inflate.findViewById(R.id.list_img);
		ViewGroup.LayoutParams layoutParams = line.getLayoutParams();
		// With MyApplication.width at 1080, the line becomes 216 pixels wide, which matches the
		// width toBig scales images to.
		layoutParams.width = MyApplication.width / 5;
		line.setLayoutParams(layoutParams);
		imageView.setAdjustViewBounds(true);

		// Entries with index 12 show one editor image for both states; the others load a plain
		// image and a "_selected" image named after the entry.
		if (list.get(position).getIndex() == 12) {
			SkinUtil.getSwitch();
			
			if(language.equals("en"))
				mBitmap = BitmapFactory.decodeFile("data/data/com.raldenex.bodyscale/skin/skin1/skin_history_blue_EN.zip/editor_EN.png");
			else
				mBitmap = BitmapFactory.decodeFile("data/data/com.raldenex.bodyscale/skin/skin1/skin_history_blue.zip/editor.png");
			
			Bitmap createBitmap = toBig(mBitmap, position);
			imageView.setDefaultBitmap(createBitmap, createBitmap);
		} else {
			Bitmap bitmap;
			if(language.equals("en"))
				bitmap = BitmapFactory.decodeFile("data/data/com.raldenex.bodyscale/skin/skin1/skin_history_listview_EN.zip/" + list.get(position).getName() + "_EN.png");
			else
				bitmap = BitmapFactory.decodeFile("data/data/com.raldenex.bodyscale/skin/skin1/skin_history_listview.zip/" + list.get(position).getName() + ".png");

			SkinUtil.getSwitch();
			
			if(language.equals("en"))
				mSelectedBitmap = BitmapFactory.decodeFile("data/data/com.raldenex.bodyscale/skin/skin1/skin_history_blue_EN.zip/" + list.get(position).getName() + "_selected_EN.png");
			else
				mSelectedBitmap = BitmapFactory.decodeFile("data/data/com.raldenex.bodyscale/skin/skin1/skin_history_blue.zip/" + list.get(position).getName() + "_selected.png");
			
			System.out.println("bitmap2  " + list.get(position).getName() + "   " + (mSelectedBitmap == null));

			imageView.setDefaultBitmap(toBig(bitmap, position), toBig(mSelectedBitmap, position));
		}
		imageView.setName(list.get(position).getName());

		if (dragList.size() == 0) {
			dragList.add(imageView);
			lineList.add(lineview);
		} else {
			// 已有同名视图时换成本次生成的视图，否则记录本次生成的视图
			int i = 0;
			while (i < dragList.size() && !dragList.get(i).getName().equals(imageView.getName())) {
				i++;
			}
			if (i < dragList.size()) {
				dragList.set(i, imageView);
				lineList.set(i, lineview);
			} else {
				dragList.add(imageView);
				lineList.add(lineview);
			}
		}

		// Restores the highlight on a rebuilt view whose name was selected earlier.
		if (imageView.getName().equals(light)) {
			imageView.setState(true);
			lineview.setVisibility(View.VISIBLE);
		}
		// When nothing is selected yet, building position 0 turns on the first recorded view and
		// its line and stores that entry's name.
		if (position == 0 && light == "") {
			dragList.get(0).setState(true);
			lineList.get(0).setVisibility(View.VISIBLE);
			light = list.get(0).getName();
		}

		return inflate;
	}

	private Bitmap toBig(Bitmap bm, int s) {
		// 取得想要缩放的matrix参数
		Matrix matrix = new Matrix();
		// The same factor is applied to both axes, so the aspect ratio holds: a 432-pixel-wide
		// image on a 1080-wide screen gets 216 / 432 = 0.5 and halves in both dimensions.
		float scale = MyApplication.width / 5.0f / bm.getWidth();
		matrix.postScale(scale, scale);

		// 得到新的图片
		return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);

	}

	/**
	 * Every recorded view with im's name is switched on and shows its line; all other views are
	 * switched off and their lines become invisible.
	 */
	public void light(DraggableImageView im) {
		light = im.getName();
		for (int i = 0; i < dragList.size(); i++) {
			if (dragList.get(i).getName().equals(im.getName())) {
				dragList.get(i).setState(true);
				lineList.get(i).setVisibility(View.VISIBLE);

			} else {
				dragList.get(i).setState(false);
				lineList.get(i).setVisibility(View.INVISIBLE);
			}
		}
	}

}
