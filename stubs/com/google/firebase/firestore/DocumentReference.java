/*
 * Stand-in for Cloud Firestore's document reference (see FirebaseFirestore). get() reads the
 * documents file anew, so a change to the file shows in the next get(). No property, no file or
 * no entry for this path: the document does not exist. A file that is not a JSON object fails
 * the task.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    /**
     * The task is complete when returned; listeners added without an executor run on the main
     * thread, as with the real client.
     */
    public Task<DocumentSnapshot> get() {
        TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
        try {
            source.setResult(new DocumentSnapshot(readDocument()));
        } catch (IOException | JSONException e) {
            source.setException(new Exception("Could not read the documents file: " + e.getMessage(), e));
        }
        return source.getTask();
    }

    private Map<String, Object> readDocument() throws IOException, JSONException {
        String fileName = System.getProperty(FirebaseFirestore.DOCUMENTS_PROPERTY);
        if (fileName == null || fileName.isEmpty()) return null;
        File file = new File(fileName);
        if (!file.isFile()) return null;
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        JSONObject documents = new JSONObject(text);
        JSONObject document = documents.optJSONObject(path);
        return document == null ? null : toMap(document);
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    /** Integral numbers become Long and other numbers Double, as Firestore gives them. */
    private static Object toValue(Object value) throws JSONException {
        if (value == JSONObject.NULL) return null;
        if (value instanceof JSONObject) return toMap((JSONObject) value);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(toValue(array.get(i)));
            return list;
        }
        if (value instanceof Integer || value instanceof Long) return ((Number) value).longValue();
        if (value instanceof Number) return ((Number) value).doubleValue();
        return value;
    }
}
