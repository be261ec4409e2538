<?php
// Stand-in for the company's back end: creates, updates and deletes meetings.
require __DIR__ . '/db.php';

$body = request_json();
$action = $body['action'] ?? '';
$fields = ['doctor_name', 'hospital_name', 'specialization', 'contact_number', 'address', 'meeting_date', 'status'];

if ($action === 'create') {
    foreach (array_merge($fields, ['user_id']) as $field) {
        if (trim((string) ($body[$field] ?? '')) === '') {
            fail("Missing field: $field");
        }
    }
    if (!query('SELECT id FROM users WHERE id = ?', [(int) $body['user_id']])->fetch()) {
        fail('User not found.');
    }
    query('INSERT INTO meetings (user_id, ' . implode(', ', $fields) . ') VALUES (?, ?, ?, ?, ?, ?, ?, ?)',
        array_merge([(int) $body['user_id']], array_map(fn($field) => trim((string) $body[$field]), $fields)));
    $meetingId = (int) db()->lastInsertId();
    foreach ((array) ($body['product_ids'] ?? []) as $productId) {
        query('INSERT INTO meeting_products (meeting_id, product_id) VALUES (?, ?)', [$meetingId, (int) $productId]);
    }
    reply(['status' => 'success', 'message' => 'Meeting scheduled successfully.', 'data' => ['meeting_id' => $meetingId]]);
}

$meetingId = (int) ($body['meeting_id'] ?? 0);
if (!query('SELECT meeting_id FROM meetings WHERE meeting_id = ?', [$meetingId])->fetch()) {
    fail('Meeting not found.');
}
if ($action === 'update') {
    $changes = [];
    $params = [];
    foreach (array_merge($fields, ['user_reason']) as $field) {
        if (trim((string) ($body[$field] ?? '')) !== '') {
            $changes[] = "$field = ?";
            $params[] = trim((string) $body[$field]);
        }
    }
    if (!$changes) {
        fail('Nothing to update.');
    }
    $params[] = $meetingId;
    query('UPDATE meetings SET ' . implode(', ', $changes) . ' WHERE meeting_id = ?', $params);
    reply(['status' => 'success', 'message' => 'Meeting updated successfully.', 'data' => ['meeting_id' => $meetingId]]);
}
if ($action === 'delete') {
    query('DELETE FROM meetings WHERE meeting_id = ?', [$meetingId]);
    reply(['status' => 'success', 'message' => 'Meeting deleted successfully.']);
}
fail('Unknown action.');
