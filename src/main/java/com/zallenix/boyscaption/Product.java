package com.zallenix.boyscaption;

/**
 * One caption: the image shown beside it, the title that a tap copies, and the hint line under it.
 */
class Product {
    private final int imageId;
    private final String title;
    private final String description;

    public Product(int imageId, String title, String description) {
        this.imageId = imageId;
        this.title = title;
        this.description = description;
    }

    public int getImageId() {
        return imageId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
