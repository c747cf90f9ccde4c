/*
 * An immutable value object describing one map marker: position, optional icon resource, size in
 * dp, optional text label, title and snippet. The constructor is private, so instances come only
 * from the nested builder. Fields the builder never sets stay null or 0, and createMarkerBitmap
 * reads a 0 size as the icon's intrinsic size.
 */
package com.zenberel.delivery.client.ui.map;

import com.google.android.gms.maps.model.LatLng;

public class MapMarkerData {
    private final LatLng position;
    /**
     * Null means the default pin is used when the marker is drawn.
     */
    private final Integer iconRes;
    /**
     * Both height and width are in dp; 0 keeps the drawable's intrinsic size in that direction.
     */
    private final int height;
    private final int width;
    /**
     * Text drawn on the icon; null or empty draws no text.
     */
    private final String label;
    private final String snippet;
    private final String title;

    private MapMarkerData(
            LatLng position,
            Integer iconRes,
            int height,
            int width,
            String label,
            String snippet,
            String title) {

        this.position = position;
        this.iconRes = iconRes;
        this.height = height;
        this.width = width;
        this.label = label;
        this.snippet = snippet;
        this.title = title;
    }

    public int getHeight() {
        return height;
    }

    public Integer getIconRes() {
        return iconRes;
    }

    public String getLabel() {
        return label;
    }

    public int getWidth() {
        return width;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A mutable builder whose setters return the builder itself, so calls can be chained. Each
     * build copies the current values into a new MapMarkerData, so one builder can produce several
     * instances.
     */
    public static class MapMarkerDataBuilder {
        private LatLng position;
        private Integer iconRes;
        private int height;
        private int width;
        private String label;
        private String snippet;
        private String title;

        public MapMarkerData build() {
            return new MapMarkerData(position, iconRes, height, width, label, snippet, title);
        }

        public MapMarkerDataBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public MapMarkerDataBuilder setIconRes(Integer iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public MapMarkerDataBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        public MapMarkerDataBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public MapMarkerDataBuilder setPosition(LatLng position) {
            this.position = position;
            return this;
        }

        public MapMarkerDataBuilder setSnippet(String snippet) {
            this.snippet = snippet;
            return this;
        }

        public MapMarkerDataBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
