<?php
// Stand-in for the company's back end: signs a user in by email and password.
require __DIR__ . '/db.php';

$body = request_json();
$email = trim($body['email'] ?? '');
$password = $body['password'] ?? '';
if ($email === '' || $password === '') {
    fail('Email and password are required.');
}
$user = query('SELECT id, name, designation, password FROM users WHERE email = ?', [$email])->fetch();
if (!$user || !password_verify($password, $user['password'])) {
    fail('Invalid email or password.');
}
reply([
    'status' => 'success',
    'message' => 'Login successful.',
    'user' => ['id' => (int) $user['id'], 'name' => $user['name'], 'designation' => $user['designation']],
]);
