package app.feedback.ui;

/**
 * Stores the selected value in the {@link RatingField}, refreshes the field state
 * and notifies the form listener.
 */
public final class FieldProgressBinder implements PageSelectionCallback {
  public final RatingField host;

  public FieldProgressBinder(RatingField host) {
    this.host = host;
  }

  @Override
  public void onPageSelected(int section) {
    host.getResult().setFieldValue(section);
    host.clearError();
    host.onFieldsButtonsChangeListener.onOpen(host);
  }
}
