package dordador.roselivewallpaper;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the shapes; the chosen one is saved as "shape" and the shape-chosen flag set.
 */
public class ShapeActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(ArrayAdapter.createFromResource(this, R.array.shapes,
				android.R.layout.simple_list_item_1));
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		// The list position is stored, so entries in R.array.shapes must keep their order. commit
		// writes before finish closes the screen.
		getSharedPreferences(StartActivity.PREFS_NAME, MODE_PRIVATE).edit().putInt("shape", position).commit();
		((AppCstVar) getApplication()).setShapeChosen(true);
		finish();
	}
}
