<?php
// Stand-in for the company's back end: stores a quotation and its lines.
require __DIR__ . '/db.php';

$body = request_json();
if (($body['action'] ?? '') !== 'create') {
    fail('Unknown action.');
}
$items = $body['items'] ?? [];
if (!is_array($items) || !$items) {
    fail('An order needs at least one item.');
}
db()->beginTransaction();
query('INSERT INTO orders (order_date, doctor_id, doctor_name, user_id, order_status, address, grand_total) VALUES (?, ?, ?, ?, ?, ?, ?)', [
    $body['order_date'] ?? date('Y-m-d'), (int) ($body['doctor_id'] ?? 0), $body['doctor_name'] ?? '',
    (int) ($body['user_id'] ?? 0), $body['order_status'] ?? 'Pending', $body['address'] ?? '', (float) ($body['grand_total'] ?? 0),
]);
$orderId = (int) db()->lastInsertId();
foreach ($items as $item) {
    query('INSERT INTO order_items (order_id, product_id, packing, quantity, unit, price, amount) VALUES (?, ?, ?, ?, ?, ?, ?)', [
        $orderId, (int) ($item['product_id'] ?? 0), $item['packing'] ?? '', (int) ($item['quantity'] ?? 0),
        $item['unit'] ?? '', (float) ($item['price'] ?? 0), (float) ($item['amount'] ?? 0),
    ]);
}
db()->commit();
reply(['status' => 'success', 'message' => "Quotation saved. Order ID: $orderId", 'order_id' => $orderId]);
