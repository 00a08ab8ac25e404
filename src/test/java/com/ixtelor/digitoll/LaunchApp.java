/*
 * Starts whatever activity the manifest marks as launcher, lets the main looper run one step, then
 * prints every non-empty text in the visible view tree and draws the whole window into a 1080 by
 * 1920 bitmap saved as a PNG. The printed output is the result: the test asserts nothing.
 */
package com.ixtelor.digitoll;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app: the backend stand-in, then the manifest's LAUNCHER activity, and prints what
 * its first screen shows (saved also as target/first-screen.png).
 * Run: mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // Calling get starts the backend and sets the base-URL property before the activity is
        // built, so the activity's first requests go to it.
        System.out.println("Backend stand-in at " + TestBackend.get().baseUrl());
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the launch intent, so this follows whatever the manifest declares;
        // a launcher class that is not an Activity fails in asSubclass.
        Class<? extends Activity> activityClass =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();
        // The condition already holds, so this runs exactly one 20 ms looper step, letting work
        // posted during setup run before the tree is printed.
        TestBackend.await(() -> true);

        System.out.println("Started " + activityClass.getName() + ", title \"" + activity.getTitle() + "\"; it shows:");
        View root = activity.getWindow().getDecorView();
        print(root);

        // Exact measure specs force the decor view to the bitmap's size whatever the emulated
        // display is, and the layout pass after measuring gives every view its position before
        // draw.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/first-screen.png");
        // Creates the target directory, relative to the working directory, when it is missing.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void print(View view) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews as well, so their labels and contents are printed
        // too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
