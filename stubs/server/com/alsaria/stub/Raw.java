/* Part of the stub shop server (see ShopServer): a body sent as it is, outside the envelope. */
package com.alsaria.stub;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

public final class Raw {
    final String contentType;
    final byte[] body;

    Raw(String contentType, byte[] body) {
        this.contentType = contentType;
        this.body = body;
    }

    public static Raw json(Object value) {
        String text = value instanceof String ? (String) value : ShopServer.GSON.toJson(value);
        return new Raw("application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** A plain image of one colour. */
    public static Raw png(int r, int g, int b) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(r, g, b));
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Raw("image/png", out.toByteArray());
    }
}
