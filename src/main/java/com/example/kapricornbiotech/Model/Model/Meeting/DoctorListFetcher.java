/*
 * Posts the user id, filter type and search query as JSON to a fixed endpoint on an AsyncTask
 * background thread. The reply comes back as a string in which a leading "HTTP_ERROR:" marks a
 * non-200 status and null marks an exception. onPostExecute then parses the reply on the main
 * thread into Doctor objects. Every path in onPostExecute ends in exactly one call to
 * onDoctorListFetched or to onDoctorListError(String), except when the listener is null.
 */
package com.example.kapricornbiotech.Model.Model.Meeting;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoctorListFetcher {

    private static final String TAG = "DoctorListFetcher";
    /**
     * All four fields are fixed at construction, and each fetchDoctors call sends the same
     * request.
     */
    private DoctorListListener listener;
    private int userId;
    private String filterType;
    private String searchQuery;
    private static final String API_URL ="https://meetings.example/AdminDash/get_user_details.php";
    public DoctorListFetcher(DoctorListListener listener, String filterType, String searchQuery, int user_id) {
        this.listener = listener;
        this.filterType = filterType;
        this.searchQuery = searchQuery;
        this.userId = user_id;
    }

    /**
     * Every call starts a new task and a new request. Nothing cancels earlier ones, so the
     * listener may receive several results.
     */
    public void fetchDoctors() {
        new FetchDoctorsTask().execute();
    }
    /**
     * The String result is one of three things: the response body, a message prefixed with
     * "HTTP_ERROR:", or null.
     */
    private class FetchDoctorsTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {
            StringBuilder response = new StringBuilder();
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(API_URL);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST"); // Explicitly setting POST
                urlConnection.setDoOutput(true); // Enable output for sending JSON body
                urlConnection.setRequestProperty("Content-Type", "application/json"); // Important: set content type

                // Connect and read are each limited to 7000 ms. A timeout throws, is caught below
                // and becomes null, which the listener sees as the generic network failure.
                urlConnection.setConnectTimeout(7000); // Connect timeout in milliseconds (7 seconds)
                urlConnection.setReadTimeout(7000);    // Read timeout in milliseconds (7 seconds)

                // Build the JSON request body
                JSONObject postData = new JSONObject();
                // org.json drops a key whose value is null, so a null filter type or search query
                // is left out of the body rather than sent as null.
                postData.put("user_id", userId);
                postData.put("filter_type", filterType);
                postData.put("search_query", searchQuery);

                Log.d(TAG, "Sending JSON to "+API_URL+": " + postData.toString());

                // The body must be written and the stream closed before getResponseCode, which
                // completes the request and reads the status.
                OutputStream os = urlConnection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                writer.write(postData.toString());
                writer.flush();
                writer.close();
                os.close();

                int responseCode = urlConnection.getResponseCode();
                Log.d(TAG, "HTTP Response Code: " + responseCode);

                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // Lines are joined without separators and read with the platform's default
                    // charset.
                    BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    String inputLine;
                    while ((inputLine = in.readLine()) != null) {
                        response.append(inputLine);
                    }
                    in.close();
                    return response.toString();
                } else {
                    // Only 200 counts as success. Any other status, including other 2xx codes,
                    // takes this branch, with the error body added when the server sends one.
                    StringBuilder errorStream = new StringBuilder();
                    if (urlConnection.getErrorStream() != null) {
                        BufferedReader errorReader = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream()));
                        String errorLine;
                        while ((errorLine = errorReader.readLine()) != null) {
                            errorStream.append(errorLine);
                        }
                        errorReader.close();
                    }
                    Log.e(TAG, "HTTP Error: " + responseCode + ", Error Stream: " + errorStream.toString());
                    // Example: status 500 with body oops gives "HTTP_ERROR:500 - oops", and the
                    // listener then receives "Server communication error: 500 - oops".
                    return "HTTP_ERROR:" + responseCode + " - " + errorStream.toString();
                }

            } catch (Exception e) { // Catch a broader Exception to handle JSONException as well
                // This will catch SocketTimeoutException, IOException, and JSONException during JSON body creation
                Log.e(TAG, "Exception fetching user details: " + e.getMessage(), e);
                return null; // Return null to indicate network/data error
            } finally {
                // Runs on every path, including after the early returns and the catch.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute runs on the main thread, so listener callbacks can touch views
            // directly.
            if (listener == null) {
                Log.e(TAG, "DoctorListListener is null. Cannot deliver results.");
                return;
            }

            // Checked before parsing because the prefixed message is not JSON and would otherwise
            // end up as a parse error.
            if (result != null && result.startsWith("HTTP_ERROR:")) {
                listener.onDoctorListError("Server communication error: " + result.substring("HTTP_ERROR:".length()));
                return;
            }

            if (result != null) {
                List<Doctor> doctors = new ArrayList<>();
                try {
                    // A body made only of whitespace is reported here, not as a JSON parse error.
                    if (result.trim().isEmpty()) {
                        listener.onDoctorListError("Empty response from server. Check PHP script output.");
                        return;
                    }

                    Log.d(TAG, "Raw response: " + result); // Log raw response for debugging
                    JSONObject jsonResponse = new JSONObject(result);

                    // optString returns an empty string when the key is missing, so a reply
                    // without status falls through to the error branch.
                    String status = jsonResponse.optString("status");
                    if ("success".equals(status)) {
                        JSONArray meetingsArray = jsonResponse.optJSONArray("meetings");
                        if (meetingsArray != null) {
                            // Read once and shared by all meetings in this reply.
                            JSONObject userObject = jsonResponse.optJSONObject("user");
                            String fetchedUserName = null;
                            if (userObject != null) {
                                fetchedUserName = userObject.optString("name", null);
                            }

                            for (int i = 0; i < meetingsArray.length(); i++) {
                                JSONObject meetingObject = meetingsArray.getJSONObject(i);
                                // Missing keys fall back to 0 for the id and "N/A" for the text
                                // fields, so a Doctor never gets a null in these fields from a
                                // missing key.
                                int meeting_id = meetingObject.optInt("meeting_id", 0);
                                String doctor_name = meetingObject.optString("doctor_name", "N/A");
                                String specialization = meetingObject.optString("specialization", "N/A");
                                String hospital_name = meetingObject.optString("hospital_name", "N/A");
                                String contact_number = meetingObject.optString("contact_number", "N/A");
                                String address = meetingObject.optString("address", "N/A");
                                String meeting_date = meetingObject.optString("meeting_date", "N/A");
                                String status_meeting = meetingObject.optString("status", "N/A");

                                // Unlike the other fields, a missing image URL stays null.
                                String doctorImageUrl = meetingObject.optString("doctor_image_url", null);

                                // user_id comes from this fetcher's own userId, not from the
                                // meeting entry.
                                Doctor doctor = new Doctor(meeting_id, doctor_name, specialization, hospital_name,
                                        contact_number, address, meeting_date, userId, status_meeting, fetchedUserName, doctorImageUrl);
                                doctors.add(doctor);

                                Log.d(TAG, "Meeting " + (i + 1) + ":");
                                Log.d(TAG, "  Meeting ID: " + doctor.getMeeting_id());
                                Log.d(TAG, "  Doctor Name: " + doctor.getDoctor_name());
                                Log.d(TAG, "  Hospital: " + doctor.getHospital_name());
                                Log.d(TAG, "  Specialization: " + doctor.getSpecialization());
                                Log.d(TAG, "  Contact: " + doctor.getContact_number());
                                Log.d(TAG, "  Address: " + doctor.getAddress());
                                Log.d(TAG, "  Meeting Date: " + doctor.getMeeting_date());
                                Log.d(TAG, "  Status: " + doctor.getStatus_meeting());
                                Log.d(TAG, "  Assigned User Name: " + doctor.getUser_name());

                            }
                            // Delivered only after the whole array is read. If any entry is not an
                            // object, getJSONObject throws, the catch reports an error, and no
                            // partial list is sent.
                            listener.onDoctorListFetched(doctors);
                        } else {
                            listener.onDoctorListFetched(new ArrayList<>()); // Return empty list if 'meetings' array is null
                            Log.d(TAG, "No 'meetings' array found in successful response, or it's null.");
                        }
                    } else {
                        // The server's message is used when present, otherwise a fixed fallback
                        // text.
                        String errorMessage = jsonResponse.optString("message", "Unknown error from server.");
                        listener.onDoctorListError("Server responded with error: " + errorMessage);
                        Log.e(TAG, "API Error Response: " + result);
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "JSON Parsing Error: " + e.getMessage() + "\nRaw response: " + result, e);
                    listener.onDoctorListError("Failed to parse meeting data: " + e.getMessage());
                }
            } else {
                listener.onDoctorListError("Failed to retrieve meeting list. Check network or server.");
            }
        }
    }

    public interface DoctorListListener {
        void onDoctorListFetched(List<Doctor> doctors);
        void onDoctorListError(String message);

        void onDoctorListError(List<Doctor> doctors);
    }
}
