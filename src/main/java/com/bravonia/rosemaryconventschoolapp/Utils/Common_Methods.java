/*
 * Gathers the helpers the screens share around one request path. call checks the connection, sends
 * a WebApi request, and hands the answer to a Done or the failure to MainActivity.errorType;
 * loadList and pickFromServer build on it for server pick lists. Dates move as dd/MM/yyyy text
 * through DATE, pickDate and pickRange. A file attachment goes from pickFile through the
 * fragment's onActivityResult to attach, which reads it with readAttachment and lists it with
 * showFile.
 */
package com.bravonia.rosemaryconventschoolapp.Utils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bravonia.rosemaryconventschoolapp.MainActivity;
import com.bravonia.rosemaryconventschoolapp.api.WebApi;
import com.bravonia.rosemaryconventschoolapp.api.WebApiClient;
import com.bravonia.rosemaryconventschoolapp.response.Attachment;
import com.bravonia.rosemaryconventschoolapp.response.Login_Response_Table;
import com.bravonia.rosemaryconventschoolapp.response.LookupResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Helpers that the screens share: the signed-in user, snackbars, pick lists, date pickers and
 * attachments.
 */
public class Common_Methods {
    /** The date format of every date field and of the server's dates. */
    public static final SimpleDateFormat DATE = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    /**
     * The request code that onActivityResult must check to know a result came from pickFile.
     */
    public static final int PICK_FILE = 101;

    /**
     * The callback that every helper hands its result to.
     */
    public interface Done<T> {
        void done(T value);
    }

    /** One request of the WebApi, sent with the callback given. */
    public interface Request<T> {
        void send(WebApi api, Callback<T> callback);
    }

    /** A dd/MM/yyyy date as yyyyMMdd, which sorts as the dates do. */
    public static String sortable(String date) {
        // Reads fixed positions: the year from index 6 on, the month at 3 to 4 and the day at 0 to
        // 1, so "dd/MM/yyyy" becomes "yyyyMMdd". A string shorter than six characters throws
        // StringIndexOutOfBoundsException.
        return date.substring(6) + date.substring(3, 5) + date.substring(0, 2);
    }

    public static Login_Response_Table getLoginUser(Context context) {
        // Reads the stored signed-in user through DBFlow, which SchoolApp initialises.
        return new Select().from(Login_Response_Table.class).querySingle();
    }

    public static void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /** Lets the user pick one of items; its text goes on target (if any) and its index to onPicked. */
    public static void pickFromList(Context context, List<?> items, final TextView target, final Done<Integer> onPicked) {
        // Names are built in order with String.valueOf, so the index the dialog gives back is the
        // index in items.
        final String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
        new AlertDialog.Builder(context).setItems(names, (dialog, which) -> {
            if (target != null) target.setText(names[which]);
            if (onPicked != null) onPicked.done(which);
        }).show();
    }

    /** Hands on the position of each item chosen in the spinner. */
    public static void onPick(Spinner spinner, final Done<Integer> onPicked) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Fires for each selection, including the one a spinner makes when it gets a
                // non-empty adapter. onNothingSelected does nothing, so emptying a spinner calls
                // no one.
                onPicked.done(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** A date picker that writes the picked date as dd/MM/yyyy into target, then runs then (if any). */
    public static void pickDate(Context context, final TextView target, final Runnable then) {
        // The picker opens on today. Calendar and the picker both count months from 0, so the
        // values pass through unchanged.
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, day) -> {
            c.set(year, month, day);
            target.setText(DATE.format(c.getTime()));
            if (then != null) then.run();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Two date pickers, from and then to; both dates are handed on once the second is picked. */
    public static void pickRange(Context context, final Done<String[]> onPicked) {
        // The TextView is never shown; it only carries each picked date from pickDate to the next
        // step.
        final TextView picked = new TextView(context);
        pickDate(context, picked, () -> {
            // from is read before the second picker writes into the same TextView. If either
            // picker is cancelled, nothing is handed on.
            String from = picked.getText().toString();
            pickDate(context, picked, () -> onPicked.done(new String[]{from, picked.getText().toString()}));
        });
    }

    /** Asks for a file to attach; the fragment's onActivityResult gets it with PICK_FILE. */
    public static void pickFile(Fragment fragment) {
        fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), PICK_FILE);
    }

    /** Reads a picked file into an attachment: its display name and its bytes in base64. */
    public static Attachment readAttachment(Context context, Uri uri) throws IOException {
        Attachment attachment = new Attachment();
        // The last path segment is the fallback name for when the provider gives no display name.
        attachment.FileName = uri.getLastPathSegment();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) attachment.FileName = cursor.getString(0);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop. The whole file is
            // held in memory before encoding.
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            // NO_WRAP keeps the base64 on one line with no line breaks.
            attachment.FileData = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        }
        return attachment;
    }

    /** Says so, and answers true, when there is no connection. */
    public static boolean offline(MainActivity activity) {
        // A true answer means the caller must not send.
        if (ConnectionUtil.isInternetAvailable(activity)) return false;
        showSnackbar(activity.rl_main, "Please check your internet connection");
        return true;
    }

    /** Sends a request unless offline; hands its answer on, or says what failed. */
    public static <T> void call(final MainActivity activity, Request<T> request, final Done<T> onAnswer) {
        if (offline(activity)) return;
        request.send(WebApiClient.getInstance(activity).getWebApi_gson_With_Header(), new Callback<T>() {
            @Override
            public void success(T answer, Response response) {
                // Any answer that parses is handed on whatever its statusCode, so callers check it
                // themselves. When offline, neither onAnswer nor errorType runs.
                onAnswer.done(answer);
            }

            @Override
            public void failure(RetrofitError error) {
                activity.errorType(error);
            }
        });
    }

    /** Loads one pick list from the server; offline or failing, it says so and hands nothing on. */
    public static void loadList(final MainActivity activity, String list, String orgId, String parentId,
                                final Done<List<LookupResponse.Item>> onLoaded) {
        call(activity, (api, callback) -> api.lookup(list, orgId, parentId, callback),
                (LookupResponse answer) -> onLoaded.done(answer.items == null ? new ArrayList<>() : answer.items));
    }

    /** Reads a picked file into attachments and lists its name in files (if any); says so if it cannot be read. */
    public static void attach(MainActivity activity, Uri uri, List<Attachment> attachments, LinearLayout files) {
        try {
            Attachment file = readAttachment(activity, uri);
            attachments.add(file);
            if (files != null) showFile(files, file);
        } catch (IOException e) {
            showSnackbar(activity.rl_main, "The file could not be read");
        }
    }

    /** Lists an attachment's name in files. */
    public static void showFile(LinearLayout files, Attachment file) {
        TextView row = new TextView(files.getContext());
        row.setText(file.FileName);
        files.addView(row);
    }

    /** Loads a pick list and lets the user pick from it, or says that it is empty. */
    public static void pickFromServer(final MainActivity activity, final String list, String orgId, String parentId,
                                      final TextView target, final Done<LookupResponse.Item> onPicked) {
        loadList(activity, list, orgId, parentId, items -> {
            if (items.isEmpty()) {
                // The list name goes into the message, for example "No Subject found".
                showSnackbar(activity.rl_main, "No " + list + " found");
            } else {
                // The picked index maps back to its Item through the same list.
                pickFromList(activity, items, target, i -> onPicked.done(items.get(i)));
            }
        });
    }
}
