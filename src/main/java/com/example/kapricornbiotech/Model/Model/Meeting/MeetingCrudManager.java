/*
 * Sends meeting create, update and delete requests to a remote PHP endpoint as JSON POST bodies
 * and reports each outcome to one listener. Each public method builds a JSONObject with an
 * "action" field plus its arguments, serializes it and starts a new CrudTask. The task runs the
 * HTTP call off the main thread and returns the response body, or a string tagged with an
 * HTTP_ERROR: or EXCEPTION: prefix. onPostExecute decodes that string on the UI thread and calls
 * onCrudSuccess or onCrudError. The listener, set once in the constructor and possibly null, is
 * the only shared state.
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeetingCrudManager {

    private static final String TAG = "MeetingCrudManager";
    private static final String API_URL = "https://clinic-portal.example/AdminDash/meeting_actions.php";

    /**
     * With a null listener, JSON build errors are dropped silently and task results are only
     * logged.
     */
    private CrudListener listener;

    /**
     * Build errors reach onCrudError synchronously on the caller's thread, while request outcomes
     * arrive later through onPostExecute on the main thread.
     */
    public interface CrudListener {
        void onCrudSuccess(String message);
        void onCrudError(String error);
    }

    public MeetingCrudManager(CrudListener listener) {
        this.listener = listener;
    }

    /**
     * Creates a new meeting entry by sending data to the PHP API.
     */
    public void createMeeting(String doctorName, String hospitalName, String specialization,
                              String contactNumber, String meetingDate, String address, int userId, String status,
                              List<Integer> productIds) {
        JSONObject postData = new JSONObject();
        try {
            postData.put("action", "create");
            postData.put("doctor_name", doctorName);
            postData.put("hospital_name", hospitalName);
            postData.put("specialization", specialization);
            postData.put("contact_number", contactNumber);
            postData.put("meeting_date", meetingDate);
            postData.put("address", address);
            postData.put("user_id", userId);
            postData.put("status", status);
            // Only create sends product_ids. Update leaves the meeting's products out of the
            // request body.
            postData.put("product_ids", new JSONArray(productIds));

            // A new task is created on every call because an AsyncTask instance can be executed
            // only once.
            new CrudTask().execute(postData.toString());
        } catch (JSONException e) {
            if (listener != null) {
                listener.onCrudError("Error preparing create data: " + e.getMessage());
            }
        }
    }

    /**
     * Updates an existing meeting entry by sending data to the PHP API.
     */
    public void updateMeeting(int meetingId, String doctorName, String hospitalName, String specialization,
                              String contactNumber, String meetingDate, String address, int userId, String status) {
        JSONObject postData = new JSONObject();
        try {
            postData.put("action", "update");
            postData.put("meeting_id", meetingId);
            postData.put("doctor_name", doctorName);
            postData.put("hospital_name", hospitalName);
            postData.put("specialization", specialization);
            postData.put("contact_number", contactNumber);
            postData.put("meeting_date", meetingDate);
            postData.put("address", address);
            postData.put("user_id", userId);
            postData.put("status", status);

            new CrudTask().execute(postData.toString());
        } catch (JSONException e) {
            if (listener != null) {
                listener.onCrudError("Error preparing update data: " + e.getMessage());
            }
        }
    }

    /**
     * Deletes a meeting entry via the PHP API.
     */
    public void deleteMeeting(int meetingId, int userId) {
        JSONObject postData = new JSONObject();
        try {
            postData.put("action", "delete");
            postData.put("meeting_id", meetingId);
            postData.put("user_id", userId);

            new CrudTask().execute(postData.toString());
        } catch (JSONException e) {
            if (listener != null) {
                listener.onCrudError("Error preparing delete data: " + e.getMessage());
            }
        }
    }

    /**
     * Encodes its outcome as one string so onPostExecute can tell a body from a failure by prefix
     * alone.
     */
    private class CrudTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            // Only the first parameter is read, so each task sends exactly one JSON body.
            String jsonInput = params[0];
            HttpURLConnection urlConnection = null;
            StringBuilder response = new StringBuilder();

            try {
                Log.d(TAG, "Sending JSON: " + jsonInput);

                URL url = new URL(API_URL);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");
                // setDoOutput(true) is required before getOutputStream can be used to write the
                // request body.
                urlConnection.setDoOutput(true);
                urlConnection.setRequestProperty("Content-Type", "application/json");
                // A connect or read that takes longer than 10 seconds throws, and the catch block
                // below reports it with the EXCEPTION: prefix.
                urlConnection.setConnectTimeout(10000);
                urlConnection.setReadTimeout(10000);

                // Send JSON data
                OutputStream os = urlConnection.getOutputStream();
                // The body is written as UTF-8, while both response readers below use the platform
                // default charset.
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                writer.write(jsonInput);
                writer.flush();
                writer.close();
                os.close();

                // getResponseCode blocks until the server answers, after the body has been flushed
                // and closed.
                int responseCode = urlConnection.getResponseCode();
                Log.d(TAG, "HTTP Response Code: " + responseCode);

                // Only status 200 counts as a reply body. Any other code, 201 or 204 included,
                // takes the error branch.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    String inputLine;
                    // readLine strips line breaks, so a multi-line reply is concatenated with no
                    // separators.
                    while ((inputLine = in.readLine()) != null) {
                        response.append(inputLine);
                    }
                    in.close();
                    return response.toString();
                } else {
                    StringBuilder errorStreamBuilder = new StringBuilder();
                    // getErrorStream can return null when the server sends no error body, in which
                    // case the message ends with " - ".
                    if (urlConnection.getErrorStream() != null) {
                        BufferedReader errorReader = new BufferedReader(
                                new InputStreamReader(urlConnection.getErrorStream()));
                        String errorLine;
                        while ((errorLine = errorReader.readLine()) != null) {
                            errorStreamBuilder.append(errorLine);
                        }
                        errorReader.close();
                    }
                    String errorStream = errorStreamBuilder.toString();
                    Log.e(TAG, "HTTP Error: " + responseCode + ", Error Stream: " + errorStream);
                    // For example, status 500 with body "fail" yields "HTTP_ERROR:500 - fail",
                    // which reaches the listener as "Server communication error: 500 - fail".
                    return "HTTP_ERROR:" + responseCode + " - " + errorStream;
                }

            } catch (Exception e) {
                Log.e(TAG, "Exception during CRUD operation: " + e.getMessage(), e);
                // getMessage can be null, giving "EXCEPTION:null".
                return "EXCEPTION:" + e.getMessage();
            } finally {
                if (urlConnection != null) {
                    // Runs on the success, HTTP-error and exception paths alike, releasing the
                    // connection.
                    urlConnection.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(String result) {
            if (listener == null) {
                Log.e(TAG, "CrudListener is null. Cannot deliver results.");
                return;
            }

            if (result == null) {
                listener.onCrudError("No response from server or network error.");
            } else if (result.startsWith("HTTP_ERROR:")) {
                listener.onCrudError("Server communication error: " + result.substring("HTTP_ERROR:".length()));
            } else if (result.startsWith("EXCEPTION:")) {
                listener.onCrudError("Exception occurred: " + result.substring("EXCEPTION:".length()));
            } else {
                Log.d(TAG, "Server Response: " + result);

                // A bare "success" reply, compared ignoring case and surrounding whitespace, is
                // accepted without JSON parsing and reported with a fixed message.
                if (result.trim().equalsIgnoreCase("success")) {
                    listener.onCrudSuccess("Operation successful!");
                } else {
                    try {
                        JSONObject jsonResponse = new JSONObject(result);
                        // optString returns an empty string when "status" is missing, so such a
                        // reply counts as an error. The message falls back to the default text
                        // when "message" is absent.
                        String status = jsonResponse.optString("status");
                        String message = jsonResponse.optString("message", "Unknown response from server.");

                        if ("success".equals(status)) {
                            listener.onCrudSuccess(message);
                        } else {
                            listener.onCrudError(message);
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "Unexpected response format: " + result, e);
                        // Keeps the error text short: a 250-character reply is cut to its first
                        // 200 characters plus "...".
                        String displayResult = result.length() > 200 ? result.substring(0, 200) + "..." : result;
                        listener.onCrudError("Operation failed: Invalid server response format. Response: " + displayResult);
                    }
                }
            }
        }
    }
}
