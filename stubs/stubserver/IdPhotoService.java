/*
 * Stand-in for the ID-photo service, which can't be had here: it decodes the Base64 photo, sets
 * it on the background colour at the card's size in mm at the dpi (an outfit, when one is asked
 * for, as a block in a colour made from its id), lays copies out on the print sheet, and serves
 * both images. A request it cannot read gets a code other than 0 and a message.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

final class IdPhotoService {
    private static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();

    private IdPhotoService() {
    }

    static void register(HttpServer server) {
        server.createContext("/idphoto/make", exchange -> {
            String answer;
            try {
                JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                BufferedImage photo = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(request.get("base64").getAsString())));
                if (photo == null) {
                    throw new IllegalArgumentException("not an image");
                }
                int dpi = request.get("dpi").getAsInt();
                BufferedImage card = card(photo, px(request.get("mmWidth").getAsInt(), dpi), px(request.get("mmHeight").getAsInt(), dpi),
                        color(request.get("bgColor").getAsString()), request.has("dress") ? request.get("dress").getAsString() : null);
                BufferedImage sheet = sheet(card, px(request.get("printMmWidth").getAsInt(), dpi),
                        px(request.get("printMmHeight").getAsInt(), dpi), color(request.get("printBgColor").getAsString()), px(2, dpi));
                String id = UUID.randomUUID().toString();
                String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/idphoto/files/" + id;
                IMAGES.put(id + "_photo.jpg", jpeg(card));
                IMAGES.put(id + "_print.jpg", jpeg(sheet));
                answer = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"idPhotoImage\":\"" + base + "_photo.jpg\",\"printLayoutImage\":\"" + base + "_print.jpg\"}}";
            } catch (RuntimeException | IOException e) {
                answer = "{\"code\":40001,\"msg\":\"照片无法识别，请更换照片\"}";
            }
            StubServer.json(exchange, 200, answer);
        });
        server.createContext("/idphoto/files/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] image = IMAGES.get(path.substring(path.lastIndexOf('/') + 1));
            StubServer.send(exchange, image == null ? 404 : 200, image == null ? new byte[0] : image);
        });
    }

    private static int px(int mm, int dpi) {
        return Math.max(1, Math.round(mm / 25.4f * dpi));
    }

    private static Color color(String hex) {
        return new Color(Integer.parseInt(hex, 16));
    }

    /** The photo fitted into the lower middle of the card on the background, with the outfit over its lower part. */
    private static BufferedImage card(BufferedImage photo, int width, int height, Color background, String dress) {
        BufferedImage card = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = card.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.setColor(background);
        g.fillRect(0, 0, width, height);
        float scale = Math.min(width * 0.8f / photo.getWidth(), height * 0.85f / photo.getHeight());
        int w = Math.round(photo.getWidth() * scale);
        int h = Math.round(photo.getHeight() * scale);
        g.drawImage(photo, (width - w) / 2, height - h, w, h, null);
        if (dress != null) {
            g.setColor(new Color(dress.hashCode() & 0x7f7f7f));
            g.fillRect(0, height * 2 / 3, width, height - height * 2 / 3);
        }
        g.dispose();
        return card;
    }

    /** As many copies of the card as fit on the sheet, with the gap between and around them. */
    private static BufferedImage sheet(BufferedImage card, int width, int height, Color background, int gap) {
        BufferedImage sheet = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = sheet.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, width, height);
        for (int y = gap; y + card.getHeight() + gap <= height; y += card.getHeight() + gap) {
            for (int x = gap; x + card.getWidth() + gap <= width; x += card.getWidth() + gap) {
                g.drawImage(card, x, y, null);
            }
        }
        g.dispose();
        return sheet;
    }

    private static byte[] jpeg(BufferedImage image) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", bytes);
        return bytes.toByteArray();
    }
}
