package com.evdevex.baoshihui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.StubServer;

/**
 * The start command (README): starts the stand-in server, then the launcher activity as the host runs it
 * (created, started, resumed, visible), prints the texts the screen shows and saves it as target/start-screen.png.
 * Its name keeps it out of the test run; `mvn test -Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer server = AppTestSupport.startServer();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Lets the first calls to the server come back and reach the screen.
            long end = System.currentTimeMillis() + 2_000;
            AppTestSupport.waitUntil(() -> System.currentTimeMillis() > end);
            System.out.println("Visible on the main screen:");
            for (String text : AppTestSupport.visibleTexts(activity.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
            File png = new File("target/start-screen.png");
            AppTestSupport.savePng(activity, png);
            System.out.println("Screen saved as " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
