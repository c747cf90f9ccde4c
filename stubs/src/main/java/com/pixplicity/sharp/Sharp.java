// Stands in for Sharp (com.pixplicity.sharp, served by no registry). The SVG comes from the server (the
// survey notes), so it is parsed and drawn by the served AndroidSVG library (com.caverock:androidsvg).
package com.pixplicity.sharp;

import android.graphics.drawable.PictureDrawable;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public class Sharp {
    private final String svg;

    private Sharp(String svg) {
        this.svg = svg;
    }

    public static Sharp loadString(String svg) {
        return new Sharp(svg);
    }

    public PictureDrawable getDrawable() {
        try {
            return new PictureDrawable(SVG.getFromString(svg).renderToPicture());
        } catch (SVGParseException e) {
            throw new IllegalArgumentException("Not an SVG image", e);
        }
    }
}
