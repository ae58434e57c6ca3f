package com.norrenex.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn -B -Pstart test): the app under Robolectric from its manifest, against the
 * backend stand-in on loopback. Prints the first screen, signs in by phone through the app's screens
 * and prints the home screen; saves both as target/start-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws IOException {
        AppDriver.graphics();
        System.out.println("Backend stand-in: " + TestBackend.start());
        AppDriver driver = new AppDriver();
        Activity first = driver.follow(driver.launch());
        show("First screen", first, "target/start-1-first-screen.png");
        Activity home = driver.signIn("13800001111");
        show("After phone sign-in", home, "target/start-2-home.png");
    }

    static void show(String title, Activity activity, String png) throws IOException {
        System.out.println("=== " + title + ": " + activity.getClass().getName());
        System.out.print(AppDriver.screen(activity));
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(png);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(screenshot: " + file.getAbsolutePath() + ")");
    }
}
