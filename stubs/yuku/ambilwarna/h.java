/*
 * Stand-in for the colour picker library's listener (the library is not on Maven Central):
 * a(dialog) on cancel, a(dialog, colour) on OK.
 */
package yuku.ambilwarna;

public interface h {

	void a(a dialog);

	void a(a dialog, int color);
}
