/*
 * Hosts every screen of the app in one container. The drawer lists SCREENS; openScreen turns a
 * title into its fragment through newScreen and, after clearing the back stack, replaces whatever
 * is shown; addFragment stacks a sub-screen over the current one. The toolbar's navigation icon is
 * a drawer arrow whose look comes from setTitle and whose click either goes back or opens the
 * drawer, depending on the back stack. When Back pops a sub-screen, the back stack listener asks
 * the BaseFragment now shown to set its header again, and errorType turns a failed request into a
 * snackbar on rl_main.
 */
package com.bravonia.rosemaryconventschoolapp;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.bravonia.rosemaryconventschoolapp.Fragments.Assignment.CreateAssignmentMainFragment;
import com.bravonia.rosemaryconventschoolapp.Fragments.Attendance.CreateAttendanceFragment;
import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.Fragments.assignTask.AssignedTaskListFragment;
import com.bravonia.rosemaryconventschoolapp.Fragments.assignTask.AssignedTaskListStudentFragment;
import com.bravonia.rosemaryconventschoolapp.Fragments.attendanceDashboard.ResultAssesmentDashboard;
import com.bravonia.rosemaryconventschoolapp.Fragments.attendanceDashboard.ResultAssesmentSubjectWiseDashboard;
import com.bravonia.rosemaryconventschoolapp.Fragments.circular_new.CircularNewFragment;
import com.bravonia.rosemaryconventschoolapp.Fragments.circular_new.CreateCircularMainFragment;
import com.bravonia.rosemaryconventschoolapp.Fragments.createBehavior.CreateBehaviorListFragment;
import com.bravonia.rosemaryconventschoolapp.Fragments.homework.StudentHomeworkFragment;
import com.bravonia.rosemaryconventschoolapp.Fragments.misdashboard.MISMainDashboard;
import com.bravonia.rosemaryconventschoolapp.Fragments.myLeaves.LeaveCreateFragment_Old;
import com.bravonia.rosemaryconventschoolapp.Fragments.myLeaves.LeaveFragment_Old;
import com.bravonia.rosemaryconventschoolapp.Fragments.takeAttendance.SubjectWiseAttendanceFragment;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;

import retrofit.RetrofitError;

/**
 * The launcher: a title bar, a drawer that opens the top screens, and the container that the
 * screens and their sub-screens are shown in.
 */
public class MainActivity extends AppCompatActivity {
    /** The drawer's entries, in the order shown. */
    public static final String[] SCREENS = {
            "Create Assignment",
            "Create Circular",
            "Circulars",
            "Result Dashboard",
            "Result Summary",
            "Create Attendance",
            "Subject-wise Attendance",
            "Assign Task",
            "My Tasks",
            "Behaviour",
            "Homework",
            "MIS Dashboard",
            "Leave",
            "Apply Leave",
    };

    /**
     * The root layout that snackbars are anchored on, both here and in Common_Methods.
     */
    public RelativeLayout rl_main;
    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private DrawerArrowDrawable navigationIcon;

