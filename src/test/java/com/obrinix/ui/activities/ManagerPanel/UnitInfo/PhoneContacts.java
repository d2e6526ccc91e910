/*
 * Acts as the system contacts provider under the contacts authority, keeping contacts and their
 * phone numbers in two in-memory SQLite tables. A test calls install, which creates and registers
 * it, then add to seed rows. The app's queries are routed by URI path to one table or the other.
 * Only reads are served: inserts, updates and deletes through the resolver change nothing.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

import java.util.List;

/**
 * The phone's contacts provider (authority com.android.contacts) as the app reads it: the
 * contacts table (_id, display_name, has_phone_number) at Contacts.CONTENT_URI and each contact's
 * numbers at Phone.CONTENT_URI, held in an SQLite database the way the phone holds them.
 */
public class PhoneContacts extends ContentProvider {
    /**
     * Database made in onCreate; add and query both use it, so neither works before the provider
     * has been created.
     */
    private SQLiteDatabase db;

    /** Registers the provider with the test's application and returns it, empty. */
    public static PhoneContacts install() {
        // setupContentProvider instantiates the class, runs onCreate and registers it under
        // ContactsContract.AUTHORITY, so resolver calls for that authority reach this instance.
        return Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
    }

    /** Adds a contact with its numbers, written as the user typed them; returns its lookup uri. */
    public Uri add(String name, String... numbers) {
        ContentValues c = new ContentValues();
        c.put(ContactsContract.Contacts.DISPLAY_NAME, name);
        // has_phone_number is 1 when at least one number is given, 0 for a contact added with
        // none.
        c.put(ContactsContract.Contacts.HAS_PHONE_NUMBER, numbers.length > 0 ? 1 : 0);
        // The autoincrement _id of the new row links each phone row to it through contact_id.
        long id = db.insert("contacts", null, c);
        for (String n : numbers) {
            ContentValues p = new ContentValues();
            p.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id);
            // Phone.NUMBER is the data1 column, matching the phones table's schema; the number is
            // stored as passed, with no formatting.
            p.put(ContactsContract.CommonDataKinds.Phone.NUMBER, n);
            p.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, name);
            p.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            db.insert("phones", null, p);
        }
        return ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id);
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, so each installed provider starts with empty
        // tables.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT, has_phone_number INTEGER)");
        db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, data1 TEXT, display_name TEXT, mimetype TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        // Phone.CONTENT_URI has the path data/phones; such queries go straight to the phones table
        // with the caller's projection, selection and sort.
        if (path.size() >= 2 && path.get(0).equals("data") && path.get(1).equals("phones")) {
            return db.query("phones", projection, selection, selectionArgs, null, null, sortOrder);
        }
        if (!path.isEmpty() && path.get(0).equals("contacts")) {
            // A path such as contacts/3, like the uri add returns, restricts to _id 3; the id is
            // placed first in the args because "_id = ?" precedes the caller's selection in the
            // where clause.
            if (path.size() >= 2) {
                String id = path.get(path.size() - 1);
                String where = "_id = ?" + (selection == null ? "" : " AND (" + selection + ")");
                String[] args = selectionArgs == null ? new String[]{id} : concat(id, selectionArgs);
                return db.query("contacts", projection, where, args, null, null, sortOrder);
            }
            return db.query("contacts", projection, selection, selectionArgs, null, null, sortOrder);
        }
        // Any other path yields a null cursor.
        return null;
    }

    /**
     * Returns a new array with first followed by rest, e.g. ("3", ["x"]) gives ["3", "x"].
     */
    private static String[] concat(String first, String[] rest) {
        String[] out = new String[rest.length + 1];
        out[0] = first;
        System.arraycopy(rest, 0, out, 1, rest.length);
        return out;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
