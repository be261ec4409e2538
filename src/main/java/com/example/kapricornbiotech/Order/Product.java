/*
 * Mutable data holder for one order line, with public fields set once by the constructor and read
 * directly by OrderProductAdapter; toString prints all eight fields for logging.
 */
package com.example.kapricornbiotech.Order;

public class Product {
    public String productId;
    public String name;
    public String type;
    public String packing;
    public int quantity;
    public double price;
    public String unit;
    /**
     * Stored independently of quantity and price; nothing in this class keeps it equal to their
     * product.
     */
    public double amount;

    public Product(String productId, String name, String type, String packing, int quantity, double price, String unit, double amount) {
        this.productId = productId;
        this.name = name;
        this.type = type;
        this.packing = packing;
        this.quantity = quantity;
        this.price = price;
        this.unit = unit;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "Product{" +
                "productId='" + productId + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", packing='" + packing + '\'' +
                ", quantity=" + quantity +
                ", price=" + price +
                ", unit='" + unit + '\'' +
                ", amount=" + amount +
                '}';
    }
}
