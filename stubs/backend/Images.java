/*
 * Part of the stand-in for the app's own server (see Backend): the artwork URLs of the data files
 * ({BASE}images/<name>.png) answered with a plain placeholder - one solid colour per name, so pictures tell
 * apart - sized by the name's hint (banner / landscape / square / portrait).
 */
package backend;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

final class Images {

    private Images() {
    }

    static Reply serve(Req req) throws Exception {
        String name = req.segs.isEmpty() ? "image" : req.segs.get(req.segs.size() - 1);
        int w = 160, h = 90;
        if (name.contains("portrait") || name.contains("vertical")) {
            w = 90;
            h = 135;
        } else if (name.contains("square") || name.contains("logo") || name.contains("icon")) {
            w = h = 96;
        }
        float hue = (name.hashCode() & 0xffff) / 65535f;
        int rgb = Color.HSBtoRGB(hue, 0.55f, 0.75f);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Reply.binary("image/png", out.toByteArray());
    }
}
