/*
 * Feeds the wallpaper grid from the owning WallpaperFragment's items field, read again on every
 * call, so a list the fragment swaps in shows after notifyDataSetChanged. Each cell gets its icon
 * through the fragment's imageLoader.
 */
package dordador.roselivewallpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class ImageAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;

	ImageAdapter(WallpaperFragment wallpaperfragment, Context context1) {
		super();
		fragment = wallpaperfragment;

		context = context1;
		inflater = LayoutInflater.from(context);

	}

	@Override
	public int getCount() {
		return fragment.items.size();
	}

	@Override
	public Object getItem(int position) {
		return fragment.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			// A recycled view is reused as it is and only a missing one is inflated; the icon is
			// bound again in both cases.
			v = inflater.inflate(R.layout.item_layout, null);
		}
		ItemView imgView = (ItemView) v.findViewById(R.id.image);
		fragment.imageLoader.displayImage(fragment.items.get(position).iconUrl, imgView);
		return v;
	}

	final WallpaperFragment fragment;

}
