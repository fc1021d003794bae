/*
 * Callbacks for form dismissal, a page loaded with its result, and field state changes.
 */
package app.feedback.ui;

import org.jetbrains.annotations.NotNull;

import ru.ixrenia.sdk.api.network.entities.PageResult;

public interface FormEventListener {
	void onDismissed();

	void onPageLoaded(@NotNull String pageId, @NotNull PageResult pageResult);

	void onFormStateChanged(@NotNull FieldComponent state);
}
