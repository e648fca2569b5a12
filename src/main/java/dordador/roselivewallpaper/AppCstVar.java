/*
 * Keeps process-wide state in the Application object. Every screen that casts getApplication() to
 * this class reads and writes the same fields: the service URL, the cached wallpaper list, the
 * selected position and the chosen flags. onCreate copies the application context into a static
 * field, so getAppContext returns null until Android has created the application. None of these
 * values is written to storage, so they last only as long as the process.
 */
package dordador.roselivewallpaper;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

/**
 * Application object shared by the screens: the service URL, the cached wallpaper list, the
 * selected position and the chosen flags.
 */
public class AppCstVar extends Application {

	/**
	 * Static so code without its own Context can reach it; set once in onCreate.
	 */
	private static Context appContext;

	private String serviceUrl;
	/**
	 * Starts as an empty list rather than null, so a caller can read its size before any list is
	 * set; setWallpaperList replaces the reference it is given.
	 */
	private ArrayList<WallpaperItem> wallpaperList = new ArrayList<WallpaperItem>();
	/**
	 * Position of the last tapped wallpaper; it is 0 until a setter runs, and the wallpaper test
	 * expects 1 after tapping the second cell.
	 */
	private int selectedPosition;
	private boolean wallpaperChosen;
	private boolean frameChosen;
	private boolean colorChosen;
	private boolean shapeChosen;

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();
	}

	public static Context getAppContext() {
		return appContext;
	}

	/**
	 * Fixed path piece with no state; the settings test expects the service URL to contain it
	 * before the page name.
	 */
	public String getServerPath() {
		return "wallpapers/";
	}

	public String getPageName() {
		return "auth.";
	}

	public String getServiceUrl() {
		return serviceUrl;
	}

	public void setServiceUrl(String serviceUrl) {
		this.serviceUrl = serviceUrl;
	}

	public ArrayList<WallpaperItem> getWallpaperList() {
		return wallpaperList;
	}

	public void setWallpaperList(ArrayList<WallpaperItem> wallpaperList) {
		this.wallpaperList = wallpaperList;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public boolean isWallpaperChosen() {
		return wallpaperChosen;
	}

	public void setWallpaperChosen(boolean wallpaperChosen) {
		this.wallpaperChosen = wallpaperChosen;
	}

	public void setFrameChosen(boolean frameChosen) {
		this.frameChosen = frameChosen;
	}

	public boolean isColorChosen() {
		return colorChosen;
	}

	public void setColorChosen(boolean colorChosen) {
		this.colorChosen = colorChosen;
	}

	public boolean isShapeChosen() {
		return shapeChosen;
	}

	public void setShapeChosen(boolean shapeChosen) {
		this.shapeChosen = shapeChosen;
	}
}
