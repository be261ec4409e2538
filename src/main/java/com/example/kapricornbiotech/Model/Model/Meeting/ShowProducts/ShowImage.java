/*
 * Holds one product assigned to a meeting: a row id, the product id, name, brand and image, all
 * set once in the constructor. Only the image has a getter.
 */
package com.example.kapricornbiotech.Model.Model.Meeting.ShowProducts;

/**
 * A product assigned to a meeting, as load_assigned_products.php returns it.
 */
public class ShowImage {
    private final int id;
    private final int productId;
    private final String productName;
    private final String brandName;
    private final String productImage;

    public ShowImage(int id, int productId, String productName, String brandName, String productImage) {
        this.id = id;
        this.productId = productId;
        this.productName = productName;
        this.brandName = brandName;
        this.productImage = productImage;
    }

    public String getProductImage() {
        return productImage;
    }
}
