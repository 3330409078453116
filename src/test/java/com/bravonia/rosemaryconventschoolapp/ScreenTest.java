/*
 * Base for the app's Robolectric screen tests, run with a paused main looper. Before each test it
 * starts the school server on the port of base_url, signs userId() in and builds MainActivity;
 * after each test it drains the looper. Helpers drive the screens and wait for the server, whose
 * answers arrive on other threads. click, confirm and pick act and then run the looper, waitFor
 * loops until a condition holds or ten seconds pass, and text, row and snackbar read what is on
 * screen. Subclasses override userId() to sign in someone else.
 */
package com.bravonia.rosemaryconventschoolapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;

import java.net.URI;
import java.util.function.BooleanSupplier;

import schoolserver.SchoolServer;
import schoolserver.SignIn;

/** Starts the server stand-in, signs a user in and starts the app, as the start command does. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    /**
     * Both are made anew before each test.
     */
    protected SchoolServer server;
    protected MainActivity activity;

    @Before
    public void startApp() throws Exception {
        // The port comes from the app's base_url so the app's requests reach this server.
        server = SchoolServer.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
        // The sign-in happens before the activity is built, so the activity starts as that user.
        SignIn.as(server, userId());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lets posted work finish, such as ButterKnife's re-enabling of clicks after the last one. */
    @After
    public void settle() {
        idle();
    }

    protected static void idle() {
        // Runs every task already due on the main looper; work posted later from other threads
        // needs waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view and lets what the click posts run. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Presses OK on the latest dialog. */
    protected static void confirm() {
        // Fails with an exception if no dialog has been shown or the latest is not an AlertDialog.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Sets the latest date picker to a day (month from 0) and presses OK. */
    protected static void pickDate(int year, int month0, int day) {
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, month0, day);
        confirm();
    }

    /** Picks the item at index of a button's list; hands back the names offered. */
    protected static String pick(View button, int index) {
        // The dialog shown before the click is kept so the wait passes only once a new one is on
        // screen.
        Dialog before = ShadowDialog.getLatestDialog();
        click(button);
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        String names = "";
        // Each item name is followed by ";", so items A and B give "A;B;" and an empty list gives
        // "".
        for (int i = 0; i < list.getCount(); i++) names += list.getItemAtPosition(i) + ";";
        shadowOf(list).performItemClick(index);
        idle();
        return names;
    }

    /** The signed-in user: an employee, unless a test says otherwise. */
    protected String userId() {
        return "101";
    }

    /** Opens a drawer entry; its screen is handed back. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T open(String title) {
        // Idling lets the fragment change commit before shown() reads the container.
        activity.openScreen(title);
        idle();
        return (T) shown();
    }

    protected Fragment shown() {
        // The fragment now in the main container, or null if there is none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Runs the main looper until the condition holds: the server answers on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        while (true) {
            // Work already posted runs before each check, so a condition that is already met
            // returns without waiting.
            looper.idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) fail("timed out waiting");
            // Waits up to 100 ms for work posted from other threads, then idles and checks again.
            looper.poll(100);
        }
    }

    /** The text of the latest snackbar, or null. */
    protected String snackbar() {
        return latest(activity.getWindow().getDecorView(), android.support.design.R.id.snackbar_text);
    }

    private static String latest(View view, int id) {
        // Searches depth first and lets a later match replace an earlier one, so the last match in
        // tree order wins; the view with the id must be a TextView.
        String found = view.getId() == id ? ((TextView) view).getText().toString() : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String inChild = latest(((ViewGroup) view).getChildAt(i), id);
            if (inChild != null) found = inChild;
        }
        return found;
    }

    /** The texts of a view and its children, joined by " | ". */
    protected static String text(View view) {
        // A TextView, including a button or edit text, gives its own text.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String part = text(((ViewGroup) view).getChildAt(i));
                // Empty parts are skipped, so texts "A", "" and "B" give "A | B" with no doubled
                // separator.
                if (!part.isEmpty()) all.append(all.length() > 0 ? " | " : "").append(part);
            }
        }
        return all.toString();
    }

    /** The view of one row of a list, bound by its adapter. */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Builds and binds a new holder on each call instead of looking for the one on screen, so
        // rows that are not laid out can be read; each call returns a different view.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
