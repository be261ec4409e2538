-- Seed data for the back-end stand-in. Passwords: asha@123, rahul@123, neha@123 (bcrypt hashes).
INSERT INTO users (id, name, designation, email, password) VALUES
(1, 'Asha Verma', 'Medical Representative', 'asha@kapricorn.example', '$2y$10$wlk1GQGnChLaFIKz5F1d3e0OrH8KQRik2YqVLH5dzvZYIzHQgSlIO'),
(2, 'Rahul Mehta', 'Area Sales Manager', 'rahul@kapricorn.example', '$2y$10$WmRinZ/FifZkZjFfHyovueWfInq/3mA2MkafYRkbFcePXNP0kA37q'),
(3, 'Neha Kapoor', 'Medical Representative', 'neha@kapricorn.example', '$2y$10$mi.8sOJ0k4NTyjdr0ygEjOEK2zHDU8PBN/Q4NqsSgB2Ac/KKQ1Xm6');

INSERT INTO products (product_id, product_name, brand_name, manufacturer, product_category, pack_size, specialization, price_per_unit, default_unit, product_image, width, height) VALUES
(1, 'Amoxicillin 500', 'Amoxil', 'Kapricorn Biotech', 'Tablet', '10x10 TAB', 'General Physician', 120.0, 'strip', 'p1.png', 120, 160),
(2, 'Cetirizine 10', 'Cetzine', 'Sunrise Pharma', 'Tablet', '1x10 TAB', 'ENT', 35.5, 'strip', 'p2.png', 160, 120),
(3, 'Calcium D3', 'Calcivit', 'Kapricorn Biotech', 'Syrup', '1x200 ML', 'Orthopedic', 150.0, 'bottle', 'p3.png', 120, 120),
(4, 'Pantoprazole 40', 'Pantocid', 'Sunrise Pharma', 'Capsule', '1x15 CAP', 'Gastroenterologist', 95.0, 'strip', 'p4.png', 120, 160);

INSERT INTO meetings (meeting_id, user_id, doctor_name, hospital_name, specialization, contact_number, address, meeting_date, status) VALUES
(1, 1, 'Dr. Anil Sharma', 'City Care Hospital', 'Cardiologist', '9876543210', 'MG Road, Pune', '2026-12-20', 'Scheduled'),
(2, 1, 'Dr. Priya Nair', 'Sunrise Clinic', 'Dermatologist', '9123456780', 'FC Road, Pune', '2026-12-22', 'Scheduled'),
(3, 1, 'Dr. Vikram Rao', 'Apollo Hospital', 'Orthopedic', '9988776655', 'Baner, Pune', '2026-12-28', 'Reschedule Request'),
(4, 2, 'Dr. Kavita Joshi', 'Ruby Hall Clinic', 'Pediatrician', '9090909090', 'Camp, Pune', '2026-12-21', 'Scheduled');

INSERT INTO meeting_products (meeting_id, product_id) VALUES (1, 1), (1, 3), (3, 2), (4, 4);
