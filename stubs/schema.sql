-- Stand-in for the company's back-end database: the tables the AdminDash endpoints use.
CREATE TABLE users (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    name TEXT NOT NULL,
    designation TEXT NOT NULL,
    email TEXT NOT NULL UNIQUE,
    password TEXT NOT NULL
);
CREATE TABLE products (
    product_id INTEGER PRIMARY KEY AUTOINCREMENT,
    product_name TEXT NOT NULL,
    brand_name TEXT NOT NULL,
    manufacturer TEXT NOT NULL,
    product_category TEXT NOT NULL,
    pack_size TEXT NOT NULL,
    specialization TEXT NOT NULL,
    price_per_unit REAL NOT NULL,
    default_unit TEXT NOT NULL,
    product_image TEXT NOT NULL,
    width INTEGER NOT NULL,
    height INTEGER NOT NULL
);
CREATE TABLE meetings (
    meeting_id INTEGER PRIMARY KEY AUTOINCREMENT,
    user_id INTEGER NOT NULL REFERENCES users(id),
    doctor_name TEXT NOT NULL,
    hospital_name TEXT NOT NULL,
    specialization TEXT NOT NULL,
    contact_number TEXT NOT NULL,
    address TEXT NOT NULL,
    meeting_date TEXT NOT NULL,
    status TEXT NOT NULL,
    user_reason TEXT NOT NULL DEFAULT '',
    doctor_image_url TEXT NOT NULL DEFAULT ''
);
CREATE TABLE meeting_products (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    meeting_id INTEGER NOT NULL REFERENCES meetings(meeting_id) ON DELETE CASCADE,
    product_id INTEGER NOT NULL REFERENCES products(product_id)
);
CREATE TABLE orders (
    order_id INTEGER PRIMARY KEY AUTOINCREMENT,
    order_date TEXT NOT NULL,
    doctor_id INTEGER NOT NULL,
    doctor_name TEXT NOT NULL,
    user_id INTEGER NOT NULL,
    order_status TEXT NOT NULL,
    address TEXT NOT NULL,
    grand_total REAL NOT NULL
);
CREATE TABLE order_items (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    order_id INTEGER NOT NULL REFERENCES orders(order_id) ON DELETE CASCADE,
    product_id INTEGER NOT NULL,
    packing TEXT NOT NULL,
    quantity INTEGER NOT NULL,
    unit TEXT NOT NULL,
    price REAL NOT NULL,
    amount REAL NOT NULL
);
