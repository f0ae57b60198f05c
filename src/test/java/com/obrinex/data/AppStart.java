/*
 * Starts the app's launcher screen, found through the package manager, and then goes through it as
 * a user would: it can add and choose a server through the servers and add-server screens, log in,
 * and build the screen that the login starts. Every stop goes through show(), which runs the main
 * looper, prints every visible text and writes a PNG into the out directory. The system properties
 * start.server and start.user decide how far it goes. An empty server stops after the launcher,
 * and an empty user stops at the login screen. idle() follows each click so that work posted to
 * the main looper runs before the next read.
 */
package com.obrinex.data;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.data.pages.main.ui.YKAddServerActivity;
import com.obrinex.data.pages.main.ui.YKServersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * Starts the app under Robolectric, its host here: the manifest's launcher screen, then, when a
 * server is given, the app's own server setting and login, and the main menu. It prints the
 * texts of each screen and saves a PNG of it. Not a test: run it by name (README).
 *
 *   mvn -B test -Dtest=AppStart -Dstart.server=http://127.0.0.1:8099 -Dstart.user=U -Dstart.password=P
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class AppStart {

    /**
     * The path is relative to the working directory when start.out is not set, which makes it
     * target/start under the project.
     */
    private final File out = new File(System.getProperty("start.out", "target/start"));

    @Test
    public void start() throws Exception {
        // The result of mkdirs is ignored. An existing directory is fine, and a directory that
        // cannot be made only fails later, when the first PNG is written.
        out.mkdirs();
        // Limiting the intent to the app's own package means only this app's launcher activities
        // can match.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first match is taken. If nothing matches, found.get(0) throws
        // IndexOutOfBoundsException and the run ends there.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible before its views
        // are read.
        Activity screen = Robolectric.buildActivity(launcher, main).setup().get();
        show(screen, "launcher");

        String server = System.getProperty("start.server", "");
        // With no server given, only the launcher screen is shown.
        if (server.isEmpty()) {
            return;
        }
        // the server list, from the login screen's server line
        screen.findViewById(R.id.serverTv).performClick();
        // open() takes the intent that the click started from the shadow, so each tap is followed
        // by building the next screen by hand.
        Activity servers = open(screen, YKServersActivity.class);
        servers.findViewById(R.id.newBtn).performClick();
        Activity add = open(servers, YKAddServerActivity.class);
        ((EditText) add.findViewById(R.id.nameEt)).setText("stand-in");
        ((EditText) add.findViewById(R.id.addressEt)).setText(server);
        // The add screen's result is not delivered on its own. It is handed to the servers screen
        // with the add screen's own result code and data, so the list can reload.
        add.findViewById(R.id.saveBtn).performClick();
        Shadows.shadowOf(servers).receiveResult(new Intent(servers, YKAddServerActivity.class),
                Shadows.shadowOf(add).getResultCode(), Shadows.shadowOf(add).getResultIntent());
        idle();
        RecyclerView list = servers.findViewById(R.id.mRv);
        // Every row whose texts contain the server address is tapped. Only rows that already exist
        // as child views of the list are searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i), new StringBuilder()).toString().contains(server)) {
                list.getChildAt(i).performClick();
            }
        }
        show(servers, "servers");
        Robolectric.buildActivity(launcher, main).get();
        // A fresh launcher screen is built so that it reads the server that was just chosen.
        screen = Robolectric.buildActivity(launcher, main).setup().get();

        String user = System.getProperty("start.user", "");
        if (user.isEmpty()) {
            show(screen, "login");
            return;
        }
        ((EditText) screen.findViewById(R.id.userNameEt)).setText(user);
        ((EditText) screen.findViewById(R.id.pwdEt)).setText(System.getProperty("start.password", ""));
        screen.findViewById(R.id.loginBtn).performClick();
        Intent next = null;
        // The loop makes up to 200 rounds of 50 ms real sleep plus 100 ms of looper time, which is
        // about 10 s of wall time. It stops when a screen is started or when the latest toast text
        // is exactly empty. With no toast at all, toast() returns null, "".equals(null) is false,
        // and the loop keeps going.
        for (int i = 0; i < 200 && next == null && !"".equals(toast()); i++) {
            Thread.sleep(50);
            idle();
            next = Shadows.shadowOf(screen).getNextStartedActivity();
        }
        show(screen, "login");
        // No screen was started, so the latest toast text is printed instead. It is null when no
        // toast was shown.
        if (next == null) {
            System.out.println("[start] no next screen; message: " + toast());
            return;
        }
        ActivityController<? extends Activity> menu =
                Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        // These 40 rounds give about 2 s of wall time and 4 s of looper time for the main screen's
        // first requests and their replies.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            idle();
        }
        show(menu.get(), "main");
    }

    /**
     * Returns the text of the latest toast, or null when no toast has been shown.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast();
    }

    /**
     * It idles first so that the click's startActivity is recorded. getNextStartedActivity then
     * takes that intent off the shadow's list. The class that gets built is the one passed in, not
     * the intent's component.
     */
    private static Activity open(Activity from, Class<? extends Activity> expected) {
        idle();
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Runs the main thread's tasks, its clock moved on by 100 ms (delayed posts come due). */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void show(Activity activity, String name) throws Exception {
        idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("[start] " + name + ": " + activity.getClass().getSimpleName());
        System.out.println(texts(root, new StringBuilder()));
        // Math.max(1, …) keeps the size at least 1 x 1, because Bitmap.createBitmap throws for a
        // zero width or height, as happens with a root that has not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(out, name + ".png");
        try (FileOutputStream stream = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the image.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("[start] saved " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth first and appends one indented line per TextView. A view that is not
     * VISIBLE is skipped along with everything under it. An empty field shows its hint instead: an
     * empty EditText with the hint "Name" gives "  Name\n".
     */
    private static StringBuilder texts(View view, StringBuilder into) {
        if (view.getVisibility() != View.VISIBLE) {
            return into;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            // The mask is applied only when text is present, so an empty password field still
            // shows its hint.
            if (text.getTransformationMethod() instanceof PasswordTransformationMethod && text.getText().length() > 0) {
                shown = "(password)";
            }
            if (shown != null && shown.length() > 0) {
                into.append("  ").append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }
}
