/*
 * A serializable value object for one doctor meeting: the doctor's details, the meeting's date and
 * status, and the id and name of the user it belongs to. DoctorListFetcher builds one per entry of
 * the server reply. DoctorAdapter displays them and tells entries apart by meeting_id.
 */
package com.example.kapricornbiotech.Model.Model.Meeting;

import java.io.Serializable;

public class Doctor implements Serializable {
    /**
     * Identity key: the adapter's diff treats two objects with equal meeting_id as the same row.
     * The fetcher uses 0 when the reply lacks the key, so such entries all share identity 0.
     */
    private int meeting_id;
    private String doctor_name;
    private String specialization;
    private String hospital_name;
    private String contact_number;
    private String address;
    /**
     * Kept as the raw string from the server. The fetcher stores "N/A" when it is missing, and the
     * adapter shows "Not set" only for null or empty.
     */
    private String meeting_date;
    /**
     * The fetcher fills this from the id it sent in the request, not from the meeting entry.
     */
    private int user_id;
    private String status_meeting;
    /**
     * Taken from the reply's single "user" object, so every meeting from one reply carries the
     * same name; null when that object or its name is absent.
     */
    private String user_name;

    /**
     * May be null. It is not displayed by the adapter, but a change in it still counts as changed
     * content in the diff.
     */
    private String doctorImageUrl;


    /**
     * Stores each argument as given, with no checks, so null strings are kept as null.
     */
    public Doctor(int meeting_id, String doctor_name, String specialization,
                  String hospital_name, String contact_number, String address,
                  String meeting_date, int user_id, String status_meeting,
                  String user_name, String doctorImageUrl) {
        this.meeting_id = meeting_id;
        this.doctor_name = doctor_name;
        this.specialization = specialization;
        this.hospital_name = hospital_name;
        this.contact_number = contact_number;
        this.address = address;
        this.meeting_date = meeting_date;
        this.user_id = user_id;
        this.status_meeting = status_meeting;
        this.user_name = user_name;
        this.doctorImageUrl = doctorImageUrl;
    }

    public int getMeeting_id() {
        return meeting_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getSpecialization() {
        return specialization;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public String getContact_number() {
        return contact_number;
    }

    public String getAddress() {
        return address;
    }

    public String getMeeting_date() {
        return meeting_date;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getStatus_meeting() {
        return status_meeting;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getDoctorImageUrl() { return doctorImageUrl; }

    public void setMeeting_id(int meeting_id) {
        this.meeting_id = meeting_id;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setSpecialization(String specialization) {
        this.specialization = specialization;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMeeting_date(String meeting_date) {
        this.meeting_date = meeting_date;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setStatus_meeting(String status_meeting) {
        this.status_meeting = status_meeting;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
    public void setDoctorImageUrl(String doctorImageUrl) {
        this.doctorImageUrl = doctorImageUrl;
    }

    /**
     * Returns the same key that DoctorAdapter's diff compares through getMeeting_id.
     */
    public int getUniqueIdForDiffUtil() {
        return meeting_id;
    }
}
