package dordador.roselivewallpaper;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the flying colours; the chosen one is saved as "flying_color" and the colour-chosen flag
 * set.
 */
public class FlyingColor extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(ArrayAdapter.createFromResource(this, R.array.flying_colors,
				android.R.layout.simple_list_item_1));
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		// The list position is what gets stored, so reordering R.array.flying_colors changes the
		// meaning of saved values. commit writes synchronously before finish.
		getSharedPreferences(StartActivity.PREFS_NAME, MODE_PRIVATE).edit().putInt("flying_color", position).commit();
		((AppCstVar) getApplication()).setColorChosen(true);
		finish();
	}
}
