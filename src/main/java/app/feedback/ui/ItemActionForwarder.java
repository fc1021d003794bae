package app.feedback.ui;

public final class ItemActionForwarder implements Dismissable {
  public final FormButton host;

  public ItemActionForwarder(FormButton host) {
    this.host = host;
  }

  @Override
  public final void dismiss() {
    // Hands the host button itself to the page flow that handles its click.
    host.listener.onClose(host);
  }
}
