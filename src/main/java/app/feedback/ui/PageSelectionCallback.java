/*
 * Receives the position of a newly selected page.
 */
package app.feedback.ui;

public interface PageSelectionCallback {
	void onPageSelected(int position);
}
