/*
 * Renders the launched app for inspection by eye and asserts nothing. It starts MainActivity with
 * Robolectric and waits for the home page. It then prints every shown text and writes a PNG of the
 * whole window. The native graphics mode lets the draw call produce real pixels.
 */
package com.dravinor.comics;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravinor.comics.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app: MainActivity in Robolectric. Prints the texts on the screen and saves the screen
 * to target/screen.png. Run with: mvn test -Dtest=ShowApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowApp {
    @Test
    public void show() throws Exception {
        // setup runs the activity through create, start and resume, so the home page is attached
        // before the wait.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 50; i++) { // lets the home page load its comics
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View screen = main.getWindow().getDecorView();
        print(screen);
        // By this point the decor view has been laid out, so its size is the window's size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // isShown is false when the view or any of its ancestors is not visible, so the texts of
        // hidden views are skipped.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        // The walk is depth-first, in child order; for a leaf view the instanceof check ends the
        // loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
