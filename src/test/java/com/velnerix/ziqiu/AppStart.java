package com.velnerix.ziqiu;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start (README): the host's part and no more. Starts the backend replacement, lets Robolectric
 * create the application and the launcher, moves on past the welcome wait, prints the visible texts
 * of the screen reached and saves it as target/start.png. Not a test: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestHost.backend();
        Activity screen = TestHost.launch();
        System.out.println("Started " + screen.getClass().getSimpleName() + ": " + TestHost.texts(screen));
        Activity next = TestHost.next(6000);
        if (next != null) {
            screen = next;
        }
        System.out.println("Screen reached: " + screen.getClass().getSimpleName());
        for (String text : TestHost.texts(screen)) {
            System.out.println("  " + text);
        }
        TestHost.screenshot(screen, new File("target/start.png"));
        System.out.println("Saved target/start.png");
    }
}
