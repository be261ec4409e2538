<?php
// Stand-in for the company's back end: the product gallery, searched by one field or by all.
require __DIR__ . '/db.php';

$columns = [
    'productName' => ['product_name'],
    'brandName' => ['brand_name'],
    'manufacturer' => ['manufacturer'],
    'specialization' => ['specialization'],
];
$search = trim($_GET['search_query'] ?? '');
$fields = $columns[$_GET['filter_type'] ?? ''] ?? ['product_name', 'brand_name', 'manufacturer', 'specialization'];

$sql = 'SELECT product_id, product_name, brand_name, manufacturer, pack_size, specialization, product_image, width, height FROM products';
$params = [];
if ($search !== '') {
    $sql .= ' WHERE ' . implode(' OR ', array_map(fn($field) => "$field LIKE ?", $fields));
    $params = array_fill(0, count($fields), '%' . $search . '%');
}
reply(['data' => query($sql . ' ORDER BY product_id', $params)->fetchAll()]);
