package com.example.kapricornbiotech.Model.Model.Product;

/**
 * Has only getters, so every value is fixed once constructed. No constructor checks for null.
 */
public class ProductModel {

    private String productName;
    private String genericName;
    private String brandName;
    private String manufacturer;
    private String category;
    private String specialization; // This stores the display string
    /**
     * The primary image is held separately from the gallery. Either may be null.
     */
    private ProductImage image; // Primary image
    private ProductModelImage imageGallery; // Gallery of images

    // This constructor expects the final 'specialization' string to be passed in.
    public ProductModel(
            String productName,
            String genericName,
            String brandName,
            String manufacturer,
            String category,
            String specialization,
            ProductImage image,
            ProductModelImage imageGallery
    ) {
        // Every argument is stored as given. Specialization is expected already in display form.
        this.productName = productName;
        this.genericName = genericName;
        this.brandName = brandName;
        this.manufacturer = manufacturer;
        this.category = category;
        this.specialization = specialization; // Direct assignment
        this.image = image;
        this.imageGallery = imageGallery;
    }

    // Constructor for cases where only primary image is available (or gallery is null)
    // This version also expects the final 'specialization' string.
    public ProductModel(
            String productName,
            String genericName,
            String brandName,
            String manufacturer,
            String category,
            String specialization,
            ProductImage image
    ) {
        // This constructor always leaves imageGallery null, so callers of getImageGallery must
        // handle null.
        this.productName = productName;
        this.genericName = genericName;
        this.brandName = brandName;
        this.manufacturer = manufacturer;
        this.category = category;
        this.specialization = specialization; // Direct assignment
        this.image = image;
        this.imageGallery = null; // Gallery is not provided by this constructor
    }


    // Getters
    public String getProductName() { return productName; }
    public String getGenericName() { return genericName; }
    public String getBrandName() { return brandName; }
    public String getManufacturer() { return manufacturer; }
    public String getCategory() { return category; }
    public String getSpecialization() { return specialization; } // Getter for the display string
    public ProductImage getImage() { return image; } // Getter for primary image
    public ProductModelImage getImageGallery() { return imageGallery; } // Getter for gallery

    @Override
    public String toString() {
        return "ProductModel{" +
                "productName='" + productName + '\'' +
                ", genericName='" + genericName + '\'' +
                ", brandName='" + brandName + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", category='" + category + '\'' +
                ", specialization='" + specialization + '\'' +
                ", image=" + image +
                ", imageGallery=" + imageGallery +
                '}';
    }
}
