package ru.galrenix.appdating.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.galrenix.appdating.R;
import ru.galrenix.appdating.feature.web.view.AlviNexEnabledWebView;

/**
 * View binding of activity_dating_web.xml: the web view, the layout that holds it and the layout
 * that a full-screen video takes over.
 */
public final class ActivityDatingWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nonVideoLayout;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final AlviNexEnabledWebView webView;

  private ActivityDatingWebBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nonVideoLayout, @NonNull FrameLayout videoLayout,
      @NonNull AlviNexEnabledWebView webView) {
    this.rootView = rootView;
    this.nonVideoLayout = nonVideoLayout;
    this.videoLayout = videoLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatingWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.non_video_layout;
      FrameLayout nonVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.web_view;
      AlviNexEnabledWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityDatingWebBinding((FrameLayout) rootView, nonVideoLayout, videoLayout,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
