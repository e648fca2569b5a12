package dordador.roselivewallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Fetches images off the main thread; a view only takes the image of the URL it was last given,
 * so a recycled grid cell never shows another position's image.
 */
public class ImageLoader {

	/**
	 * The context is neither kept nor used.
	 */
	public ImageLoader(Context context) {
	}

	public void displayImage(final String url, final ImageView view) {
		// The tag records the newest URL for this view. Clearing the image hides the previous
		// picture while the new one loads.
		view.setTag(url);
		view.setImageDrawable(null);
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Void... params) {
				try (InputStream in = new URL(url).openStream()) {
					return BitmapFactory.decodeStream(in);
				} catch (IOException e) {
					return null;
				}
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				// A reply for an older URL is dropped. A failed fetch gives a null bitmap, which
				// clears the view.
				if (url.equals(view.getTag()))
					view.setImageBitmap(bitmap);
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
