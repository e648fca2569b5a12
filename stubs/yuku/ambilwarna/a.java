/*
 * Stand-in for the colour picker library's dialog (the library is not on Maven Central): red,
 * green and blue bars with a preview, starting at the given colour; OK hands on the picked colour,
 * Cancel tells the listener nothing was picked.
 */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class a {

	private final SeekBar[] bars = new SeekBar[3];
	private final View preview;
	private final AlertDialog dialog;

	public a(Context context, int color, final h listener) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		preview = new View(context);
		layout.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
		int[] parts = { Color.red(color), Color.green(color), Color.blue(color) };
		SeekBar.OnSeekBarChangeListener update = new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				preview.setBackgroundColor(color());
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		};
		for (int i = 0; i < bars.length; i++) {
			bars[i] = new SeekBar(context);
			bars[i].setMax(255);
			bars[i].setProgress(parts[i]);
			bars[i].setOnSeekBarChangeListener(update);
			layout.addView(bars[i]);
		}
		preview.setBackgroundColor(color());
		dialog = new AlertDialog.Builder(context).setView(layout)
				.setPositiveButton(android.R.string.ok, (d, which) -> listener.a(this, color()))
				.setNegativeButton(android.R.string.cancel, (d, which) -> listener.a(this))
				.create();
	}

	private int color() {
		return Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
	}

	public void c() {
		dialog.show();
	}
}
