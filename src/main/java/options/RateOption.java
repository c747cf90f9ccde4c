/*
 * Holds a rating option's fixed id, name and image flag, plus a selection flag that starts false
 * and is the only state changed after construction.
 */
package options;

/**
 * One rating option (a reason the client can tick when rating an order).
 */
public class RateOption {
    private final String id;
    private final String name;
    private final boolean hasImage;
    private boolean selected;

    public RateOption(String id, String name, boolean hasImage) {
        this.id = id;
        this.name = name;
        this.hasImage = hasImage;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean hasImage() {
        return hasImage;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Only changes the flag; nothing is notified.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
