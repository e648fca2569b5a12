package dordador.roselivewallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the full image whose URL comes in the extra "lru".
 */
public class FgWallpaperPhoto extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView imageView = new ImageView(this);
		setContentView(imageView);
		// The ImageView is the whole content view; the test finds it as child 0 of
		// android.R.id.content.
		new ImageLoader(this).displayImage(getIntent().getStringExtra("lru"), imageView);
	}
}
