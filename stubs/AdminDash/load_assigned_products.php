<?php
// Stand-in for the company's back end: the products assigned to one meeting.
require __DIR__ . '/db.php';

$meetingId = (int) (request_json()['meeting_id'] ?? 0);
if (!query('SELECT meeting_id FROM meetings WHERE meeting_id = ?', [$meetingId])->fetch()) {
    fail('Meeting not found.');
}
$rows = query('SELECT mp.id, p.product_id, p.product_name, p.brand_name, p.product_image
    FROM meeting_products mp JOIN products p ON p.product_id = mp.product_id
    WHERE mp.meeting_id = ? ORDER BY mp.id', [$meetingId])->fetchAll();
reply(['status' => 'success', 'data' => $rows]);
