/*
 * Groups a top image string with a list of further image strings. The constructor stores the list
 * reference as given, and the getter returns it unchanged.
 */
package com.example.kapricornbiotech.Model.Model.Product;

import java.util.List;

public class ProductModelImage {
    private String topImage;
    private List<String> otherImages;

    public ProductModelImage(String topImage, List<String> otherImages) {
        this.topImage = topImage;
        this.otherImages = otherImages;
    }

    // Getter for topImage
    public String getTopImage() {
        return topImage;
    }

    // Getter for otherImages
    public List<String> getOtherImages() {
        return otherImages;
    }
}
