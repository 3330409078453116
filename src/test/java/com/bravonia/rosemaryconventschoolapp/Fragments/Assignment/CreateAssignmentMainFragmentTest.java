package com.bravonia.rosemaryconventschoolapp.Fragments.Assignment;

import android.view.View;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.ScreenTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

public class CreateAssignmentMainFragmentTest extends ScreenTest {
    @Rule
    public TestName test = new TestName();

    /** The user whose id ends the test's name after "_as", else 101. */
    @Override
    protected String userId() {
        String name = test.getMethodName();
        return name.contains("_as") ? name.substring(name.indexOf("_as") + 3) : "101";
    }

    /** Opens the tab host with the server held, so the tab bar starts opposite to what the answer must make it. */
    private void assertTabBar(int expected) {
        View bar;
        synchronized (server) {
            bar = open("Create Assignment").getView().findViewById(R.id.llTopLayout);
            bar.setVisibility(expected == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        waitFor(() -> bar.getVisibility() == expected);
    }

    @Test
    public void tabsShowWhenApprovalIsOnAndTheUserMayUpdate() {
        assertTabBar(View.VISIBLE);
    }

    @Test
    public void tabsHideWhenApprovalIsOff() {
        server.data.getAsJsonArray("configuration").get(0).getAsJsonObject().addProperty("ItemValue", "false");
        assertTabBar(View.GONE);
    }

    @Test
    public void tabsHideWithoutAPermissionRow_as201() {
        assertTabBar(View.GONE);
    }

    @Test
    public void tabsHideWhenThePermissionDeniesUpdate_as102() {
        assertTabBar(View.GONE);
    }
}
