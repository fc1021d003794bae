/*
 * Click listener that dismisses whatever the host button's getStateListener returns.
 */
package app.feedback.ui;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
  public final FormButton host;

  public ClickForwarder(FormButton host) {
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    host.getStateListener().dismiss();
  }
}
