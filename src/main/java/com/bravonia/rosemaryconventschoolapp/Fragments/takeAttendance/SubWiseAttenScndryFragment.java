/*
 * Marks attendance for one class session and saves it. of stores the header texts and the request
 * choices, which go unchanged to both the load and the save. The loaded students feed the Ticks
 * adapter, which shows one check box per student, and every change goes through setAll to recount
 * the ticks and sync both "all" boxes. The load and the save both end in shown, which replaces the
 * student list with the server's answer, the save adding a confirmation.
 */
package com.bravonia.rosemaryconventschoolapp.Fragments.takeAttendance;

import android.os.Bundle;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rosemaryconventschoolapp.Fragments.BaseFragment;
import com.bravonia.rosemaryconventschoolapp.R;
import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;
import com.bravonia.rosemaryconventschoolapp.response.attendance.AttendanceResponse;
import com.bravonia.rosemaryconventschoolapp.response.attendance.AttendanceResponse.Student;

import java.util.*;

/** Marks one attendance: the choices, the students with a present tick each and the count. */
public class SubWiseAttenScndryFragment extends BaseFragment {
    @BindView(R.id.llStudentList)
    View llStudentList;
    @BindView(R.id.rvStudentList)
    RecyclerView rvStudentList;
    @BindView(R.id.accbSelectAll)
    CheckBox accbSelectAll;
    @BindView(R.id.accbPresentAll)
    CheckBox accbPresentAll;
    @BindView(R.id.actvNoStudentFound)
    View actvNoStudentFound;
    @BindView(R.id.cvCreate)
    View cvCreate;
    @BindView(R.id.actvStatus)
    TextView actvStatus;
    @BindView(R.id.actvClass)
    TextView actvClass;
    @BindView(R.id.actvDate)
    TextView actvDate;
    @BindView(R.id.actvAttType)
    TextView actvAttType;
    @BindView(R.id.actvSubject)
    TextView actvSubject;
    @BindView(R.id.actvPeriodNumber)
    TextView actvPeriodNumber;
    @BindView(R.id.actvCount)
    TextView actvCount;

    /**
     * Request fields keyed by name; it must hold "Date", which is also shown on screen.
     */
    private final Map<String, String> choice = new HashMap<>();
    private String[] header;
    /**
     * Replaced by every answer; Ticks and setAll both read it, so they always work on the same
     * list.
     */
    private List<Student> students = new ArrayList<>();

    /** Header texts (class, type, subject, period), then the choices as name, id pairs. */
    public static SubWiseAttenScndryFragment of(String[] header, String... choice) {
        SubWiseAttenScndryFragment fragment = new SubWiseAttenScndryFragment();
        fragment.header = header;
        for (int i = 0; i < choice.length; i += 2) fragment.choice.put(choice[i], choice[i + 1]);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_wise_atten_scndry, container, false);
        ButterKnife.bind(this, view);
        setHeader();
        TextView[] texts = {actvClass, actvAttType, actvSubject, actvPeriodNumber};
        // Header order follows the views: class, type, subject, period.
        for (int i = 0; i < texts.length; i++) texts[i].setText(header[i]);
        actvDate.setText(choice.get("Date"));
        rvStudentList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvStudentList.setAdapter(new Ticks());
        // shown(null) shows the students without a message.
        methods.call(mActivity, (api, callback) -> api.attendance(choice, callback), shown(null));
        return view;
    }

    @Override
    public void setHeader() {
        mActivity.setTitle("Mark Attendance", 2);
        mActivity.drawerdisable(true);
    }

    /** Shows an answer's students and ticks (and a save's confirmation). */
    private Common_Methods.Done<AttendanceResponse> shown(String confirmation) {
        return answer -> {
            students = answer.students;
            actvNoStudentFound.setVisibility(students.isEmpty() ? View.VISIBLE : View.GONE);
            llStudentList.setVisibility(students.isEmpty() ? View.GONE : View.VISIBLE);
            actvStatus.setText(answer.Taken ? "Attendance was taken before" : "Attendance not taken yet");
            // Passing null keeps each student's Present value from the server and only recounts.
            setAll(null);
            if (confirmation != null) methods.showSnackbar(mActivity.rl_main, confirmation);
        };
    }

    /** Sets every tick (null keeps them), then counts them. */
    private void setAll(Boolean present) {
        int count = 0;
        for (Student student : students) {
            if (present != null) student.Present = present;
            if (student.Present) count++;
        }
        rvStudentList.getAdapter().notifyDataSetChanged();
        actvCount.setText(count + " / " + students.size());
        // Ticked only when there is at least one student and all are present; an empty list leaves
        // it unticked.
        accbSelectAll.setChecked(count > 0 && count == students.size());
        // Both boxes always show the same state.
        accbPresentAll.setChecked(accbSelectAll.isChecked());
    }

    // A row has one tick: select all and present all both set every row.
    public void onSelectAllCheckboxClicked(View view) {
        setAll(accbSelectAll.isChecked());
    }

    public void onPresentAllCheckboxClicked(View view) {
        setAll(accbPresentAll.isChecked());
    }

    public void onPresentAllTextViewClicked(View view) {
        // The label does not toggle the box itself, so the opposite of its current state is
        // applied.
        setAll(!accbPresentAll.isChecked());
    }

    public void onCreateClicked(View view) {
        if (students.isEmpty()) methods.showSnackbar(mActivity.rl_main, "No students to save");
        else methods.call(mActivity, (api, callback) -> api.saveAttendance(choice, Collections.singletonMap("Students", students), callback), shown("Attendance saved"));
    }

    /**
     * Adapter that draws one check box per student and writes each tap back into that student's
     * Present.
     */
    private class Ticks extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A bare CheckBox is the whole row, so onBindViewHolder can cast itemView back to it.
            return new RecyclerView.ViewHolder(new CheckBox(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CheckBox box = (CheckBox) holder.itemView;
            Student student = students.get(position);
            box.setText(student.IdNo + "  " + student.Name);
            box.setChecked(student.Present);
            // The listener is set again on every bind, so a recycled box updates the student now
            // in that position.
            box.setOnClickListener(v -> {
                student.Present = box.isChecked();
                // Each tap recounts and updates both "all" boxes.
                setAll(null);
            });
        }

        @Override
        public int getItemCount() {
            return students.size();
        }
    }
}
