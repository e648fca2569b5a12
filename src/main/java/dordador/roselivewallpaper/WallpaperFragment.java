/*
 * Shows a grid of wallpaper thumbnails whose list is fetched from the server only while the
 * application's cached list is empty. AuthTask waits a second, calls the service URL and, when the
 * reply authorises it, hands the result string to RequestImagesTask, which fetches that URL and
 * passes its images array to parseImages. parseImages rebuilds items, stores it on the application
 * and refreshes the adapter, which reads items through this fragment on every call. Network calls
 * run on worker threads, while JSON handling and view updates run on the main thread.
 */
package dordador.roselivewallpaper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WallpaperFragment extends Fragment
{

	/**
	 * Reassigned by initViews and parseImages; ImageAdapter and WallpaperItemClickListener read
	 * this field each time, so they see whichever list it holds.
	 */
	ArrayList<WallpaperItem> items;
	private GridView gridView;
	private ImageAdapter adapter;
	ImageLoader imageLoader;

	/**
	 * Written by loadFromServer on AuthTask's worker thread and parsed by checkAuth; without a
	 * connection it is empty, which fails the JSON parse and shows the error toast.
	 */
	String response = "";
	AppCstVar app;
	ProgressBar progressBar;
 
	/**
	 * Returns true as soon as any network from getAllNetworkInfo is CONNECTED, and false when the
	 * service or the array is null or no entry is connected.
	 */
	private boolean isNetworkConnected() 
	{
		ConnectivityManager cm = (ConnectivityManager) AppCstVar.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) 
		{
			NetworkInfo[] info = cm.getAllNetworkInfo();
			if (info != null) 
			{
				for (int i = 0; i < info.length; i++) 
				{
					if (info[i].getState() == NetworkInfo.State.CONNECTED) 
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * The fetches run on the AsyncTask worker, which has no looper, so the toast is posted to the
	 * main thread.
	 */
	private static void showNoNetworkFromWorker()
	{
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(AppCstVar.getAppContext(),""+AppCstVar.getAppContext().getString(R.string.txt_nonetwork),Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Runs on AuthTask's worker thread, which is why the toast is posted; an exception from
	 * request is caught, and response is still read from getResponse.
	 */
	final void loadFromServer() 
	{
		if (isNetworkConnected()) 
		{
			ServerRequest s;
			s = new ServerRequest();
			try 
			{
				String url = app.getServiceUrl();
				s.request(url, 2);
			} 
			catch (Exception e) 
			{
			e.getMessage();
			}
			response = s.getResponse();
		} 
		else 
		{
			showNoNetworkFromWorker();
			response = "";
		}

	}

	@SuppressWarnings("unchecked")
    private void initViews(View v) 
	{
		items = new ArrayList<WallpaperItem>();
		items.clear();
		imageLoader = new ImageLoader(getActivity());
		app = (AppCstVar) getActivity().getApplicationContext();
		progressBar = (ProgressBar) v.findViewById(R.id.pb);
		progressBar.setVisibility(View.GONE);
		
		gridView = (GridView) v.findViewById(R.id.ogridView);
		adapter = new ImageAdapter(this, getActivity());
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new WallpaperItemClickListener(this));
		// Without a connection only the toast is shown, so the grid stays empty even when a cached
		// list exists.
		if(isNetworkConnected())
		{
		// If no data exists yet, fetch it from the server
		if (app.getWallpaperList().size() == 0) 
		{
			new AuthTask(this).execute(new Void[0]);
		} 
		else // Load existing data
		{ 
			items = new ArrayList<WallpaperItem>();
			items.clear();
			items = app.getWallpaperList();
			gridView.setAdapter(new ImageAdapter(this, getActivity()));
		}
		}
		else
		{
			Toast.makeText(AppCstVar.getAppContext(),""+getResources().getString(R.string.txt_nonetwork),Toast.LENGTH_SHORT).show();
		}
	}

	private class AuthTask extends AsyncTask
	{
		final WallpaperFragment fragment;

		AuthTask(WallpaperFragment wallpaperfragment)
		{
			super();
			fragment = wallpaperfragment;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			fragment.progressBar.setVisibility(View.VISIBLE);
		}

		protected Void loadAfterDelay(Void... params)
		{
			try
			{
				Thread.sleep(1000);
			}
			catch(InterruptedException interruptedexception) { }
			fragment.loadFromServer();
			return null;
		}

		protected void checkAuth(Void void1)
		{
			super.onPostExecute(void1);
			JSONArray jsonArray;
			try
			{
				jsonArray = new JSONArray(fragment.response);
				// Example: a reply [{"auth":"1","result":"u"}] starts RequestImagesTask on the
				// thread pool with "u" as its URL; any other auth value, a missing key or
				// unparsable text shows the error toast and hides the progress bar.
				JSONObject jsonObject = jsonArray.getJSONObject(0);
				if(jsonObject.getString("auth").equalsIgnoreCase("1"))
					(new RequestImagesTask(fragment)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] {
						jsonObject.getString("result")
					});
				else
				{
					Toast.makeText(AppCstVar.getAppContext(),""+AppCstVar.getAppContext().getString(R.string.txt_error),Toast.LENGTH_SHORT).show();
					fragment.progressBar.setVisibility(View.GONE);
				}
			}
			catch(JSONException jsonexception)
			{
				jsonexception.printStackTrace();
				if(AppCstVar.getAppContext()!=null)
				{
					Toast.makeText(AppCstVar.getAppContext(),""+AppCstVar.getAppContext().getString(R.string.txt_error),Toast.LENGTH_SHORT).show();
				}
				fragment.progressBar.setVisibility(View.GONE);
			}
		}

		@Override
		protected Object doInBackground(Object... params)
		{
			// The cast holds because initViews starts the task with a Void array.
			return loadAfterDelay((Void[])params);
		}

		@Override
		protected void onPostExecute(Object result)
		{
			checkAuth((Void)result);
		}

	}

	
	private class RequestImagesTask extends AsyncTask
	{
		final WallpaperFragment fragment;

		RequestImagesTask(WallpaperFragment wallpaperfragment)
		{
			super();
			fragment = wallpaperfragment;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
		}

		protected String requestData(String... params)
		{
			String webResponse = fragment.fetchFromServer(params[0]);
			return webResponse;
		}

		protected void parseResponse(String response)
		{
			super.onPostExecute(response);
			JSONArray jsonArray;
			JSONArray jsonArray2;
			try {
				jsonArray = new JSONArray(response);
				JSONObject jsonObject = jsonArray.getJSONObject(0);
				// Example: [{"error":"false"},{"images":"[...]"}] passes the re-parsed images
				// array to parseImages; both objects are read before the error flag is checked, so
				// a reply with only one element ends in the catch.
				JSONObject jsonObject2 = jsonArray.getJSONObject(1);
				if(jsonObject.getString("error").equalsIgnoreCase("false"))
				{
					String t = jsonObject2.getString("images");
					jsonArray2 = new JSONArray(t);
					fragment.parseImages(jsonArray2);
				} else {
					Toast.makeText(AppCstVar.getAppContext(),""+AppCstVar.getAppContext().getString(R.string.txt_error),Toast.LENGTH_SHORT).show();
					fragment.progressBar.setVisibility(View.GONE);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(AppCstVar.getAppContext(),""+AppCstVar.getAppContext().getString(R.string.txt_error),Toast.LENGTH_SHORT).show();
				fragment.progressBar.setVisibility(View.GONE);
			}
		}

		@Override
		protected Object doInBackground(Object[] params) {
			// checkAuth starts this task with a one-element String array, so the cast and
			// params[0] hold.
			return requestData((String[]) params);
		}

		@Override
		protected void onPostExecute(Object result) {
			parseResponse((String) result);
		}

	}

	/**
	 * Runs on the main thread; an entry that lacks icon_url or img_url is logged and skipped, so
	 * the grid can hold fewer items than the array.
	 */
	private void parseImages(JSONArray jsonArray) 
	{
		items = new ArrayList<WallpaperItem>();
		items.clear();
		JSONObject json_data;
		for (int i = 0; i < jsonArray.length(); i++) 
		{
			try 
			{
				WallpaperItem img = new WallpaperItem();
				json_data = jsonArray.getJSONObject(i);
				img.iconUrl = (json_data.getString("icon_url"));
				img.imageUrl = (json_data.getString("img_url"));
				items.add(img);

			} 
			catch (JSONException e) 
			{
				e.printStackTrace();
			}
		}
		app.setWallpaperList(items);
		// The adapter reads items through this fragment, so notifying it is enough to show the new
		// list.
		adapter.notifyDataSetChanged();
		progressBar.setVisibility(View.GONE);
	}

	/**
	 * Runs on RequestImagesTask's worker thread and returns what ServerRequest holds after the
	 * request, or an empty string without a connection, which parseResponse reports as an error.
	 */
	private String fetchFromServer(String s) 
	{
		String webResponse;
		if (isNetworkConnected()) 
		{
			ServerRequest network = new ServerRequest();
			try {
				network.request(s, 1);
			} catch (Exception e) {
				e.getMessage();
			}
			webResponse = network.getResponse();
		} else {
			showNoNetworkFromWorker();
			webResponse = "";
		}

		return webResponse;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		View rootView = inflater.inflate(R.layout.swallpaper, null);
		initViews(rootView);

		return rootView;
	}

}
