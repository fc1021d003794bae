package app.feedback.ui;

/**
 * Stores the selected value in the {@link NpsFieldComponent}, refreshes the field state
 * and notifies the form listener.
 */
public final class ProgressCallback implements ProgressListener2 {
  public final NpsFieldComponent host;

  public ProgressCallback(NpsFieldComponent host) {
    this.host = host;
  }

  @Override
  public void onProgress(int section) {
    host.getResult().setFieldValue(section);
    host.clearError();
    host.onFieldsButtonsChangeListener.onOpen(host);
  }
}
