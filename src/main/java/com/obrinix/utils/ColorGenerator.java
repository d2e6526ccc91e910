package com.obrinix.utils;

import java.util.Arrays;
import java.util.List;

/**
 * Picks a background colour for letter avatars. The same key always gets the same colour.
 */
public class ColorGenerator {

    public static final ColorGenerator MATERIAL = new ColorGenerator(Arrays.asList(
            0xffe57373, 0xfff06292, 0xffba68c8, 0xff9575cd, 0xff7986cb, 0xff64b5f6,
            0xff4fc3f7, 0xff4dd0e1, 0xff4db6ac, 0xff81c784, 0xffaed581, 0xffff8a65,
            0xffd4e157, 0xffffd54f, 0xffffb74d, 0xffa1887f, 0xff90a4ae));

    private final List<Integer> colors;

    private ColorGenerator(List<Integer> colors) {
        this.colors = colors;
    }

    /** The colour for a key, chosen by its hash; a null key gets the first colour. */
    public int getColor(Object key) {
        if (key == null)
            return colors.get(0);
        return colors.get(Math.floorMod(key.hashCode(), colors.size()));
    }

    /** The colour for a name, chosen by its first character, so names sharing it match. */
    public int getColorByCharacter(String text) {
        if (text == null || text.trim().isEmpty())
            return colors.get(0);
        return colors.get(text.trim().codePointAt(0) % colors.size());
    }
}
