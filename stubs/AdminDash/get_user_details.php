<?php
// Stand-in for the company's back end: a user's meetings, searched by one field or by all.
require __DIR__ . '/db.php';

$body = request_json();
$user = query('SELECT name FROM users WHERE id = ?', [(int) ($body['user_id'] ?? 0)])->fetch();
if (!$user) {
    fail('User not found.');
}
$columns = [
    'doctor_name' => ['doctor_name'],
    'hospital_name' => ['hospital_name'],
    'doctor_contact' => ['contact_number'],
];
$search = trim($body['search_query'] ?? '');
$fields = $columns[$body['filter_type'] ?? ''] ?? ['doctor_name', 'hospital_name', 'contact_number'];

$sql = 'SELECT meeting_id, doctor_name, specialization, hospital_name, contact_number, address, meeting_date, status, doctor_image_url FROM meetings WHERE user_id = ?';
$params = [(int) $body['user_id']];
if ($search !== '') {
    $sql .= ' AND (' . implode(' OR ', array_map(fn($field) => "$field LIKE ?", $fields)) . ')';
    $params = array_merge($params, array_fill(0, count($fields), '%' . $search . '%'));
}
reply(['status' => 'success', 'user' => $user, 'meetings' => query($sql . ' ORDER BY meeting_date, meeting_id', $params)->fetchAll()]);
