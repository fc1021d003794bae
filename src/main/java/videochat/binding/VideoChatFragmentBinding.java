/*
 * Binds the main chat screen layout, a ConstraintLayout root, to typed fields for its icebreaker
 * views, message list, progress and recording containers, permissions alert and four nested
 * bindings. There is no inflate here, so the caller must supply an existing view to bind. bind
 * resolves every view by id in one fixed order. Included sub-layouts are first found as plain
 * views, then handed to their own binding classes, whose results are stored. The first missing id
 * ends bind with a NullPointerException naming that id.
 */
package videochat.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.meltenex.shared.video_recorder.view.PermissionsAlertView;

public final class VideoChatFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout frameIcebreaker;

  @NonNull
  public final Guideline horizontalGuideline;

  /**
   * Several fields are named differently from their ids. This one comes from
   * icebreaker_anim_common, and iconAnimIntro, iconBack, iconFront and iconText come from the
   * matching icebreaker_ ids. The error message always uses the id name, not the field name.
   */
  @NonNull
  public final ImageView iconAnimCommon;

  @NonNull
  public final ImageView iconAnimIntro;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconFront;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final ImageView imageViewDown;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutIcebreakerCombined;

  /**
   * A nested binding built over the view with id layout_notifications_settings_block, not a view
   * itself. The views inside that block are reached through it.
   */
  @NonNull
  public final VideoChatNotificationBinding notificationsSettingsBlock;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final FrameLayout layoutRecordContainer;

  /**
   * A nested binding built over the view with id layout_text_input.
   */
  @NonNull
  public final VideoChatMessageInputBinding textInputBlock;

  /**
   * A nested binding built over the view with id layout_toolbar.
   */
  @NonNull
  public final VideoChatHeaderBinding toolbarBlock;

  @NonNull
  public final ConstraintLayout layoutToolbarContainer;

  @NonNull
  public final PermissionsAlertView permissionsAlertView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewMessages;

  /**
   * Though named like a text view, this is a DateItemBinding over the view with id
   * text_view_floating_date. That view must therefore be a FrameLayout containing a text_view_date
   * child, as DateItemBinding.bind requires.
   */
  @NonNull
  public final DateItemBinding textViewFloatingDate;

  /**
   * Private; bind is the only caller and passes every field already resolved.
   */
  private VideoChatFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout frameIcebreaker, @NonNull Guideline horizontalGuideline,
      @NonNull ImageView iconAnimCommon, @NonNull ImageView iconAnimIntro,
      @NonNull ImageView iconBack, @NonNull ImageView iconFront, @NonNull TextView iconText,
      @NonNull ImageView imageViewDown, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutIcebreakerCombined,
      @NonNull VideoChatNotificationBinding notificationsSettingsBlock,
      @NonNull FrameLayout layoutProgress, @NonNull FrameLayout layoutRecordContainer,
      @NonNull VideoChatMessageInputBinding textInputBlock,
      @NonNull VideoChatHeaderBinding toolbarBlock,
      @NonNull ConstraintLayout layoutToolbarContainer,
      @NonNull PermissionsAlertView permissionsAlertView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewMessages, @NonNull DateItemBinding textViewFloatingDate) {
    this.root = root;
    this.frameIcebreaker = frameIcebreaker;
    this.horizontalGuideline = horizontalGuideline;
    this.iconAnimCommon = iconAnimCommon;
    this.iconAnimIntro = iconAnimIntro;
    this.iconBack = iconBack;
    this.iconFront = iconFront;
    this.iconText = iconText;
    this.imageViewDown = imageViewDown;
    this.layoutContent = layoutContent;
    this.layoutIcebreakerCombined = layoutIcebreakerCombined;
    this.notificationsSettingsBlock = notificationsSettingsBlock;
    this.layoutProgress = layoutProgress;
    this.layoutRecordContainer = layoutRecordContainer;
    this.textInputBlock = textInputBlock;
    this.toolbarBlock = toolbarBlock;
    this.layoutToolbarContainer = layoutToolbarContainer;
    this.permissionsAlertView = permissionsAlertView;
    this.progressBar = progressBar;
    this.recyclerViewMessages = recyclerViewMessages;
    this.textViewFloatingDate = textViewFloatingDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoChatFragmentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Any break below jumps past the return to the error after this block, with id still naming
    // the failed lookup; every later lookup is skipped. For example, if horizontal_guideline is
    // missing, the message names horizontal_guideline and none of the icebreaker views are
    // searched.
    missingId: {
      id = ViewIds.frame_icebreaker;
      FrameLayout frameIcebreaker = ViewBindings.findChildViewById(rootView, id);
      if (frameIcebreaker == null) {
        break missingId;
      }

      id = ViewIds.horizontal_guideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = ViewIds.icebreaker_anim_common;
      ImageView iconAnimCommon = ViewBindings.findChildViewById(rootView, id);
      if (iconAnimCommon == null) {
        break missingId;
      }

      id = ViewIds.icebreaker_anim_intro;
      ImageView iconAnimIntro = ViewBindings.findChildViewById(rootView, id);
      if (iconAnimIntro == null) {
        break missingId;
      }

      id = ViewIds.icebreaker_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = ViewIds.icebreaker_front;
      ImageView iconFront = ViewBindings.findChildViewById(rootView, id);
      if (iconFront == null) {
        break missingId;
      }

      id = ViewIds.icebreaker_text;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = ViewIds.image_view_down;
      ImageView imageViewDown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDown == null) {
        break missingId;
      }

      id = ViewIds.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = ViewIds.layout_icebreaker_combined;
      ConstraintLayout layoutIcebreakerCombined = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcebreakerCombined == null) {
        break missingId;
      }

      id = ViewIds.layout_notifications_settings_block;
      // Included layouts are first fetched as plain View so their null check reports their id like
      // any other view.
      View viewnotificationsSettingsBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewnotificationsSettingsBlock == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view. Any
      // exception it throws leaves this method directly and bypasses the id-based error below.
      VideoChatNotificationBinding notificationsSettingsBlock = VideoChatNotificationBinding.bind(viewnotificationsSettingsBlock);

      id = ViewIds.layout_progress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = ViewIds.layout_record_container;
      FrameLayout layoutRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordContainer == null) {
        break missingId;
      }

      id = ViewIds.layout_text_input;
      View viewtextInputBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewtextInputBlock == null) {
        break missingId;
      }
      // Same two steps: the included block's own id is checked here, then the nested binding
      // resolves the views inside it.
      VideoChatMessageInputBinding textInputBlock = VideoChatMessageInputBinding.bind(viewtextInputBlock);

      id = ViewIds.layout_toolbar;
      View viewtoolbarBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewtoolbarBlock == null) {
        break missingId;
      }
      // By this point the notification and input blocks are already bound, so a missing toolbar is
      // reported only after both of those succeed.
      VideoChatHeaderBinding toolbarBlock = VideoChatHeaderBinding.bind(viewtoolbarBlock);

      id = ViewIds.layout_toolbar_container;
      ConstraintLayout layoutToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarContainer == null) {
        break missingId;
      }

      id = ViewIds.permissions_alert_view;
      PermissionsAlertView permissionsAlertView = ViewBindings.findChildViewById(rootView, id);
      if (permissionsAlertView == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.recycler_view_messages;
      RecyclerView recyclerViewMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessages == null) {
        break missingId;
      }

      id = ViewIds.text_view_floating_date;
      View viewtextViewFloatingDate = ViewBindings.findChildViewById(rootView, id);
      if (viewtextViewFloatingDate == null) {
        break missingId;
      }
      // DateItemBinding.bind throws its own NullPointerException when text_view_date is absent. A
      // failure here therefore names text_view_date, not text_view_floating_date.
      DateItemBinding textViewFloatingDate = DateItemBinding.bind(viewtextViewFloatingDate);

      // The cast requires the screen root to be a ConstraintLayout.
      return new VideoChatFragmentBinding((ConstraintLayout) rootView, frameIcebreaker,
          horizontalGuideline, iconAnimCommon, iconAnimIntro, iconBack, iconFront, iconText,
          imageViewDown, layoutContent, layoutIcebreakerCombined, notificationsSettingsBlock,
          layoutProgress, layoutRecordContainer, textInputBlock, toolbarBlock,
          layoutToolbarContainer, permissionsAlertView, progressBar, recyclerViewMessages,
          textViewFloatingDate);
    }
    // Reached only through a break; converts the numeric id of the failed lookup to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
