package com.bravonia.rosemaryconventschoolapp.Fragments.circular_new;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.ScreenTest;
import com.google.gson.JsonElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

public class CreateCircularMainFragmentTest extends ScreenTest {
    @Rule
    public TestName test = new TestName();
    private Fragment host;

    @Override
    protected String userId() {
        return test.getMethodName().startsWith("aStudent") ? "201" : "101";
    }

    private int tabBar() {
        host = open("Create Circular");
        View bar = host.getView().findViewById(R.id.llTopLayout);
        waitFor(() -> bar.getVisibility() != View.INVISIBLE);
        return bar.getVisibility();
    }

    @Test
    public void theTabBarShowsWithTheApprovalFlagAndPermission() {
        assertEquals(View.VISIBLE, tabBar());
    }

    @Test
    public void theTabBarHidesWithoutTheApprovalFlag() {
        for (JsonElement e : server.data.getAsJsonArray("configuration")) e.getAsJsonObject().addProperty("ItemValue", "false");
        assertEquals(View.GONE, tabBar());
    }

    @Test
    public void aStudentWithoutThePermissionSeesNoTabBar() {
        assertEquals(View.GONE, tabBar());
    }

    @Test
    public void theQueueListsTheCircularsWaitingForApprovalAndOpensOne() {
        tabBar();
        host.getView().findViewById(R.id.btnCircularQueue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView queue = host.getChildFragmentManager().findFragmentById(R.id.frameLayout).getView().findViewById(R.id.rv_circular);
        waitFor(() -> queue.getAdapter() != null);
        assertEquals(1, queue.getAdapter().getItemCount());
        row(queue, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CircularQueueDetailFragment detail = (CircularQueueDetailFragment) shown();
        assertEquals("Staff meeting", text(detail.actvTitle));
        assertEquals("Rosemary Convent School / Teaching", text(row(detail.rvSelectedList, 0)));
    }
}
