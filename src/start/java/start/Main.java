package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start: runs the app in Robolectric, its host here. It creates the Application that the
 * manifest names, launches the launcher activity, then takes the steps of a text file, one a line:
 * <pre>
 *   tap ID|TEXT        click the view with that id name or text (or the Compose node with that text)
 *   swipe ID|TEXT WAY  drag a finger across the view from its middle, WAY left, right, up or down (within the
 *                      screen), through the window (as a finger: the view's parents may take the drag)
 *   type ID TEXT       put TEXT into the field with that id name
 *   code ID...         type the sign-in code that the backend stand-in printed last (into one field, or a digit a field)
 *   back               press back (the top window takes it: an open dialog or sheet, else the activity)
 *   home               press Home and come back: the app goes to the background and returns
 *   wait SECONDS       let the time pass: the main looper's clock and, in real time, the app's threads
 *   open CLASS         start an activity of the app
 *   link URI           open a deep link as the system would
 *   allow | deny       answer the permission request that the app made, as a user in the system's dialog
 *   pick FILE          answer the system's picker that the app opened for a result with FILE on this machine
 *   push KEY=VALUE...  hand a data message to the app's messaging service, as Play services do on a phone
 *   notification TEXT  tap the posted notification with that title or text (its content intent)
 *   grant PERMISSION   turn a permission on for the app in the system's settings, as a user may
 *   serve onboarding   (read before the start) the backend stand-in holds the dating onboarding's slides
 *   serve likes        (read before the start) Maria likes the customer who signs in
 * </pre>
 * After the start and after each step it prints the screen: the activity, and the visible texts and view ids, and
 * the notifications that the app posted.
 * Usage: see README.
 */
public final class Main {

    public static void main(String[] args) throws Exception {
        // a property, as Robolectric loads Run (and this class) anew in its sandbox, where a static field is unset
        if (args.length > 0) System.setProperty("start.steps", args[0]);
        // part server: the backend stand-in (stubs/backend) on this machine, and the setting that points the app at it
        backend.BackendStore store = new backend.BackendStore();
        backend.BackendServer backend = new backend.BackendServer(store).start(0);
        System.setProperty(server.ServerEnvironments.URL_SETTING, backend.getUrl());
        System.out.println("backend stand-in at " + backend.getUrl());
        // others who signed up before, with a clip each, for the new customer's feeds
        store.addOthersWithClips(backend.getUrl());
        // the step "serve onboarding", read before the start: the dating onboarding's slides, which the first start shows
        List<String> serve = args.length > 0 ? Files.readAllLines(Paths.get(args[0])) : new ArrayList<>();
        if (serve.stream().anyMatch(l -> l.trim().equals("serve onboarding"))) {
            store.addOnboardingSlides(backend.getUrl());
        }
        // the step "serve likes": Maria likes the new customer, so liking her card is a match
        if (serve.stream().anyMatch(l -> l.trim().equals("serve likes"))) store.addLikeForNext();
        // a feedback campaign for the app's return from the background (the feedback SDK's app id is the app's package)
        store.addAppOpenCampaign("ru.galrenix.appdating");
        store.addBottomSheetCampaign("ru.galrenix.appdating", backend.getUrl()); // its next one: a bottom sheet of three pages
        // the last code that it printed, for the step "code" (a java.util type, as the sandbox has its own backend classes)
        Supplier<String> lastCode = () -> store.getPendingCodes().values().stream().reduce((a, b) -> b).map(c -> c.getCode()).orElse("");
        System.getProperties().put("start.code", lastCode);
        // /part server
        // a phone shows the activity's window; Robolectric leaves it hidden unless told (so no animation ran)
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        // a phone's process has a default handler for uncaught exceptions (it logs the crash), which the app's crash
        // reporters hand on to; without one Crashlytics' handler throws, and the crash itself is lost
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            System.out.println("FATAL EXCEPTION: " + t.getName());
            e.printStackTrace(System.out);
        });
        Result result = new JUnitCore().run(Run.class);
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    // a phone's screen (Robolectric's default one, 320x470 dp, shows only the top of a longer list); its media decoder,
    // extractor and muxer, the frame hand-over of its codecs' and GL's surfaces, Play services, and the media store's thumbnails;
    // its cameras' sessions and its recorder
    @Config(sdk = 35, qualifiers = "w411dp-h891dp", shadows = {Clip.class, PlayServices.Availability.class, PlayServices.Messaging.class,
            Gallery.Thumbnails.class, Clip.Screen.class, Clip.GlScreen.class, Clip.Extractor.class, Muxer.class, Frames.Texture.class,
            Frames.Codec.class, Frames.Egl.class, Frames.EglExt.class, Camera.Session.class, Camera.Recorder.class})
    public static final class Run {
        private Activity current;
        /** The system's screen (a permission dialog, a picker) that the app opened for a result: the steps answer it. */
        private Intent system;
        /** The activities started, oldest first, as the system's back stack. */
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

        @Test
        public void run() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            // frames come with the clock, as a phone's vsync does; Robolectric otherwise serves each frame that a view
            // asks for at once, so a screen that keeps animating (a scroll view's fading scrollbars) never lets the
            // main looper settle and an idle never ends
            ShadowChoreographer.setPaused(true);
            // a phone has a video decoder (Robolectric's codec list has none)
            Clip.decoder();
            // a phone plays the app's sounds (the recorder's count-down tick, an asset); Robolectric's media player refuses
            // a source it was not told of (IllegalArgumentException, which the count-down widget logged)
            org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
            // a phone has WebView, which the splash checks for; Robolectric's device declares no features
            shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_WEBVIEW, true);
            // a phone has a device id (ANDROID_ID), which Robolectric leaves unset
            android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
            // and cameras, a back and a front one (`Camera`), which Robolectric's camera service lacks
            Camera.add(app);
            // a phone runs the startup initializers that the manifest lists (androidx.startup's provider) before the
            // application; Robolectric runs none. The app's own run here; AndroidX's (WorkManager, the process lifecycle)
            // refuse to come after the application's start: the process lifecycle is attached as its initializer does
            androidx.lifecycle.ProcessLifecycleOwner.init$lifecycle_process_release(app);
            // a phone also creates the other content providers that the manifest lists (Picasso's, which gives it the
            // context that Picasso.get() needs; the app's file provider); Robolectric creates none
            for (android.content.pm.ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS | android.content.pm.PackageManager.GET_META_DATA).providers) {
                if (provider.name.equals(androidx.startup.InitializationProvider.class.getName())) continue;
                @SuppressWarnings("unchecked")
                Class<? extends android.content.ContentProvider> type = (Class<? extends android.content.ContentProvider>) Class.forName(provider.name);
                Robolectric.buildContentProvider(type).create(provider);
            }
            android.os.Bundle initializers = app.getPackageManager().getProviderInfo(new ComponentName(app,
                    androidx.startup.InitializationProvider.class), android.content.pm.PackageManager.GET_META_DATA).metaData;
            for (String name : initializers.keySet()) {
                if (name.startsWith("androidx.")) continue;
                @SuppressWarnings("unchecked")
                Class<? extends androidx.startup.Initializer<Object>> initializer =
                        (Class<? extends androidx.startup.Initializer<Object>>) Class.forName(name);
                androidx.startup.AppInitializer.getInstance(app).initializeComponent(initializer);
            }
            // a phone's network reaches the internet (validated), which WorkManager's network constraint waits for;
            // Robolectric's active network declares neither: it does now, told as the system tells a change
            ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
            // the work that the application's start enqueued (the push token's) has begun tracking the network, on
            // WorkManager's own thread; had it read the network before and registered its callback after the ones
            // told here, all work waiting for a network (the Play feed's load) stayed enqueued
            androidx.work.WorkManager.getInstance(app).getWorkInfosByTag("").get();
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), online);
            }
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            show("start", start(launch));
            String stepsFile = System.getProperty("start.steps");
            List<String> steps = stepsFile == null ? new ArrayList<>() : Files.readAllLines(Paths.get(stepsFile));
            for (String line : steps) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#") || line.startsWith("serve ")) continue;
                step(line);
                show(line, follow());
            }
        }

        private void step(String line) throws Exception {
            String[] p = line.split("\\s+", 3);
            String rest = line.substring(p[0].length()).trim();
            switch (p[0]) {
                case "tap": tap(rest); break;
                case "swipe": {
                    String way = rest.matches(".* (left|right|up|down)") ? rest.substring(rest.lastIndexOf(' ') + 1) : "left";
                    swipe(find(rest.replaceAll(" (left|right|up|down)$", "")), way);
                    break;
                }
                case "type": ((EditText) find(p[1])).setText(p.length > 2 ? p[2] : ""); break;
                case "code": code(rest.split("\\s+")); break;
                case "back": back(); break;
                case "home": home(); break;
                case "wait": pass((long) (Double.parseDouble(rest) * 1000)); break;
                case "open": start(new Intent().setComponent(new ComponentName(current, Class.forName(rest)))); break;
                case "link": {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(rest)).setPackage(current.getPackageName());
                    ResolveInfo info = current.getPackageManager().resolveActivity(intent, 0);
                    if (info == null) throw new IllegalArgumentException("no activity opens " + rest);
                    start(intent.setClassName(info.activityInfo.packageName, info.activityInfo.name));
                    break;
                }
                case "allow": permissions(true); break;
                case "deny": permissions(false); break;
                case "pick": pick(rest); break;
                case "gallery": Gallery.addPictures(current); break;
                case "videos": Gallery.addVideos(current, rest.split("\\s+")); break;
                case "camera": System.setProperty(androidx.camera.core.VideoCapture.CLIP, new File(rest).getAbsolutePath()); break;
                case "push": push(rest); break;
                case "notification": notification(rest); break;
                case "grant": shadowOf(current.getApplication()).grantPermissions(rest); break;
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
        }

        @SuppressWarnings("unchecked")
        private void code(String[] fields) {
            String code = ((Supplier<String>) System.getProperties().get("start.code")).get();
            for (int i = 0; i < fields.length; i++) {
                ((EditText) find(fields[i])).setText(fields.length == 1 ? code : code.substring(i, i + 1));
            }
        }

        /**
         * The system's permission dialog that the app opened: "Allow" grants the permissions it asks for, "Deny"
         * refuses them; the answer goes back to the activity as the dialog's result.
         */
        private void permissions(boolean allow) {
            if (system == null || !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(system.getAction())) {
                throw new IllegalStateException("no permission request is open");
            }
            String[] names = system.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            int[] results = new int[names.length];
            Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (allow) shadowOf(current.getApplication()).grantPermissions(names);
            answer(new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        }

        /** The system's picker (a gallery, files) that the app opened: the user picks FILE, whose uri goes back. */
        private void pick(String file) {
            if (system == null) throw new IllegalStateException("no picker is open");
            answer(new Intent().setData(Uri.fromFile(new File(file).getAbsoluteFile())));
        }

        private void answer(Intent result) {
            Intent request = system;
            system = null;
            shadowOf(current).receiveResult(request, Activity.RESULT_OK, result);
        }

        /**
         * A data message from the push server, as Play services hand it on a phone: to the app's service for
         * com.google.firebase.MESSAGING_EVENT. The pairs are KEY=VALUE, a value running to the next KEY=.
         */
        private void push(String pairs) throws Exception {
            Application app = current.getApplication();
            ResolveInfo info = app.getPackageManager().resolveService(
                    new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
            java.util.Map<String, String> data = new java.util.LinkedHashMap<>();
            for (String pair : pairs.split("\\s+(?=[\\w.]+=)")) {
                int eq = pair.indexOf('=');
                data.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
            @SuppressWarnings("unchecked")
            Class<? extends FirebaseMessagingService> type = (Class<? extends FirebaseMessagingService>) Class.forName(info.serviceInfo.name);
            FirebaseMessagingService service = Robolectric.buildService(type).create().get();
            service.onMessageReceived(new RemoteMessage.Builder("start@fcm.googleapis.com")
                    .setMessageId("start-" + System.nanoTime()).setData(data).build());
        }

        /** A tap on a notification in the shade: its content intent is sent, and it goes if it cancels itself. */
        private void notification(String text) throws Exception {
            NotificationManager manager = current.getApplication().getSystemService(NotificationManager.class);
            for (StatusBarNotification posted : manager.getActiveNotifications()) {
                Notification n = posted.getNotification();
                if (text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))
                        || text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                    if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) manager.cancel(posted.getTag(), posted.getId());
                    n.contentIntent.send();
                    return;
                }
            }
            throw new IllegalArgumentException("no notification is " + text);
        }

        /** The back key, as a phone hands it to the top window: an open dialog or sheet first, else the activity. */
        private void back() {
            List<View> roots = roots();
            View top = roots.get(roots.size() - 1);
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }

        /**
         * Home and a return, as on a phone: the top screen pauses and stops, the process goes to the background once
         * its delay has passed, then the screen comes back (restart, start and resume).
         */
        private void home() throws InterruptedException {
            ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
            top.pause().stop();
            pass(1000);
            top.restart().resume();
        }

        private Activity start(Intent intent) throws Exception {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // the screen below pauses while the new one comes up, and stops once it is covered, as on a phone
            ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (below != null) below.pause();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            // started for a result (the latest such request is this intent): the system names the screen that asked
            ShadowActivity.IntentForResult asked = below == null ? null : shadowOf(below.get()).peekNextStartedActivityForResult();
            if (asked != null && asked.intent == intent) shadowOf(controller.get()).setCallingActivity(below.get().getComponentName());
            controller.setup();
            if (below != null) below.stop();
            // a new task (FLAG_ACTIVITY_CLEAR_TASK) ends the screens that were there
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> c : stack) {
                    c.get().finish();
                    c.destroy();
                }
                stack.clear();
            }
            stack.add(controller);
            current = controller.get();
            idle();
            return follow();
        }

        /** Follows the activities that the app starts, as the system would. */
        private Activity follow() throws Exception {
            idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && current != null) next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return start(next);
            if (next != null) system = next;
            // a finished screen goes away and the one below it comes back
            if (current != null && current.isFinishing() && stack.size() > 1) {
                Activity done = stack.remove(stack.size() - 1).pause().stop().destroy().get();
                stack.removeIf(c -> c.get().isFinishing());
                if (!stack.isEmpty()) {
                    ActivityController<? extends Activity> below = stack.get(stack.size() - 1).restart();
                    // a screen started for a result hands it to the one that asked, before that one resumes
                    if (done.getCallingActivity() != null) {
                        shadowOf(below.get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    }
                    current = below.resume().get();
                    return follow();
                }
            }
            return current;
        }

        private static void idle() throws InterruptedException {
            pass(500);
        }

        /** Lets the time pass on the main looper's clock and for the app's own threads (network, disk) alike. */
        private static void pass(long ms) throws InterruptedException {
            for (long t = 0; t < ms; t += 100) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
        }

        private List<View> roots() {
            List<View> roots = new ArrayList<>();
            if (current != null && !current.isFinishing()) roots.add(current.getWindow().getDecorView());
            // each dialog that shows, the latest on top (a form stays under a screen that it opened, and shows when that closes)
            Dialog latest = ShadowDialog.getLatestDialog();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View root = dialog.getWindow().getDecorView();
                if (dialog != latest && dialog.isShowing() && !roots.contains(root)) roots.add(root);
            }
            if (latest != null && latest.isShowing()) roots.add(latest.getWindow().getDecorView());
            return roots;
        }

        /**
         * A finger's drag from the middle of the view by its width or height, as a card is swiped away: the window
         * takes it at that point, so the view's parents see it first (a row that a swipe opens).
         */
        private void swipe(View view, String way) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            View root = view.getRootView();
            float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
            float dx = way.equals("left") ? -view.getWidth() : way.equals("right") ? view.getWidth() : 0;
            float dy = way.equals("up") ? -view.getHeight() : way.equals("down") ? view.getHeight() : 0;
            // the finger stays on the screen
            dx = Math.max(0, Math.min(root.getWidth() - 1, x + dx)) - x;
            dy = Math.max(0, Math.min(root.getHeight() - 1, y + dy)) - y;
            long now = android.os.SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 5; i++) {
                root.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x + dx * i / 5, y + dy * i / 5, 0));
            }
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        }

        private View find(String key) {
            for (View root : roots()) {
                View found = find(root, key);
                if (found != null) return found;
            }
            throw new IllegalArgumentException("nothing on the screen is " + key);
        }

        private View find(View v, String key) {
            if (v.getVisibility() != View.VISIBLE) return null;
            if (key.equals(idName(v)) || (v instanceof TextView && key.contentEquals(((TextView) v).getText()))) return v;
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    View found = find(g.getChildAt(i), key);
                    if (found != null) return found;
                }
            }
            return null;
        }

        private void tap(String key) {
            for (View root : roots()) {
                View found = find(root, key);
                if (found != null) {
                    View clickable = found;
                    while (!clickable.isClickable() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
                    if (clickable.getWidth() > 0 && clickable.getHeight() > 0) {
                        // a finger's tap: down and up in the middle of the view, which its touch listeners see too
                        long now = android.os.SystemClock.uptimeMillis();
                        float x = clickable.getWidth() / 2f, y = clickable.getHeight() / 2f;
                        clickable.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                        clickable.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                    } else {
                        clickable.performClick();
                    }
                    return;
                }
                for (SemanticsNode node : composeNodes(root)) {
                    if (texts(node).contains(key) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                        return;
                    }
                }
                // else what holds the text, as a finger on a button's label taps the button
                for (SemanticsNode node : composeNodes(root)) {
                    if (!texts(node).contains(key)) continue;
                    for (SemanticsNode n = node.getParent(); n != null; n = n.getParent()) {
                        if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                            n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                            return;
                        }
                    }
                }
            }
            throw new IllegalArgumentException("nothing on the screen is " + key);
        }

        private void show(String step, Activity activity) {
            System.out.println("=== " + step);
            System.out.println("screen: " + (activity == null ? "none" : activity.getClass().getName()
                    + (activity.isFinishing() ? " (finished)" : "")));
            for (View root : roots()) print(root, "  ");
            CharSequence toast = ShadowToast.getTextOfLatestToast();
            if (toast != null) System.out.println("  toast: " + toast);
            ShadowToast.reset(); // a toast shows for a moment: printed under the step that showed it only
            if (system != null) System.out.println("  the system's " + system.getAction() + " " + (system.getType() != null
                    ? system.getType() : Arrays.toString(system.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))));
            for (StatusBarNotification posted : RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getActiveNotifications()) {
                android.os.Bundle extras = posted.getNotification().extras;
                System.out.println("  notification: \"" + extras.getCharSequence(Notification.EXTRA_TITLE) + "\" \""
                        + extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
            }
        }

        private void print(View v, String indent) {
            if (v.getVisibility() != View.VISIBLE) return;
            String id = idName(v);
            String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
            if (id != null || !text.isEmpty()) {
                System.out.println(indent + v.getClass().getSimpleName() + (id == null ? "" : " #" + id)
                        + (text.isEmpty() ? "" : " \"" + text + "\""));
            }
            if (v instanceof RootForTest) {
                for (SemanticsNode node : composeNodes(v)) {
                    List<String> texts = texts(node);
                    if (!texts.isEmpty()) System.out.println(indent + "  compose " + texts);
                }
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + (id == null ? "" : "  "));
            }
        }

        private static String idName(View v) {
            if (v.getId() == View.NO_ID) return null;
            try {
                return v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                return null;
            }
        }

        private static List<SemanticsNode> composeNodes(View root) {
            List<SemanticsNode> out = new ArrayList<>();
            collectRoots(root, out);
            return out;
        }

        private static void collectRoots(View v, List<SemanticsNode> out) {
            if (v instanceof RootForTest) {
                collect(((RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
            } else if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) collectRoots(g.getChildAt(i), out);
            }
        }

        private static void collect(SemanticsNode node, List<SemanticsNode> out) {
            out.add(node);
            for (SemanticsNode child : node.getChildren()) collect(child, out);
        }

        private static List<String> texts(SemanticsNode node) {
            List<String> out = new ArrayList<>();
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                node.getConfig().get(SemanticsProperties.INSTANCE.getText()).forEach(t -> out.add(t.getText()));
            }
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())) {
                out.add(node.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText());
            }
            return out;
        }
    }
}
