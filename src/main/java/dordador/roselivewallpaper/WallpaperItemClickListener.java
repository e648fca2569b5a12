/*
 * Opens FgWallpaperPhoto for a tapped grid cell after recording its position and a
 * wallpaper-chosen flag on the application object.
 */
package dordador.roselivewallpaper;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class WallpaperItemClickListener implements AdapterView.OnItemClickListener
{
final WallpaperFragment fragment;

	WallpaperItemClickListener(WallpaperFragment wallpaperfragment)
	{
		super();
		fragment = wallpaperfragment;
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int i, long l)
	{
		Intent intent = new Intent(fragment.getActivity(), FgWallpaperPhoto.class);
		fragment.app.setSelectedPosition(i);
		fragment.app.setWallpaperChosen(true);
		// Position i indexes the fragment's current items list, the one ImageAdapter shows; the
		// full image URL travels under the extra "lru".
		intent.putExtra("lru", "" + fragment.items.get(i).imageUrl);
		fragment.startActivity(intent);
	}
}
