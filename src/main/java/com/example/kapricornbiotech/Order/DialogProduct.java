package com.example.kapricornbiotech.Order;

// Product model for dialog (slightly different for quantity selection)
public class DialogProduct {
    public String id;
    public String name;
    public String type;
    public String packing;
    public double pricePerUnit;
    public String defaultUnit;
    public String category;
    /**
     * Starts at 0, which the selection adapter treats as no quantity entered; only values above 0
     * are shown back in the quantity field.
     */
    public int selectedQuantity; // To track quantity in dialog

    public DialogProduct(String id, String name, String type, String packing, double pricePerUnit, String defaultUnit) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.packing = packing;
        this.pricePerUnit = pricePerUnit;
        this.defaultUnit = defaultUnit;
        this.selectedQuantity = 0; // Default to 0
    }
}
