/*
 * A serializable product entry for a checkbox selection list. The constructor copies the given
 * fields, sets the checked flag to false, and passes the image URL through setProductImageUrl so
 * the filename is derived from it. The URL and filename stay in step only through that setter.
 * Equality and hashing use productId alone, so entries with the same id count as one in sets and
 * maps, whatever their other fields.
 */
package com.example.kapricornbiotech.Model.Model.Meeting.SelectProduct;

import java.io.Serializable;
import java.util.Objects;

public class Select_Product implements Serializable {
    private int productId;
    private String productName;
    private String brandName;
    private String packSize;
    private String specialization;
    private String productImageUrl;     // Stores the FULL URL
    private String productImageFilename; // Filename part of the URL, derived when the URL is set
    /**
     * Selection state, which a list row toggles through setChecked.
     */
    private boolean isChecked;
    private int width;
    private int height;

    /**
     * The width and height are assigned after the URL setter runs. The setter does not read them,
     * so this order has no effect on the derived filename.
     */
    public Select_Product(int productId, String productName, String brandName, String packSize, String specialization, String productImageUrl,     int width, int height) {
        this.productId = productId;
        this.productName = productName;
        this.brandName = brandName;
        this.packSize = packSize;
        this.specialization = specialization;
        this.isChecked = false;

        // Use the setter to handle the URL
        setProductImageUrl(productImageUrl);

        this.width = width;
        this.height = height;
    }

    // --- Getters ---
    public int getProductId() { return productId; }
    public String getProductName() { return productName; }
    public String getBrandName() { return brandName; }
    public String getPackSize() { return packSize; }
    public String getSpecialization() { return specialization; }
    public String getProductImageUrl() { return productImageUrl; }
    public String getProductImageFilename() { return productImageFilename; }
    public boolean isChecked() { return isChecked; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }


    // --- Setters ---
    public void setProductId(int productId) { this.productId = productId; }
    public void setProductName(String productName) { this.productName = productName; }
    public void setBrandName(String brandName) { this.brandName = brandName; }
    public void setPackSize(String packSize) { this.packSize = packSize; }
    public void setSpecialization(String specialization) { this.specialization = specialization; }

    /**
     * Setting the URL always recomputes the filename. A null or empty URL stores the URL as given
     * and an empty filename.
     */
    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
        this.productImageFilename = extractFilenameFromUrl(productImageUrl);
    }

    /**
     * This overwrites the derived filename without touching the URL, so the two can disagree until
     * the URL is set again.
     */
    public void setProductImageFilename(String productImageFilename) {
        this.productImageFilename = productImageFilename;
    }


    public void setChecked(boolean checked) {
        isChecked = checked;
    }
    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }


    // --- Helper Method ---
    private String extractFilenameFromUrl(String url) {
        if (url == null || url.isEmpty()) {
            return ""; // Return empty string for null or empty URL
        }
        // Finds the last '/' so that the text after it can be taken. For example, "x/y/a.png"
        // gives index 3 and returns "a.png".
        int lastSlashIndex = url.lastIndexOf('/');
        // The second test skips a trailing slash: "x/y/" has its last slash at the final index and
        // falls through to "". A URL with no slash, such as "a.png", also returns "".
        if (lastSlashIndex != -1 && lastSlashIndex < url.length() - 1) {
            return url.substring(lastSlashIndex + 1);
        }
        return ""; // No slash found, or the URL ends with a slash
    }

    // --- Equals, HashCode, ToString ---
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Select_Product that = (Select_Product) o;
        // Name, checked state and size are ignored, so two entries with the same id but different
        // fields are equal.
        return productId == that.productId;
    }

    @Override
    public int hashCode() {
        // Hashes only productId, which keeps it consistent with equals.
        return Objects.hash(productId);
    }

    @Override
    public String toString() {
        return "Select_Product{" +
                "productId=" + productId +
                ", productName='" + productName + '\'' +
                ", brandName='" + brandName + '\'' +
                ", packSize='" + packSize + '\'' +
                ", specialization='" + specialization + '\'' +
                ", productImageUrl='" + productImageUrl + '\'' +
                ", productImageFilename='" + productImageFilename + '\'' +
                ", isChecked=" + isChecked +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
