package com.bravonia.rosemaryconventschoolapp.Fragments.Circular;

import com.bravonia.rosemaryconventschoolapp.Fragments.Assignment.AssignmentQueueFragment;
import com.bravonia.rosemaryconventschoolapp.Fragments.circular_new.CircularDesignNewFragment;
import com.bravonia.rosemaryconventschoolapp.Fragments.circular_new.CircularQueueDetailFragment;
import com.bravonia.rosemaryconventschoolapp.response.circular.CircularResponse;
import com.bravonia.rosemaryconventschoolapp.response.circular.CircularResponse.Circular;

import java.util.List;

/** The queue tab of circulars: those waiting for approval, in the assignment queue's screen. */
public class CircularQueueFragment extends AssignmentQueueFragment {
    private List<Circular> circulars;

    @Override
    protected void loadQueue() {
        CircularDesignNewFragment.circulars(mActivity, "Pending", fromDate, toDate, list -> {
            circulars = list;
            showRows(CircularResponse.rows(list));
        });
    }

    @Override
    protected void onRowClicked(int position) {
        mActivity.addFragment(new CircularQueueDetailFragment().with(circulars.get(position)));
    }
}
