/*
 * Stand-in for Cloud Firestore (com.google.firebase.firestore), which is not served here. Only
 * the members the app calls. Documents are read from a JSON file named by the system property
 * "firestore.json", an object keyed by document path: {"versions/updatedVersion": {...}, ...}.
 */
package com.google.firebase.firestore;

public class FirebaseFirestore {
    /** System property naming the JSON file that holds the documents. */
    public static final String DOCUMENTS_PROPERTY = "firestore.json";

    private static FirebaseFirestore instance;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
