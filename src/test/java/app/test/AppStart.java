/*
 * Walks the app from its launcher activity to the main tabs, the login and three screens of the
 * mine tab, saving a picture of each step. open starts an activity and makes it current; follow
 * picks up the next activity the app started. click and type act on views found by id name. run
 * advances the main looper while letting background threads work. Every screen is drawn by shot.
 * current and shots are the shared state: current decides which window is used, and shots numbers
 * the files.
 */
package app.test;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.config.AppConfig;

import backend.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric (README): the manifest's launcher activity with QmApplication,
 * against the backend replacement at -Dbackend.url (else one started here), walked as a new user
 * would; every screen shown is written to target/screens/NN-name.png. The display is the shots' size
 * (720 x 1280 px), so that the window lays out what the shot shows and Glide, which waits for that
 * layout, loads every picture in it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /**
     * Counts the pictures taken, so the files sort in the order they were taken.
     */
    private int shots;
    /**
     * The window of this activity is the one that click, type and shot use.
     */
    private Activity current;

    @Test
    public void start() throws Exception {
        String url = System.getProperty("backend.url", "");
        // When the property is empty, a backend is started on port 0, meaning any free port, and
        // its URL is returned. The URL is set before the launch so that the app's first requests
        // go to it.
        AppConfig.baseUrl = url.isEmpty() ? Backend.start(0) : url;
        Application app = RuntimeEnvironment.getApplication();
        // The launcher activity is read from the manifest, so the test starts whatever activity
        // the app declares as its entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        shot("splash");
        // Any dialog open after the splash is taken to be the agreement. Agreeing leads to the
        // guide, which is skipped with tvJump. With no dialog, the walk goes straight on to the
        // main screen.
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null) {
            shot("agreement", agreement.getWindow().getDecorView());
            click(agreement.getWindow().getDecorView(), "tvAgree");
            follow();
            shot("guide");
            click(current.getWindow().getDecorView(), "tvJump");
        }
        follow();
        shot("main");
        // main is kept because follow replaces current with each activity it opens.
        Activity main = current;
        for (String tab : new String[]{"kind", "order", "mine"}) {
            click(main.getWindow().getDecorView(), tab);
            shot(tab + "-tab");
        }
        // a new user logs in from the mine tab (seed user of the backend replacement)
        click(main.getWindow().getDecorView(), "tvGoLogin");
        follow();
        shot("login");
        type("edPhone", "13800000001");
        type("edPass", "123456");
        click(current.getWindow().getDecorView(), "tvLogin");
        // The login request needs time to answer before the main screen is started. The 2000 ms
        // that follows lets that screen load.
        run(1500);
        follow();
        run(2000);
        main = current;
        click(main.getWindow().getDecorView(), "mine");
        shot("mine-tab-logged-in");
        for (String entry : new String[]{"tvWalletMine", "tvOrderMine", "imgSet"}) {
            click(main.getWindow().getDecorView(), entry);
            follow();
            // Each of these screens is named after its activity class.
            shot(current.getClass().getSimpleName());
            // Setting current back to main makes the next entry click main's window, and makes the
            // next follow look for starts from main.
            current = main;
        }
        System.out.println("screens in target/screens, last: " + current.getClass().getName());
    }

    /** Opens the activity an intent names, as the system would, and makes it the current screen. */
    private void open(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start, resume and visible, so the screen is laid out as a user
        // would see it.
        current = Robolectric.buildActivity(cls, intent).setup().get();
        run(100);
    }

    /** Follows the next activity the app started, from the current screen or the application. */
    private void follow() throws Exception {
        run(100);
        // A start from an activity is recorded on that activity's shadow. A start made through the
        // application context is recorded on the application's shadow, which is why the
        // application is checked next.
        Intent next = shadowOf(current).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // When nothing was started, current stays the same and the walk goes on from the same
        // screen.
        if (next != null) {
            open(next);
        }
    }

    /** Lets the main looper and the app's background calls run for about ms milliseconds. */
    private static void run(long ms) throws InterruptedException {
        // The looper advances 50 ms of its clock per step, and each step sleeps 20 ms of real time
        // for background threads. For example, run(1500) makes 30 steps: 1.5 s of looper time and
        // about 0.6 s of sleep.
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private void click(View root, String idName) throws InterruptedException {
        // The id is looked up by name in the app package, so this class needs none of the modules'
        // R classes.
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View v = root.findViewById(id);
        // A name with no view under root is skipped, so the walk continues. The 200 ms wait still
        // happens.
        if (v != null) {
            v.performClick();
        }
        run(200);
    }

    private void type(String idName, String text) throws InterruptedException {
        View root = current.getWindow().getDecorView();
        ((android.widget.EditText) root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()))).setText(text);
        run(100);
    }

    private void shot(String name) throws Exception {
        shot(name, current.getWindow().getDecorView());
    }

    /** Gives the screen time to load its pictures (Glide), then draws it. */
    private void shot(String name, View root) throws Exception {
        // The 1500 ms comes before measuring so that pictures requested on this screen have time
        // to arrive.
        run(1500);
        int w = 720, h = 1280;
        // Exact specs force the window to the picture's 720 x 1280 size whatever it had before.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File dir = new File("target/screens");
        dir.mkdirs();
        // shots is incremented before use, so the first file is 01. For example, the third shot
        // named "main" becomes 03-main.png.
        File out = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect on it.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screen " + out + " (" + current.getClass().getSimpleName() + ")");
    }
}
