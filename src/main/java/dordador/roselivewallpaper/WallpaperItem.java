package dordador.roselivewallpaper;

/**
 * One wallpaper of the list: its grid icon and its full image.
 */
class WallpaperItem {
	/**
	 * Both URLs stay null until whoever builds the item sets them.
	 */
	String iconUrl;
	String imageUrl;
}
