<?php
// Stand-in for the company's back end: the product list with prices, for quotations.
require __DIR__ . '/db.php';

reply(['data' => query('SELECT product_id, product_name, product_category, pack_size, price_per_unit, default_unit AS defaultUnit
    FROM products ORDER BY product_id')->fetchAll()]);
