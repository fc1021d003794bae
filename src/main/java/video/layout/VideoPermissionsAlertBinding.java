/*
 * Binds the video recorder's permissions alert, a ConstraintLayout holding a title, camera and
 * audio explanation texts, and a button for each permission. inflate creates the layout from its
 * resource and hands the root to bind. bind finds five children by id with findViewById and either
 * returns a binding holding all of them or throws a NullPointerException naming the first id it
 * could not find. The fields are final, so a binding always refers to the views found at bind
 * time.
 */
package video.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.videorecorder.res.IdResources;
import app.videorecorder.res.LayoutResources;
import viewbinding.ViewBinding;

public final class VideoPermissionsAlertBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cameraAlertText;

    @NonNull
    public final MaterialButton cameraPermissionButton;

    @NonNull
    public final TextView permissionAlertTitle;

    @NonNull
    public final TextView recordAudioAlert;

    @NonNull
    public final MaterialButton recordAudioPermissionButton;

    private VideoPermissionsAlertBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cameraAlertText, @NonNull MaterialButton cameraPermissionButton,
            @NonNull TextView permissionAlertTitle, @NonNull TextView recordAudioAlert,
            @NonNull MaterialButton recordAudioPermissionButton) {
        this.rootView = rootView;
        this.cameraAlertText = cameraAlertText;
        this.cameraPermissionButton = cameraPermissionButton;
        this.permissionAlertTitle = permissionAlertTitle;
        this.recordAudioAlert = recordAudioAlert;
        this.recordAudioPermissionButton = recordAudioPermissionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPermissionsAlertBinding inflate(@NonNull LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters, with attach set to false. Attaching
        // happens in the next step when attachToParent is true, which then needs a non-null parent
        // or addView throws.
        View root = inflater.inflate(LayoutResources.video_recorder__view_permissions_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root whether or not it was attached, so the returned binding's
        // getRoot is that root, not the parent.
        return bind(root);
    }

    @NonNull
    public static VideoPermissionsAlertBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookup order is camera_alert, camera_permission_button, permission_alert_title,
        // record_audio_alert, record_audio_permission_button. If only the title is missing, the
        // two camera views are found first and the exception reports permission_alert_title.
        missingId: {
            id = IdResources.camera_alert;
            TextView cameraAlertText = rootView.findViewById(id);
            if (cameraAlertText == null) {
                break missingId;
            }

            id = IdResources.camera_permission_button;
            MaterialButton cameraPermissionButton = rootView.findViewById(id);
            if (cameraPermissionButton == null) {
                break missingId;
            }

            id = IdResources.permission_alert_title;
            TextView permissionAlertTitle = rootView.findViewById(id);
            if (permissionAlertTitle == null) {
                break missingId;
            }

            id = IdResources.record_audio_alert;
            TextView recordAudioAlert = rootView.findViewById(id);
            if (recordAudioAlert == null) {
                break missingId;
            }

            id = IdResources.record_audio_permission_button;
            MaterialButton recordAudioPermissionButton = rootView.findViewById(id);
            if (recordAudioPermissionButton == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout makes this cast throw
            // ClassCastException after all five lookups pass.
            return new VideoPermissionsAlertBinding((ConstraintLayout) rootView, cameraAlertText,
                    cameraPermissionButton, permissionAlertTitle, recordAudioAlert,
                    recordAudioPermissionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
