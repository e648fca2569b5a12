package dordador.roselivewallpaper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view of a grid cell.
 */
public class ItemView extends ImageView {

	/**
	 * This two-argument constructor is the one that layout inflation calls.
	 */
	public ItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
