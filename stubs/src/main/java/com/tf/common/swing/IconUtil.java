package com.tf.common.swing;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Stand-in for the maker's common library: icons cut from one image strip.
 */
public final class IconUtil {

    private IconUtil() {
    }

    /**
     * Loads the image at path through the class's loader and cuts it into width x height icons,
     * left to right.
     * ImageIO throws IllegalArgumentException when the image is not found.
     */
    public static Icon[] createIcons(String path, Class owner, int width, int height) {
        BufferedImage strip;
        try {
            strip = ImageIO.read(owner.getClassLoader().getResource(path));
        } catch (IOException e) {
            throw new IllegalArgumentException(path, e);
        }
        Icon[] icons = new Icon[strip.getWidth() / width];
        for (int i = 0; i < icons.length; i++) {
            icons[i] = new ImageIcon(strip.getSubimage(i * width, 0, width, Math.min(height, strip.getHeight())));
        }
        return icons;
    }
}