    /**
     * Each case must match an entry of SCREENS letter for letter, since the drawer passes those
     * strings here, and a title without a case throws IllegalArgumentException. Every call makes a
     * new fragment, so a reopened screen starts fresh.
     */
    static Fragment newScreen(String title) {
        switch (title) {
            case "Create Assignment":
                return new CreateAssignmentMainFragment();
            case "Create Circular":
                return new CreateCircularMainFragment();
            case "Circulars":
                return new CircularNewFragment();
            case "Result Dashboard":
                return new ResultAssesmentDashboard();
            case "Result Summary":
                return new ResultAssesmentSubjectWiseDashboard();
            case "Create Attendance":
                return new CreateAttendanceFragment();
            case "Subject-wise Attendance":
                return new SubjectWiseAttendanceFragment();
            case "Assign Task":
                return new AssignedTaskListFragment();
            case "My Tasks":
                return new AssignedTaskListStudentFragment();
            case "Behaviour":
                return new CreateBehaviorListFragment();
            case "Homework":
                return new StudentHomeworkFragment();
            case "MIS Dashboard":
                return new MISMainDashboard();
            case "Leave":
                return new LeaveFragment_Old();
            case "Apply Leave":
                return new LeaveCreateFragment_Old();
            default:
                throw new IllegalArgumentException(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        rl_main = findViewById(R.id.rl_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        // One drawable serves as both the menu icon and the back icon, and setTitle moves it
        // between the two.
        navigationIcon = new DrawerArrowDrawable(this);
        navigationIcon.setColor(Color.WHITE);
        toolbar.setNavigationIcon(navigationIcon);
        // The back arrow closes the open sub-screen; with none open, the icon opens the drawer.
        toolbar.setNavigationOnClickListener(v -> {
            // onBackPressed pops the top sub-screen. Only the back stack count decides this, not
            // the icon's look.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) onBackPressed();
            else drawerLayout.openDrawer(GravityCompat.START);
        });
        ListView drawerList = findViewById(R.id.lvDrawer);
        drawerList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, SCREENS));
        // The position indexes SCREENS directly because the adapter was built from the same array.
        drawerList.setOnItemClickListener((parent, view, position, id) -> openScreen(SCREENS[position]));
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // This is the fragment on top of the container after the change, which after a pop is
            // the one shown again.
            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.container);
            if (shown instanceof BaseFragment) ((BaseFragment) shown).setHeader();
        });
        setTitle(getString(R.string.app_name), 1);
        // The drawer opens at launch because no screen is in the container yet.
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /** Opens a top screen of the drawer in place of whatever is shown. */
    public void openScreen(String title) {
        FragmentManager fm = getSupportFragmentManager();
        // Popping with a null name and INCLUSIVE empties the whole back stack, so Back cannot
        // return to another screen's sub-screens. Doing it immediately finishes the pops before
        // the replace.
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // A sub-screen may have locked the drawer or hidden the title bar, so both are reset.
        drawerdisable(false);
        hideTitleBar(false);
        setTitle(title, 1);
        // replace removes the shown fragment, and this transaction is not put on the back stack,
        // so Back does not bring the earlier screen back.
        fm.beginTransaction().replace(R.id.container, newScreen(title)).commit();
        drawerLayout.closeDrawers();
    }

    /** Opens a sub-screen over the shown one, which Back shows again. */
    public void addFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment shown = fm.findFragmentById(R.id.container);
        // Hiding instead of removing keeps the shown fragment and its views. Back reverses the
        // transaction, removing the new fragment and showing the hidden one again.
        if (shown != null) transaction.hide(shown);
        transaction.add(R.id.container, fragment).addToBackStack(null).commit();
    }

    /** Sets the title; type 2 is a sub-screen, shown with a back arrow. */
    public void setTitle(String title, int type) {
        toolbar.setTitle(title);
        // Progress 1 draws the arrow and 0 the three bars, so every type but 2 gets the bars.
        navigationIcon.setProgress(type == 2 ? 1 : 0);
    }

    public void drawerdisable(boolean disable) {
        // true locks the drawer closed so it cannot be swiped open, and false lets it open again.
        drawerLayout.setDrawerLockMode(disable ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    public void hideTitleBar(boolean hide) {
        toolbar.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /** Says in a snackbar what kind of failure a request met. */
    public void errorType(RetrofitError error) {
        String message;
        switch (error.getKind()) {
            case NETWORK:
                message = "No network: the server could not be reached";
                break;
            case HTTP:
                // Example: a 404 answer shows "Server error 404".
                message = "Server error " + error.getResponse().getStatus();
                break;
            case CONVERSION:
                message = "The server's answer could not be read";
                break;
            default:
                message = "Something went wrong";
        }
        Common_Methods.showSnackbar(rl_main, message);
    }
}
