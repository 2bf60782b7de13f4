/*
 * Gives every test a running backend and a clean app state. The @Before method starts the backend
 * replacement once, then points AppConfig at it and clears the preferences before each test. It
 * also resets EventBus's default instance and re-targets ARouter's stored context, both by
 * reflection. waitUntil is the tests' way to wait for asynchronous work, and photo writes large
 * JPEG files for upload tests.
 */
package app.test;

import android.os.Looper;

import app.config.AppConfig;
import app.util.SpUtils;

import backend.Backend;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend replacement runs on a free port of this machine and the
 * app's base URL points at it; every test starts with empty preferences and a fresh event bus.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * This field is static, so the first test to run starts the backend and later tests reuse its
     * URL.
     */
    protected static String baseUrl;

    @Before
    public void startBackendAndReset() throws Exception {
        if (baseUrl == null) {
            baseUrl = Backend.start(0);
        }
        AppConfig.baseUrl = baseUrl;
        // commit writes synchronously, so the cleared preferences are in place before the test
        // code runs, which apply would not guarantee.
        SpUtils.prefs.edit().clear().commit();
        // Nulling EventBus's static default instance makes the next getDefault build a new bus.
        // That way, subscribers left by earlier tests' activities receive nothing.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // ARouter keeps the application of its first init in a static: point it at this test's one
        java.lang.reflect.Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, org.robolectric.RuntimeEnvironment.getApplication());
    }

    /** Lets the main looper and the app's background calls run until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        // The deadline is 10 s. The condition is checked before each wait, and the test fails with
        // "timed out" once the time has passed.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idle runs the tasks already posted to the main looper. The short sleep gives
            // background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle runs any work posted together with the awaited result before the test
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes a photo of a camera's size (3000 x 2000 px, a few MB of JPEG) to the file. */
    protected static File photo(File file) throws IOException {
        BufferedImage image = new BufferedImage(3000, 2000, BufferedImage.TYPE_INT_RGB);
        // Seed 1 gives the same pixels on every run. Random 24-bit colours (0 to 0xFFFFFF)
        // compress poorly, which keeps the JPEG large.
        Random random = new Random(1);
        for (int y = 0; y < 2000; y++) {
            for (int x = 0; x < 3000; x++) {
                image.setRGB(x, y, random.nextInt(0x1000000));
            }
        }
        ImageIO.write(image, "jpg", file);
        return file;
    }
}
