<?php
// Stand-in for the company's back end: changes a user's password after checking the old one.
require __DIR__ . '/db.php';

$body = request_json();
$user = query('SELECT id, password FROM users WHERE id = ?', [(int) ($body['user_id'] ?? 0)])->fetch();
$new = $body['new_password'] ?? '';
if (!$user) {
    reply(['status' => 0, 'message' => 'User not found.']);
}
if (!password_verify($body['old_password'] ?? '', $user['password'])) {
    reply(['status' => 0, 'message' => 'Old password is incorrect.']);
}
if (strlen($new) < 6) {
    reply(['status' => 0, 'message' => 'New password must be at least 6 characters.']);
}
query('UPDATE users SET password = ? WHERE id = ?', [password_hash($new, PASSWORD_DEFAULT), $user['id']]);
reply(['status' => 1, 'message' => 'Password updated successfully.']);
