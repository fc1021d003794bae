/*
 * Maps video recorder text names to fixed int identifiers, which run from 2131886930 to 2131886963
 * in alphabetical order of the names, one number each. Only nine are set inline, and the rest get
 * their values in the static block, so switch labels and other constant expressions can use only
 * the inline nine.
 */
package app.videorecorder.res;

/**
 * StringResources contains fixed integer constants representing resource identifiers for strings.
 */
public final class StringResources {
    public final static int video_recorder__alert_title = 2131886930;

    public final static int video_recorder__allow = 2131886931;

    public final static int video_recorder__button_change_camera = 2131886932;

    public final static int video_recorder__button_delete_clip = 2131886933;

    public final static int video_recorder__button_pick_video = 2131886934;

    public final static int video_recorder__camera_access = 2131886935;

    /**
     * Values from 2131886936 on come from the static block, which assigns them in declaration
     * order; video_recorder__mic_access breaks the run with its inline 2131886947.
     */
    public final static int video_recorder__cleanup_button_confirm;

    public final static int video_recorder__cleanup_button_decline;

    public final static int video_recorder__cleanup_message;

    public final static int video_recorder__cleanup_title;

    public final static int video_recorder__common_ok;

    public final static int video_recorder__exception_exit_recorder_active;

    public final static int video_recorder__exception_length_message;

    /**
     * Exit confirmation entries run from 2131886943 to 2131886945: cancel, ok, then the message.
     */
    public final static int video_recorder__exit_confirmation_dialog_button_cancel;

    public final static int video_recorder__exit_confirmation_dialog_button_ok;

    public final static int video_recorder__exit_confirmation_dialog_message;

    public final static int video_recorder__loader_dialog_progress_placeholder;

    public final static int video_recorder__mic_access = 2131886947;

    /**
     * Failure notification entries take 2131886948 to 2131886952: two actions, then three
     * messages.
     */
    public final static int video_recorder__notification_failure_action_cancel;

    public final static int video_recorder__notification_failure_action_retry;

    public final static int video_recorder__notification_failure_message_connection;

    public final static int video_recorder__notification_failure_message_server;

    public final static int video_recorder__notification_failure_message_transcode;

    /**
     * Upload notification entries span 2131886953 to 2131886956 in one run, mixing static-block
     * values (launching, uploading) with inline ones (progress, title).
     */
    public final static int video_recorder__notification_upload_message_launching;

    public final static int video_recorder__notification_upload_message_progress = 2131886954;

    public final static int video_recorder__notification_upload_message_uploading;

    public final static int video_recorder__notification_upload_title = 2131886956;

    /**
     * The permissions-denied group covers 2131886957 to 2131886961, followed by picker and
     * validator at 2131886962 and 2131886963, the highest value here.
     */
    public final static int video_recorder__permissions_denied_button_cancel;

    public final static int video_recorder__permissions_denied_button_grant;

    public final static int video_recorder__permissions_denied_button_settings;

    public final static int video_recorder__permissions_denied_completely_message;

    public final static int video_recorder__permissions_denied_title;

    public final static int video_recorder__picker_exception_processing;

    public final static int video_recorder__validator_error_corrupted;
    static {
        // A field assigned here is not a compile-time constant, so other classes read its value
        // when this class loads instead of copying the number at compile time; each blank final
        // must be assigned exactly once in this block or compilation fails.
        video_recorder__cleanup_button_confirm = 2131886936;
        video_recorder__cleanup_button_decline = 2131886937;
        video_recorder__cleanup_message = 2131886938;
        video_recorder__cleanup_title = 2131886939;
        video_recorder__common_ok = 2131886940;
        video_recorder__exception_exit_recorder_active = 2131886941;
        video_recorder__exception_length_message = 2131886942;
        video_recorder__exit_confirmation_dialog_button_cancel = 2131886943;
        video_recorder__exit_confirmation_dialog_button_ok = 2131886944;
        video_recorder__exit_confirmation_dialog_message = 2131886945;
        video_recorder__loader_dialog_progress_placeholder = 2131886946;
        video_recorder__notification_failure_action_cancel = 2131886948;
        video_recorder__notification_failure_action_retry = 2131886949;
        video_recorder__notification_failure_message_connection = 2131886950;
        video_recorder__notification_failure_message_server = 2131886951;
        video_recorder__notification_failure_message_transcode = 2131886952;
        video_recorder__notification_upload_message_launching = 2131886953;
        video_recorder__notification_upload_message_uploading = 2131886955;
        video_recorder__permissions_denied_button_cancel = 2131886957;
        video_recorder__permissions_denied_button_grant = 2131886958;
        video_recorder__permissions_denied_button_settings = 2131886959;
        video_recorder__permissions_denied_completely_message = 2131886960;
        video_recorder__permissions_denied_title = 2131886961;
        video_recorder__picker_exception_processing = 2131886962;
        video_recorder__validator_error_corrupted = 2131886963;
    }
}
