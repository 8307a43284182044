package com.dalderia.aiscanner.ui.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import stubserver.StubServer;
import utils.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class ImageRecognizerTest {

    @Test
    public void textOfTheImageArrivesOnTheMainThread() throws Exception {
        BufferedImage image = new BufferedImage(420, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 420, 120);
        graphics.setColor(Color.BLACK);
        graphics.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 56));
        graphics.drawString("SCAN 42", 20, 85);
        File file = File.createTempFile("text", ".png");
        ImageIO.write(image, "png", file);

        String[] text = new String[1];
        Thread[] thread = new Thread[1];
        AppConfig.baseUrl = StubServer.start(0);
        try {
            ImageRecognizer.recognize(RuntimeEnvironment.getApplication(), file.getPath(), new ImageRecognizer.ResultCallback() {
                @Override
                public void onSuccess(String result) {
                    text[0] = result;
                    thread[0] = Thread.currentThread();
                }

                @Override
                public void onError(String msg) {
                    text[0] = "error: " + msg;
                }
            });
            long end = System.currentTimeMillis() + 30000;
            while (text[0] == null && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            StubServer.stop();
        }
        assertEquals("SCAN 42", text[0]);
        assertSame(Looper.getMainLooper().getThread(), thread[0]);
    }
}
