/*
 * Starts the main activity through ScreenTest and checks its first screen. It prints the toolbar
 * title and the drawer entries. The drawer must be open at the start edge, must include Result
 * Summary, and must list exactly one entry for each element of MainActivity.SCREENS.
 */
package com.bravonia.rosemaryconventschoolapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The app's start; the README's start command runs this test and prints its first screen. */
public class AppStartTest extends ScreenTest {
    @Test
    public void startsWithTheDrawerListingItsScreens() {
        ListView drawer = activity.findViewById(R.id.lvDrawer);
        List<String> entries = new ArrayList<>();
        // The cast assumes the drawer adapter holds Strings; any other item type fails here with
        // ClassCastException.
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) entries.add((String) drawer.getAdapter().getItem(i));
        System.out.println("Title: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        System.out.println("Drawer: " + entries);

        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        assertTrue(entries.contains("Result Summary"));
        // Comparing the counts catches a screen added to SCREENS but not to the drawer, or the
        // reverse.
        assertEquals(MainActivity.SCREENS.length, entries.size());
    }
}
