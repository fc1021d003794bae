/*
 * Supplies the List of ImageData to Dagger through the static ScreenshotDialogFactory.createList.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;

public final class ItemsProvider implements Factory<List<ImageData>> {
  public final ScreenshotDialogFactory module;

  public ItemsProvider(ScreenshotDialogFactory module) {
    this.module = module;
  }

  public static ItemsProvider create(ScreenshotDialogFactory module) {
    return new ItemsProvider(module);
  }

  @Override
  public List<ImageData> get() {
    // The list comes from createList with no inputs. A null list makes checkNotNullFromProvides
    // throw.
    return Preconditions.checkNotNullFromProvides(ScreenshotDialogFactory.createList());
  }
}
