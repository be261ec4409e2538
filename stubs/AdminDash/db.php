<?php
// Stand-in for the company's back end (AdminDash): the database and JSON helpers that the
// endpoints share. The SQLite file (KB_DB, else stubs/kapricorn.db) is built from schema.sql and
// seed.sql when it does not exist yet.

function db(): PDO
{
    static $pdo = null;
    if ($pdo === null) {
        $path = getenv('KB_DB') ?: __DIR__ . '/../kapricorn.db';
        $fresh = !file_exists($path);
        $pdo = new PDO('sqlite:' . $path);
        $pdo->setAttribute(PDO::ATTR_ERRMODE, PDO::ERRMODE_EXCEPTION);
        $pdo->setAttribute(PDO::ATTR_DEFAULT_FETCH_MODE, PDO::FETCH_ASSOC);
        $pdo->exec('PRAGMA foreign_keys = ON');
        if ($fresh) {
            $pdo->exec(file_get_contents(__DIR__ . '/../schema.sql'));
            $pdo->exec(file_get_contents(__DIR__ . '/../seed.sql'));
        }
    }
    return $pdo;
}

function query(string $sql, array $params = []): PDOStatement
{
    $statement = db()->prepare($sql);
    $statement->execute($params);
    return $statement;
}

function request_json(): array
{
    $body = json_decode(file_get_contents('php://input'), true);
    return is_array($body) ? $body : [];
}

function reply(array $data): void
{
    header('Content-Type: application/json');
    echo json_encode($data);
    exit;
}

function fail(string $message): void
{
    reply(['status' => 'error', 'message' => $message]);
}
