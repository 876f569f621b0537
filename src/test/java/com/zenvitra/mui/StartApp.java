/*
 * Runs the app's first start under Robolectric. It starts the shop server, launches MainActivity
 * and waits until a top-level fragment holds RequestAuthorityFragment as its first child. It then
 * prints every shown text and saves the decor view as a PNG. The qualifiers set a 360 by 640 dp
 * xxhdpi screen, which is 1080 by 1920 pixels, and native graphics mode makes the drawing produce
 * real pixels.
 */
package com.zenvitra.mui;

import static com.zenvitra.mui.TestSupport.waitUntil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvitra.mui.activity.MainActivity;
import com.zenvitra.mui.initialsetting.RequestAuthorityFragment;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric against the server stand-in, prints the texts of its first
 * screen and writes a picture of it to target/screen.png. Not a test: run it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.startServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> !f.getChildFragmentManager().getFragments().isEmpty()
                        && f.getChildFragmentManager().getFragments().get(0) instanceof RequestAuthorityFragment));
        // An always-true condition still idles the main looper once, so work posted by the last
        // step runs before the screen is read.
        waitUntil(() -> true);
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Needs the decor view already laid out, because createBitmap throws for a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Files.write does not create parent directories, so "target" must already exist under the
        // working directory.
        Files.write(Paths.get("target/screen.png"), png.toByteArray());
        System.out.println("Screen written to target/screen.png");
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
