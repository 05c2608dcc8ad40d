/*
 * Runs the app the way a launcher would. It queries the manifest for this package's launcher
 * activity and opens it. It then follows each started activity until the start screen, taps start,
 * snapshots the dialog if one is showing, and follows again until home. open builds and resumes an
 * activity from a started intent, drains the main looper and saves a screenshot. next polls the
 * app's started-activity queue, advancing the looper clock 500 ms per round. shot draws a view
 * into a bitmap and numbers each file from the shared shots counter, so the files sort in visit
 * order.
 */
package host;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.awsome.collection.emi_calculator.R;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app in its host, Robolectric: launcher → start screen → start button → home screen, a PNG of each under target/screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * START and HOME are compared with getClass().getName(), so a subclass of either screen would
     * not match.
     */
    static final String START = "com.zennorel.collection.emi_calculator.Activity.StartscreenActivity";
    static final String HOME = "com.zennorel.collection.emi_calculator.Activity.MainActivity";
    /**
     * Incremented before use, so the first file is prefixed 1-.
     */
    int shots;

    @Test
    public void start() throws Exception {
        // Every media source reports a 500 ms duration and no preparation delay, so a sound the
        // app plays has known media info in the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new AssertionError("no launcher activity in the manifest");
        // The class name is set on the intent because open reads the component to pick the class.
        // The first match is used if several qualify.
        Activity a = open(main.setClassName(main.getPackage(), found.get(0).activityInfo.name));
        while (!a.getClass().getName().equals(START)) a = open(next());
        a.findViewById(R.id.startbtn).performClick();
        // Runs only work that is already due, so the dialog opened by the click shows but its
        // delayed navigation has not fired yet.
        shadowOf(getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) shot(d.getWindow().getDecorView(), "start-dialog");
        while (!a.getClass().getName().equals(HOME)) a = open(next());
        System.out.println("home screen reached");
    }

    Activity open(Intent intent) throws Exception {
        // Throws if the component names a class that cannot be loaded or is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        System.out.println("screen: " + cls.getName());
        shadowOf(getMainLooper()).idle();
        shot(a.getWindow().getDecorView(), cls.getSimpleName());
        return a;
    }

    /** Advances the main looper until the app starts its next activity (splash: ~2 s after its fetch; start: 1.5 s). */
    Intent next() {
        // 60 rounds × 500 ms caps the wait at 30 s of looper time.
        for (int i = 0; i < 60; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // getNextStartedActivity removes the intent from the queue, so intents without a
            // component, such as a view link, are dropped and polling goes on.
            if (next != null && next.getComponent() != null) return next;
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            // A real 20 ms pause gives threads other than the main looper time to post their
            // results.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        throw new AssertionError("the app started no further activity");
    }

    void shot(View v, String name) throws Exception {
        // Bitmap.createBitmap rejects a zero width or height, so an unmeasured view still gets a 1
        // × 1 image.
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        File f = new File("target/screens", ++shots + "-" + name + ".png");
        f.getParentFile().mkdirs();
        // PNG is lossless, so the quality of 100 has no effect on the output.
        try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("  wrote " + f);
    }
}
