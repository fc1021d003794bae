/*
 * Mirrors selected view ids of the app's generated R.id class as int constants in package Vm, so
 * code there reads them from one holder. Each field takes its value straight from the R.id field
 * of the same name, with no mapping or renaming.
 */
package Vm;

// The view ids under the holder name that the code imports; they are the app's R.id ids.
public final class ViewIds {
    /**
     * Each value refers to the generated field, so removing or renaming that view id in the
     * layouts stops this class from compiling instead of failing at a lookup at run time.
     */
    public static final int agreeButton = ru.galrenix.appdating.R.id.agreeButton;
    public static final int agreeButtonAdditionalText = ru.galrenix.appdating.R.id.agreeButtonAdditionalText;
    public static final int agreeButtonLayout = ru.galrenix.appdating.R.id.agreeButtonLayout;
    public static final int agreeButtonText = ru.galrenix.appdating.R.id.agreeButtonText;
    public static final int androidPhoneImageView = ru.galrenix.appdating.R.id.androidPhoneImageView;
    public static final int callGroup = ru.galrenix.appdating.R.id.callGroup;
    public static final int closeButton = ru.galrenix.appdating.R.id.closeButton;
    public static final int containerView = ru.galrenix.appdating.R.id.containerView;
    public static final int detailsText = ru.galrenix.appdating.R.id.detailsText;
    public static final int disagreeButton = ru.galrenix.appdating.R.id.disagreeButton;
    public static final int guideline_bottom = ru.galrenix.appdating.R.id.guideline_bottom;
    public static final int hintCallImage = ru.galrenix.appdating.R.id.hintCallImage;
    public static final int image_view_fallback = ru.galrenix.appdating.R.id.image_view_fallback;
    public static final int inputConfirmCodeWidget = ru.galrenix.appdating.R.id.inputConfirmCodeWidget;
    public static final int progressBar = ru.galrenix.appdating.R.id.progressBar;
    public static final int progressFrameLayout = ru.galrenix.appdating.R.id.progressFrameLayout;
    public static final int progress_bar_container = ru.galrenix.appdating.R.id.progress_bar_container;
    public static final int scrollView = ru.galrenix.appdating.R.id.scrollView;
    public static final int startWidgetBarrier = ru.galrenix.appdating.R.id.startWidgetBarrier;
    public static final int title = ru.galrenix.appdating.R.id.title;
    public static final int titleTextView = ru.galrenix.appdating.R.id.titleTextView;
    public static final int toolbar = ru.galrenix.appdating.R.id.toolbar;
    public static final int videoPlayerView = ru.galrenix.appdating.R.id.videoPlayerView;

    /**
     * The private constructor means the class is never instantiated; it only carries static
     * constants.
     */
    private ViewIds() {
    }
}
