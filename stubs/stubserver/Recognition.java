package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stands in for the backend's recognition services. Text recognition hands the image on to
 * Debian's tesseract (chi_sim+eng where the Chinese data is installed, else eng). General
 * recognition (advanced_general, animal, ingredient, landmark, logo, and the vehicle menu's empty
 * type) has no served package: it answers from the image itself, its main colours with their
 * shares as name and score.
 */
class Recognition {

    private static String languages;

    /** The recognized text ("" when the image holds none), or null when tesseract fails. */
    static String ocr(byte[] image) {
        File file = null;
        try {
            file = File.createTempFile("ocr", ".img");
            Files.write(file.toPath(), image);
            Process process = new ProcessBuilder("tesseract", file.getPath(), "stdout", "-l", languages())
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return process.waitFor() == 0 ? text.trim() : null;
        } catch (IOException | InterruptedException e) {
            return null;
        } finally {
            if (file != null) file.delete();
        }
    }

    private static synchronized String languages() throws IOException, InterruptedException {
        if (languages == null) {
            Process process = new ProcessBuilder("tesseract", "--list-langs").redirectErrorStream(true).start();
            String list = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            process.waitFor();
            languages = list.contains("chi_sim") ? "chi_sim+eng" : "eng";
        }
        return languages;
    }

    /** Up to three colour names with their shares of the image in per cent, largest first; null if no image. */
    static JsonArray colours(byte[] image) {
        BufferedImage picture;
        try {
            picture = ImageIO.read(new ByteArrayInputStream(image));
        } catch (IOException e) {
            return null;
        }
        if (picture == null) return null;
        Map<String, Integer> counts = new LinkedHashMap<>();
        int step = Math.max(1, (int) Math.sqrt((double) picture.getWidth() * picture.getHeight() / 10000));
        int total = 0;
        for (int y = 0; y < picture.getHeight(); y += step) {
            for (int x = 0; x < picture.getWidth(); x += step) {
                counts.merge(colourName(picture.getRGB(x, y)), 1, Integer::sum);
                total++;
            }
        }
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(counts.entrySet());
        ranked.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray result = new JsonArray();
        for (Map.Entry<String, Integer> entry : ranked.subList(0, Math.min(3, ranked.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("name", entry.getKey());
            item.addProperty("score", Math.round(entry.getValue() * 1000.0 / total) / 10.0);
            result.add(item);
        }
        return result;
    }

    private static String colourName(int rgb) {
        float[] hsb = Color.RGBtoHSB((rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff, null);
        float hue = hsb[0] * 360;
        if (hsb[2] < 0.2f) return "黑色";
        if (hsb[1] < 0.15f) return hsb[2] > 0.85f ? "白色" : "灰色";
        if (hue < 15 || hue >= 345) return "红色";
        if (hue < 45) return "橙色";
        if (hue < 70) return "黄色";
        if (hue < 160) return "绿色";
        if (hue < 200) return "青色";
        if (hue < 260) return "蓝色";
        if (hue < 300) return "紫色";
        return "粉色";
    }
}
